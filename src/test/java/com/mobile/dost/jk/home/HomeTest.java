/*
 * Drives the home activity for a user logged in through the test server. Each test calls openHome,
 * which logs in, builds the activity and waits until the emergency category title is shown, and
 * closeHome tears that activity down afterwards. The tests cover the home tab's lists and row
 * taps, the web, call and share actions, the drawer entries, logout, back handling, the bottom
 * tabs swapping the frame's fragment, and the first-login profile prompt. The firstLogin flag
 * picks the INIT_PRO value that decides whether the prompt shows. Intents started by clicks are
 * read back in order through next().
 */
package com.mobile.dost.jk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Users;
import com.mobile.dost.jk.Taps;
import com.mobile.dost.jk.activities.WebViewActivity;
import com.mobile.dost.jk.activities.login.ChooseLanguageInner;
import com.mobile.dost.jk.activities.login.LoginActivity;
import com.mobile.dost.jk.activities.news.npr.fragment.HomeTabNewsFragment;
import com.mobile.dost.jk.activities.notification.NotificationActivity;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.activityies.AllServicesActivityV2;
import com.mobile.dost.jk.v2.activityies.FeedbackActivity;
import com.mobile.dost.jk.v2.activityies.HomeActivityBTMDrawer;
import com.mobile.dost.jk.v2.activityies.SubServicesV2;
import com.mobile.dost.jk.v2.fragments.EventsHolidaysFragmentCal;
import com.mobile.dost.jk.v2.fragments.GeneralFragment;
import com.mobile.dost.jk.v2.fragments.V2HomeFragment;
import com.mobile.dost.jk.v2.fragments.WhatsNewFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The home shell (drawer, bottom tabs, profile prompt) and the home tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h1920dp") // wide enough that every row of a home list is on screen
public class HomeTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * The app's shared preferences: logIn writes the user into them, and the logout and profile
     * tests read them back.
     */
    private final SharedPreferences prefs = MobileDost.getInstance().getPrefrences();
    /**
     * Kept so closeHome can finish the lifecycle; it stays null if a test never opens home.
     */
    private ActivityController<HomeActivityBTMDrawer> controller;

    /** Logs a new user in through the server (login, the OTP it made, verify) and stores what VerifyOTP stores. */
    private void logIn(boolean firstLogin) throws Exception {
        Users.logIn(backend, "9876501234", "Asha");
        // "0" marks the profile as not yet given, so home shows the profile prompt, while "1"
        // keeps it hidden, which is why the first test finds no dialog.
        prefs.edit().putString("INIT_PRO", firstLogin ? "0" : "1").apply();
    }

    private HomeActivityBTMDrawer openHome(boolean firstLogin) throws Exception {
        logIn(firstLogin);
        // setup() runs create, start and resume, so the home tab begins loading here.
        controller = Robolectric.buildActivity(HomeActivityBTMDrawer.class).setup();
        HomeActivityBTMDrawer home = controller.get();
        TextView emergency = home.findViewById(R.id.h_emg_text);
        // Once the server's emergency title is bound, the tests read the home lists without
        // waiting again.
        Backend.await(() -> "Emergency Services".contentEquals(emergency.getText()));
        return home;
    }

    @After
    public void closeHome() {
        // Pausing, stopping and destroying ends each test's activity before the next test builds
        // another.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls return the started
     * intents in the order they were started.
     */
    private static Intent next(HomeActivityBTMDrawer home) {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeTabShowsTheServersCategories() throws Exception {
        HomeActivityBTMDrawer home = openHome(false);
        assertEquals("Asha", ((TextView) home.findViewById(R.id.name_user)).getText().toString());
        assertEquals("e-Services", ((TextView) home.findViewById(R.id.h_eServ_text)).getText().toString());
        assertEquals("Departments", ((TextView) home.findViewById(R.id.h_deptt_text)).getText().toString());
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recyclerviewEmergency)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // The server has six departments; the home row shows the first five.
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recyclerviewDepartments)).getAdapter().getItemCount());
        // With INIT_PRO at "1" no profile prompt was opened.
        assertNull(ShadowDialog.getLatestDialog());

        home.findViewById(R.id.AllDepartments).performClick();
        Intent all = next(home);
        assertEquals(AllServicesActivityV2.class.getName(), all.getComponent().getClassName());
        // This link passes mValues "3" along with the Departments title.
        assertEquals("3", all.getStringExtra("mValues"));
        assertEquals("Departments", all.getStringExtra("mTitle"));

        // Tapping the first e-service row opens the sub-service screen for category 201 with
        // MasterStatus "2".
        Taps.tapRow(home.findViewById(R.id.recyclerview), 0);
        Intent sub = next(home);
        assertEquals(SubServicesV2.class.getName(), sub.getComponent().getClassName());
        assertEquals("201", sub.getStringExtra("subService"));
        assertEquals("2", sub.getStringExtra("MasterStatus"));
    }

    @Test
    public void webServiceOpensTheWebView() throws Exception {
        HomeActivityBTMDrawer home = openHome(false);
        // Row 4 of the emergency list is a web service, so its intent carries the name, the
        // address, the feedback flag "1" and service id 105.
        Taps.tapRow(home.findViewById(R.id.recyclerviewEmergency), 4);
        Intent web = next(home);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Disaster Alerts", web.getStringExtra("sName"));
        assertEquals("https://example.org/disaster-alerts", web.getStringExtra("mUrl"));
        assertEquals("1", web.getStringExtra("feedback"));
        assertEquals("105", web.getStringExtra("serviceID"));

        // Building the web view from that same intent checks that the page shows the name as its
        // title and loads the address.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("Disaster Alerts", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("https://example.org/disaster-alerts", shadowOf((android.webkit.WebView) page.findViewById(R.id.saralWebview)).getLastLoadedUrl());
        page.findViewById(R.id.backBTN).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void callServiceDialsWithThePermission() throws Exception {
        HomeActivityBTMDrawer home = openHome(false);
        // The permission is granted before the tap so the tap can start ACTION_CALL.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Taps.tapRow(home.findViewById(R.id.recyclerviewEmergency), 1);
        // Idling runs the work the tap posted, so the call intent has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = next(home);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:108", call.getDataString());

        // The ambulance's number changes on the server; after a pull, a tap dials the new one.
        backend.restartWith(data -> data.getAsJsonArray("categories").get(0).getAsJsonObject()
                .getAsJsonArray("oService").get(1).getAsJsonObject().addProperty("Redirect_Url", "1099"));
        RecyclerView emergency = home.findViewById(R.id.recyclerviewEmergency);
        // The old adapter is kept so the wait can spot the reload by identity.
        RecyclerView.Adapter<?> first = emergency.getAdapter();
        // The edit is already in place, so the refresh fetches Redirect_Url 1099 for oService[1]
        // of categories[0], which is emergency row 1.
        Taps.pull(home.findViewById(R.id.swipeRefresh));
        Backend.await(() -> emergency.getAdapter() != first);
        Taps.tapRow(emergency, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialed number is Redirect_Url after "tel:", so 1099 proves the tap used the
        // refreshed row.
        assertEquals("tel:1099", next(home).getDataString());
    }

    @Test
    public void shareCardAndDrawerShareSendTheApp() throws Exception {
        HomeActivityBTMDrawer home = openHome(false);
        // Both share entry points start ACTION_SEND, and the drawer's text also carries
        // "appshare".
        home.findViewById(R.id.cardShareApp).performClick();
        assertEquals(Intent.ACTION_SEND, next(home).getAction());
        home.findViewById(R.id.ll_share).performClick();
        Intent share = next(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("appshare"));
        // The check-now card opens a screen with MasterStatus "0", unlike the "2" a category row
        // passes.
        home.findViewById(R.id.cardServiceCheckNow).performClick();
        assertEquals("0", next(home).getStringExtra("MasterStatus"));
    }

    @Test
    public void drawerOpensLanguageNotificationsAndFeedback() throws Exception {
        HomeActivityBTMDrawer home = openHome(false);
        // Each click starts one activity, and next() takes them in click order.
        home.findViewById(R.id.languageChange).performClick();
        assertEquals(ChooseLanguageInner.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.ll_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.notifications).performClick();
        Intent notifications = next(home);
        assertEquals(NotificationActivity.class.getName(), notifications.getComponent().getClassName());

        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, notifications).setup().get();
        ListView rows = list.findViewById(R.id.notificationList);
        // The notifications load from the server, so the count is read only after an adapter is
        // set.
        Backend.await(() -> rows.getAdapter() != null);
        // Two notifications for everybody and one addressed to this user (the server's first, id 1).
        assertEquals(3, rows.getAdapter().getCount());
        // The first item's text begins with "Welcome".
        assertTrue(rows.getAdapter().getItem(0).toString().startsWith("Welcome"));
    }

    @Test
    public void logoutClearsTheUserAndReturnsToLogin() throws Exception {
        HomeActivityBTMDrawer home = openHome(false);
        // Logout opens a confirmation dialog, and the test confirms through its positive button.
        home.findViewById(R.id.ll_logout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle so any work the confirmation posted runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Every preference is gone, not only the user's keys, so language and INIT_PRO are cleared
        // too.
        assertTrue(prefs.getAll().isEmpty());
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void backClosesAnOpenDrawerAndStaysHome() throws Exception {
        HomeActivityBTMDrawer home = openHome(false);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once without animation, so back finds it already open.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        // The activity stays open because back was spent closing the drawer.
        assertFalse(home.isFinishing());
    }

    @Test
    public void bottomTabsSwapTheFrame() throws Exception {
        HomeActivityBTMDrawer home = openHome(false);
        // Clicking ll_setting both shows GeneralFragment and selects the bottom bar's settings
        // item.
        home.findViewById(R.id.ll_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GeneralFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.framelayout).getClass());
        assertEquals(R.id.navigationSettings, home.bottomNavigation.getSelectedItemId());
        int[] tabs = {R.id.navigationHome, R.id.navigationWhatsNew, R.id.navigationEvents, R.id.navigationPress, R.id.navigationSettings};
        Class<?>[] shown = {V2HomeFragment.class, WhatsNewFragment.class, EventsHolidaysFragmentCal.class, HomeTabNewsFragment.class, GeneralFragment.class};
        // tabs[i] pairs with shown[i] by index, so the two arrays must keep the same length and
        // order.
        for (int i = 0; i < tabs.length; i++) {
            home.bottomNavigation.setSelectedItemId(tabs[i]);
            // Fragment transactions committed with commit() run later on the main looper, so it is
            // idled before the frame is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], home.getSupportFragmentManager().findFragmentById(R.id.framelayout).getClass());
        }
    }

    @Test
    public void profilePromptStoresTheProfile() throws Exception {
        // firstLogin stores INIT_PRO "0", so home opens the profile prompt.
        openHome(true);
        Dialog prompt = ShadowDialog.getLatestDialog();
        TextView dob = prompt.findViewById(R.id.en_dob);
        dob.performClick();
        // Clicking the date field opens a date picker, which is now the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero here, so index 2 is March and appears as 03 in the day-month-year
        // text.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-03-1990", dob.getText().toString());
        ((Spinner) prompt.findViewById(R.id.spinDistrict)).setSelection(3);
        ((ViewGroup) prompt.findViewById(R.id.mstbGender)).getChildAt(0).performClick();
        // Submit ends by setting INIT_PRO to "1", so the test waits on that flag and only then
        // reads the other stored fields.
        prompt.findViewById(R.id.submitProfileDetails).performClick();
        Backend.await(() -> "1".equals(prefs.getString("INIT_PRO", "")));
        // Spinner position 3 is stored as Faridabad, and the gender control's first child as "M".
        assertEquals("Faridabad", prefs.getString("District", ""));
        assertEquals("M", prefs.getString("SEX", ""));
        assertEquals("05-03-1990", prefs.getString("AGE", ""));
        assertTrue(!prompt.isShowing());
    }

    @Test
    public void profilePromptAsksForDateThenDistrict() throws Exception {
        openHome(true);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Checks run in order, birth date before district; each failure toasts and leaves INIT_PRO
        // at "0".
        prompt.findViewById(R.id.submitProfileDetails).performClick();
        assertEquals("Enter valid date of birth !", ShadowToast.getTextOfLatestToast());
        ((TextView) prompt.findViewById(R.id.en_dob)).setText("05-03-1990");
        prompt.findViewById(R.id.submitProfileDetails).performClick();
        assertEquals("Select valid district !", ShadowToast.getTextOfLatestToast());
        assertEquals("0", prefs.getString("INIT_PRO", ""));
        // Skip sets INIT_PRO to "1" with no profile stored and closes the prompt.
        prompt.findViewById(R.id.skipProfileUpdate).performClick();
        assertEquals("1", prefs.getString("INIT_PRO", ""));
        assertTrue(!prompt.isShowing());
    }
}
