/*
 * Fetches the what's-new entries with getWhatsUp when the view is created and again on each swipe
 * refresh, which RefreshDispatcher kind 2 routes to refreshList. A successful, non-empty reply
 * replaces the RecyclerView's list, adapter and item-touch listener. Tapping a row opens
 * WhatsupFullView with that entry as the "mData" extra. Each fetch adds a progress bar through
 * BaseFragment.createProgressBar, and the response, failure and enqueue-error paths hide it with
 * disableProgressBar.
 */
package com.mobile.dost.jk.v2.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import logging.ExceptionLogger;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.model.WhatsAppDataModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;
import com.mobile.dost.jk.v2.activityies.WhatsupFullView;
import com.mobile.dost.jk.v2.adapters.WhatsNewListAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhatsNewFragment extends BaseFragment {

    private WhatsNewListAdapter mAdapterList;
    private ArrayList<WhatsAppDataModel.DataEntity> dataList;
    private RecyclerView recyclerView;
    /**
     * Kept so getUpdateList can find mainLyRel for the progress bar when it runs later from
     * refreshList.
     */
    private View mView;
    /**
     * Kept so a reload can remove the previous listener before adding a new one. Without this,
     * each refresh would stack listeners and one tap would start several activities.
     */
    private RecyclerItemClickListener itemClickListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses fragment_general, and this class needs that layout to contain recyclerview,
        // swipeRefresh and mainLyRel.
        mView = inflater.inflate(R.layout.fragment_general, container, false);
        recyclerView = mView.findViewById(R.id.recyclerview);
        final SwipeRefreshLayout mSwipeRefreshLayout = mView.findViewById(R.id.swipeRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshDispatcher(this, mSwipeRefreshLayout, 2));

        // The refresh spinner cycles through these four colors.
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light)
        );

        if (isNetworkAvailable()) {
            getUpdateList();
        } else {
            mShowToast(getString(R.string.no_internet));
        }

        return mView;
    }

    private void getUpdateList() {
        if (isNetworkAvailable()) {
            try {
                // Requires mView from onCreateView. Each call, including every refresh, adds
                // another bar to mainLyRel.
                createProgressBar(mView, R.id.mainLyRel);
                APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                Call<WhatsAppDataModel> call = apiInterface.getWhatsUp();
                try {
                    call.enqueue(new Callback<WhatsAppDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<WhatsAppDataModel> call, @NotNull Response<WhatsAppDataModel> response) {
                            try {
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    // With zero entries returned, the RecyclerView's adapter, its
                                    // list and the listener are left as they were.
                                    if (response.body().getData().size() > 0) {
                                        // A fresh list is built for each reply. The click listener
                                        // below reads dataList when tapped, so positions index
                                        // into the list the current adapter shows.
                                        dataList = new ArrayList<>();
                                        dataList.addAll(response.body().getData());
                                        mAdapterList = new WhatsNewListAdapter(getActivity(), dataList);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                                        recyclerView.setAdapter(mAdapterList);

                                        if (itemClickListener != null) {
                                            recyclerView.removeOnItemTouchListener(itemClickListener);
                                        }
                                        recyclerView.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent intent = new Intent(getContext(), WhatsupFullView.class);
                                                intent.putExtra("mData", dataList.get(position));
                                                getActivity().startActivity(intent);
                                            }

                                            @Override
                                            public void onLongItemClick(View view, int position) {

                                            }
                                        }));
                                    }
                                }
                                // Reached for any reply that does not throw, including a
                                // non-success output or an empty data list, so the bar is hidden
                                // in each of those cases.
                                disableProgressBar();
                            } catch (Exception ex) {
                                Log.e(" Exception ", "" + ex.getMessage());
                                disableProgressBar();
                            }
                        }

                        @Override
                        public void onFailure(Call<WhatsAppDataModel> call, Throwable t) {
                            Log.e(" Exception ", "" + t.getMessage());
                            disableProgressBar();
                        }
                    });
                } catch (Exception e) {
                    Log.e(" Exception ", "" + e.getMessage());
                    disableProgressBar();
                }

            } catch (Exception e) {
                // Catches and logs exceptions from createProgressBar or from building the API
                // client.
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Called by RefreshDispatcher with the pulled layout. When offline, a refresh only shows the
     * toast and makes no fetch.
     */
    void refreshList(SwipeRefreshLayout mSwipeRefreshLayout) {

        if (isNetworkAvailable()) {
            getUpdateList();
        } else {
            mShowToast(getString(R.string.no_internet));
        }

        // Runs right after the asynchronous fetch is queued, so the swipe spinner stops before the
        // reply arrives and the progress bar alone shows the wait.
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
