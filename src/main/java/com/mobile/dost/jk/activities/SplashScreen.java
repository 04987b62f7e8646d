/*
 * Picks the first screen after a 1.2-second splash: ChooseLanguage when no language is stored,
 * LoginActivity when a language is stored but no mobile number, and HomeActivityBTMDrawer when
 * both are stored. The delayed task is posted to a main-looper handler that onDestroy clears, and
 * the splash finishes itself once it starts the next screen.
 */
package com.mobile.dost.jk.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.login.ChooseLanguage;
import com.mobile.dost.jk.activities.login.LoginActivity;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.activityies.HomeActivityBTMDrawer;

public class SplashScreen extends AppCompatActivity {

    private SharedPreferences preferences;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = MobileDost.getInstance().getPrefrences();
        setContentView(R.layout.activity_splash_screen);
        // The preferences are read when the runnable fires, after the 1200 ms delay, so values
        // written during the wait are taken into account.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = null;
                if (TextUtils.isEmpty(preferences.getString("lang", ""))) {
                    mainIntent = new Intent(SplashScreen.this, ChooseLanguage.class);
                } else {
                    if (TextUtils.isEmpty(preferences.getString("mobile", ""))) {

                        mainIntent = new Intent(SplashScreen.this, LoginActivity.class);
                    } else {
                        mainIntent = new Intent(SplashScreen.this, HomeActivityBTMDrawer.class);

                    }
                }

                startActivity(mainIntent);
                // Finishing keeps Back on the next screen from returning to the splash.
                finish();


            }


        }, 1200);
    }

    /** Leaving during the wait cancels the routing. */
    @Override
    protected void onDestroy() {
        // Passing null removes every runnable and message posted to this handler, not just a
        // single token.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
