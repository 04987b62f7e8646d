/*
 * Shared base for the app's fragments. It holds one progress dialog and one progress bar that
 * subclasses show and hide around network calls. It also checks connectivity, shows toasts, and
 * runs a logout confirmation that can clear the stored preferences and return to LoginActivity.
 * The preferences are loaded in onCreate, so onLogoutConfirmed depends on onCreate having run
 * first.
 */
package com.mobile.dost.jk.v2.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.DialogClickDispatcher;
import com.mobile.dost.jk.activities.SimpleDialogClickDispatcher;
import com.mobile.dost.jk.activities.login.LoginActivity;
import com.mobile.dost.jk.utils.MobileDost;

public class BaseFragment extends Fragment {
    private ProgressDialog progressDialog;
    public ProgressBar progressBar;

    private SharedPreferences preferences;

    public void onLogoutConfirmed(DialogInterface dialog, int which) {
        // Clears every stored preference, not only login values. The preferences field is assigned
        // in onCreate, so this needs the fragment to have been created.
        preferences.edit().clear().apply();
        // finish only schedules the activity to close, so getActivity() still returns it for the
        // Intent built next.
        getActivity().finish();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    public static void onLogoutCancelled(DialogInterface dialog, int which) {
        // don't need any action here
    }

    /**
     * Requires viewId to name a RelativeLayout inside view. Each call adds a new bar and
     * overwrites progressBar, so a later disableProgressBar hides only the bar from the latest
     * call.
     */
    public void createProgressBar(View view, int viewId) {
        RelativeLayout mRelativeLayout = view.findViewById(viewId);
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
        // The 150 by 150 size is in pixels, which is the unit RelativeLayout.LayoutParams takes.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(150, 150);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRelativeLayout.addView(progressBar, params);
    }

    public void disableProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    public void hideProgress() {
        // Does nothing when no dialog has been created yet or the dialog is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, so the method returns false; a network that is
        // still connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void mLogout() {
        new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert)
                .setTitle("Logout ")
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton(android.R.string.yes, new DialogClickDispatcher(4, this))
                .setNegativeButton(android.R.string.no, new SimpleDialogClickDispatcher(3))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void mShowToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = MobileDost.getInstance().getPrefrences();
    }

    public void showProgressDialog() {
        // Any exception thrown while building or showing the dialog is caught and discarded, so
        // callers get no signal that it did not appear.
        try {
            // Dismissing any dialog still on screen before replacing the reference keeps a single
            // tracked dialog, so hideProgress can close it.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
        }
    }
}
