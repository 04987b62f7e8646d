/*
 * Drives two server-fed list screens, downloads and government apps, through one shared routine.
 * The routine loads the list, checks a row's label, edits one field of the server's JSON, pulls to
 * refresh, taps the row and returns the address the tap hands to an outside app. The other tests
 * check that a download row bound with no image shows the gray placeholder drawable. They also
 * check that with no active network the downloads screen toasts the no-internet text and sets no
 * adapter.
 */
package com.mobile.dost.jk.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Rows;
import com.mobile.dost.jk.Taps;
import com.mobile.dost.jk.activities.DownloadActivityViewOnly;
import com.mobile.dost.jk.adapter.RecycleAdapter_DownloadAdapter;
import com.mobile.dost.jk.model.DownloadModel;
import com.mobile.dost.jk.v2.activityies.GovernmentAppsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Waits for the screen's list, checks a row's label, has the server change its data, pulls to
     * refresh (the list reloads and the spinner stops) and taps the row; returns the address opened.
     */
    private String listAndTap(Activity screen, int rows, int position, int labelId, String label, Consumer<JsonObject> change) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerviewServices);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(label, Rows.text(list, position, labelId));
        // The first adapter is kept so the wait after the pull can spot the reload by identity; a
        // row count alone could not tell the old data from the new, since both have the same rows.
        RecyclerView.Adapter<?> first = list.getAdapter();
        // The edit must be applied before the pull so the refresh fetches the changed data;
        // swapped, the tap would still return the old address.
        backend.restartWith(change);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefresh);
        // Taps.pull turns the spinner on and calls the listener directly, so the isRefreshing
        // check below shows the screen's own refresh handling turned it off again.
        Taps.pull(swipe);
        Backend.await(() -> list.getAdapter() != first);
        assertFalse(swipe.isRefreshing());
        // Tapping only after the reload proves the click reads the row's current data, not data
        // captured at first load.
        Taps.tapRow(list, position);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    @Test
    public void downloadsListAndATapOpensTheFileTheServerNowGives() throws Exception {
        DownloadActivityViewOnly screen = Robolectric.buildActivity(DownloadActivityViewOnly.class).setup().get();
        // Row 1 of the three downloads matches index 1 of the "downloads" array, so the expected
        // address is exactly the download_url the change writes.
        assertEquals("https://example.org/downloads/holiday-list-2027.pdf",
                listAndTap(screen, 3, 1, R.id.title, "Holiday List", data -> data.getAsJsonArray("downloads").get(1)
                        .getAsJsonObject().addProperty("download_url", "https://example.org/downloads/holiday-list-2027.pdf")));
    }

    @Test
    public void aRecycledDownloadRowWithoutAnImageShowsThePlaceholder() {
        // The JSON holds only a title, so every other field of the entity, the image included, is
        // left unset.
        DownloadModel.DataEntity guide = new Gson().fromJson("{\"Eng_title\": \"User Guide\"}", DownloadModel.DataEntity.class);
        assertEquals(R.drawable.gray_rect, Rows.rebindImage(
                new RecycleAdapter_DownloadAdapter(RuntimeEnvironment.getApplication(), List.of(guide)), R.id.image));
    }

    @Test
    public void governmentAppsListAndATapOpensTheApp() throws Exception {
        GovernmentAppsActivity screen = Robolectric.buildActivity(GovernmentAppsActivity.class).setup().get();
        // Position 2 matches index 2 of "governmentApps", whose App_Url the change replaces.
        assertEquals("https://example.org/apps/health-card-2",
                listAndTap(screen, 3, 2, R.id.textService, "Health Card", data -> data.getAsJsonArray("governmentApps").get(2)
                        .getAsJsonObject().addProperty("App_Url", "https://example.org/apps/health-card-2")));
    }

    @Test
    public void withoutANetworkTheDownloadsScreenSaysSoAndListsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // This must come before setup(), since the assertions read the toast and the adapter
        // straight after it.
        shadowOf(cm).setActiveNetworkInfo(null);
        DownloadActivityViewOnly screen = Robolectric.buildActivity(DownloadActivityViewOnly.class).setup().get();
        assertEquals(screen.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // A null adapter shows no list was built at all, not merely an empty one.
        assertNull(((RecyclerView) screen.findViewById(R.id.recyclerviewServices)).getAdapter());
    }
}
