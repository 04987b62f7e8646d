/*
 * Tests the department and beneficiary lists (SubServicesV2), the service lists behind them
 * (SubServicesDBV2) and the hand-off from a service search to an outside portal. Each test builds
 * a screen with the extras the app passes, types into its search box or taps a row, and waits for
 * the list to reach an exact row count, because rows arrive asynchronously. The expected rows come
 * from the data held by the Backend rule's server. tapToServices chains the two screens by
 * building the second from the intent the first one recorded. The last test decrypts the portal
 * intent's query using a token read by reflection from that server.
 */
package com.mobile.dost.jk.services;

import static com.mobile.dost.jk.services.AllServicesTest.awaitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static java.nio.charset.StandardCharsets.UTF_8;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Rows;
import com.mobile.dost.jk.Taps;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.activityies.SubServicesDBV2;
import com.mobile.dost.jk.v2.activityies.SubServicesV2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendServer;

/** Departments and beneficiaries (SubServicesV2), their services (SubServicesDBV2) and the Saral hand-off. */
@RunWith(RobolectricTestRunner.class)
public class SubServicesTest {
    /**
     * Applied around every test; openSealed reads its server field directly.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void english() {
        // Runs before each screen is built, so the titles and rows compared below are the English
        // ones.
        MobileDost.getInstance().getPrefrences().edit().putString("lang", "E").apply();
    }

    /**
     * serviceNameH is left empty because only English text is checked; setup() takes the screen
     * through create, start and resume, but its rows may still be loading when it returns.
     */
    private static <T extends Activity> T open(Class<T> screen, String subService, String name, String masterStatus) {
        Intent intent = new Intent().putExtra("subService", subService).putExtra("serviceNameE", name)
                .putExtra("serviceNameH", "").putExtra("MasterStatus", masterStatus);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The position must already be laid out, so callers read rows only after awaitRows has seen
     * them.
     */
    private static String row(RecyclerView list, int position) {
        return Rows.text(list, position, R.id.textService);
    }

    /** Opens the row's screen as the app does and returns it once its list has the given rows. */
    private static SubServicesDBV2 tapToServices(SubServicesV2 screen, int position, String id, String name, String masterStatus, int rows) {
        // Under Robolectric a tap only records the intent; nothing starts until the test builds
        // the screen from it.
        Taps.tapRow(screen.findViewById(R.id.recyclerviewServices), position);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Checking every extra here makes a wrong id fail at the tap, not later as an empty or
        // wrong list.
        assertEquals(SubServicesDBV2.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("subService"));
        assertEquals(name, next.getStringExtra("serviceNameE"));
        assertEquals(masterStatus, next.getStringExtra("MasterStatus"));
        // Built from the recorded intent, so the second screen receives exactly what the tap sent.
        SubServicesDBV2 services = Robolectric.buildActivity(SubServicesDBV2.class, next).setup().get();
        assertEquals(name, ((TextView) services.findViewById(R.id.title)).getText().toString());
        // Waits for exactly the given count, so extra or missing rows also fail.
        awaitRows(services, R.id.recyclerviewServices, rows);
        return services;
    }

    @Test
    public void departmentListsAndOpensItsServices() {
        // With "0" for both the id and the mode there are six departments; row 3 carries id "4"
        // and mode "0" on to Transport's two services, checked in order.
        SubServicesV2 departments = open(SubServicesV2.class, "0", "All Departmental services", "0");
        awaitRows(departments, R.id.recyclerviewServices, 6);
        SubServicesDBV2 services = tapToServices(departments, 3, "4", "Transport Department", "0", 2);
        RecyclerView list = services.findViewById(R.id.recyclerviewServices);
        assertEquals("Learner Licence", row(list, 0));
        assertEquals("Vehicle Registration Details", row(list, 1));
    }

    @Test
    public void beneficiaryListsAndOpensItsServices() {
        // Id "302" with mode "1" lists five groups; row 0, Farmers, passes id "1" and keeps mode
        // "1".
        SubServicesV2 beneficiaries = open(SubServicesV2.class, "302", "Beneficiary Schemes", "1");
        awaitRows(beneficiaries, R.id.recyclerviewServices, 5);
        SubServicesDBV2 services = tapToServices(beneficiaries, 0, "1", "Farmers", "1", 2);
        ((EditText) services.findViewById(R.id.edittext)).setText("soil");
        // Typing alone filters the two services to one, with no button press.
        assertEquals("Soil Health Card", row(awaitRows(services, R.id.recyclerviewServices, 1), 0));
    }

    @Test
    public void departmentSearchHidesItsBarAndEmptiesOnNoMatch() {
        SubServicesV2 departments = open(SubServicesV2.class, "0", "All Departmental services", "0");
        awaitRows(departments, R.id.recyclerviewServices, 6);
        ((EditText) departments.findViewById(R.id.edittext)).setText("health");
        // Typing narrows the six rows to one locally; the button then starts a search whose
        // progress bar must be gone before the row is read.
        awaitRows(departments, R.id.recyclerviewServices, 1);
        departments.findViewById(R.id.searchDept).performClick();
        Backend.await(() -> departments.progressBar.getVisibility() == View.GONE);
        assertEquals("Health and Family Welfare Department", row(departments.findViewById(R.id.recyclerviewServices), 0));
        // The search bar's own progress view is hidden again once the search ends.
        assertEquals(View.GONE, departments.findViewById(R.id.searchProgress).getVisibility());

        ((EditText) departments.findViewById(R.id.edittext)).setText("zzz");
        departments.findViewById(R.id.searchDept).performClick();
        // For departments, a button search with no match leaves zero rows.
        awaitRows(departments, R.id.recyclerviewServices, 0);
    }

    @Test
    public void withoutAModeTheServicesListAndTheirSearchRuns() {
        // No serviceNameH or MasterStatus extra is given, so this covers the screen's path for an
        // intent without a mode.
        Intent intent = new Intent().putExtra("subService", "201").putExtra("serviceNameE", "Certificates");
        SubServicesV2 services = Robolectric.buildActivity(SubServicesV2.class, intent).setup().get();
        awaitRows(services, R.id.recyclerviewServices, 3);
        ((EditText) services.findViewById(R.id.edittext)).setText("income");
        assertEquals("Income Certificate", row(awaitRows(services, R.id.recyclerviewServices, 1), 0));
    }

    @Test
    public void beneficiarySearchKeepsListOnNoMatch() {
        SubServicesV2 beneficiaries = open(SubServicesV2.class, "302", "Beneficiary Schemes", "1");
        awaitRows(beneficiaries, R.id.recyclerviewServices, 5);
        EditText text = beneficiaries.findViewById(R.id.edittext);
        // Typing "stud" narrows the five groups to Students.
        text.setText("stud");
        awaitRows(beneficiaries, R.id.recyclerviewServices, 1);
        text.setText("zzz");
        beneficiaries.findViewById(R.id.searchDept).performClick();
        Backend.await(() -> beneficiaries.progressBar.getVisibility() == View.GONE);
        // Unlike the department search, a beneficiary search with no match keeps the one row
        // already shown.
        assertEquals("Students", row(beneficiaries.findViewById(R.id.recyclerviewServices), 0));
    }

    @Test
    public void serviceSearchWithoutMatchSaysNoRecord() {
        SubServicesDBV2 services = open(SubServicesDBV2.class, "4", "Transport Department", "0");
        awaitRows(services, R.id.recyclerviewServices, 2);
        ((EditText) services.findViewById(R.id.edittext)).setText("zzz");
        // Typing "zzz" raises the no_record toast, but the adapter still holds both rows.
        Backend.await(() -> services.getString(R.string.no_record).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, ((RecyclerView) services.findViewById(R.id.recyclerviewServices)).getAdapter().getItemCount());
    }

    @Test
    public void saralRowOfASearchHandsOffToThePortal() throws Exception {
        // Opened offline, so the search's own rows are the only ones listening for taps.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the screen has opened.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        SubServicesDBV2 services = open(SubServicesDBV2.class, "1", "Revenue Department", "0");
        // The toast shows the first load was refused, so no list rows exist before the search.
        assertEquals(services.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // Restored before typing, so the search reaches the server.
        network.setActiveNetworkInfo(online);
        ((EditText) services.findViewById(R.id.edittext)).setText("domicile");
        Taps.tapRow(awaitRows(services, R.id.recyclerviewServices, 1), 0);
        // The hand-off is asynchronous; peek waits without consuming, and getNextStartedActivity
        // below takes the intent.
        Backend.await(() -> shadowOf(services).peekNextStartedActivity() != null);

        Intent view = shadowOf(services).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri portal = view.getData();
        // The URL must be the saral_portal_url resource followed directly by its query string.
        assertTrue(portal.toString().startsWith(services.getString(R.string.saral_portal_url) + "?"));
        String reference = portal.getQueryParameter("reference_no");
        // reference_no travels in clear; the decrypted JSON must repeat the same reference next to
        // the service id and both header values.
        JsonObject details = JsonParser.parseString(openSealed(reference, portal.getQueryParameter("encrypted_details"))).getAsJsonObject();
        assertEquals(reference, details.get("reference_no").getAsString());
        assertEquals("502", details.get("service_id").getAsString());
        assertEquals("hp1-rev", details.get("header_param1").getAsString());
        assertEquals("hp2-rev-dom", details.get("header_param2").getAsString());
    }

    /** Opens the stand-in's sealed details with the token it issued for that reference number. */
    @SuppressWarnings("unchecked")
    private String openSealed(String reference, String sealed) throws Exception {
        // The private field maps issued tokens to reference numbers, so the token is the key whose
        // value matches; orElseThrow fails the test if none was issued.
        Field issued = BackendServer.class.getDeclaredField("saralTokens");
        issued.setAccessible(true);
        String token = ((Map<String, String>) issued.get(backend.server)).entrySet().stream()
                .filter(e -> e.getValue().equals(reference)).findFirst().orElseThrow().getKey();
        // URL-safe Base64; the first 12 bytes are the GCM nonce, the rest is ciphertext followed
        // by a 128-bit tag.
        byte[] bytes = Base64.getUrlDecoder().decode(sealed);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The key is the SHA-256 of the token's UTF-8 bytes, so it is always 32 bytes, giving
        // AES-256.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(token.getBytes(UTF_8)), "AES"),
                new GCMParameterSpec(128, bytes, 0, 12));
        // For a 40-byte blob, 28 bytes from offset 12 are decrypted: 12 bytes of text and a
        // 16-byte tag; a wrong token makes doFinal throw on the tag check.
        return new String(cipher.doFinal(bytes, 12, bytes.length - 12), UTF_8);
    }
}
