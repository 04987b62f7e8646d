/*
 * Collects a rated feedback entry for a chosen department and service and posts it to the server
 * through Retrofit. onCreate loads the department list into the first spinner, and picking a
 * department loads its services into the second. Each list starts with a prompt row whose id is
 * "000". The submit tap validates the form and sends the ids, rating, remarks, typed address and
 * last known coordinates. The locate tap checks GPS, requests location permissions through Dexter,
 * reads the last fused location and reverse-geocodes it into the address field.
 */
package com.mobile.dost.jk.v2.activityies;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.model.SubmitRating;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.v2.models.DepartmentDataModel;
import com.mobile.dost.jk.v2.models.ServiceDetailsDataModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {

    /**
     * Holds the prompt text at index 0, then one display name per department. It is index-aligned
     * with dptId, so spinner position p maps to dptId.get(p).
     */
    private ArrayList<String> deptNames;
    /**
     * dptId and serviceId hold ids as strings, with "000" at index 0 for the prompt row.
     * serviceName mirrors serviceId the same way deptNames mirrors dptId. Each list is replaced,
     * not appended to, on a successful load.
     */
    private ArrayList<String> dptId, serviceId, serviceName;
    private Spinner spnDepartment, spnService;
    private EditText remarksValue, locationDist;
    private RatingBar ratingbar;
    /**
     * Ids of the current selections, copied from dptId and serviceId by the spinner listeners.
     * Both stay null until a real entry is picked, and they keep their last value when a spinner
     * goes back to its prompt row.
     */
    private String deptID, serviceID;
    /**
     * Set by the fused client's success callback, possibly to null. While it is null, postData
     * sends "0.0" for both coordinates.
     */
    private Location lastKnownLocation;
    private FusedLocationProviderClient fusedLocationClient;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remarks);
        // Created here, before any tap can reach mCheckPermission, which reads this client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        initView();
        // Without a connection no list is requested, and the department spinner stays without an
        // adapter.
        if (isNetworkAvailable()) {
            getAllDepartments();
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Fetches all departments and fills spnDepartment. The request runs asynchronously through
     * enqueue, so the progress dialog shown here is hidden in the callback on each path: a success
     * body, a non-success body, an exception while reading it, or a transport failure.
     */
    private void getAllDepartments() {
        if (isNetworkAvailable()) {
            try {
                showProgressDialog();
                final APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                final Call<DepartmentDataModel> resultCall = apiInterface.getAllDepartmentV2();
                try {
                    resultCall.enqueue(new Callback<DepartmentDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<DepartmentDataModel> call, @NotNull Response<DepartmentDataModel> response) {
                            try {
                                // If the output is not "success" (compared ignoring case) or the
                                // list is empty, the current adapter stays in place. Any exception
                                // while reading the body, such as a null body, goes to the catch
                                // below and only hides the progress dialog.
                                if (response.body().getOutput().equalsIgnoreCase("success") && response.body().getData().size() > 0) {
                                    dptId = new ArrayList<>();
                                    // Placeholder id for the prompt row, added so ids and names
                                    // stay aligned. For two departments with ids 4 and 9, dptId
                                    // becomes [000, 4, 9] and deptNames becomes [prompt, name of
                                    // 4, name of 9].
                                    dptId.add("000");
                                    deptNames = new ArrayList<>();
                                    // When the lang preference is "H", the prompt and each name
                                    // come from the _hi string and getHDepname; otherwise they
                                    // come from the default string and getEDepname. The preference
                                    // is read again for each row.
                                    if (preferences.getString("lang", "").equals("H")) {
                                        deptNames.add(getString(R.string.select_department_hi));
                                    } else {
                                        deptNames.add(getString(R.string.select_department));
                                    }
                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        if (preferences.getString("lang", "").equals("H")) {
                                            deptNames.add(response.body().getData().get(i).getHDepname());
                                        } else {
                                            deptNames.add(response.body().getData().get(i).getEDepname());
                                        }
                                        dptId.add("" + response.body().getData().get(i).getId());
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(FeedbackActivity.this,
                                            R.layout.spinner_text, deptNames);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnDepartment.setAdapter(adapter);
                                }
                                hideProgress();
                            } catch (Exception ex) {
                                hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<DepartmentDataModel> call, @NotNull Throwable t) {
                            hideProgress();
                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                }
            } catch (Exception ex) {
                // Exceptions thrown while showing the dialog or building the client or call are
                // logged here.
                logging.ExceptionLogger.log(ex, new StringBuilder(""), " Exception");
            }
        } else{
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Loads the services of the given department id, sending type "D" in the request map, and
     * fills spnService with the same prompt-first layout as getAllDepartments. A failed or empty
     * response leaves spnService without an adapter, because the department listener cleared it
     * before calling here.
     */
    private void getSubServices(String id) {
        if (isNetworkAvailable()) {
            try {
                showProgressDialog();
                final APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                final HashMap<String, String> req = new HashMap<>();
                req.put("type", "D");
                final Call<ServiceDetailsDataModel> resultCall = apiInterface.getSubServicesType(id, req);
                try {
                    resultCall.enqueue(new Callback<ServiceDetailsDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<ServiceDetailsDataModel> call, @NotNull Response<ServiceDetailsDataModel> response) {
                            try {
                                if (response.body().getOutput().equalsIgnoreCase("success") && response.body().getData().size() > 0) {
                                    serviceId = new ArrayList<>();
                                    // Index 0 pairs with the prompt row, so
                                    // serviceId.get(position) in the service listener returns the
                                    // id of the row shown at that position.
                                    serviceId.add("000");
                                    serviceName = new ArrayList<>();
                                    if (preferences.getString("lang", "").equals("H")) {
                                        serviceName.add(getString(R.string.select_service_hi));
                                    } else {
                                        serviceName.add(getString(R.string.select_service));
                                    }
                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        if (preferences.getString("lang", "").equals("H")) {
                                            serviceName.add(response.body().getData().get(i).getHSername());
                                        } else {
                                            serviceName.add(response.body().getData().get(i).getESername());
                                        }
                                        serviceId.add("" + response.body().getData().get(i).getId());
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(FeedbackActivity.this,
                                            R.layout.spinner_text, serviceName);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spnService.setAdapter(adapter);
                                }
                                hideProgress();
                            } catch (Exception ex) {
                                hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<ServiceDetailsDataModel> call, @NotNull Throwable t) {
                            hideProgress();
                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                }
            } catch (Exception ex) {
                logging.ExceptionLogger.log(ex, new StringBuilder(""), " Exception");
            }
        } else{
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Builds the feedback map from the current selections and fields, then posts it.
     * handleSubmitClick runs isValidate first, so both spinners are past their prompt rows when it
     * gets here.
     */
    private void postData() {
        if (isNetworkAvailable()) {
            try {
                showProgressDialog();
                final APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                final HashMap<String, String> req = new HashMap<>();
                req.put("Dep_id", ""+deptID);
                req.put("Service_id", ""+serviceID);
                // The rating is sent as the float's string form, so three and a half stars becomes
                // "3.5".
                req.put("Rating", ""+ratingbar.getRating());
                req.put("Remarks", remarksValue.getText().toString());
                req.put("Distt", locationDist.getText().toString());
                // Coordinates come from the last locate tap. Without one, or when that fix was
                // null, "0.0" is sent for both.
                if (lastKnownLocation != null){
                    req.put("Lat", ""+lastKnownLocation.getLatitude());
                    req.put("Long", ""+lastKnownLocation.getLongitude());
                }else{
                    req.put("Lat", "0.0");
                    req.put("Long", "0.0");
                }
                // The user id comes from the "Id" preference, which defaults to the empty string
                // when absent, and goes in as the first argument of insertFeedbackRequest.
                final Call<SubmitRating> resultCall = apiInterface.insertFeedbackRequest(preferences.getString("Id", ""), req);
                try {
                    resultCall.enqueue(new Callback<SubmitRating>() {
                        @Override
                        public void onResponse(@NonNull Call<SubmitRating> call, @NonNull Response<SubmitRating> response) {
                            try {
                                // Only a "success" output clears the form. Any other output just
                                // hides the progress dialog and keeps the entered values.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    mShowToast("Submitted Successfully !");
                                    // Resetting the service spinner to its prompt row makes
                                    // isValidate reject a second submit until a service is picked
                                    // again. The department selection and the rating are left as
                                    // they are.
                                    spnService.setSelection(0);
                                    remarksValue.setText("");
                                    remarksValue.setHint(getString(R.string.enter_remarks));
                                    locationDist.setText("");
                                    locationDist.setHint(getString(R.string.enter_location));
                                }
                                hideProgress();
                            } catch (Exception ex) {
                                // A null body or a null output ends up here and is reported with
                                // the same toast as a transport failure.
                                hideProgress();
                                mShowToast(getString(R.string.api_failure));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SubmitRating> call, @NonNull Throwable t) {
                            hideProgress();
                            mShowToast(getString(R.string.api_failure));
                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                }
            } catch (Exception ex) {
                logging.ExceptionLogger.log(ex, new StringBuilder(""), " Exception");
            }
        } else{
            mShowToast(getString(R.string.no_internet));
        }
    }


    /**
     * Binds the views, sets label texts for the stored language and wires the listeners. Labels
     * use the _hi resources when lang is "H". Any other value, including a missing preference read
     * as the empty string, gets the default resources.
     */
    private void initView() {
        TextView deptTitle = findViewById(R.id.deptTitle);
        TextView serviceTitle = findViewById(R.id.serviceTitle);
        TextView ratingTitle = findViewById(R.id.ratingTitle);
        TextView locationTitle = findViewById(R.id.locationTitle);
        TextView remarksTitle = findViewById(R.id.remarksTitle);
        TextView locate = findViewById(R.id.locate);
        locationDist = findViewById(R.id.location);
        spnDepartment = findViewById(R.id.spnDepartment);
        ratingbar = findViewById(R.id.ratingbar);
        remarksValue = findViewById(R.id.remarksValue);
        TextView submitRating = findViewById(R.id.submitRating);
        if (preferences.getString("lang", "").equals("H")) {
            mSetBackToolbar(getString(R.string.feedback_hi));
            deptTitle.setText(getString(R.string.select_department_hi));
            serviceTitle.setText(getString(R.string.select_service_hi));
            ratingTitle.setText(getString(R.string.rating_txt_hi));
            locationTitle.setText(getString(R.string.location_hi));
            remarksTitle.setText(getString(R.string.remarks_hi));
            locate.setText(getString(R.string.locate_hi));
            submitRating.setText(getString(R.string.submit_hi));
            locationDist.setHint(getString(R.string.enter_location_hi));
            remarksValue.setHint(getString(R.string.enter_remarks_hi));
        } else {
            mSetBackToolbar(getString(R.string.feedback));
            deptTitle.setText(getString(R.string.select_department));
            serviceTitle.setText(getString(R.string.select_service));
            ratingTitle.setText(getString(R.string.rating_txt));
            locationTitle.setText(getString(R.string.location));
            remarksTitle.setText(getString(R.string.remarks));
            locate.setText(getString(R.string.locate));
            submitRating.setText(getString(R.string.submit));
            locationDist.setHint(getString(R.string.enter_location));
            remarksValue.setHint(getString(R.string.enter_remarks));
        }

        spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting a new adapter selects position 0, the prompt entry. Skipping position 0
                // keeps that from loading services. deptID changes only when the network is
                // available at selection time; offline, the spinner goes back to the prompt. The
                // earlier department's services go until this one's arrive.
                if (position > 0) {
                    if (isNetworkAvailable()) {
                        deptID = dptId.get(position);
                        spnService.setAdapter(null);
                        getSubServices(dptId.get(position));
                    } else {
                        spnDepartment.setSelection(0);
                        mShowToast(getString(R.string.no_internet));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Assigned after the department listener is attached. That listener reads spnService only
        // when a selection arrives, which needs the department adapter that the network callback
        // sets later, so the field is assigned by then.
        spnService = findViewById(R.id.spnService);
        spnService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For the prompt row serviceID is left unchanged. isValidate rejects that case by
                // checking the spinner position, not this field.
                if (position > 0) {
                    serviceID = serviceId.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Both taps go through FeedbackClickListener with this activity. The second argument, 0
        // for submit and 1 for locate, is what tells them apart here.
        submitRating.setOnClickListener(new FeedbackClickListener(this, 0));
        locate.setOnClickListener(new FeedbackClickListener(this, 1));
    }

    private boolean isValidate() {
        // Checks run in order and stop at the first failure, so only one toast is shown. Position
        // 0 is the prompt entry added by the loaders; a spinner with no list has position -1.
        // TextUtils.isEmpty lets whitespace-only text pass.
        if (spnDepartment.getSelectedItemPosition() <= 0) {
            mShowToast("Please select valid department");
            return false;
        } else if (spnService.getSelectedItemPosition() <= 0) {
            mShowToast("Please select valid service");
            return false;
        } else if (TextUtils.isEmpty(locationDist.getText().toString())) {
            mShowToast("Please enter valid Address");
            return false;
        } else if (TextUtils.isEmpty(remarksValue.getText().toString())) {
            mShowToast("Please enter valid Remarks");
            return false;
        }
        return true;
    }

    /**
     * The network is checked before validation, so an offline user sees only the no-internet
     * toast, even when the form is incomplete.
     */
    void handleSubmitClick(View view) {
        if (isNetworkAvailable()) {
            if (isValidate())
            postData();
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Checks only whether the GPS provider is enabled. With GPS off, the settings dialog is shown,
     * and no permission request or location read happens on this tap.
     */
    void  handleLocateClick (View view){
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps_enabled){
            showGPSDisabledAlertToUser();
        }else {
            mCheckPermission();
        }
    }

    /**
     * Positive-button handler of the GPS dialog. Both parameters are unused; it only opens the
     * system location source settings screen.
     */
    private void handleGpsSettingsClick(DialogInterface dialogInterface, int which) {
        Intent callGPSSettingIntent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(callGPSSettingIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, the same code the requestPermissions call below uses.
        // Any other code falls through after the super call.
        switch (requestCode) {
            case 1: {
                // Only the first result is checked. Fine location is checked again before handing
                // over to mCheckPermission, which then reads the location.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    if (ContextCompat.checkSelfPermission(FeedbackActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        mCheckPermission();
                    }
                } else {
                    // permission denied: ask again
                    ActivityCompat.requestPermissions(FeedbackActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                }
                break;
            }
        }
    }

    /**
     * Requests coarse and fine location through Dexter. Once all permissions are granted, it reads
     * the fused client's last known location. The success listener is scoped to this activity, so
     * Play Services drops it when the activity stops. If a permission is denied, the callback does
     * nothing.
     */
    private void mCheckPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            if (ContextCompat.checkSelfPermission(FeedbackActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    &&
                                    ContextCompat.checkSelfPermission(FeedbackActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                                Snackbar.make(findViewById(android.R.id.content), "You need to install Google Play Services to use the App properly", Snackbar.LENGTH_LONG).show();
                            }
                            //noinspection MissingPermission
                            fusedLocationClient.getLastLocation()
                                    .addOnSuccessListener(FeedbackActivity.this, new OnSuccessListener<Location>() {
                                        @Override
                                        public void onSuccess(Location location) {
                                            // Got last known location. In some rare situations this can be null.
                                            lastKnownLocation = location;
                                            // A null fix is still stored first, so an earlier
                                            // coordinate is dropped and postData falls back to
                                            // "0.0".
                                            if (lastKnownLocation == null) {
                                                return;
                                            }
                                            // Geocoder.isPresent is false when the device has no
                                            // geocoding backend. The fix is kept for postData, but
                                            // the address field is not filled.
                                            if(!Geocoder.isPresent()){
                                                Snackbar.make(findViewById(android.R.id.content), "No Geocode Available !", Snackbar.LENGTH_LONG).show();
                                                return;
                                            }
                                            getAddressFromLocation();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        // Continues the request straight away without showing any rationale to the
                        // user.
                        token.continuePermissionRequest();
                    }
                }).check();
    }


    /**
     * The dialog cannot be dismissed with back or an outside tap. Its single button opens location
     * settings through handleGpsSettingsClick.
     */
    public void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setTitle("GPS Alert !")
                .setMessage("GPS is disabled in your device. Please enable it to continue Survey.")
                .setCancelable(false)
                .setPositiveButton("Goto Settings Page To Enable GPS", this::handleGpsSettingsClick);
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Reverse-geocodes lastKnownLocation into its first address line and writes it into the
     * location field, replacing any typed text. Precondition: lastKnownLocation is non-null, which
     * the success listener checks before calling.
     */
    public void getAddressFromLocation(){
        // Offline, nothing is written, and the stored fix still goes with the next submit.
        if (isNetworkAvailable()) {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = null;
            try {
                // getFromLocation blocks and runs on the thread that delivers the success
                // callback. A maxResults of 1 asks for at most one match.
                addresses = geocoder.getFromLocation(lastKnownLocation.getLatitude(),lastKnownLocation.getLongitude(),1);
                if(addresses != null && addresses.size() > 0 ){
                    String address = addresses.get(0).getAddressLine(0);
                    locationDist.setText(""+address);
                }
            } catch (IOException e) {
                // On an I/O failure, such as an unreachable geocoding service, the field keeps its
                // text and the error is only logged.
                Log.e("Ok", "Unable connect to Geocoder", e);
            }
        }
    }


}
