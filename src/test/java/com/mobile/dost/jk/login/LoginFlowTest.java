/*
 * Drives the login screens end to end against the Backend rule's server. A language choice stores
 * a code under "lang", the login screen checks the number and the checkbox before any request, the
 * server issues an OTP that the test reads back with otpFor, and the OTP screen verifies it and
 * fills the preferences. The helpers chain in that order: login fills and taps, next waits for the
 * intent the answer starts, otpScreen builds VerifyOTP from it, and typeOtp spreads four digits
 * over four boxes. awaitAnswer takes the base activity's progress bar going to GONE as the sign
 * that a request finished.
 */
package com.mobile.dost.jk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.activities.login.ChooseLanguage;
import com.mobile.dost.jk.activities.login.ChooseLanguageInner;
import com.mobile.dost.jk.activities.login.LoginActivity;
import com.mobile.dost.jk.activities.login.VerifyOTP;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.activityies.HomeActivityBTMDrawer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Language choice, login with a mobile number, OTP verification and resend. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static final String MOBILE = "9876543210";

    @Rule
    public Backend backend = new Backend();

    /**
     * The app's shared preferences, read after each flow to check what it stored or left out.
     */
    private final SharedPreferences prefs = MobileDost.getInstance().getPrefrences();

    /**
     * Waits until the activity has started something, which happens only once the server answers.
     * getNextStartedActivity removes the intent it returns, so the one-element array keeps that
     * intent for the caller instead of asking twice.
     */
    private static Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Fills in the login screen and taps its button. */
    private static LoginActivity login(Intent intent, String mobile, boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.enMobileNumber)).setText(mobile);
        ((CheckBox) login.findViewById(R.id.disclaimerCheck)).setChecked(agree);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in with MOBILE and opens the OTP screen that the login starts. */
    private static VerifyOTP otpScreen() {
        // The login answer's intent carries the mobile number and verified flag that VerifyOTP
        // reads when it is built from it.
        Intent toOtp = next(login(new Intent(), MOBILE, true));
        VerifyOTP otp = Robolectric.buildActivity(VerifyOTP.class, toOtp).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the push token arrives
        return otp;
    }

    private static void typeOtp(VerifyOTP otp, String code) {
        // Each box takes one character, so code must be at least four characters long, or
        // substring throws.
        int[] boxes = {R.id.enterOTP, R.id.enterOTP2, R.id.enterOTP3, R.id.enterOTP4};
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    private static void awaitAnswer(BaseActivity activity) {
        // progressBar stays null until a request shows it, so the null check stops the wait from
        // passing before any request starts; GONE then marks the answer handled.
        Backend.await(() -> activity.progressBar != null && activity.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void newUserChoosesLanguageLogsInAndReachesHome() {
        ChooseLanguage choose = Robolectric.buildActivity(ChooseLanguage.class).setup().get();
        choose.findViewById(R.id.ly_enlish).performClick();
        // Tapping English stores "E" under "lang" before the login screen is started.
        assertEquals("E", prefs.getString("lang", ""));
        Intent toLogin = shadowOf(choose).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        Intent toOtp = next(login(toLogin, MOBILE, true));
        assertEquals(VerifyOTP.class.getName(), toOtp.getComponent().getClassName());
        assertEquals(MOBILE, toOtp.getStringExtra("mobile"));
        // Verified "0" goes with the OTP screen showing the name field (ly_name) checked below,
        // where a new user types a name.
        assertEquals("0", toOtp.getStringExtra("verified"));

        VerifyOTP otp = Robolectric.buildActivity(VerifyOTP.class, toOtp).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, otp.findViewById(R.id.ly_name).getVisibility());
        typeOtp(otp, backend.server.otpFor(MOBILE));
        ((EditText) otp.findViewById(R.id.enterUserName)).setText("Asha Devi");
        otp.findViewById(R.id.verifyMobile).performClick();

        Intent toHome = next(otp);
        assertEquals(HomeActivityBTMDrawer.class.getName(), toHome.getComponent().getClassName());
        assertEquals(MOBILE, prefs.getString("mobile", ""));
        assertEquals("Asha Devi", prefs.getString("Name", ""));
        assertTrue(Integer.parseInt(prefs.getString("Id", "")) > 0);
        // After a successful verification the server holds no OTP for the number, so the same code
        // cannot be used again.
        assertNull(backend.server.otpFor(MOBILE));
    }

    @Test
    public void innerChoiceOfLoggedInUserGoesHome() {
        // A stored mobile marks the user as logged in, so the inner chooser is expected to lead
        // home rather than to login.
        prefs.edit().putString("lang", "E").putString("mobile", MOBILE).apply();
        ChooseLanguageInner inner = Robolectric.buildActivity(ChooseLanguageInner.class).setup().get();
        assertEquals("Choose language", ((TextView) inner.findViewById(R.id.title)).getText().toString());
        inner.findViewById(R.id.ly_urdu).performClick();
        assertEquals("U", prefs.getString("lang", ""));
        assertEquals(HomeActivityBTMDrawer.class.getName(),
                shadowOf(inner).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOtpIsRefusedAndStoresNothing() {
        VerifyOTP otp = otpScreen();
        String good = backend.server.otpFor(MOBILE);
        // Adds one to the good code and wraps at 10000 so it stays four digits and always differs:
        // 1234 becomes 1235 and 9999 becomes 0000.
        typeOtp(otp, String.format("%04d", (Integer.parseInt(good) + 1) % 10_000));
        ((EditText) otp.findViewById(R.id.enterUserName)).setText("Asha Devi");
        otp.findViewById(R.id.verifyMobile).performClick();
        awaitAnswer(otp);

        // The code answers a refused OTP by hiding its bar only: no toast, no next screen.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertNull(prefs.getString("mobile", null));
        assertNull(prefs.getString("Id", null));
        // A refused attempt leaves the server's OTP unchanged, so the right code still works
        // afterwards.
        assertEquals(good, backend.server.otpFor(MOBILE));
    }

    @Test
    public void invalidNumberOrUncheckedBoxSendsNoRequest() {
        // Five digits fail the app's own length check, so a toast shows and the progress bar is
        // never created.
        LoginActivity shortNumber = login(new Intent(), "98765", true);
        assertEquals("Please enter valid mobile !", ShadowToast.getTextOfLatestToast());
        assertNull(shortNumber.progressBar);

        LoginActivity unchecked = login(new Intent(), MOBILE, false);
        assertEquals("Please agree terms & conditions", ShadowToast.getTextOfLatestToast());
        assertNull(unchecked.progressBar);

        // Runs any work still queued on the main looper before the server is asked whether an OTP
        // exists for either number.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(backend.server.otpFor("98765"));
        assertNull(backend.server.otpFor(MOBILE));
    }

    @Test
    public void numberTheServerRefusesHidesTheBarAndSaysWhy() {
        // Ten digits with a space get past the app's check here, but the server refuses them and
        // its message becomes the toast.
        LoginActivity login = login(new Intent(), "98765 4321", true);
        awaitAnswer(login);
        assertEquals("Enter a valid 10-digit mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void resendMakesANewOtp() {
        VerifyOTP otp = otpScreen();
        String first = backend.server.otpFor(MOBILE);
        otp.findViewById(R.id.resendOTP).performClick();
        awaitAnswer(otp);

        assertEquals("OTP has been resent on your mobile !", ShadowToast.getTextOfLatestToast());
        String second = backend.server.otpFor(MOBILE);
        assertNotNull(second);
        // Resending replaces the stored OTP, so a different code shows the server issued a new
        // one.
        assertNotEquals(first, second);
    }
}
