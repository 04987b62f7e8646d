/*
 * Gives the screens that extend it a shared toolbox. onCreate fetches the app-wide preferences
 * from MobileDost, and the helpers read and write the "lang", "mobile", "Id" and "Name" keys
 * there. eUannatJKAuth and the rating submit follow one pattern: check connectivity, show the
 * blocking progress dialog, enqueue a Retrofit call from ApiClient, then hide the dialog and toast
 * in the main-thread callback. eUannatJKAuth chains two calls before it opens the portal.
 * showFeedbackPopup builds its dialog on the activity it is given, loads the reasons and posts the
 * rating.
 */
package com.mobile.dost.jk.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.AccessApiResponse;
import com.mobile.dost.jk.model.ReasonDropDown;
import com.mobile.dost.jk.model.SubmitRating;
import com.mobile.dost.jk.model.TokenJavaModel;
import com.mobile.dost.jk.model.VerifyedUserModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.ExceptionLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base for the app's screens: the activity forms of BaseFragment's progress, toast and network
 * helpers, the back toolbar, the stored login and language, the Saral hand-off and the service
 * feedback dialog.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate from the application's single preferences file and null until then, so a
     * subclass must call super.onCreate before it uses any helper that reads or writes
     * preferences.
     */
    public SharedPreferences preferences;
    /**
     * Only one dialog is referenced at a time: showProgressDialog replaces it and hideProgress
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays null until createProgressBar runs, and disableProgressBar allows for that.
     */
    public ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = MobileDost.getInstance().getPrefrences();
    }

    /**
     * True only when an active network exists and is connected or connecting; with no active
     * network at all the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void mShowToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Any dialog still showing is dismissed first, so repeated calls don't stack dialogs and the
     * field always points at the visible one. Back and outside touches can't cancel it, so it
     * stays until hideProgress.
     */
    public void showProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing when no dialog was ever shown or it is already gone, so every callback path can
     * call it without checking.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * viewId must name a RelativeLayout in the current content view, and the 150 by 150 pixel
     * spinner is centred in it. Each call adds another bar, and the field keeps only the newest.
     */
    public void createProgressBar(int viewId) {
        RelativeLayout mRelativeLayout = findViewById(viewId);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(150, 150);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRelativeLayout.addView(progressBar, params);
    }

    /**
     * Hides only the most recently created bar, which stays in the layout as GONE.
     */
    public void disableProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /** Sets the screen's title and a back control that closes it. */
    public void mSetBackToolbar(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
        findViewById(R.id.backBTN).setOnClickListener(v -> finish());
    }

    /** Stores the chosen language: H, E or U. */
    public void mSetSharedPref(String lang) {
        preferences.edit().putString("lang", lang).apply();
    }

    /**
     * Both tests must pass: the platform PHONE pattern and a length of exactly 10 characters, so
     * "9876543210" can pass while "+919876543210" fails on length.
     */
    public boolean isValidMobile(String phone) {
        return android.util.Patterns.PHONE.matcher(phone).matches() && phone.length() == 10;
    }

    /** Stores the user that a good OTP verified. */
    public void mSetLoginPref(VerifyedUserModel.DataEntity user) {
        // The numeric id is stored as text through concatenation, so 42 becomes "42". It is read
        // back with getString, as NotificationActivity and the rating submit do.
        preferences.edit()
                .putString("mobile", user.getMobileno())
                .putString("Id", user.getId() + "")
                .putString("Name", user.getName())
                .apply();
    }

    /** Registers this install with the push service. */
    public void initFirebase() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Only success is logged, and the token itself is not written out.
                Log.e(" token ", "FCM registration token received");
            }
        });
    }

    /**
     * Hands the user to a Saral service: asks the backend for a reference and a token, has the
     * service's details encrypted with them, and opens the portal with both.
     */
    public void eUannatJKAuth(String headerParam1, String headerParam2, String saralServiceId) {
        // The check comes before the dialog, so without a network the user sees only the toast.
        if (!isNetworkAvailable()) {
            mShowToast(getString(R.string.no_internet));
            return;
        }
        showProgressDialog();
        APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
        apiInterface.eUnatJKAuth().enqueue(new Callback<AccessApiResponse>() {
            @Override
            public void onResponse(@NonNull Call<AccessApiResponse> call, @NonNull Response<AccessApiResponse> response) {
                // A missing body or any status code other than 200 ends the hand-off here. The
                // dialog must be hidden on this path because the second call, which would
                // otherwise hide it, never starts.
                if (response.body() == null || response.body().getStatusCode() != 200) {
                    hideProgress();
                    mShowToast(getString(R.string.api_failure));
                    return;
                }
                // Kept in a local so that the inner callback can put the same reference into the
                // portal URL after the second call returns.
                String referenceNo = response.body().getReferenceNo();
                HashMap<String, String> parameters = new HashMap<>();
                parameters.put("reference_no", referenceNo);
                parameters.put("token", response.body().getToken());
                parameters.put("header_param1", headerParam1);
                parameters.put("header_param2", headerParam2);
                parameters.put("service_id", saralServiceId);
                // Starts only after the first call succeeded. The progress dialog stays up across
                // both calls and is hidden first in each outcome below.
                apiInterface.getJavaToken(parameters).enqueue(new Callback<TokenJavaModel>() {
                    @Override
                    public void onResponse(@NonNull Call<TokenJavaModel> call, @NonNull Response<TokenJavaModel> response) {
                        hideProgress();
                        // Without an encrypted value there is nothing to hand to the portal, so
                        // the user sees only the failure toast.
                        if (response.body() == null || response.body().getEnycvalue() == null) {
                            mShowToast(getString(R.string.api_failure));
                            return;
                        }
                        // The configured base URL gets reference_no and encrypted_details as query
                        // parameters, and the builder URL-encodes each value.
                        Uri portal = Uri.parse(getString(R.string.saral_portal_url)).buildUpon()
                                .appendQueryParameter("reference_no", referenceNo)
                                .appendQueryParameter("encrypted_details", response.body().getEnycvalue())
                                .build();
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the view intent. That case is logged rather than crashing the
                        // screen.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, portal));
                        } catch (Exception e) {
                            ExceptionLogger.logException(e, new StringBuilder(""), " Exception ");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TokenJavaModel> call, @NonNull Throwable t) {
                        hideProgress();
                        mShowToast(getString(R.string.api_failure));
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<AccessApiResponse> call, @NonNull Throwable t) {
                hideProgress();
                mShowToast(getString(R.string.api_failure));
            }
        });
    }

    /**
     * Rating dialog for one sub-service, posted with insertRatingRequest. The reasons of
     * feedbackMasterDetails are offered under the stars. With finishOnDone the given activity
     * closes once the dialog is done.
     */
    public void showFeedbackPopup(String subServiceId, boolean finishOnDone, Activity activity) {
        // The dialog belongs to the activity passed in, which need not be this one.
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_remarks);
        TextView title_pop = dialog.findViewById(R.id.title_pop);
        TextView popupServiceFeedback = dialog.findViewById(R.id.popupServiceFeedback);
        RatingBar ratingbar = dialog.findViewById(R.id.ratingbar);
        EditText remarksValue = dialog.findViewById(R.id.remarksValue);
        LinearLayout ll_ratingLow = dialog.findViewById(R.id.ll_ratingLow);
        TextView submitRating = dialog.findViewById(R.id.submitRating);
        TextView remarksTitle = dialog.findViewById(R.id.remarksTitle);
        TextView skipRating = dialog.findViewById(R.id.skipRating);

        // Only "H" switches the texts to the Hindi strings; "E", "U" and a missing language all
        // get the default strings.
        if (preferences.getString("lang", "").equals("H")) {
            popupServiceFeedback.setText(getString(R.string.rating_txt_hi));
            title_pop.setText(getString(R.string.feedback_hi));
            submitRating.setText(getString(R.string.submit_hi));
            remarksTitle.setText(getString(R.string.remarks_hi));
        } else {
            popupServiceFeedback.setText(getString(R.string.rating_txt));
            title_pop.setText(getString(R.string.feedback));
            submitRating.setText(getString(R.string.submit));
            remarksTitle.setText(getString(R.string.remarks));
        }

        // Filled asynchronously by the reasons call. If the user submits before that call returns,
        // or if it fails, no reasons are sent.
        List<CheckBox> reasons = new ArrayList<>();
        APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
        apiInterface.feedbackMasterDetails().enqueue(new Callback<ReasonDropDown>() {
            @Override
            public void onResponse(@NonNull Call<ReasonDropDown> call, @NonNull Response<ReasonDropDown> response) {
                // A body whose output is not "success" in any letter case, or a failed call,
                // leaves the reason area empty and gives the user no message.
                if (response.body() != null && response.body().getOutput().equalsIgnoreCase("success")) {
                    for (ReasonDropDown.DataEntity reason : response.body().getData()) {
                        CheckBox checkBox = new CheckBox(activity);
                        checkBox.setText(reason.getCause());
                        ll_ratingLow.addView(checkBox);
                        reasons.add(checkBox);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReasonDropDown> call, @NonNull Throwable t) {
            }
        });

        submitRating.setOnClickListener(v -> {
            if (!isNetworkAvailable()) {
                mShowToast(getString(R.string.no_internet));
                return;
            }
            StringBuilder chosen = new StringBuilder();
            // Joins the ticked reasons in list order with ", ". For example, ticking the first and
            // third of "A", "B", "C" gives "A, C", and ticking none gives an empty string.
            for (CheckBox reason : reasons) {
                if (reason.isChecked()) {
                    chosen.append(chosen.length() > 0 ? ", " : "").append(reason.getText());
                }
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("Sub_Service_id", subServiceId);
            // The rating is a float, so three stars are sent as "3.0".
            map.put("Rating", ratingbar.getRating() + "");
            map.put("Remarks", remarksValue.getText().toString());
            map.put("Reasons", chosen.toString());
            showProgressDialog();
            // The user id comes from the stored login; when no login is stored, an empty id is
            // sent.
            apiInterface.insertRatingRequest(preferences.getString("Id", ""), map).enqueue(new Callback<SubmitRating>() {
                @Override
                public void onResponse(@NonNull Call<SubmitRating> call, @NonNull Response<SubmitRating> response) {
                    hideProgress();
                    // The dialog closes only on success, so after a failure the user can retry
                    // with the same entries.
                    if (response.body() != null && response.body().getOutput().equalsIgnoreCase("success")) {
                        mShowToast("Submitted Successfully !");
                        dialog.dismiss();
                        if (finishOnDone) {
                            activity.finish();
                        }
                    } else {
                        mShowToast(getString(R.string.api_failure));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SubmitRating> call, @NonNull Throwable t) {
                    hideProgress();
                    mShowToast(getString(R.string.api_failure));
                }
            });
        });
        // Kind 10 of ViewClickDispatcher dismisses the dialog it is given, so skipping closes the
        // popup without posting and without finishing the activity.
        skipRating.setOnClickListener(new ViewClickDispatcher(10, dialog));
        dialog.show();
    }
}
