/*
 * Runs the app's main screen. A bottom navigation bar swaps one fragment at a time into the
 * framelayout container, and the drawer and toolbar views open language choice, notifications,
 * sharing, settings, feedback and logout. onCreate loads the shared preferences before anything
 * else, because initViews reads them to label every view from the _hi strings when "lang" is "H"
 * and from the default strings otherwise. The home fragment then shows, and a profile popup opens
 * when INIT_PRO is "0" and no District is stored. The popup posts district, gender and date of
 * birth with Retrofit and, on success, writes them back to the same preferences so the popup stays
 * closed on later launches.
 */
package com.mobile.dost.jk.v2.activityies;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.activities.login.ChooseLanguageInner;
import com.mobile.dost.jk.activities.login.LoginActivity;
import com.mobile.dost.jk.activities.news.npr.fragment.HomeTabNewsFragment;
import com.mobile.dost.jk.activities.notification.NotificationActivity;
import com.mobile.dost.jk.model.GernalPOJO;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.fragments.BaseFragment;
import com.mobile.dost.jk.v2.fragments.EventsHolidaysFragmentCal;
import com.mobile.dost.jk.v2.fragments.GeneralFragment;
import com.mobile.dost.jk.v2.fragments.V2HomeFragment;
import com.mobile.dost.jk.v2.fragments.WhatsNewFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the bottom bar listener itself, so onNavigationItemSelected below decides which
 * fragment each tab loads.
 */
public class HomeActivityBTMDrawer extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Must be assigned in onCreate before initViews, because the drawer toggle is built around it.
     */
    private Toolbar toolbar;
    /**
     * Assigned in initViews; onBackPressed, onSettingsClicked and onFeedbackClicked use it, so
     * they rely on initViews having run.
     */
    public DrawerLayout drawerLayout;
    /**
     * The app-wide preferences from MobileDost, shared by language, user name, profile state and
     * logout.
     */
    public SharedPreferences preferences;
    public BottomNavigationView bottomNavigation;
    /**
     * Holds the menu item id of the last tab chosen through the bar, not its position, and stays 0
     * until a tab is picked.
     */
    public int currentTabIndex = 0;

    public HomeActivityBTMDrawer() {
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        // Every clickable view gets its own HomeDrawerClickListener, and the views are told apart
        // only by the integer passed with this activity.
        findViewById(R.id.languageChange)
                .setOnClickListener(new HomeDrawerClickListener(this, 0));
        findViewById(R.id.notifications)
                .setOnClickListener(new HomeDrawerClickListener(this, 1));

        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);

        TextView title = findViewById(R.id.title);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Context.getColor exists only from API 23, so older devices use the Resources variant
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toggle.getDrawerArrowDrawable().setColor(getColor(R.color.colorPrimaryDark));
        } else {
            toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        drawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state after
        // the listener is attached.
        toggle.syncState();
        View headerview = navigationView.getHeaderView(0);
        // Unlike the header fields below, this view and the share, setting, logout and feedback
        // labels are searched in the activity layout, not in the navigation header.
        TextView appVersion=findViewById(R.id.appVersion);
        appVersion.setText("v.1.9");

        findViewById(R.id.ll_share)
                .setOnClickListener(new HomeDrawerClickListener(this, 2));

        findViewById(R.id.ll_setting)
                .setOnClickListener(new HomeDrawerClickListener(this, 3));

        findViewById(R.id.ll_feedback)
                .setOnClickListener(new HomeDrawerClickListener(this, 4));

        findViewById(R.id.ll_logout)
                .setOnClickListener(new HomeDrawerClickListener(this, 5));

        TextView name_user = headerview.findViewById(R.id.name_user);
        TextView hello = headerview.findViewById(R.id.hello);
        TextView appdesc = headerview.findViewById(R.id.appdesc);
        TextView shareTitle = findViewById(R.id.shareTxt);
        TextView settingTitle = findViewById(R.id.settingTxt);
        TextView logoutTitle = findViewById(R.id.logoutTxt);
        TextView SuggestionTitle = findViewById(R.id.feedbackTxt);
        // Only the exact value "H" selects the _hi strings. A missing key reads as "" and falls
        // through to the default strings.
        if(preferences.getString("lang","").equals("H")){
            title.setText(getString(R.string.app_name_hi));
            hello.setText(getString(R.string.hello_hi));
            appdesc.setText(getString(R.string.app_about_hindi));
            shareTitle.setText(getString(R.string.share_hi));
            settingTitle.setText(getString(R.string.settings_hi));
            logoutTitle.setText(getString(R.string.logoutt_hi));
            SuggestionTitle.setText(getString(R.string.Suggestion_hi));
            // findItem returns null for an id that is not in the menu, so setTitle throws. The
            // catch only logs it, and the titles after the failing one keep their previous text.
            try {
                bottomNavigation.getMenu().findItem(R.id.navigationHome).setTitle(getString(R.string.home_hi));
                bottomNavigation.getMenu().findItem(R.id.navigationPress).setTitle(getString(R.string.news_hi));
                bottomNavigation.getMenu().findItem(R.id.navigationEvents).setTitle(getString(R.string.events_hi));
                bottomNavigation.getMenu().findItem(R.id.navigationWhatsNew).setTitle(getString(R.string.Whats_New_hi));
                bottomNavigation.getMenu().findItem(R.id.navigationSettings).setTitle(getString(R.string.Settings_hi));
            }
            catch (Exception e){Log.e(" Exception ",""+e);}

        }else {
            title.setText(getString(R.string.app_name));
            hello.setText(getString(R.string.hello));
            appdesc.setText(getString(R.string.app_about));
            shareTitle.setText(getString(R.string.share));
            settingTitle.setText(getString(R.string.settings));
            logoutTitle.setText(getString(R.string.logoutt));
            SuggestionTitle.setText(getString(R.string.Suggestion));
            try {
                bottomNavigation.getMenu().findItem(R.id.navigationHome).setTitle(getString(R.string.home));
                bottomNavigation.getMenu().findItem(R.id.navigationPress).setTitle(getString(R.string.news));
                bottomNavigation.getMenu().findItem(R.id.navigationEvents).setTitle(getString(R.string.events));
                bottomNavigation.getMenu().findItem(R.id.navigationWhatsNew).setTitle(getString(R.string.Whats_New));
                bottomNavigation.getMenu().findItem(R.id.navigationSettings).setTitle(getString(R.string.Settings));
            }
            catch (Exception e){Log.e(" Exception ",""+e);}

        }
        TextView mobileTitle = headerview.findViewById(R.id.mobileTitle);
        // Prefixing "" keeps the text a plain string, and a missing key shows as empty.
        name_user.setText(""+preferences.getString("Name",""));
        mobileTitle.setText(""+preferences.getString("mobile",""));


        // The home fragment goes in directly, without a tag and without touching currentTabIndex.
        Fragment homeFragment = new V2HomeFragment();
        replace_fragment(homeFragment);
        // The popup appears only when INIT_PRO is exactly "0" and District is empty. A missing
        // INIT_PRO reads as "" and does not trigger it, and skipping or a successful submit sets
        // it to "1".
        if(preferences.getString("INIT_PRO","").equals("0") && preferences.getString("District","").equals(""))
        {
            popupProfileUpdate();
        }
    }

    /**
     * Takes the clicked View but does not use it, like the other click handlers here.
     */
    void onLanguageClicked(View v) {
        Intent i = new Intent(this, ChooseLanguageInner.class);
        startActivity(i);
    }

    void onNotificationsClicked(View v) {
        Intent i = new Intent(this, NotificationActivity.class);
        startActivity(i);
    }

    /**
     * Sends the share_app text with a page address appended as plain text. No chooser is wrapped
     * around the intent, so the system resolves the target itself.
     */
    void shareApp(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app)+" http://portal.example/appshare.aspx");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Loads the settings fragment directly, then marks the Settings tab as selected in the bottom
     * bar and closes the drawer.
     */
    void onSettingsClicked(View v) {
        Fragment fragment = new GeneralFragment();
        replace_fragment(fragment);
        bottomNavigation.setSelectedItemId(R.id.navigationSettings);
        drawerLayout.close();
    }

    void onFeedbackClicked(View v) {
        Intent i = new Intent(HomeActivityBTMDrawer.this, FeedbackActivity.class);
        HomeActivityBTMDrawer.this.startActivity(i);
        drawerLayout.close();
    }
    /**
     * Copies the picked date into myCalendar, so myCalendar must already have been assigned by
     * popupProfileUpdate when this runs.
     */
    class HomeActivityBTMDrawerDateListener implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(year, monthOfYear, dayOfMonth);
        }
    }

    /**
     * Null until popupProfileUpdate runs, which resets it to the current time on each call.
     */
    private Calendar myCalendar;

    void onLogoutClicked(View v) {
        // AlertDialog buttons dismiss the dialog on their own, so "no" needs only the empty
        // handler below.
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle("Logout ")
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton(android.R.string.yes, this::confirmLogout)
                .setNegativeButton(android.R.string.no, HomeActivityBTMDrawer::ignoreDialogClick)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Clearing removes every stored key, including "lang", Id and INIT_PRO. The activity finishes
     * before LoginActivity starts, so back does not return here.
     */
    private void confirmLogout(DialogInterface dialog, int which) {
        preferences.edit().clear().apply();
        finish();
        Intent i = new Intent(HomeActivityBTMDrawer.this, LoginActivity.class);
        startActivity(i);
    }

    private static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * Returns false for a null fragment, which happens when no tab id matched. The bottom bar then
     * leaves the tapped item unselected.
     */
    private boolean loadFragment(Fragment fragment, String tagFragmnet) {
        if(fragment != null) {
            // commit is asynchronous and throws IllegalStateException if it runs after the
            // activity has saved its state.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.framelayout, fragment, tagFragmnet)
                    .commit();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // closed.
        if(drawerLayout.isOpen()) {
            drawerLayout.close();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v2);
        // Preferences must be loaded before initViews, which reads "lang", Name, mobile, INIT_PRO
        // and District.
        preferences=MobileDost.getInstance().getPrefrences();
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initViews();
        initFirebase();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        BaseFragment fragment = null;
        String tagFragment = null;
        // Each tab builds a fresh fragment and tags it, so returning to a tab never reuses an
        // earlier instance.
        switch (item.getItemId()) {
            case R.id.navigationHome:
                tagFragment = "V2HomeFragment";
                currentTabIndex = item.getItemId();
                fragment = new V2HomeFragment();
                break;
            case R.id.navigationPress:
                tagFragment = "DPRONewsFragment";
                currentTabIndex = item.getItemId();
                fragment = new HomeTabNewsFragment();
                break;
            case R.id.navigationEvents:
                tagFragment = "EventsHolidaysFragmentCal";
                currentTabIndex = item.getItemId();
                fragment = new EventsHolidaysFragmentCal();
                break;
            case R.id.navigationWhatsNew:
                tagFragment = "WhatsNewFragment";
                currentTabIndex = item.getItemId();
                fragment = new WhatsNewFragment();
                break;
            case R.id.navigationSettings:
                tagFragment = "GeneralFragment";
                currentTabIndex=item.getItemId();
                fragment = new GeneralFragment();
                break;
        }
        return loadFragment(fragment,tagFragment);
    }

    /***
     * method to replace the fragment
     */
    public void replace_fragment(Fragment fragment) {
        // Same replacement as loadFragment but without a tag, so these fragments cannot be found
        // by tag later.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout, fragment);
        transaction.commit();
    }
    private void popupProfileUpdate()
    {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.complete_profile_popup);

        TextView improve=dialog.findViewById(R.id.profile_improve);
        TextView district_title=dialog.findViewById(R.id.title_district);
        TextView gender_title=dialog.findViewById(R.id.titleGender);
        TextView dob_title=dialog.findViewById(R.id.titleDOB);
        TextView skipTxt=dialog.findViewById(R.id.skipProfileUpdate);
        TextView submitTxt=dialog.findViewById(R.id.submitProfileDetails);
        TextView pop_title=dialog.findViewById(R.id.title_pop_pro);
        TextView en_dob=dialog.findViewById(R.id.en_dob);

        final Spinner spinDistrict=dialog.findViewById(R.id.spinDistrict);
        final MultiStateToggleButton mstbGender=dialog.findViewById(R.id.mstbGender);
        // Starts the toggle at value 1, which the submit handler maps to "F" unless the user
        // changes it.
        mstbGender.setValue(1);

        myCalendar = Calendar.getInstance();
        en_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mYear, mMonth, mDay;
                // The picker opens on today's date, whatever the field already holds.
                final Calendar cldr = Calendar.getInstance();
                mYear = cldr.get(Calendar.YEAR);
                mMonth = cldr.get(Calendar.MONTH);
                mDay = cldr.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog picker = new DatePickerDialog(HomeActivityBTMDrawer.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                try {
                                    Calendar cal = Calendar.getInstance();
                                    // The picker month is zero-based, and Calendar.set uses the
                                    // same base, so month 2 is printed as 03.
                                    cal.set(year, month, day);// < selected day
                                    SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");
                                    String date = format1.format(cal.getTime());
                                    en_dob.setText(date);
                                } catch (Exception e) {
                                    // The fallback pads the month by hand: month 8 becomes "09"
                                    // and month 9 becomes "10". Days below 10 get a leading zero,
                                    // so day 5 gives "05". This branch writes year first with a
                                    // space after the first dash, unlike the dd-MM-yyyy text
                                    // above.
                                    String month_s = month<9 ? "0"+(month+1)+"":(month+1)+"";
                                    String day_s = day>9 ? day+"":"0"+day;
                                    en_dob.setText(year+"- "+month_s+"-"+day_s);
                                }

                            }
                        }, mYear, mMonth, mDay);
                DatePicker datePicker = picker.getDatePicker();
                // Setting the maximum to now keeps future dates from being picked.
                datePicker.setMaxDate(System.currentTimeMillis());
                picker.show();
            }
        });

        // The initial value is overwritten in both branches below, which pick the district list
        // matching the language.
        int arr=R.array.spinner_district;

        if(preferences.getString("lang","").equals("H")){
            pop_title.setText(getString(R.string.complete_profile_hi));
            improve.setText(getString(R.string.rating_txt_hi));
            district_title.setText(getString(R.string.district_hi));
            gender_title.setText(getString(R.string.gender_hi));
            dob_title.setText(getString(R.string.dob_hi));
            en_dob.setHint(getString(R.string.en_dob_hi));
            improve.setText(getString(R.string.rating_txt_hi));
            skipTxt.setText(getString(R.string.skip_hi));
            submitTxt.setText(getString(R.string.submit_hi));
            arr=R.array.spinner_district_hi;

        }else{
            pop_title.setText(getString(R.string.complete_profile));
            improve.setText(getString(R.string.rating_txt));
            district_title.setText(getString(R.string.district));
            gender_title.setText(getString(R.string.gender));
            dob_title.setText(getString(R.string.dob));
            en_dob.setHint(getString(R.string.en_dob));
            improve.setText(getString(R.string.rating_txt));
            skipTxt.setText(getString(R.string.skip));
            submitTxt.setText(getString(R.string.submit));
            arr=R.array.spinner_district;


        }
        // The first entry of the list is treated as "nothing chosen" by the submit check below.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), arr,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinDistrict.setAdapter(adapter);


        skipTxt.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Skipping sets INIT_PRO to "1" without storing a district, so the check in
                // initViews no longer opens the popup.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("INIT_PRO", "1");
                editor.apply();
                dialog.dismiss();
            }
        });

        submitTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This starting value is always replaced in the network branch before it is used.
                String gender="M";
                // The date field is filled only by the picker, so an empty field means no date was
                // chosen.
                if(TextUtils.isEmpty(en_dob.getText()) )
                {
                    mShowToast("Enter valid date of birth !");
                }
                else if(spinDistrict.getSelectedItemPosition()==0 )
                {
                    mShowToast("Select valid district !");
                }
                else
                {
                    if (isNetworkAvailable()) {

                        try {
                            // Progress shows before the request is built. The inner catch hides it
                            // if enqueue throws, while the outer catch only logs.
                            showProgressDialog();
                            APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("Name", preferences.getString("Name", null));
                            // The chosen district's display text is sent under the Address key, in
                            // the language of the list shown.
                            map.put("Address", spinDistrict.getSelectedItem() + "");
                            map.put("Emailid", "");
                            // Toggle 0 maps to "M" and 1 to "F", and any other value to "O".
                            if (mstbGender.getValue()==0) {
                                map.put("Gender", "M");
                                gender="M";

                            } else if (mstbGender.getValue()==1) {
                                map.put("Gender", "F");
                                gender="F";
                            } else {
                                map.put("Gender", "O");
                                gender="O";

                            }
                            map.put("Dob",en_dob.getText().toString()+"");

                            // The profile is addressed by the stored Id, which is null if that key
                            // is missing.
                            Call<GernalPOJO> updateProfileCall = apiInterface.updateMobileDostProfile(preferences.getString("Id", null),map);
                            // A final copy lets the anonymous callback read the gender chosen
                            // above.
                            final String finalGender = gender;
                            try {
                                updateProfileCall.enqueue(new Callback<GernalPOJO>() {
                                    @Override
                                    public void onResponse(@NonNull Call<GernalPOJO> call, @NonNull Response<GernalPOJO> response) {
                                        try {
                                            // body() is null for a non-2xx response, so this
                                            // throws, the catch reports it and hides progress, and
                                            // the dialog stays open. The match on "success"
                                            // ignores case.
                                            if (response.body().getOutput().equalsIgnoreCase("success")) {
                                                dialog.dismiss();
                                                SharedPreferences.Editor editor = preferences.edit();
                                                editor.putString("INIT_PRO", "1");
                                                // Stores the same district text that was sent, so
                                                // the District check in initViews no longer opens
                                                // the popup.
                                                editor.putString("District", spinDistrict.getSelectedItem()+"");
                                                editor.putString("SEX", finalGender +"");
                                                // The AGE key holds the date-of-birth text exactly
                                                // as shown in the field, not a computed age.
                                                editor.putString("AGE", en_dob.getText().toString()+"");
                                                editor.apply();
                                            } else {
                                                // A body whose output is not "success" keeps the
                                                // dialog open and shows the server's reason, so the
                                                // user can retry.
                                                mShowToast(response.body().getReason());
                                            }
                                            hideProgress();

                                        } catch (Exception e) {
                                            mShowToast("Api Failure !");
                                            hideProgress();
                                        }
                                    }
                                    @Override
                                    public void onFailure(@NonNull Call<GernalPOJO> call, @NonNull Throwable t) {
                                        mShowToast("Api Failure !");
                                        hideProgress();
                                    }
                                });

                            } catch (Exception e) {
                                hideProgress();
                            }

                        } catch (Exception e) {
                            Log.e(" Exception", "" + e);
                        }
                    } else {
                        mShowToast(getString(R.string.no_internet));
                    }

                }
            }
        });

        // The dialog is shown only after all labels, the adapter and the listeners are in place.
        dialog.show();
    }
}
