/*
 * Tests FeedbackActivity: its department and service spinners fill from the backend, the locate
 * button writes an address into the form, and submission is refused or accepted with toasts.
 * Submitted feedback is read back through the app's own API client. A Geocoder shadow registered
 * for the class returns one known address for the test's coordinates. A system property set before
 * the class and cleared after it switches Robolectric to real spinner selection, which the order
 * of selections below depends on.
 */
package com.mobile.dost.jk.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Users;
import com.mobile.dost.jk.model.RatingReviewModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.v2.activityies.FeedbackActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FeedbackFormTest.KnownAddressGeocoder.class)
public class FeedbackFormTest {
    @Rule
    public Backend backend = new Backend();

    /** A geocoder that knows the test's fix: Robolectric's own keeps its answers per instance, and the screen makes its own. */
    @Implements(Geocoder.class)
    public static class KnownAddressGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Reporting a geocoder as present lets the screen go on to geocoding.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "Sector 12, Karnal");
            // Exact double comparison works because the test stores these same literals in the
            // Location; any other point, and maxResults, yield an empty list.
            return latitude == 29.69 && longitude == 76.99 ? List.of(address) : List.of();
        }
    }

    /**
     * Robolectric's own spinner selection tells the listener at once and again at the next layout,
     * so a department would load its services twice and the second answer would undo the service
     * picked in between; the real selection tells it once, at layout, as on a phone.
     */
    @BeforeClass
    public static void realSpinnerSelection() {
        // Set before any test in the class builds a spinner.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void robolectricSpinnerSelection() {
        // Cleared so later test classes in the same JVM get Robolectric's default selection.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void fillsSpinnersLocatesAndStoresTheFeedback() throws Exception {
        // The returned id is the user whose rating history is queried at the end.
        String id = Users.logIn(backend, "9811100005", "Sunil");
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted, so the locate button can read the provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.69);
        fix.setLongitude(76.99);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The GPS provider is enabled and holds the test's coordinates as its last known location,
        // with a current time.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Spinner departments = form.findViewById(R.id.spnDepartment);
        Spinner services = form.findViewById(R.id.spnService);
        // Position 0 is the prompt, so a count above 1 means departments have arrived.
        Backend.await(() -> departments.getCount() > 1);
        assertEquals("Revenue Department", departments.getItemAtPosition(1));
        departments.setSelection(1);
        // Selecting a department loads its services asynchronously, so this waits past the prompt
        // row again.
        Backend.await(() -> services.getCount() > 1);
        assertEquals("Income Certificate", services.getItemAtPosition(1));
        services.setSelection(1);

        form.findViewById(R.id.locate).performClick();
        EditText address = form.findViewById(R.id.location);
        // Locating is asynchronous; the address appears once the shadow geocoder has answered.
        Backend.await(() -> address.getText().length() > 0);
        assertEquals("Sector 12, Karnal", address.getText().toString());

        form.findViewById(R.id.submitRating).performClick();
        // With department, service and address all set, empty remarks are still refused.
        assertEquals("Please enter valid Remarks", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.remarksValue)).setText("Quick service");
        form.findViewById(R.id.submitRating).performClick();
        Backend.await(() -> "Submitted Successfully !".equals(ShadowToast.getTextOfLatestToast()));

        HashMap<String, String> q = new HashMap<>();
        q.put("Sub_Service_id", "1001");
        // Sub_Service_id "1001" filters the stored history; exactly one record with these remarks
        // shows the form stored one submission.
        RatingReviewModel held = ApiClient.getClientAuthentication().create(APIInterface.class).ratingHistory(id, q).execute().body();
        assertEquals(1, held.getData().size());
        assertEquals("Quick service", held.getData().get(0).getRemarks());
    }

    @Test
    public void aServiceOfNoListOrOfAnEarlierDepartmentIsNotSent() throws Exception {
        // The Health department offers no services today.
        backend.restartWith(data -> data.getAsJsonArray("subServices").asList()
                .removeIf(service -> service.getAsJsonObject().get("DeptId").getAsString().equals("2")));
        Users.logIn(backend, "9811100006", "Meena");
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Spinner departments = form.findViewById(R.id.spnDepartment);
        Spinner services = form.findViewById(R.id.spnService);
        Backend.await(() -> departments.getCount() > 1);
        ((EditText) form.findViewById(R.id.location)).setText("Sector 12, Karnal");
        ((EditText) form.findViewById(R.id.remarksValue)).setText("Quick service");

        // After a service of the Revenue department, Health brings none: the form asks for one.
        departments.setSelection(1);
        Backend.await(() -> services.getCount() > 1);
        services.setSelection(1);
        departments.setSelection(2);
        // Waits until the service spinner has lost its adapter and the loading dialog is closed.
        Backend.await(() -> services.getAdapter() == null && !ShadowDialog.getLatestDialog().isShowing());
        form.findViewById(R.id.submitRating).performClick();
        // The service picked under Revenue is not kept once Health is chosen.
        assertEquals("Please select valid service", ShadowToast.getTextOfLatestToast());

        // Picked offline, a department is not taken: the form goes back to the prompt.
        departments.setSelection(1);
        Backend.await(() -> services.getCount() > 1);
        services.setSelection(1);
        ConnectivityManager connectivity = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        departments.setSelection(3);
        // Runs the selection callback while still offline, so its toast is already posted when
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        network.setActiveNetworkInfo(online);
        form.findViewById(R.id.submitRating).performClick();
        // The department picked offline was dropped, so submitting is refused on the department.
        assertEquals("Please select valid department", ShadowToast.getTextOfLatestToast());
    }
}
