/*
 * Tests the settings list that GeneralFragment shows in a plain host activity after a login: which
 * screens its rows open, logout, and the app-rating dialog. Each test taps a row and reads either
 * the intent that Robolectric recorded or the latest dialog.
 */
package com.mobile.dost.jk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Users;
import com.mobile.dost.jk.Taps;
import com.mobile.dost.jk.activities.login.ChooseLanguageInner;
import com.mobile.dost.jk.activities.login.LoginActivity;
import com.mobile.dost.jk.activities.profile.ProfileActivity;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.fragments.GeneralFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The login id, checked against the ratings the server holds.
     */
    private String id;
    private AppCompatActivity activity;
    private RecyclerView list;

    @Before
    public void openTab() throws Exception {
        id = Users.logIn(backend, "9811100001", "Asha");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so the list can be found on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GeneralFragment()).commitNow();
        list = activity.findViewById(R.id.recyclerview);
    }

    private String nextScreen(int row) {
        Taps.tapRow(list, row);
        // Consumes the recorded intent, so each call sees only the screen opened by its own tap.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsFourRowsThatOpenProfileAndLanguage() {
        assertEquals(ProfileActivity.class.getName(), nextScreen(0));
        // Counted after the first tap, so the list still has four rows.
        assertEquals(4, list.getChildCount());
        assertEquals("Logout", ((TextView) list.getChildAt(3).findViewById(R.id.title)).getText().toString());
        assertEquals(ChooseLanguageInner.class.getName(), nextScreen(2));
    }

    @Test
    public void logoutConfirmedClearsPrefsAndOpensLogin() {
        Taps.tapRow(list, 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work of the confirmation, so the preferences are cleared and the
        // activity is finishing before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MobileDost.getInstance().getPrefrences().contains("Id"));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appRatingReachesTheServerAndSkipSendsNothing() {
        Taps.tapRow(list, 1);
        Dialog skipped = ShadowDialog.getLatestDialog();
        skipped.findViewById(R.id.skipRating).performClick();
        // Skip only closes the dialog; the server check below shows it sent nothing.
        assertFalse(skipped.isShowing());

        Taps.tapRow(list, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(4.5f);
        ((EditText) dialog.findViewById(R.id.remarksValue)).setText("Handy app");
        dialog.findViewById(R.id.submitRating).performClick();
        Backend.await(() -> !dialog.isShowing());

        assertEquals("Submitted Successfully !", ShadowToast.getTextOfLatestToast());
        // Exactly one rating means the skipped dialog sent none.
        assertEquals(1, backend.server.appRatings(id).size());
        Map<String, String> rating = backend.server.appRatings(id).get(0);
        // The server stores the rating as the text "4.5".
        assertEquals("4.5", rating.get("Rating"));
        assertEquals("Handy app", rating.get("Appfeedback"));
    }
}
