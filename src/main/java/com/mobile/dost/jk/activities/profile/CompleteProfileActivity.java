/*
 * Collects a name, date of birth, gender and district, prefilled from shared preferences, and
 * sends them to a profile update call. onCreate loads the preferences and then runs initRes, which
 * picks Hindi or English labels and the district list from the "lang" preference and attaches
 * ProfileClickListener objects to the date field and the submit button. Taps come back through the
 * static entry methods to showDatePicker or submitProfile. Submit validates and then calls
 * updateProfile, which posts the fields asynchronously. On a "success" reply it writes the values
 * back under the preference keys that initRes and ProfileActivity read.
 */
package com.mobile.dost.jk.activities.profile;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.ExceptionLogger;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.model.GernalPOJO;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteProfileActivity extends BaseActivity
{
    private EditText en_name;
    private TextView en_dob;
    private MultiStateToggleButton mstbGender;
    /**
     * Shared instance from MobileDost, assigned in onCreate before initRes runs. It is read for
     * the language and prefill, and written after a successful update.
     */
    private SharedPreferences preferences;
    private Spinner spinDistrict;

    /**
     * Checks name, then date of birth, then district, and toasts only the first failure. Returns
     * true only when all three pass. District position 0 is never accepted, so the first entry of
     * either district array cannot be submitted.
     */
    private boolean validateData()
    {
        String toast = null;

        if (TextUtils.isEmpty(en_name.getText()))
        {
            toast = "Enter valid name !";
        }
        else if (TextUtils.isEmpty(en_dob.getText()))
        {
            toast = "Enter valid date of birth !";
        }
        else if (spinDistrict.getSelectedItemPosition() == 0)
        {
            toast = "Select valid district !";
        }
        else
        {
            return true;
        }
        mShowToast(toast);
        return false;
    }

    /**
     * Without a network only a toast is shown. Otherwise it shows a progress dialog, builds the
     * field map and enqueues the call. Each callback path, and a throw from enqueue, hides the
     * dialog again.
     */
    private void updateProfile()
    {
        String gender = "F";
        if (isNetworkAvailable())
        {
            try
            {
                showProgressDialog();
                APIInterface apiService = ApiClient.getClientAuthentication().create(APIInterface.class);
                HashMap<String, String> dataMap = new HashMap<>();

                dataMap.put("Name", en_name.getText().toString());
                // The selected district is sent as Address. String concatenation turns a null
                // selection into the text "null".
                dataMap.put("Address", "" + spinDistrict.getSelectedItem());
                // Toggle value 0 maps to M, 1 to F and any other value to O. The same letter is
                // kept in gender for the later preferences write.
                if (mstbGender.getValue() == 0) {
                    gender = "M";
                    dataMap.put("Gender", "M");
                } else if (mstbGender.getValue() == 1) {
                    gender = "F";
                    dataMap.put("Gender", "F");
                } else {
                    gender = "O";
                    dataMap.put("Gender", "O");
                }
                // The email field is always sent as an empty string.
                dataMap.put("Emailid", "");
                dataMap.put("Dob", "" + en_dob.getText().toString());

                // Copied to a final local so the anonymous callback can read it after this method
                // returns.
                final String genderToPrefences = gender;
                // The user id comes from the "Id" preference, or null if that key is absent, and
                // is passed beside the field map.
                final Call<GernalPOJO> call = apiService.updateMobileDostProfile(preferences.getString("Id", null),dataMap);
                try
                {
                    // Retrofit delivers these callbacks on the Android main thread after
                    // updateProfile has already returned.
                    call.enqueue(new Callback<GernalPOJO>()
                    {
                        @Override
                        public void onResponse(@NonNull Call<GernalPOJO> call, @NonNull Response<GernalPOJO> response)
                        {
                            try
                            {
                                // Preferences are written only when the output equals "success",
                                // ignoring case. A missing body throws inside the try, and the
                                // catch reports the failure and hides the progress dialog.
                                if (response.body().getOutput().equalsIgnoreCase("success"))
                                {
                                    // Name, district and date are read from the views again at
                                    // reply time, so edits made while the request was in flight
                                    // are what get stored. The date of birth goes under AGE and
                                    // the gender letter under SEX, the keys initRes reads back.
                                    SharedPreferences.Editor prefrencesEditor = preferences.edit();
                                    prefrencesEditor.putString("INIT_PRO","1");
                                    prefrencesEditor.putString("Name", "" + en_name.getText().toString());
                                    prefrencesEditor.putString("District", "" +  spinDistrict.getSelectedItem());
                                    prefrencesEditor.putString("SEX", ""+ genderToPrefences);
                                    prefrencesEditor.putString("AGE","" + en_dob.getText().toString());
                                    prefrencesEditor.apply();

                                    mShowToast("Updated Successfully !");
                                }
                                // Reached for any output, but only "success" gets a toast. Other
                                // replies just close the dialog.
                                hideProgress();
                            }
                            catch (Exception e)
                            {
                                mShowToast("Api Failure!");
                                hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<GernalPOJO> call, @NonNull Throwable t) {
                            mShowToast("Api Failure!");
                            hideProgress();
                        }
                    });
                }
                catch (Exception e)
                {
                    // Covers a throw from enqueue itself, so the dialog shown above does not stay
                    // open.
                    hideProgress();
                }
            }
            catch (Exception e)
            {
                // Failures before enqueue are only logged.
                ExceptionLogger.logException(e, new StringBuilder(""), " Exception");
            }
        }
        else
        {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Linear search for the first item whose text equals value ignoring case. For example, items
     * [X, A, B] and value "b" give 2. If nothing matches it returns 0, which validateData rejects,
     * so an empty stored District leaves the district unselected.
     */
    private int getIndex(Spinner spnr, String value)
    {
        for (int i = 0; i < spnr.getCount(); i++) {
            if (spnr.getItemAtPosition(i).toString().toLowerCase().equalsIgnoreCase(value.toLowerCase())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Needs preferences set and the layout inflated, since it reads "lang" and calls findViewById.
     */
    private void initRes()
    {
        TextView titleName = findViewById(R.id.titleName);
        en_name = findViewById(R.id.en_name);
        TextView title_district = findViewById(R.id.title_district);
        TextView titleGender = findViewById(R.id.titleGender);
        TextView titleDOB = findViewById(R.id.titleDOB);
        TextView submitProfileDetails = findViewById(R.id.submitProfileDetails);
        en_dob = findViewById(R.id.en_dob);
        spinDistrict = findViewById(R.id.spinDistrict);
        ArrayAdapter<CharSequence> stateSpinnerAdapter;

        // initialize buttons
        mstbGender = findViewById(R.id.mstbGender);

        // Initial state only. The SEX check further down always sets the value again.
        mstbGender.setValue(1);

        // Only a lang value of exactly "H" selects Hindi strings and the Hindi district array. Any
        // other value, including a missing one, selects English.
        if (preferences.getString("lang", "").equals("H"))
        {
            mSetBackToolbar(getString(R.string.profile_details_hi));
            en_name.setHint(getString(R.string.hi_full_name));
            titleName.setText(getString(R.string.hi_name));
            title_district.setText(getString(R.string.district_hi));
            titleGender.setText(getString(R.string.gender_hi));
            titleDOB.setText(getString(R.string.dob_hi));
            en_dob.setText(getString(R.string.en_dob_hi));
            submitProfileDetails.setText(getString(R.string.submit_hi));
            stateSpinnerAdapter = ArrayAdapter.createFromResource(this.getApplicationContext(), R.array.spinner_district_hi, android.R.layout.simple_spinner_item);
        }
        else
        {
            mSetBackToolbar(getString(R.string.profile_details));
            titleName.setText(getString(R.string.name));
            en_name.setHint(getString(R.string.full_name));
            title_district.setText(getString(R.string.district));
            titleGender.setText(getString(R.string.gender));
            titleDOB.setText(getString(R.string.dob));
            en_dob.setText(getString(R.string.en_dob));
            submitProfileDetails.setText(getString(R.string.submit));
            stateSpinnerAdapter = ArrayAdapter.createFromResource(this.getApplicationContext(), R.array.spinner_district, android.R.layout.simple_spinner_item);
        }

        // Use the default dropdown layout for the spinner items
        stateSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinDistrict.setAdapter(stateSpinnerAdapter);

        // Kind 0 opens the date picker and kind 1 submits. ProfileClickListener treats every
        // non-zero kind as submit.
        en_dob.setOnClickListener(new ProfileClickListener(this, 0));
        submitProfileDetails.setOnClickListener(new ProfileClickListener(this, 1));

        Log.e(" SEX ", " SEX : " + preferences.getString("SEX", ""));

        // The reverse of updateProfile's mapping: M gives 0, F gives 1, and anything else,
        // including no stored value, gives 2. So a profile with no SEX saved starts on the third
        // state.
        if (preferences.getString("SEX", "").equals("M"))
        {
            mstbGender.setValue(0);
        }
        else if (preferences.getString("SEX", "").equals("F"))
        {
            mstbGender.setValue(1);
        }
        else
        {
            mstbGender.setValue(2);
        }
        en_name.setText("" + preferences.getString("Name", ""));
        // Replaces the date label set above. With no AGE stored the field becomes empty, which
        // validateData rejects.
        en_dob.setText("" + preferences.getString("AGE", ""));
        // Reselects the saved district by text. Falls back to position 0 when no item matches.
        spinDistrict.setSelection(getIndex(spinDistrict, preferences.getString("District", "")));
    }

    /**
     * Opens a date dialog that starts at today's date.
     */
    private void showDatePicker(View v)
    {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                try
                {
                    // monthOfYear is zero-based. For example, year 1990, monthOfYear 0 and
                    // dayOfMonth 5 format to 05-01-1990.
                    Calendar sdl = Calendar.getInstance();
                    sdl.set(year, monthOfYear, dayOfMonth);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");        //dd - day of month, MM - month, yyyy - year
                    String strDate = sdf.format(sdl.getTime());
                    en_dob.setText(strDate);

                }
                catch (Exception ex)
                {
                    // The fallback pads month and day to two digits and puts the year first. For
                    // example, 1990, 8 and 5 give "1990- 09-05".
                    String month = "";
                    String day = "";
                    if (monthOfYear < 9)
                    {
                        month = "0" + (monthOfYear + 1);
                    }
                    else
                    {
                        month = (monthOfYear + 1) + "";
                    }

                    if (dayOfMonth > 9)
                    {
                        day = dayOfMonth + "";
                    }
                    else
                    {
                        day = "0" + dayOfMonth;
                    }
                    en_dob.setText(year + "- " + month + "-" + day);
                }
            }
        }, year, month, day);
        // Caps selectable dates at the current moment, so no future birth date can be chosen.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

        datePicker.show();
    }

    /**
     * Sends the update only after validateData passes. On failure, validateData has already shown
     * its toast.
     */
    private void submitProfile(View v)
    {
        if (validateData())
        {
            updateProfile();
        }
    }

    /**
     * Static entry points called by ProfileClickListener to reach the private handlers.
     */
    public static void onDobClick(CompleteProfileActivity ctx, View view)
    {
        ctx.showDatePicker(view);
    }

    public static void onSubmitClick(CompleteProfileActivity ctx, View view)
    {
        ctx.submitProfile(view);
    }

    /**
     * Static accessors return the fields as assigned in onCreate and initRes, so they are null if
     * called before onCreate.
     */
    public static EditText getNameField(CompleteProfileActivity ctx){
        return ctx.en_name;
    }

    public static SharedPreferences getPrefs(CompleteProfileActivity ctx){
        return ctx.preferences;
    }

    public static TextView getDobField(CompleteProfileActivity ctx){
        return ctx.en_dob;
    }

    public static Spinner getDistrictSpinner(CompleteProfileActivity ctx){
        return ctx.spinDistrict;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set and preferences loaded before initRes, because it finds views and
        // reads stored values.
        setContentView(R.layout.popup_complete_profile);

        preferences = MobileDost.getInstance().getPrefrences();
        initRes();
    }
}
