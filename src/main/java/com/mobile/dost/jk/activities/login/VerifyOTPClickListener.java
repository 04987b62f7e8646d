/*
 * Sends a view click to the back, resend or verify handler of a VerifyOTP screen, chosen by the
 * action code given when the listener is built.
 */
package com.mobile.dost.jk.activities.login;

import android.view.View;

// action 0: back, 1: resend OTP, otherwise: verify OTP
public final class VerifyOTPClickListener implements View.OnClickListener {
    public final int action;
    public final VerifyOTP verifyOTP;

    public VerifyOTPClickListener(VerifyOTP verifyOTP, int action) {
        this.action = action;
        this.verifyOTP = verifyOTP;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            default: {
                verifyOTP.onVerifyClick(view);
                break;
            }
            case 1: {
                verifyOTP.onResendClick(view);
                break;
            }
            // Case 0 is last, so control leaves the switch without a break.
            case 0: {
                verifyOTP.onBackClick(view);
            }
        }
    }
}
