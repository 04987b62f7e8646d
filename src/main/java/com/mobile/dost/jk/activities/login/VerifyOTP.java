/*
 * Screen that takes a four-digit OTP for a mobile number passed in the launching intent,
 * optionally with a user name, and submits it to the authentication API. onCreate starts an
 * asynchronous Firebase messaging token request, then initViews reads the intent extras, gives
 * each digit box a watcher that moves focus between boxes, and binds back, resend and verify
 * through VerifyOTPClickListener. Verify joins the four digits and sends them with the mobile
 * number, name and token. A success reply with data saves the login, resets two preference flags
 * and opens the home screen as a new task. Resend asks the server to send the code again.
 */
package com.mobile.dost.jk.activities.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.model.ResendOTPModel;
import com.mobile.dost.jk.model.VerifyedUserModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.v2.activityies.HomeActivityBTMDrawer;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOTP extends BaseActivity {

    /**
     * Both values are read from intent extras of the same names; only a verified value of "0"
     * shows the name row.
     */
    private String mobile,verified;
    private TextView verifyMobile;
    /**
     * The four single-digit boxes, read in this order to build the OTP.
     */
    private EditText enterOTP,enterOTP2,enterOTP3,enterOTP4;
    private AppCompatEditText enterUserName;
    private LinearLayout ly_name;
    /**
     * Set only when the Firebase token task succeeds; it is then sent as Tokenid on verify.
     */
    private String fcmToken;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_v2);

        // The token arrives asynchronously, so it can land after initViews has already bound the
        // buttons.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.e("Firebase", "Fetching FCM registration token failed", task.getException());
                return;
            }
            fcmToken=task.getResult();
            Log.e(" token ", "FCM registration token received");
        });

        initViews();
    }
    /**
     * Shows a progress bar over mainLyRel, then enqueues a resend request for mobile; each
     * callback path hides the bar again.
     */
    private void resendOTPCall() {
        if (isNetworkAvailable()) {
            try {
                createProgressBar(R.id.mainLyRel);
                APIInterface apiInterFace =
                        ApiClient.getClientAuthentication().create(APIInterface.class);
                Call<ResendOTPModel> callMyProJect = apiInterFace.resendOTP(mobile);

                try {
                    callMyProJect.enqueue(new Callback<ResendOTPModel>() {
                        @Override
                        public void onResponse(@NonNull Call<ResendOTPModel> call, @NonNull Response<ResendOTPModel> response) {
                            try {
                                // A null body or output throws here. The catch hides the
                                // progress bar and says that the call failed.
                                if(response.body().getOutput().equalsIgnoreCase("success")){
                                    // Only an output of "success", in any letter case, shows this
                                    // toast; other outputs just hide the bar.
                                    mShowToast("OTP has been resent on your mobile !");
                                }
                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                                mShowToast(getString(R.string.api_failure));
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<ResendOTPModel> call, @NonNull Throwable t) {
                            mShowToast(t.toString());
                            disableProgressBar();

                        }
                    });
                } catch (Exception e) {
                    // If enqueue itself throws, the bar is hidden and no toast is shown.
                    disableProgressBar();
                }

            } catch (Exception e) {

                // Errors while building the client or the call are only logged.
                Log.e("", " Exception " + e);
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }
    /**
     * Sends the OTP as its own argument and Mobile_Email, Name and Tokenid in a query map; the
     * reply decides whether the user is logged in.
     */
    private void verifyUser() {
        if (isNetworkAvailable()) {
            try {
                createProgressBar(R.id.mainLyRel);
                APIInterface apiInterFace =
                        ApiClient.getClientAuthentication().create(APIInterface.class);

                HashMap<String,String> queryMap = new HashMap<>();
                queryMap.put("Mobile_Email",mobile);
                queryMap.put("Name",enterUserName.getText().toString());
                queryMap.put("Tokenid",fcmToken);

                // The digits are joined in box order, so boxes holding 4, 7, 1 and 9 give "4719";
                // an empty box simply makes the string shorter.
                Call<VerifyedUserModel> callMyProJect =apiInterFace.verifyUserLoginNew(enterOTP.getText().toString()+enterOTP2.getText().toString()+enterOTP3.getText().toString()+enterOTP4.getText().toString() ,queryMap);

                try {
                    callMyProJect.enqueue(new Callback<VerifyedUserModel>() {
                        @Override
                        public void onResponse(@NonNull Call<VerifyedUserModel> call, @NonNull Response<VerifyedUserModel> response) {
                            try {
                                // The user is logged in only when the output is "success" in any
                                // letter case and the data list holds at least one entry.
                                if(response.body().getOutput().equalsIgnoreCase("success")){
                                    if(response.body().getData().size() > 0){
                                        VerifyedUserModel.DataEntity objVerifyOTP = response.body().getData().get(0);
                                        if(objVerifyOTP == null)
                                            return;
                                        // The first entry is handed to mSetLoginPref, then
                                        // INIT_PRO and INIT are written as "0"; apply() saves them
                                        // in the background.
                                        mSetLoginPref(objVerifyOTP);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.putString("INIT_PRO", "0");
                                        editor.putString("INIT", "0");
                                        editor.apply();
                                        Intent intent = new Intent(VerifyOTP.this, HomeActivityBTMDrawer.class);
                                        // CLEAR_TASK together with NEW_TASK starts the home screen
                                        // in a fresh task, so Back cannot return to this screen.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }
                                // Runs after startActivity too, so every path that reaches it
                                // hides the bar.
                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                                mShowToast(getString(R.string.api_failure));
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<VerifyedUserModel> call, @NonNull Throwable t) {
                            // Network and conversion failures show the throwable's raw text.
                            mShowToast(t.toString());
                            disableProgressBar();

                        }
                    });
                } catch (Exception e) {
                    disableProgressBar();
                }

            } catch (Exception e) {

                Log.e("", " Exception " + e);
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Must run after setContentView, because every findViewById here looks up views in
     * activity_otp_v2.
     */
    private void initViews() {

        if (getIntent() != null) {
            mobile = getIntent().getStringExtra("mobile");
            verified = getIntent().getStringExtra("verified");
        }

        ly_name = findViewById(R.id.ly_name);
        // Only the exact string "0" shows the name row; any other value hides it.
        if(verified.equals("0")){
            ly_name.setVisibility(View.VISIBLE);
        }
        else ly_name.setVisibility(View.GONE);

        enterUserName=findViewById(R.id.enterUserName);
        enterOTP = findViewById(R.id.enterOTP);
        enterOTP2 = findViewById(R.id.enterOTP2);
        enterOTP3 = findViewById(R.id.enterOTP3);
        enterOTP4 = findViewById(R.id.enterOTP4);
        // Each box gets its own watcher that holds that box, so afterTextChanged can tell by view
        // id which box changed.
        enterOTP.addTextChangedListener(new GenericTextWatcher(enterOTP));
        enterOTP2.addTextChangedListener(new GenericTextWatcher(enterOTP2));
        enterOTP3.addTextChangedListener(new GenericTextWatcher(enterOTP3));
        enterOTP4.addTextChangedListener(new GenericTextWatcher(enterOTP4));

        View back = findViewById(R.id.back);
        // Action codes for VerifyOTPClickListener: 0 is back, 1 is resend, and 2, like any other
        // value, is verify.
        back.setOnClickListener(new VerifyOTPClickListener(this,0));
        verifyMobile = findViewById(R.id.verifyMobile);
        View resendOTP = findViewById(R.id.resendOTP);
        TextView greetOV = findViewById(R.id.greetOV);
        greetOV.setText(getString(R.string.otp_text) + " " + mobile);
        resendOTP.setOnClickListener(new VerifyOTPClickListener(this,1));
        verifyMobile.setOnClickListener(new VerifyOTPClickListener(this,2));
    }
    /**
     * Closes this screen and returns to the activity that started it.
     */
    void onBackClick(View view) {
        finish();
    }

    /**
     * Package-private so VerifyOTPClickListener can call it; resendOTPCall checks the network a
     * second time.
     */
    void onResendClick(View view) {
        if (isNetworkAvailable()) {
            resendOTPCall();
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Package-private so VerifyOTPClickListener can call it; verifyUser checks the network a
     * second time.
     */
    void onVerifyClick(View view) {
        if (isNetworkAvailable()) {
            verifyUser();
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Only changes the verify view's colours and background; click handling is untouched, so
     * verify can be pressed at any time.
     */
    private void mSetActive(boolean isActive) {
        if (isActive) {
            verifyMobile.setTextColor(getResources().getColor(R.color.colorWhite));
            verifyMobile.setBackground(getResources().getDrawable(R.drawable.btn_active));

        } else {
            verifyMobile.setBackground(getResources().getDrawable(R.drawable.btn_disable));
            verifyMobile.setTextColor(getResources().getColor(R.color.unselected_txt));

        }
    }

    /**
     * Moves focus forward when a box gets one character and back when a box is cleared, so typing
     * fills the four boxes in order.
     */
    public class GenericTextWatcher implements TextWatcher {

        private final View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public GenericTextWatcher(EditText text) {
            this((View) text);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {

                case R.id.enterOTP:
                    // The first box has no earlier box, so clearing it moves nowhere; any length
                    // other than 0 or 1, such as a pasted "12", leaves focus where it is.
                    if (text.length() == 1)
                        enterOTP2.requestFocus();
                    break;
                case R.id.enterOTP2:
                    if (text.length() == 1)
                        enterOTP3.requestFocus();
                    else if (text.length() == 0)
                        enterOTP.requestFocus();
                    break;
                case R.id.enterOTP3:
                    if (text.length() == 1)
                        enterOTP4.requestFocus();
                    else if (text.length() == 0)
                        enterOTP2.requestFocus();
                    break;
                case R.id.enterOTP4:
                    // The last box keeps focus and sets the verify style: one digit makes it look
                    // active, and an empty box makes it look disabled.
                    if (text.length() == 1) {
                        enterOTP4.requestFocus();
                        mSetActive(true);

                    } else if (text.length() == 0) {
                        enterOTP3.requestFocus();
                        mSetActive(false);

                    }
                    break;

            }
        }
    }
}
