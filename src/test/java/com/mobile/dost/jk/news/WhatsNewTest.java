/*
 * Checks the what's-new list: with English chosen, WhatsNewFragment under a bare activity fills
 * three rows from the server, and tapping the second starts WhatsupFullView. That screen is then
 * built from the started intent and shows the entry's heading, description and date.
 */
package com.mobile.dost.jk.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Taps;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.v2.activityies.WhatsupFullView;
import com.mobile.dost.jk.v2.fragments.WhatsNewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What's new: the server's entries, and one opened in full. */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsAndOpensAnEntry() {
        // English is stored before the fragment is created, so the English texts checked below are
        // the ones shown.
        MobileDost.getInstance().getPrefrences().edit().putString("lang", "E").apply();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WhatsNewFragment whatsNew = new WhatsNewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, whatsNew).commitNow();
        RecyclerView list = whatsNew.requireView().findViewById(R.id.recyclerview);
        // The adapter only appears with the server's three entries.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        Taps.tapRow(list, 1);
        // Reads the tapped row's own title, tying the full view's heading below to that row.
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Scholarship portal open", ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WhatsupFullView.class.getName(), next.getComponent().getClassName());

        // Built from the intent the tap started; its texts are checked straight after setup,
        // without waiting.
        WhatsupFullView full = Robolectric.buildActivity(WhatsupFullView.class, next).setup().get();
        assertEquals("Scholarship portal open", ((TextView) full.findViewById(R.id.newsHeadingText)).getText().toString());
        assertEquals("Applications for post-matric scholarships are open until the end of next month.",
                ((TextView) full.findViewById(R.id.newsDescText)).getText().toString());
        assertEquals("2026-12-05", ((TextView) full.findViewById(R.id.newsDescDate)).getText().toString());
    }
}
