/*
 * Checks two screens that share the web view layout, starting each through Robolectric with the
 * intent extras it reads. The file viewer takes its title from "sName" and loads "mUrl" into its
 * web view, and with no "sName" the title falls back to the app name. The Saral screen is checked
 * only for the browser intent it starts during setup, whose path is /accessService.
 */
package com.mobile.dost.jk.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.saralInt.WebViewforSaral;
import com.mobile.dost.jk.v2.activityies.WebViewFileViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The other two screens on the web view layout. */
@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {

    @Test
    public void fileViewShowsTheFileUnderItsNameOrTheAppName() {
        Intent named = new Intent(RuntimeEnvironment.getApplication(), WebViewFileViewActivity.class)
                .putExtra("sName", "Holiday list").putExtra("mUrl", "https://example.org/holidays.pdf");
        WebViewFileViewActivity file = Robolectric.buildActivity(WebViewFileViewActivity.class, named).setup().get();
        assertEquals("Holiday list", ((TextView) file.findViewById(R.id.title)).getText().toString());
        // The shadow records the URL handed to the web view, so the load is checked without
        // fetching anything.
        assertEquals("https://example.org/holidays.pdf", shadowOf((WebView) file.findViewById(R.id.saralWebview)).getLastLoadedUrl());

        Intent unnamed = new Intent(RuntimeEnvironment.getApplication(), WebViewFileViewActivity.class)
                .putExtra("mUrl", "https://example.org/form.pdf");
        file = Robolectric.buildActivity(WebViewFileViewActivity.class, unnamed).setup().get();
        assertEquals(file.getString(R.string.app_name), ((TextView) file.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void saralScreenHandsThePortalToTheBrowser() {
        WebViewforSaral saral = Robolectric.buildActivity(WebViewforSaral.class).setup().get();
        // Setup alone starts this ACTION_VIEW intent with no tap, so the first started activity is
        // the hand-off to the browser.
        Intent view = shadowOf(saral).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("/accessService", view.getData().getPath());
    }
}
