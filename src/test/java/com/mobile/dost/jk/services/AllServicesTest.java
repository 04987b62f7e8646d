/*
 * Opens AllServicesActivityV2 with the extras V2HomeFragment passes, a category number in
 * "mValues" and its titles, and checks the services it lists from the server. Tests follow a row
 * to SubServicesV2 or a web page, search by typing and by button, leave out another state's
 * service from a changed server answer, place a phone call after a permission request through
 * Dexter's screen, and show a placeholder when a rebound cell has no image. awaitRows is the
 * shared wait: it returns the list once its adapter holds the expected count.
 */
package com.mobile.dost.jk.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;
import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Rows;
import com.mobile.dost.jk.Taps;
import com.mobile.dost.jk.activities.WebViewActivity;
import com.mobile.dost.jk.adapter.RecycleAdapterAllServices;
import com.mobile.dost.jk.model.AllServiceModel;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.activityies.AllServicesActivityV2;
import com.mobile.dost.jk.v2.activityies.SubServicesV2;
import com.mobile.dost.jk.v2.adapters.AllServicesAdapterV2;
import com.mobile.dost.jk.v2.models.AllServiceApiDataModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The services of one home category (AllServicesActivityV2), as V2HomeFragment opens it. */
@RunWith(RobolectricTestRunner.class)
public class AllServicesTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void english() {
        // Every test starts with English chosen, so the English service names are the ones
        // compared.
        MobileDost.getInstance().getPrefrences().edit().putString("lang", "E").apply();
    }

    static RecyclerView awaitRows(Activity activity, int listId, int rows) {
        RecyclerView list = activity.findViewById(listId);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static AllServicesActivityV2 category(String values, String title) {
        Intent intent = new Intent().putExtra("mTitle", title).putExtra("mTitleH", "ई-सेवाएं").putExtra("mValues", values);
        return Robolectric.buildActivity(AllServicesActivityV2.class, intent).setup().get();
    }

    @Test
    public void categoryListsItsServicesAndOpensSubServices() {
        AllServicesActivityV2 activity = category("2", "e-Services");
        assertEquals("e-Services", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // Category 2 lists five services, and the first one opens its sub-services.
        Taps.tapRow(awaitRows(activity, R.id.recyclerviewDepartments, 5), 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubServicesV2.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("subService"));
        assertEquals("Certificates", next.getStringExtra("serviceNameE"));
        // MasterStatus carries the category number, the same "2" the screen was opened with.
        assertEquals("2", next.getStringExtra("MasterStatus"));

        // The sub-services of that service; a row that is not a Saral service opens its web page.
        SubServicesV2 sub = Robolectric.buildActivity(SubServicesV2.class, next).setup().get();
        Taps.tapRow(awaitRows(sub, R.id.recyclerviewServices, 3), 2);
        Intent web = shadowOf(sub).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/services/category-certificate", web.getStringExtra("mUrl"));
        assertEquals("Category Certificate", web.getStringExtra("sName"));
        assertEquals("1003", web.getStringExtra("serviceID"));
    }

    @Test
    public void typingSearchesTheCategory() {
        AllServicesActivityV2 activity = category("2", "e-Services");
        awaitRows(activity, R.id.recyclerviewDepartments, 5);
        ((EditText) activity.findViewById(R.id.edittext)).setText("land");
        // Typing filters the list without the search button; "land" leaves one row.
        RecyclerView list = awaitRows(activity, R.id.recyclerviewDepartments, 1);
        assertEquals("Land Records", Rows.text(list, 0, R.id.name));
        // The result opens itself, not the full list's row at its position.
        Taps.tapRow(list, 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // 204 is that service's own id, which proves the filtered row at position 0 opens itself.
        assertEquals("204", web.getStringExtra("serviceID"));
    }

    @Test
    public void searchButtonRefusesNoMatchAndEmptyText() {
        AllServicesActivityV2 activity = category("1", "Emergency Services");
        awaitRows(activity, R.id.recyclerviewDepartments, 5);
        EditText text = activity.findViewById(R.id.edittext);
        text.setText("zzz");
        // A keyword with no match shows no_record and keeps all five rows.
        activity.findViewById(R.id.searchDept).performClick();
        Backend.await(() -> activity.getString(R.string.no_record).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recyclerviewDepartments)).getAdapter().getItemCount());

        text.setText("");
        activity.findViewById(R.id.searchDept).performClick();
        // Empty text is refused with valid_values.
        assertEquals(activity.getString(R.string.valid_values), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherStatesServicesAreLeftOutAndTheRowsAfterThemOpenThemselves() throws Exception {
        // The server is restarted with its served data changed by this lambda, so the activity
        // reads the altered category.
        backend.restartWith(data -> {
            // Another state's web service, before Employment News, the category's last service.
            JsonArray services = data.getAsJsonArray("categories").get(2).getAsJsonObject().getAsJsonArray("oService");
            // Copies the fourth service, a web service, and gives the copy a new id and another
            // state's name.
            JsonObject other = services.get(3).getAsJsonObject().deepCopy();
            other.addProperty("Id", "307");
            other.addProperty("Service", "Haryana Services");
            // set puts the copy at index 5 and returns what was there, Employment News, which add
            // then appends, so the seven entries end with the other state's service at 5 and
            // Employment News at 6.
            services.add(services.set(5, other));
        });
        AllServicesActivityV2 activity = category("3", "Departments");
        // With the other state's service left out six rows show, and row 5 must open Employment
        // News with id 306, not the entry served at index 5.
        Taps.tapRow(awaitRows(activity, R.id.recyclerviewDepartments, 6), 5);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("306", web.getStringExtra("serviceID"));
        assertEquals("Employment News", web.getStringExtra("sName"));
    }

    @Test
    public void aCallAskedForAgainAfterADenialIsPlacedOnceGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // Marks CALL_PHONE as a permission the app should explain, as after an earlier denial.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        AllServicesActivityV2 activity = category("1", "Emergency Services");
        // The second emergency service is a phone service, so tapping it starts Dexter's
        // permission screen.
        Taps.tapRow(awaitRows(activity, R.id.recyclerviewDepartments, 5), 1);

        // Dexter asks through its own screen; the user allows the call this time.
        DexterActivity ask = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(ask).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Delivers the grant to Dexter's screen with the request code it used, so Dexter can
        // report the permission as granted.
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Once granted, the call to the service's number is started directly.
        assertEquals("tel:108", call.getDataString());
    }

    @Test
    public void aRecycledCellWithoutAnImageShowsThePlaceholder() {
        Application app = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        // An entry with only a name has no image, so its bound cell should show gray_rect.
        String landRecords = "{\"Service\": \"Land Records\"}";
        // The same entry is parsed into each adapter's model, and both the V2 adapter and the
        // older one must show the placeholder after rebinding.
        assertEquals(R.drawable.gray_rect, Rows.rebindImage(new AllServicesAdapterV2(app,
                List.of(gson.fromJson(landRecords, AllServiceApiDataModel.DataEntity.class))), R.id.imageAd));
        assertEquals(R.drawable.gray_rect, Rows.rebindImage(new RecycleAdapterAllServices(app,
                List.of(gson.fromJson(landRecords, AllServiceModel.DataEntity.class))), R.id.imageAd));
    }
}
