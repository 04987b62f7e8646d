/*
 * Opens the URL from the "mUrl" extra in a WebView with JavaScript enabled. The toolbar title
 * comes from the "sName" extra, or the app name when that extra is missing.
 */
package com.mobile.dost.jk.v2.activityies;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;

public class WebViewFileViewActivity extends BaseActivity {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saral_service_details);
        initViews();
    }

    private void initViews() {
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        // A missing name falls back to the app name, so the toolbar always has a title.
        if (getIntent().getStringExtra("sName") != null) {
            mSetBackToolbar("" + getIntent().getStringExtra("sName"));
        } else {
            mSetBackToolbar("" + getString(R.string.app_name));
        }
        // Turns on the window's progress indicator while the page loads.
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        Log.e(" URL ", " URL " + getIntent().getStringExtra("mUrl"));
        WebView saralWebview = findViewById(R.id.saralWebview);
        if (getIntent() != null) {
            String mUrl = getIntent().getStringExtra("mUrl");
            // JavaScript is switched on before loadUrl so that the page's scripts run on the first
            // load.
            saralWebview.getSettings().setJavaScriptEnabled(true);
            saralWebview.loadUrl(mUrl);
        }
    }
}
