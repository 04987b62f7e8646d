/*
 * Fetches a list of apps from a remote API, shows it as a single-column list, and opens an item's
 * URL through an ACTION_VIEW intent when the item is tapped. onCreate sets the toolbar title,
 * wires swipe-to-refresh and starts the first load. getAppsData enqueues an asynchronous Retrofit
 * call, and its callback rebuilds the adapter and the item touch listener only when the reply
 * succeeds with data. Refreshes go through the static loadAppsOrWarn into loadAppsIfOnline, which
 * checks connectivity before fetching.
 */
package com.mobile.dost.jk.v2.activityies;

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
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;
import com.mobile.dost.jk.v2.adapters.GovernmentAppsListAdapter;
import com.mobile.dost.jk.v2.models.GovermentApsModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.ExceptionLogger;

public class GovernmentAppsActivity extends BaseActivity {

    public RecyclerView recyclerView;

    // Click listener currently attached to the list, replaced on every reload
    private RecyclerItemClickListener itemClickListener;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_service_list);
        SharedPreferences prefrences = MobileDost.getInstance().getPrefrences();
        recyclerView = findViewById(R.id.recyclerviewServices);
        // The Hindi title is used only when the stored "lang" preference is exactly "H". A missing
        // preference falls back to "", which picks the default title.
        mSetBackToolbar(prefrences.getString("lang", "").equals("H") ? getString(R.string.goverment_apps_hi) :
                getString(R.string.goverment_apps));

        SwipeRefreshLayout swipeLayout = findViewById(R.id.swipeRefresh);
        // The spinner is cleared as soon as the call is enqueued, not when the reply arrives. The
        // progress dialog shown by getAppsData covers the wait instead.
        swipeLayout.setOnRefreshListener(() -> {
            loadAppsOrWarn(GovernmentAppsActivity.this);
            swipeLayout.setRefreshing(false);
        });

        swipeLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));

        getAppsData();


    }

    private void getAppsData() {
        // Offline, no request is made and the current list stays as it is.
        if (isNetworkAvailable()) {
            try {
                showProgressDialog();
                Call<GovermentApsModel> call = ApiClient.getClientAuthentication().create(APIInterface.class).allAppsNew();
                try {
                    call.enqueue(new Callback<GovermentApsModel>() {
                        @Override
                        public void onResponse(@NotNull Call<GovermentApsModel> call, @NotNull
                                final Response<GovermentApsModel> response) {
                            try {
                                // A reply whose output is not "success" (compared ignoring case),
                                // or whose data is empty, leaves the list untouched and only hides
                                // the dialog. A null body throws here and ends in the catch below,
                                // which shows the failure toast.
                                if (response.body().getOutput().equalsIgnoreCase("success") && response.body().getData().size() > 0) {
                                    ArrayList<GovermentApsModel.DataEntity> list = new ArrayList<>(response.body().getData());

                                    GovernmentAppsListAdapter adapter = new GovernmentAppsListAdapter(getApplicationContext(), list);

                                    // A span count of 1 makes the grid a single vertical column.
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
                                    recyclerView.setLayoutManager(gridLayoutManager);
                                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView.setAdapter(adapter);
                                    // Each reload adds a new listener, so the previous one is
                                    // removed first. Without this, one tap after two refreshes
                                    // would fire three listeners and open the URL three times.
                                    if (itemClickListener != null) {
                                        recyclerView.removeOnItemTouchListener(itemClickListener);
                                    }
                                    itemClickListener =
                                            new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                    // The position indexes the data list of the response
                                                    // this callback captured. That list has the same
                                                    // order as the copy given to the adapter, so the
                                                    // tapped row maps to the right URL.
                                                    intent.setData(Uri.parse(response.body().getData().get(position).getAppUrl()));
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onLongItemClick(View view, int position) {

                                                }
                                            });
                                    recyclerView.addOnItemTouchListener(itemClickListener);
                                }
                                // The dialog is hidden on both the populated path and the no-data
                                // path.
                                hideProgress();
                            } catch (Exception e) {
                                hideProgress();
                                mShowToast(getString(R.string.api_failure));
                            }
                        }

                        @Override
                        public void onFailure(Call<GovermentApsModel> call, Throwable t) {
                            // A transport failure hides the dialog without telling the user
                            // anything.
                            hideProgress();
                        }
                    });
                } catch (Exception e) {
                    // This catches only a failure thrown synchronously by enqueue itself.
                    hideProgress();
                }
            } catch (Exception e) {
                // Errors from building the client or showing the dialog are logged with no toast.
                ExceptionLogger.logException(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    private void loadAppsIfOnline() {
        if (isNetworkAvailable()) {
            getAppsData();
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * This is the static entry point used by the refresh lambda in onCreate.
     */
    public static void loadAppsOrWarn(GovernmentAppsActivity governmentAppsActivity) {
        governmentAppsActivity.loadAppsIfOnline();
    }
}
