/*
 * Shows a web page inside an embedded WebView. The URL comes from the launching intent's "mUrl"
 * extra and the title from its "sName" extra. The back button finishes the activity. While a page
 * loads, the inner chrome client passes WebView's progress values to the progress bar, whose
 * maximum of 100 matches the range those values use.
 */
package com.mobile.dost.jk.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mobile.dost.jk.R;

public class WebViewActivity extends BaseActivity {

    private ProgressBar progress;
    private String serviceID;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_saral_service_details );

        if(getIntent() != null){
            String feedback = getIntent().getStringExtra( "feedback" );
            // serviceID stays null when the intent carries no "serviceID" extra.
            if(getIntent().getStringExtra( "serviceID" ) != null){
                serviceID = getIntent().getStringExtra( "serviceID" );
            }
        }

        TextView title = findViewById( R.id.title );
        progress = findViewById( R.id.progressBar );
        // WebView reports progress as 0 to 100, so a maximum of 100 makes each reported value map
        // directly to the bar position: 40 fills it to 40%.
        progress.setMax( 100 );
        title.setText( (preferences.getString( "lang" , "" ).equals( "H" ) ? "" : "") + getIntent().getStringExtra( "sName" ) );
        findViewById( R.id.backBTN ).setOnClickListener( v -> finish() );

        getWindow().setFeatureInt( Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON );
        Log.e( " URL ", " URL " + getIntent().getStringExtra( "mUrl" ) );

        WebView webView = findViewById( R.id.saralWebview );
        if (getIntent() != null) {
            String url = getIntent().getStringExtra( "mUrl" );
            webView.loadUrl( url );
            webView.getSettings().setJavaScriptEnabled( true );
            webView.setWebChromeClient( new CustomWebViewClient() );
            webView.setWebViewClient( new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // keep every link inside this WebView
                    return false;
                }
            } );
            // This load runs after JavaScript and both clients are set, so the page it starts gets
            // those settings and the progress callbacks.
            webView.loadUrl( url );
        }
    }

    /**
     * It is an inner, non-static class, so it can write to the activity's progress field. That
     * field is assigned in onCreate before either load is started.
     */
    public class CustomWebViewClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progressVal) {
            progress.setProgress( progressVal );
            super.onProgressChanged( view, progressVal );
        }
    }

}
