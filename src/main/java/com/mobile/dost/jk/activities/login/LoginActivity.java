/*
 * Starts sign-in by sending a mobile number to the login API. initView sets the screen's texts in
 * English, Hindi or Urdu according to the stored "lang" code. Tapping the login button checks for
 * a network connection, a valid 10-character number and a ticked disclaimer box. Only then does
 * loginCheck run. loginCheck shows a progress view and sends the number through Retrofit
 * asynchronously. An "output" of "success" in any letter case opens VerifyOTP with the number and
 * the response data. Any other output shows the server's "reason", and failures show a generic
 * error toast.
 */
package com.mobile.dost.jk.activities.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.model.LoginModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private CheckBox disclaimerCheck;
    private AppCompatEditText enMobileNumber;
    /**
     * This private field hides BaseActivity's preferences field. It is assigned in onCreate.
     */
    private SharedPreferences preferences;

    private void loginCheck() {
        if (isNetworkAvailable()) {
            try {
                createProgressBar(R.id.mainLyRel);
                // enqueue returns at once, and the callbacks run later on the main thread, so they
                // can update views and start activities.
                ApiClient.getClientAuthentication().create(APIInterface.class).getLogin(enMobileNumber.getText().toString()).enqueue(new Callback<LoginModel>() {
                    @Override
                    public void onFailure(@NonNull Call<LoginModel> call, @NonNull Throwable t) {
                        Log.e(" " + "Exception ", "" + t.getMessage());
                        disableProgressBar();
                        mShowToast(getString(R.string.api_failure));
                    }

                    @Override
                    public void onResponse(@NonNull Call<LoginModel> call, @NonNull Response<LoginModel> response) {
                        try {
                            // A null body or a null output throws inside the try, so control
                            // reaches the catch below. That branch hides the progress view and
                            // shows the generic failure toast.
                            if (response.body().getOutput().equalsIgnoreCase("success")) {
                                disableProgressBar();
                                Intent intent = new Intent(LoginActivity.this, VerifyOTP.class);
                                intent.putExtra("mobile", "" + enMobileNumber.getText().toString());
                                // String concatenation stores the data's toString form, and a null
                                // value arrives as the text "null".
                                intent.putExtra("verified", "" + response.body().getData());
                                startActivity(intent);
                            } else {
                                disableProgressBar();
                                mShowToast(response.body().getReason());
                            }
                        } catch (Exception e) {
                            Log.e(" " + "Exception ", "" + e.getMessage());
                            disableProgressBar();
                            mShowToast(getString(R.string.api_failure));
                        }

                    }
                });
            } catch (Exception e) {
                // Exceptions thrown while creating the call or enqueuing it are only logged here,
                // and no toast is shown.
                logging.ExceptionLogger.logException(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));

        }
    }

    private void initView() {
        disclaimerCheck = findViewById(R.id.disclaimerCheck);
        enMobileNumber = findViewById(R.id.enMobileNumber);

        Button btnLogin = findViewById(R.id.btn_login);

        btnLogin.setOnClickListener(this);

        TextView greetText = findViewById(R.id.greetText);
        TextView greetSub = findViewById(R.id.greetSub);
        TextView mobileTitle = findViewById(R.id.mobileTitle);
        TextView rememberText = findViewById(R.id.rememberText);


        // If "lang" holds none of E, H or U, the texts keep whatever the layout defines.
        if (preferences.getString("lang", "").equals("E")) {

            enMobileNumber.setHint(getString(R.string.mobile_number));
            greetText.setText(getString(R.string.lets_start));
            greetSub.setText(getString(R.string.we_will_send));
            mobileTitle.setText(getString(R.string.mobile_number));
            rememberText.setText(getString(R.string.remember_this));
            disclaimerCheck.setText(getString(R.string.i_agree));
            btnLogin.setText(getString(R.string.get_otp));
        } else if (preferences.getString("lang", "").equals("H")) {
            enMobileNumber.setHint(getString(R.string.mobile_number_h));
            greetText.setText(getString(R.string.lets_start_h));
            greetSub.setText(getString(R.string.we_will_send_h));
            mobileTitle.setText(getString(R.string.mobile_number_h));
            rememberText.setText(getString(R.string.remember_this_h));
            disclaimerCheck.setText(getString(R.string.i_agree_h));
            btnLogin.setText(getString(R.string.get_otp_h));
        } else if (preferences.getString("lang", "").equals("U")) {
            enMobileNumber.setHint(getString(R.string.mobile_number_u));
            greetText.setText(getString(R.string.lets_start_u));
            greetSub.setText(getString(R.string.we_will_send_u));
            mobileTitle.setText(getString(R.string.mobile_number_u));
            rememberText.setText(getString(R.string.remember_this_u));
            disclaimerCheck.setText(getString(R.string.i_agree_u));
            btnLogin.setText(getString(R.string.get_otp_u));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the login button registers this listener, so every other view id falls through
        // without any action.
        switch (v.getId()) {
            case R.id.btn_login:
                String message;
                if (isNetworkAvailable()) {
                    // The 10-character check applies on top of isValidMobile. For example,
                    // "9876543210" passes it, while "+919876543210" has 13 characters and is
                    // rejected.
                    if (!TextUtils.isEmpty(enMobileNumber.getText().toString()) && isValidMobile(enMobileNumber.getText().toString()) && enMobileNumber.getText().toString().length() == 10) {
                        if (disclaimerCheck.isChecked()) {
                            loginCheck();
                            // Leaving the switch here skips the toast below. Each failing branch
                            // sets a message, so exactly one toast appears when validation fails.
                            break;
                        } else {
                            message = "Please agree terms & conditions";
                        }
                    } else {
                        message = "Please enter valid mobile !";
                    }
                } else {
                    message = getString(R.string.no_internet);
                }
                mShowToast(message);
                break;
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be set before initView, because initView picks its texts from the
        // stored "lang" code.
        preferences = MobileDost.getInstance().getPrefrences();
        setContentView(R.layout.activity_login_v2);
        initView();
    }
}
