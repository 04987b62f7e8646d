/*
 * Covers the news tab's two pages, press releases and rebuttals, as HomeTabNewsFragment adds them
 * under a bare activity. page builds the tab, idles the main looper so its child pages are
 * attached, and returns the page of the wanted type; rows reads the adapter count, search types a
 * keyword and taps the search button, and openRow follows a tapped row to its detail screen. The
 * last test builds each detail screen from an entry fetched with the same client, finds the one
 * timer thread it starts, and checks that destroying the screen ends that thread.
 */
package com.mobile.dost.jk.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.Taps;
import com.mobile.dost.jk.activities.news.npr.NPRNewsDetailActivity;
import com.mobile.dost.jk.activities.news.npr.NPRRebuttalDetailActivity;
import com.mobile.dost.jk.activities.news.npr.fragment.HomeTabNewsFragment;
import com.mobile.dost.jk.activities.news.npr.fragment.TabNewsFragment;
import com.mobile.dost.jk.activities.news.npr.fragment.TabRebuttalFragment;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Set;

/** The news tab: press releases and rebuttals from the server, their searches and details. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Set by page and read by openRow and the pager checks, so page must run first in each test.
     */
    private AppCompatActivity host;

    /** The news tab as the home screen adds it; returns its page of the given type. */
    private Fragment page(Class<? extends Fragment> type) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeTabNewsFragment tab = new HomeTabNewsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Idling lets pending main-looper work run, so the child pages exist before the loop below
        // looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static int rows(RecyclerView list) {
        // No adapter yet counts as zero rows, so row-count waits can start before the first
        // answer.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void search(Fragment page, String keyword) {
        ((EditText) page.requireView().findViewById(R.id.searchKeyword)).setText(keyword);
        page.requireView().findViewById(R.id.searchItem).performClick();
    }

    /** Taps the row and opens the detail screen the app started, returning its description. */
    private CharSequence openRow(RecyclerView list, int position, Class<?> detail, String title) {
        Taps.tapRow(list, position);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(detail.getName(), next.getComponent().getClassName());
        // asSubclass turns the Class<?> into a type buildActivity accepts and throws if the class
        // is not an AppCompatActivity, so one helper serves both detail screens.
        AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(detail.asSubclass(AppCompatActivity.class), next).setup().get();
        assertEquals(title, ((TextView) screen.findViewById(R.id.newsHeadingText)).getText().toString());
        return ((TextView) screen.findViewById(R.id.newsDescText)).getText();
    }

    @Test
    public void pressReleasesListSearchRefreshAndOpen() throws Exception {
        TabNewsFragment page = (TabNewsFragment) page(TabNewsFragment.class);
        Backend.await(() -> rows(page.recyclerView) == 3);

        search(page, "");
        // An empty keyword is refused with a toast straight away, with no wait.
        assertEquals("Please enter keyword to search !", ShadowToast.getTextOfLatestToast());
        search(page, "no-such-news");
        Backend.await(() -> "No News Available for this keyword !".equals(ShadowToast.getTextOfLatestToast()));
        // A search with no match leaves the three rows already shown in place.
        assertEquals(3, rows(page.recyclerView));

        search(page, "scholarship");
        Backend.await(() -> rows(page.recyclerView) == 1);
        // Pulling to refresh drops the filter and reloads all three rows, so the next search
        // starts from the full list again.
        Taps.pull(page.requireView().findViewById(R.id.swipeRefresh));
        Backend.await(() -> rows(page.recyclerView) == 3);

        search(page, "scholarship");
        Backend.await(() -> rows(page.recyclerView) == 1);
        CharSequence text = openRow(page.recyclerView, 0, NPRNewsDetailActivity.class, "Scholarship applications open");
        assertEquals("Students can apply for post-matric scholarships online.", text.toString().trim());
    }

    @Test
    public void rebuttalsSearchAndOpen() {
        TabRebuttalFragment page = (TabRebuttalFragment) page(TabRebuttalFragment.class);
        // The strip above the pages names them; a tap on "Rebuttal" moves to the rebuttals.
        ViewPager pager = host.findViewById(R.id.newsPager);
        // The PagerTabStrip is the pager's first child; its children 1 and 2 hold the current and
        // next page titles.
        PagerTabStrip strip = (PagerTabStrip) pager.getChildAt(0);
        assertEquals("Press Release", ((TextView) strip.getChildAt(1)).getText().toString());
        TextView next = (TextView) strip.getChildAt(2);
        assertEquals("Rebuttal", next.getText().toString());
        // Tapping the next page's title moves the pager to page 1, the rebuttals.
        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        // The rebuttal page fills with the server's two entries.
        Backend.await(() -> rows(page.recyclerView) == 2);

        search(page, "no-such-rebuttal");
        Backend.await(() -> "No Rebuttals Available for this keyword !".equals(ShadowToast.getTextOfLatestToast()));

        search(page, "pension");
        Backend.await(() -> rows(page.recyclerView) == 1);
        CharSequence text = openRow(page.recyclerView, 0, NPRRebuttalDetailActivity.class, "Pension payments are on schedule");
        assertTrue(text.toString().startsWith("Old age pension payments"));
    }

    /** Opens the entry's detail screen, whose images turn on a timer, then leaves it: the timer stops. */
    private static void leaveDetail(Class<? extends AppCompatActivity> detail, Serializable entry) {
        // Timer threads alive before the screen starts; removing them from the later set leaves
        // only those this screen started.
        Set<Thread> before = Backend.timers();
        ActivityController<? extends AppCompatActivity> screen = Robolectric.buildActivity(detail,
                new Intent().putExtra("mainData", entry)).setup();
        Set<Thread> started = Backend.timers();
        started.removeAll(before);
        // Each detail screen must start exactly one timer, so iterator().next() below names it.
        assertEquals(1, started.size());
        // Runs the full teardown, giving the screen's pause, stop and destroy callbacks the chance
        // to cancel its timer.
        screen.pause().stop().destroy();
        Backend.await(() -> !started.iterator().next().isAlive());
    }

    @Test
    public void leavingADetailScreenStopsItsImageTimer() throws Exception {
        APIInterface api = ApiClient.getClientAuthenticationDPROV2().create(APIInterface.class);
        // execute runs the call on this thread, and the first entry of each list becomes its
        // screen's "mainData" extra.
        leaveDetail(NPRNewsDetailActivity.class, api.getNewsDPROV2().execute().body().getData().get(0));
        leaveDetail(NPRRebuttalDetailActivity.class, api.getRebuttalDPROV2().execute().body().getData().get(0));
    }
}
