/*
 * Hosts DPRONewsFragment in a bare AppCompatActivity, waits for its list to fill from the server,
 * and checks that tapping a row of the full list and tapping a filtered search result both start
 * the detail screen with the entry's id. The detail activity is then built from the first intent,
 * and its heading and description are awaited and compared with the served entry.
 */
package com.mobile.dost.jk.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Taps;
import com.mobile.dost.jk.activities.news.DPRONewsDetailActivity;
import com.mobile.dost.jk.activities.news.DPRONewsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DPRO news: nothing in the app hosts the fragment, so a plain activity does. */
@RunWith(RobolectricTestRunner.class)
public class DproNewsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsAndOpensNews() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DPRONewsFragment news = new DPRONewsFragment();
        // commitNow attaches the fragment at once, so its recyclerView field is already set on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        RecyclerView list = news.recyclerView;
        // The adapter is only present once the server's three entries have arrived.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        Taps.tapRow(list, 2);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("503", next.getStringExtra("id"));
        // A search result opens itself, not the full list's row at its position.
        ((EditText) news.requireView().findViewById(R.id.searchKeyword)).setText("bus");
        // After filtering to "bus" the only row sits at position 0, yet it must carry id 503, the
        // entry the full list showed at position 2.
        Taps.tapRow(list, 0);
        assertEquals("503", shadowOf(host).getNextStartedActivity().getStringExtra("id"));
        DPRONewsDetailActivity detail = Robolectric.buildActivity(DPRONewsDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.newsHeadingText);
        // The heading stays empty until the detail screen's own answer arrives, so its text is
        // awaited before comparing.
        Backend.await(() -> title.getText().length() > 0);
        assertEquals("New bus routes announced", title.getText().toString());
        assertEquals("Five new bus routes connect the district headquarters with outlying villages.",
                ((TextView) detail.findViewById(R.id.newsDescText)).getText().toString().trim());
    }
}
