/*
 * Shows one news item passed as the serialized "mData" extra. The title and description are in
 * Hindi or English according to the "lang" preference, the item's image is loaded with Glide, and
 * the date is shown without its time part. The back button closes the screen.
 */
package com.mobile.dost.jk.v2.activityies;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.model.WhatsAppDataModel;
import com.mobile.dost.jk.utils.MobileDost;

public class WhatsupFullView extends BaseActivity {
    private WhatsAppDataModel.DataEntity mData;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_details);
        SharedPreferences prefrences = MobileDost.getInstance().getPrefrences();
        if (getIntent() != null)
            mData = (WhatsAppDataModel.DataEntity) getIntent().getSerializableExtra("mData");
        TextView newsHeadingText = findViewById(R.id.newsHeadingText);
        ImageView newImage = findViewById(R.id.newImage);
        TextView newsDescText = findViewById(R.id.newsDescText);
        TextView newsDescDate = findViewById(R.id.newsDescDate);
        // "H" selects the Hindi title and description, and any other value selects English.
        if (prefrences.getString("lang", "").equals("H")) {
            newsHeadingText.setText(mData.getHTitle());
            newsDescText.setText(mData.getHDescription());
        } else {
            newsHeadingText.setText(mData.getETitle());
            newsDescText.setText(mData.getEDescription());
        }
        // The image view is made visible only when the item has an image. A failed load shows the
        // gray_rect drawable instead.
        if (mData.getImage() != null) {
            newImage.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(mData.getImage()).error(R.drawable.gray_rect).into(newImage);
        }
        try {
            // A timestamp in the form "dayTtime" is cut at the first "T", so only the day part is
            // shown. A value without "T" is shown as it is. A null date throws, and the date view
            // keeps its layout text.
            if (mData.getDatewu().contains("T")) {
                newsDescDate.setText(mData.getDatewu().split("T")[0]);
            } else {
                newsDescDate.setText(mData.getDatewu());
            }
        } catch (Exception e) {
            //Ignore
        }
        // The back button only finishes this activity, which returns to the previous screen.
        findViewById(R.id.backBTN).setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        finish();
    }
}
