/*
 * Opens the sub-service list for category 201 and checks where a tap leads. In the full list, a
 * per-row flag sends a row either to the in-app web view or to an outside app, while a row in a
 * search result always opens the web view. It also checks that a search with no match shows the
 * no-record toast, hides the progress bar and keeps the three-row list. The @Before method waits
 * for the first adapter, so every test starts with the full list loaded.
 */
package com.mobile.dost.jk.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Rows;
import com.mobile.dost.jk.Taps;
import com.mobile.dost.jk.activities.SubServiceDetailActivity;
import com.mobile.dost.jk.activities.WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubServiceDetailActivityTest {
    @Rule
    public Backend backend = new Backend();
    private SubServiceDetailActivity screen;
    private RecyclerView list;

    @Before
    public void openCertificates() {
        // "subService" selects the category the screen loads, and "serviceNameE" is the title the
        // first test reads back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubServiceDetailActivity.class)
                .putExtra("subService", "201").putExtra("serviceNameE", "Certificates");
        screen = Robolectric.buildActivity(SubServiceDetailActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.recyclerviewServices);
        Backend.await(() -> list.getAdapter() != null);
    }

    @Test
    public void listsTheSubServicesAndSearchesThem() {
        assertEquals("Certificates", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Domicile Certificate", Rows.text(list, 1, R.id.textService));
        Taps.tapRow(list, 1);
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/services/domicile-certificate", web.getStringExtra("mUrl"));
        // The web view receives the row's own service id along with its address.
        assertEquals("1002", web.getStringExtra("serviceID"));
        // A flag other than "1" hands the address to an outside app.
        Taps.tapRow(list, 2);
        Intent outside = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.org/services/category-certificate", outside.getDataString());

        // A result opens itself in the web view, whatever its flag.
        RecyclerView.Adapter<?> full = list.getAdapter();
        ((EditText) screen.findViewById(R.id.edittext)).setText("category");
        // Typing alone starts this search; the wait needs a new adapter and exactly one row,
        // because the old adapter already has rows.
        Backend.await(() -> list.getAdapter() != full && list.getAdapter().getItemCount() == 1);
        assertEquals("Category Certificate", Rows.text(list, 0, R.id.textService));
        // The item that opened an outside app as row 2 of the full list opens the web view as row
        // 0 of the result, with the same id 1003.
        Taps.tapRow(list, 0);
        web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("1003", web.getStringExtra("serviceID"));
    }

    @Test
    public void aSearchWithNoMatchSaysNoRecordAndKeepsTheList() {
        ((EditText) screen.findViewById(R.id.edittext)).setText("passport");
        // Unlike the typed search above, this one is started by the search button.
        screen.findViewById(R.id.searchDept).performClick();
        Backend.await(() -> screen.getString(R.string.no_record).equals(ShadowToast.getTextOfLatestToast()));
        // Both waits are needed, since the toast and the progress bar can change at different
        // moments, and the row count is read only once loading has ended.
        Backend.await(() -> screen.progressBar.getVisibility() == View.GONE);
        // The three rows still shown prove a search with no result leaves the earlier list in
        // place.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
