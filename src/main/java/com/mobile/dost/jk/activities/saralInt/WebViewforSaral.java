/*
 * Opens a fixed service address in an outside viewer. onCreate sets the layout, asks for the
 * window progress feature and calls browserPOST. browserPOST builds an ACTION_VIEW intent for that
 * address and starts it. Failures in either method go to ExceptionLogger, and the activity stays
 * open.
 */
package com.mobile.dost.jk.activities.saralInt;

import logging.ExceptionLogger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.annotation.Nullable;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;

public class WebViewforSaral extends BaseActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saral_service_details);

        // Request progress bar
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);


        try {
            browserPOST();
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder(""), " Exception ");
        }


    }

    private void browserPOST() {
        try {

            // With ACTION_VIEW and an https Uri, the system picks a browser or a matching app; if
            // none is installed, startActivity throws ActivityNotFoundException, which the catch
            // below logs.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            String url = "https://saralharyana.gov.in/accessService?reference_no=100621GNc1348bfI46068WNM2&encrypted_details=U2FsdGVkX1851cdbAjyvLAASi0hqD629Y4uRLnrNgaM1E5DO9kpUTO%2FsP1iz%2FY93MyNyO5QKE7MjNEjNYxcoUvMXwuM1OXigBEKfO5aBWyI%3D";
            String html = getPostFormHtml(url);
            Log.e(" html ", "" + html);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder(""), " Exception ");
        }
    }

    /**
     * Returns an HTML page string whose body onload handler submits the element with id form, with
     * the given url placed as the form action.
     */
    private String getPostFormHtml(String url) {
        return "<html><body onLoad=document.getElementById('form').submit() form id='form' target='_self' method='POST' action=" + url + "></form></body></html>";
    }
}
