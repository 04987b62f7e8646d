/*
 * Shows rebuttal items from a Retrofit API in a RecyclerView and opens NPRRebuttalDetailActivity
 * for the tapped one. onCreateView inflates fragment_npr, hooks swipe-to-refresh and the search
 * button to the static refreshRebuttals and searchRebuttals helpers, and starts getRebuttalData.
 * The full fetch and the keyword search each enqueue a call. Its callback swaps mRebuttalList and
 * rebuilds the adapter in setRecyclerviewNewsData only for a "success" output with at least one
 * item. Otherwise it shows a toast and leaves the current list in place.
 */
package com.mobile.dost.jk.activities.news.npr.fragment;

import logging.ExceptionLogger;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.news.npr.NPRRebuttalDetailActivity;
import com.mobile.dost.jk.activities.news.npr.adapter.NPRRebuttalListAdapter;
import com.mobile.dost.jk.activities.news.npr.models.GetRebuttalResponseModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;
import com.mobile.dost.jk.v2.fragments.BaseFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabRebuttalFragment extends BaseFragment {
    public RecyclerView recyclerView;
    /**
     * Null until the first successful, non-empty response, then replaced whole by each later one;
     * the click handler indexes into it.
     */
    private ArrayList<GetRebuttalResponseModel.DataEntity> mRebuttalList;
    private View mView;
    private SharedPreferences sharedPreferences;
    /**
     * Holds the touch listener added by the last rebuild, so that the next rebuild can detach it
     * before attaching a fresh one instead of piling up listeners.
     */
    private RecyclerItemClickListener itemClickListener;

    /******* API Call Get News By Search Data ******************/

    private void getNewsBySearchData( String keyword) {

        // When the network is unavailable, only the no_internet toast appears and no request is
        // built.
        if (isNetworkAvailable()) {

            try {

                APIInterface apiService =
                        ApiClient.getClientAuthenticationDPROV2().create(APIInterface.class);

                Call<GetRebuttalResponseModel> call = apiService.getRebuttalSearchDPROV2(keyword);

                try {
                    // The callbacks run on the main thread under Retrofit's Android defaults,
                    // which lets them touch views directly.
                    call.enqueue(new Callback<GetRebuttalResponseModel>() {
                        @Override
                        public void onResponse(@NotNull Call<GetRebuttalResponseModel> call, @NotNull Response<GetRebuttalResponseModel> response) {

                            try {
                                // A null body or output throws here. The catch hides the
                                // progress bar and says that the search failed.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        // A fresh ArrayList copy, so the field does not share the
                                        // response's list object.
                                        mRebuttalList = new ArrayList<>(response.body().getData());
                                        setRecyclerviewNewsData();
                                    } else {
                                        // Zero items keeps whatever list was shown before.
                                        mShowToast("No News Available !");
                                    }
                                } else {
                                    mShowToast("No Rebuttals Available for this keyword !");
                                }
                                // Runs on both branches, including after setRecyclerviewNewsData
                                // has already hidden the bar.
                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                                mShowToast(getString(R.string.api_failure));
                            }


                        }

                        @Override
                        public void onFailure(Call<GetRebuttalResponseModel> call, Throwable t) {
                            disableProgressBar();
                            mShowToast(getString(R.string.api_failure));
                        }
                    });
                } catch (Exception e) {
                    // Covers an exception from enqueue; the user sees no toast for it.
                    disableProgressBar();
                }
            } catch (Exception e) {

                // Errors while creating the client or the call are logged and nothing else happens
                // on screen.
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }

        } else {
            mShowToast(getString(R.string.no_internet));
        }

    }


    /******* API Call Get Data ******************/

    private void getRebuttalData() {

        if (isNetworkAvailable()) {

            try {
                // The progress bar appears only for the full fetch, inside R.id.linear, and every
                // branch of the callback hides it.
                createProgressBar(mView, R.id.linear);
                APIInterface apiService =
                        ApiClient.getClientAuthenticationDPROV2().create(APIInterface.class);

                Call<GetRebuttalResponseModel> call = apiService.getRebuttalDPROV2();

                try {
                    call.enqueue(new Callback<GetRebuttalResponseModel>() {
                        @Override
                        public void onResponse(@NotNull Call<GetRebuttalResponseModel> call, @NotNull Response<GetRebuttalResponseModel> response) {

                            try {

                                // equalsIgnoreCase also accepts "SUCCESS". For example, output
                                // "success" with 5 items gives a list of 5 rebuttals, while any
                                // other output value shows the toast below.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        mRebuttalList = new ArrayList<>(response.body().getData());
                                        setRecyclerviewNewsData();
                                    } else {
                                        mShowToast("No News Available !");
                                    }
                                } else {
                                    mShowToast("No Rebuttals Available !");
                                }

                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                                mShowToast(getString(R.string.api_failure));
                            }


                        }

                        @Override
                        public void onFailure(Call<GetRebuttalResponseModel> call, Throwable t) {
                            disableProgressBar();
                            mShowToast(getString(R.string.api_failure));
                        }
                    });
                } catch (Exception e) {
                    disableProgressBar();
                }
            } catch (Exception e) {

                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }

        } else {
            mShowToast(getString(R.string.no_internet));
        }

    }

    /********* Search Rebuttals *********/

    public static void searchRebuttals(TabRebuttalFragment tabRebuttalFragment, EditText searchKeyword, View searchItem) {
        // Needs the fragment passed in explicitly; the search button listener in onCreateView
        // passes this fragment and the keyword field.
        tabRebuttalFragment.searchRebuttalsData(searchKeyword, searchItem);
    }


    private void searchRebuttalsData(EditText searchKeyword, View searchItem) {
        if (isNetworkAvailable()) {

            // Only null or zero-length text is rejected, so whitespace such as " " (length 1)
            // still triggers a search request.
            if (!TextUtils.isEmpty(searchKeyword.getText().toString())) {
                getNewsBySearchData(searchKeyword.getText().toString());
            } else {
                mShowToast("Please enter keyword to search !");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /*********   Refresh Rebuttals   *********/

    public static void refreshRebuttals(TabRebuttalFragment tabRebuttalFragment, final SwipeRefreshLayout swipeRefresh) {
        tabRebuttalFragment.refreshRebuttalsData(swipeRefresh);
    }


    /**
     * getRebuttalData repeats this network check, and both branches show the same toast when
     * offline.
     */
    private void refreshRebuttalsData(SwipeRefreshLayout swipeRefresh) {

        if (isNetworkAvailable()) {
            getRebuttalData();
        } else {
            mShowToast(getString(R.string.no_internet));
        }

        // Runs immediately after the call is enqueued, so the swipe spinner ends before the
        // response arrives and the progress bar from getRebuttalData covers the wait.
        swipeRefresh.setRefreshing(false);

    }


    /******** RecyclerView Set Data **********/

    private void setRecyclerviewNewsData() {

        // The adapter and layout manager are recreated on every rebuild rather than reused.
        NPRRebuttalListAdapter mAdapter = new NPRRebuttalListAdapter(getActivity(), mRebuttalList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        if (itemClickListener != null) {
            recyclerView.removeOnItemTouchListener(itemClickListener);
        }
        // The listener is assigned to the field inside the call so that the next rebuild can
        // remove exactly this instance.
        recyclerView.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view, int position) {
                // The "mainData" extra requires DataEntity to be a type that putExtra accepts,
                // such as Serializable or Parcelable.
                Intent secondActivity = new Intent(getContext(), NPRRebuttalDetailActivity.class);
                // mRebuttalList is read at click time, so position matches the list from the
                // latest response.
                secondActivity.putExtra("mainData", mRebuttalList.get(position));
                getActivity().startActivity(secondActivity);

            }

            public void onLongItemClick(View view, int position) {

            }
        }));

        disableProgressBar();
    }

    /**
     * Each time the view is recreated this runs again, rewires the listeners and starts a new
     * fetch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_npr, container, false);

        /*******************     Shared Preferences     ********************/

        sharedPreferences = MobileDost.getInstance().getPrefrences();

        /*******************     Keep the keyboard hidden      *********************/

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        /******************     Initialization      **********************/

        recyclerView = mView.findViewById(R.id.recyclerviewNews);
        SwipeRefreshLayout swipeRefresh = mView.findViewById(R.id.swipeRefresh);
        // The lambda captures the local swipeRefresh so that refreshRebuttalsData can stop its
        // spinner.
        swipeRefresh.setOnRefreshListener(() -> refreshRebuttals(TabRebuttalFragment.this, swipeRefresh));

        // These four colors are the ones the refresh spinner cycles through.
        swipeRefresh.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));

        EditText searchKeyword = mView.findViewById(R.id.searchKeyword);
        View searchItem = mView.findViewById(R.id.searchItem);

        searchItem.setOnClickListener(view -> searchRebuttals(TabRebuttalFragment.this, searchKeyword, view));

        // This is the first load; offline, the list stays empty until a refresh or search later
        // succeeds.
        if (isNetworkAvailable()) {
            getRebuttalData();
        } else {
            mShowToast(getString(R.string.no_internet));
        }

        return mView;
    }

}
