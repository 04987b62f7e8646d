/*
 * Lists the services the signed-in user has consumed and opens the detail screen for a tapped row.
 * onCreate sets a Hindi or English title, loads the list once, and lets a swipe gesture repeat the
 * same request. Each successful load with at least one entry replaces listData and the adapter
 * together, so a tapped position indexes the rows on screen. The tap listener is swapped rather
 * than added on each load.
 */
package com.mobile.dost.jk.activities.rating;

import logging.ExceptionLogger;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.adapter.RecycleAdapter_ServiceConsumed;
import com.mobile.dost.jk.model.ServiceConsumedModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdaptedServicesList extends BaseActivity {
    private RecyclerView recyclerviewServices;
    /**
     * Same list handed to the adapter; the tap handler reads the entry at the tapped position from
     * it.
     */
    private List<ServiceConsumedModel.DataEntity> listData;
    private SharedPreferences preferences;
    /**
     * Kept so a reload can remove the previous touch listener before adding a new one.
     */
    private RecyclerItemClickListener itemClickListener;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = MobileDost.getInstance().getPrefrences();
        setContentView(R.layout.activity_adopted_list);
        // Only "H" selects the Hindi title; an unset preference reads as the empty string and
        // gives the English one.
        mSetBackToolbar(getString(preferences.getString("lang","").equals("H")?R.string.service_history_hi:R.string.service_history));
        recyclerviewServices = findViewById(R.id.recyclerviewServices);
        getServiceSearchList();
        SwipeRefreshLayout swipeLayout = findViewById(R.id.swipeRefresh);
        swipeLayout.setOnRefreshListener(() -> refresh(this, swipeLayout));
        swipeLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright), getResources().getColor(android.R.color.holo_green_light), getResources().getColor(android.R.color.holo_orange_light), getResources().getColor(android.R.color.holo_red_light));

    }

    private void refreshList(SwipeRefreshLayout swipeLayout) {
        getServiceSearchList();
        // The spinner stops right after the request is queued, not when it returns; the progress
        // dialog opened by getServiceSearchList covers the wait.
        swipeLayout.setRefreshing(false);
    }

    // Entry point for the swipe-to-refresh listener set in onCreate.
    public static void refresh(AdaptedServicesList activity, SwipeRefreshLayout swipeLayout) {
        activity.refreshList(swipeLayout);
    }

    private void getServiceSearchList() {
        // With no network only a toast appears and the current list stays as it is.
        if (isNetworkAvailable()) {
            try {
                showProgressDialog();
                final APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                // History is requested for the user Id stored under "Id", or the empty string if
                // none is saved.
                Call<ServiceConsumedModel> call = apiInterface.getFeedbackHistory(preferences.getString("Id",""));
                try {
                    call.enqueue(new Callback<ServiceConsumedModel>() {
                        @Override
                        public void onResponse(@NonNull Call<ServiceConsumedModel> call, @NonNull Response<ServiceConsumedModel> response) {
                            try {

                                // "success" is compared ignoring case; any other output leaves the
                                // current adapter in place.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    // For example, two entries build a two-row list, while an
                                    // empty list or a null first entry skips the update entirely.
                                    if (response.body().getData().size() > 0 && response.body().getData().get(0) != null) {
                                        // A fresh copy is shared by the adapter and the tap
                                        // handler, so both see the same positions.
                                        listData = new ArrayList<>(response.body().getData());
                                        RecycleAdapter_ServiceConsumed mAdapter = new RecycleAdapter_ServiceConsumed(getApplicationContext(), listData);
                                        RecyclerView.LayoutManager mLayoutManager1 = new GridLayoutManager(getApplicationContext(), 1);
                                        recyclerviewServices.setLayoutManager(mLayoutManager1);
                                        recyclerviewServices.setItemAnimator(new DefaultItemAnimator());
                                        recyclerviewServices.setAdapter(mAdapter);
                                        // RecyclerView keeps every touch listener added to it, so
                                        // without this removal each refresh would add another and
                                        // one tap would open the detail screen once per load.
                                        if (itemClickListener != null) {
                                            recyclerviewServices.removeOnItemTouchListener(itemClickListener);
                                        }
                                        recyclerviewServices.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServices, new RecyclerItemClickListener.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent intent=new Intent(AdaptedServicesList.this,AdaptedServiceDetailView.class);
                                                // The entry travels as Serializable under "mData",
                                                // the key AdaptedServiceDetailView reads back.
                                                // DataEntity must stay Serializable for this.
                                                intent.putExtra("mData", listData.get(position));
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onLongItemClick(View view, int position) {

                                            }
                                        }));
                                    }
                                }


                                // Closes the dialog after any response that throws nothing,
                                // whether or not the list changed.
                                hideProgress();
                            } catch (Exception e) {
                                // An exception while reading the response, such as an absent body,
                                // still closes the dialog.
                                hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ServiceConsumedModel> call, @NonNull Throwable t) {
                            // A failed call closes the dialog and keeps whatever list is already
                            // shown.
                            hideProgress();
                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                }
            } catch (Exception e) {
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }
}
