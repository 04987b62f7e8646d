/*
 * Fetches a list of downloadable items from the server and shows it in a single-column list, where
 * tapping an item opens its download URL through an ACTION_VIEW intent. onCreate sets the toolbar
 * title from the stored language, wires swipe-to-refresh to retryDownloadData and starts the first
 * fetch. getDownloadData enqueues the request asynchronously, and its callback builds a fresh
 * adapter and touch listener each time a usable response arrives. The itemClickListener field
 * carries over between fetches, so each new listener replaces the previous one rather than
 * stacking on it.
 */
package com.mobile.dost.jk.activities;

import logging.ExceptionLogger;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.adapter.RecycleAdapter_DownloadAdapter;
import com.mobile.dost.jk.model.DownloadModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadActivityViewOnly extends BaseActivity {

    private ProgressDialog pDialog;
    public RecyclerView recyclerView;
    private RecyclerItemClickListener itemClickListener;
    public static final int progress_bar_type = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_service_list);
        SharedPreferences preferences = MobileDost.getInstance().getPrefrences();
        recyclerView = findViewById(R.id.recyclerviewServices);
        String mString;
        // Only the exact value "H" selects the Hindi title; an empty or any other stored language
        // falls back to the default string.
        if (preferences.getString("lang", "").equals("H"))
            mString = getString(R.string.download_h);
        else
            mString = getString(R.string.download);
        mSetBackToolbar(mString);

        SwipeRefreshLayout swipeLayout = findViewById(R.id.swipeRefresh);
        swipeLayout.setOnRefreshListener(() -> {
            retryDownloadData(this);
            // The spinner is cleared as soon as the request is queued, not when it completes; the
            // progress dialog shown by getDownloadData covers the wait instead.
            swipeLayout.setRefreshing(false);
        });
        swipeLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));
        // First load; later loads come only from swipe-to-refresh.
        getDownloadData();

    }

    /**
     * Runs only when the network is available, otherwise it shows a toast and sends nothing.
     * enqueue returns at once, so the list is filled later, inside onResponse.
     */
    private void getDownloadData() {
        if (isNetworkAvailable()) {
            try {
                showProgressDialog();
                Call<DownloadModel> downloadModelCall = ApiClient.getClientAuthentication()
                        .create(APIInterface.class).getDownload();
                try {
                    downloadModelCall.enqueue(new Callback<DownloadModel>() {
                        @Override
                        public void onResponse(@NotNull Call<DownloadModel> call, @NotNull Response<DownloadModel> listResponse) {
                            try {
                                // The response is used only when output equals "success" in any
                                // letter case and data is non-empty; otherwise the current adapter
                                // stays as it is. A null body throws here and is handled by the
                                // catch, which still hides the progress.
                                if (listResponse.body().getOutput().equalsIgnoreCase("success") &&
                                        listResponse.body().getData().size() > 0) {
                                    ArrayList<DownloadModel.DataEntity> list = new ArrayList<>(listResponse.body().getData());
                                    RecycleAdapter_DownloadAdapter adapterListCategories = new RecycleAdapter_DownloadAdapter(getApplicationContext(), list);
                                    // A grid with a span count of 1 lays items out as a plain
                                    // vertical list.
                                    GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);

                                    recyclerView.setLayoutManager(manager);
                                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView.setAdapter(adapterListCategories);

                                    // Without this removal each refresh would add another
                                    // listener, and a single tap would then start the same intent
                                    // once per listener.
                                    if (itemClickListener != null) {
                                        recyclerView.removeOnItemTouchListener(itemClickListener);
                                    }
                                    recyclerView.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {

                                            // The position indexes the response's data, which
                                            // lines up with the adapter because the list was
                                            // copied from that data in the same order.
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(listResponse.body().getData().get(position).getDownloadUrl()));
                                            startActivity(browserIntent);
                                        }

                                        @Override
                                        public void onLongItemClick(View view, int position) {

                                        }
                                    }));
                                }
                                // Progress is hidden whether or not the response had usable data.
                                hideProgress();

                            } catch (Exception e) {
                                hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(Call<DownloadModel> call, Throwable t) {
                            // A failed request only hides the progress; no message is shown.
                            hideProgress();
                        }
                    });

                } catch (Exception e) {
                    hideProgress();
                }

            } catch (Exception e) {
                // Only this outer catch logs; the inner catches just hide the progress.
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Static helper used by the refresh lambda. When the network is down it shows the toast itself
     * and does not call getDownloadData, so only one toast appears.
     */
    static void retryDownloadData(DownloadActivityViewOnly activity) {
        if (activity.isNetworkAvailable()) {
            activity.getDownloadData();
        } else {
            activity.mShowToast(activity.getString(R.string.no_internet));
        }
    }

}
