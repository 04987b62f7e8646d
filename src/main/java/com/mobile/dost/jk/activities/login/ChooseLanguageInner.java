package com.mobile.dost.jk.activities.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.activityies.HomeActivityBTMDrawer;

/**
 * Lets the user pick Hindi, English or Urdu from three rows, with a back toolbar titled "Choose
 * language". The row matching the "lang" code in shared preferences is highlighted on start. Each
 * row gets a ChooseLanguageInnerClickListener built with this activity and an index from 0 to 2.
 * The three onXClick handlers need a network connection. With one, they highlight the chosen row
 * and pass the code H, E or U to mSetSharedPref. They then open LoginActivity when no "mobile"
 * value is stored, otherwise HomeActivityBTMDrawer, and finish this activity.
 */
public class ChooseLanguageInner extends BaseActivity {

    private RelativeLayout ly_hindi, ly_english, ly_urdu;
    /**
     * This private field hides BaseActivity's preferences field. It is filled in onCreate before
     * initRes reads from it.
     */
    private SharedPreferences preferences;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_choose_lang_inner );
        preferences = MobileDost.getInstance().getPrefrences();
        initRes();
        initListeners();
    }

    private void initListeners() {
        // The toolbar title is a fixed English string and does not depend on the stored language.
        mSetBackToolbar( "Choose language" );
        ly_hindi.setOnClickListener( new ChooseLanguageInnerClickListener( this, 0 ) );
        ly_english.setOnClickListener( new ChooseLanguageInnerClickListener( this, 1 ) );
        ly_urdu.setOnClickListener( new ChooseLanguageInnerClickListener( this, 2 ) );
    }

    private void initRes() {
        ly_hindi = findViewById( R.id.ly_hindi );
        ly_english = findViewById( R.id.ly_enlish );
        ly_urdu = findViewById( R.id.ly_urdu );
        // An empty or unknown "lang" code matches no branch, so no row is highlighted.
        if (preferences.getString( "lang", "" ).equals( "H" )) {
            mSetColorToViews( R.color.hindi, R.color.colorWhite, R.color.colorWhite );
        } else if (preferences.getString( "lang", "" ).equals( "E" )) {
            mSetColorToViews( R.color.colorWhite, R.color.hindi, R.color.colorWhite );
        } else if (preferences.getString( "lang", "" ).equals( "U" )) {
            mSetColorToViews( R.color.colorWhite, R.color.colorWhite, R.color.hindi );
        }
    }

    /**
     * Without a connection it shows only the no-internet toast, and neither the highlight nor the
     * stored code changes.
     */
    void onHindiClick(View view) {
        if (isNetworkAvailable()) {
            mSetColorToViews( R.color.hindi, R.color.colorWhite, R.color.colorWhite );
            mSetSharedPref( "H" );
            // An empty stored "mobile" sends the user to LoginActivity. A stored number goes to
            // HomeActivityBTMDrawer.
            startActivity( TextUtils.isEmpty( preferences.getString( "mobile", "" ) ) ? new Intent( this, LoginActivity.class ) : new Intent( this, HomeActivityBTMDrawer.class ) );
            // This call drops the chooser from the back stack once the next screen has been
            // started.
            finish();
        } else {
            mShowToast( getString( R.string.no_internet ) );
        }
    }

    void onEnglishClick(View view) {
        if (isNetworkAvailable()) {
            mSetColorToViews( R.color.colorWhite, R.color.hindi, R.color.colorWhite );
            mSetSharedPref( "E" );
            startActivity( TextUtils.isEmpty( preferences.getString( "mobile", "" ) ) ? new Intent( this, LoginActivity.class ) : new Intent( this, HomeActivityBTMDrawer.class ) );
            finish();
        } else {
            mShowToast( getString( R.string.no_internet ) );
        }
    }

    void onUrduClick(View view) {
        if (isNetworkAvailable()) {
            mSetColorToViews( R.color.colorWhite, R.color.colorWhite, R.color.hindi );
            mSetSharedPref( "U" );
            startActivity( TextUtils.isEmpty( preferences.getString( "mobile", "" ) ) ? new Intent( this, LoginActivity.class ) : new Intent( this, HomeActivityBTMDrawer.class ) );
            finish();
        } else {
            mShowToast( getString( R.string.no_internet ) );
        }
    }

    /**
     * Context.getColor(int) needs API 23. Below that, this method does nothing.
     */
    private void mSetColorToViews(int hindiColor, int englishColor, int urduColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ly_hindi.setBackgroundColor( getColor( hindiColor ) );
            ly_english.setBackgroundColor( getColor( englishColor ) );
            ly_urdu.setBackgroundColor( getColor( urduColor ) );
        }
    }

}
