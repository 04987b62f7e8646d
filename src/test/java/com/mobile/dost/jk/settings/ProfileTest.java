/*
 * Tests the profile screens. ProfileActivity shows the stored profile and opens the edit form.
 * CompleteProfileActivity takes a name, a date from a picker, a gender and a district, saves them
 * on the server and in the preferences, or refuses bad input with toasts. Each test logs in
 * through Users with its own number first.
 */
package com.mobile.dost.jk.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Users;
import com.mobile.dost.jk.activities.profile.CompleteProfileActivity;
import com.mobile.dost.jk.activities.profile.ProfileActivity;
import com.mobile.dost.jk.model.VerifyedUserModel;
import com.mobile.dost.jk.utils.MobileDost;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The same preferences the screens read, so values written here are what they show.
     */
    private final SharedPreferences prefs = MobileDost.getInstance().getPrefrences();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStoredProfileAndOpensTheForm() throws Exception {
        Users.logIn(backend, "9811100002", "Ravi");
        // SEX "M" must appear as "Male"; District and AGE are shown unchanged.
        prefs.edit().putString("District", "Hisar").putString("SEX", "M").putString("AGE", "05-03-1990").apply();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        assertEquals("Ravi", text(profile, R.id.userName));
        assertEquals("9811100002", text(profile, R.id.userMobile));
        assertEquals("Hisar", text(profile, R.id.familyAddress));
        assertEquals("Male", text(profile, R.id.userGender));
        assertEquals("05-03-1990", text(profile, R.id.userdob));
        profile.findViewById(R.id.update_profile).performClick();
        assertEquals(CompleteProfileActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formUpdatesTheServerAndThePrefs() throws Exception {
        Users.logIn(backend, "9811100003", "Meena");
        CompleteProfileActivity form = Robolectric.buildActivity(CompleteProfileActivity.class).setup().get();
        // The name field starts filled with the name given at login.
        assertEquals("Meena", text(form, R.id.en_name));

        ((EditText) form.findViewById(R.id.en_name)).setText("Meena Devi");
        form.findViewById(R.id.en_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (1990, 2, 5) is 5 March and is shown as "05-03-1990".
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the OK click posts, so the date text is set before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-03-1990", text(form, R.id.en_dob));
        MultiStateToggleButton gender = form.findViewById(R.id.mstbGender);
        // The second toggle child is the choice stored as "F".
        gender.getChildAt(1).performClick();
        ((Spinner) form.findViewById(R.id.spinDistrict)).setSelection(5);
        form.findViewById(R.id.submitProfileDetails).performClick();
        // INIT_PRO becomes "1" only after the server answers, so the checks below wait for it.
        Backend.await(() -> "1".equals(prefs.getString("INIT_PRO", null)));

        assertEquals("Updated Successfully !", ShadowToast.getTextOfLatestToast());
        assertEquals("Meena Devi", prefs.getString("Name", ""));
        assertEquals("Hisar", prefs.getString("District", ""));
        assertEquals("F", prefs.getString("SEX", ""));
        assertEquals("05-03-1990", prefs.getString("AGE", ""));
        // Reads the profile back from the server, so the update is checked beyond the local
        // preferences.
        VerifyedUserModel.DataEntity held = Users.verify(backend, "9811100003", "");
        assertEquals("Meena Devi", held.getName());
        assertEquals("Hisar", held.getAddress());
        assertEquals("F", held.getGender());
        assertEquals("05-03-1990", held.getDOB());
    }

    @Test
    public void refusesAnEmptyNameThenAMissingDistrict() throws Exception {
        Users.logIn(backend, "9811100004", "Kiran");
        // AGE is set so the only missing inputs are the name and the district.
        prefs.edit().putString("AGE", "01-01-1980").apply();
        CompleteProfileActivity form = Robolectric.buildActivity(CompleteProfileActivity.class).setup().get();

        ((EditText) form.findViewById(R.id.en_name)).setText("");
        form.findViewById(R.id.submitProfileDetails).performClick();
        assertEquals("Enter valid name !", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.en_name)).setText("Kiran");
        form.findViewById(R.id.submitProfileDetails).performClick();
        // The name is checked before the district, so each toast appears only once the earlier
        // field is valid.
        assertEquals("Select valid district !", ShadowToast.getTextOfLatestToast());
        // A refused form writes nothing, so INIT_PRO stays absent.
        assertEquals(null, prefs.getString("INIT_PRO", null));
    }
}
