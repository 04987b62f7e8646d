/*
 * Shows the stored profile read-only: name, mobile, gender, date of birth and district from shared
 * preferences. The "lang" preference chooses Hindi or English labels. onCreate fetches the
 * preferences and sets the labels once through initView. onStart refills the values each time the
 * screen becomes visible, so values saved by CompleteProfileActivity appear on return. The update
 * button gets a ViewClickDispatcher with code 3, and openCompleteProfile starts the edit screen.
 */
package com.mobile.dost.jk.activities.profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import logging.ExceptionLogger;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.activities.ViewClickDispatcher;
import com.mobile.dost.jk.utils.MobileDost;

public class ProfileActivity extends BaseActivity
{
    private SharedPreferences preferences;
    /**
     * Kept as a field because initView finds it and setValuesToViews fills it later.
     */
    private TextView familyAddress;

    private void setValuesToViews()
    {

        try
        {
            TextView userGender = findViewById(R.id.userGender);
            TextView userDob = findViewById(R.id.userdob);
            TextView userName = findViewById(R.id.userName);
            TextView userMobile = findViewById(R.id.userMobile);

            // M shows Male and F shows Female. Any other value, including a missing one, shows
            // Other.
            userGender.setText(preferences.getString("SEX", "").equals("M") ? "Male" : (preferences.getString("SEX", "").equals("F") ? "Female" : "Other"));
            userDob.setText(preferences.getString("AGE", ""));
            familyAddress.setText(preferences.getString("District", ""));
            userName.setText("" + preferences.getString("Name", ""));
            // The mobile key is not written by CompleteProfileActivity, so this shows whatever an
            // earlier step stored, or empty.
            userMobile.setText("" + preferences.getString("mobile", ""));
        }
        catch (Exception ex)
        {
            // Any failure is logged. Views set before the failure keep their new text.
            ExceptionLogger.logException(ex, new StringBuilder(""), " Exception ");
        }
    }

    private void initView()
    {
        TextView titleUserDob = findViewById(R.id.titleUserdob);
        TextView titleUserGender = findViewById(R.id.titleUserGender);
        TextView update_profile = findViewById(R.id.update_profile);

        TextView nameTitle = findViewById(R.id.nameTitle);
        TextView userMobileTitle = findViewById(R.id.userMobileTitle);
        TextView userAddressTitle = findViewById(R.id.userAddressTitle);

        familyAddress = findViewById(R.id.familyAddress);

        // Only exactly "H" selects the Hindi labels.
        if (preferences.getString("lang", "").equals("H"))
        {
            titleUserDob.setText(getString(R.string.dob_hi));
            titleUserGender.setText(getString(R.string.gender_hi));
            update_profile.setText(getString(R.string.update_profile_hi));
            mSetBackToolbar(getString(R.string.profile_hi));
            nameTitle.setText(getString(R.string.name_colun_hi));
            userMobileTitle.setText(getString(R.string.mobile_coln_hi));
            userAddressTitle.setText(getString(R.string.address_hi));
        }
        else
        {
            titleUserDob.setText(getString(R.string.dob));
            titleUserGender.setText(getString(R.string.gender));
            update_profile.setText(getString(R.string.update_profile));
            mSetBackToolbar(getString(R.string.profile));
            nameTitle.setText(getString(R.string.name_colun));
            userMobileTitle.setText(getString(R.string.mobile_coln));
            userAddressTitle.setText(getString(R.string.address));
        }
        update_profile.setOnClickListener(new ViewClickDispatcher(3, this));
    }

    /**
     * Static entry that takes the activity explicitly and starts the edit form.
     */
    public static void openCompleteProfile(ProfileActivity a, View v){
        a.startActivity(new Intent(a, CompleteProfileActivity.class));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        preferences = MobileDost.getInstance().getPrefrences();
        initView();
    }

    /**
     * Runs on every return to the screen, not just on first creation, so edits saved elsewhere are
     * shown.
     */
    @Override
    public final void onStart()
    {
        super.onStart();
        setValuesToViews();
    }
}
