/*
 * Drives the real launcher activity under Robolectric and checks where it sends the user, based on
 * the stored preferences. launch finds the launcher activity through the package manager, starts
 * it, advances the main looper by 1.2 seconds so that delayed navigation can fire, and reads the
 * next started intent. The test calls launch three times in one app instance and adds "lang" and
 * then "mobile" between the calls, so the order of the assertions matters.
 */
package com.mobile.dost.jk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.mobile.dost.jk.activities.login.ChooseLanguage;
import com.mobile.dost.jk.activities.login.LoginActivity;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.activityies.HomeActivityBTMDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app as a phone's launcher does, and follows the splash screen's route. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** Launches the manifest's launcher activity and returns the class name of the next screen. */
    public static String launch() throws Exception {
        MobileDost app = (MobileDost) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> splash = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(splash, main).setup().get();
        // Runs tasks posted with delays of up to 1200 ms. With a longer splash delay no activity
        // would have started, getNextStartedActivity would return null and the next line would
        // throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void routesByLanguageThenMobile() throws Exception {
        assertEquals(ChooseLanguage.class.getName(), launch());

        MobileDost.getInstance().getPrefrences().edit().putString("lang", "E").apply();
        assertEquals(LoginActivity.class.getName(), launch());

        MobileDost.getInstance().getPrefrences().edit().putString("mobile", "9876543210").apply();
        assertEquals(HomeActivityBTMDrawer.class.getName(), launch());
    }
}
