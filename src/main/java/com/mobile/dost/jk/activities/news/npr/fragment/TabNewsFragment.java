/*
 * Loads news items from a Retrofit API into a RecyclerView and opens NPRNewsDetailActivity with
 * the tapped item. onCreateView inflates the layout, wires swipe-to-refresh and the search button,
 * and starts the full fetch. getNewsData and getNewsBySearchData each enqueue an asynchronous
 * call. Its callback replaces mNewsList and rebuilds the list through setRecyclerviewNewsData only
 * when the output is "success" and the data is non-empty. Every other outcome shows a toast and
 * leaves the list already on screen. The static refreshNews and searchNews helpers forward to
 * private instance methods.
 */
package com.mobile.dost.jk.activities.news.npr.fragment;

import logging.ExceptionLogger;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.mobile.dost.jk.activities.news.npr.NPRNewsDetailActivity;
import com.mobile.dost.jk.activities.news.npr.adapter.NPRNewsListAdapter;
import com.mobile.dost.jk.activities.news.npr.models.GetPRResponseModel;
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

public class TabNewsFragment extends BaseFragment {

    public RecyclerView recyclerView;
    /**
     * Set only from a successful, non-empty response and read again by the click handler, so it
     * stays in step with the adapter built from it. It is null until the first such response
     * arrives.
     */
    private ArrayList<GetPRResponseModel.DataEntity> mNewsList;
    private SharedPreferences sharedPreferences;
    private View mView;
    /**
     * Kept so that each rebuild can remove the previous touch listener before adding a new one;
     * without that, every refresh or search would leave one more listener on the same
     * RecyclerView.
     */
    private RecyclerItemClickListener itemClickListener;


    /******* API Call Get News By Search Data ******************/

    private void getNewsBySearchData( String keyword) {

        // When offline, no client is built and no call is made; only the no_internet toast is
        // shown.
        if (isNetworkAvailable()) {

            try {

                APIInterface apiService =
                        ApiClient.getClientAuthenticationDPROV2().create(APIInterface.class);

                Call<GetPRResponseModel> call = apiService.getNewsSearchDPROV2(keyword);

                try {
                    // Retrofit on Android delivers these callbacks on the main thread, so they can
                    // update views and show toasts.
                    call.enqueue(new Callback<GetPRResponseModel>() {
                        @Override
                        public void onResponse(@NotNull Call<GetPRResponseModel> call, @NotNull Response<GetPRResponseModel> response) {

                            try {
                                // A missing body or output throws here. The catch below hides
                                // the progress bar and says that the search failed; the current
                                // list stays on screen.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        // Copied into a new ArrayList so mNewsList does not share
                                        // the response's list object.
                                        mNewsList = new ArrayList<>(response.body().getData());
                                        setRecyclerviewNewsData();
                                    } else {
                                        mShowToast("No News Available !");
                                    }
                                } else {
                                    mShowToast("No News Available for this keyword !");
                                }
                                // Called whether or not the list was rebuilt; on the rebuild path
                                // setRecyclerviewNewsData has already called it once.
                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                                mShowToast(getString(R.string.api_failure));
                            }


                        }

                        @Override
                        public void onFailure(Call<GetPRResponseModel> call, Throwable t) {
                            disableProgressBar();
                            mShowToast(getString(R.string.api_failure));
                        }
                    });
                } catch (Exception e) {
                    // Covers enqueue itself throwing; no toast is shown in that case.
                    disableProgressBar();
                }
            } catch (Exception e) {

                // Failures while building the client or the call are only logged, with no toast.
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }

        } else {
            mShowToast(getString(R.string.no_internet));
        }

    }


    /******* API Call Get Data ******************/

    private void getNewsData() {

        if (isNetworkAvailable()) {

            try {
                // Only the full fetch creates a progress bar, inside the view with id linear; each
                // callback branch below hides it again.
                createProgressBar(mView, R.id.linear);
                APIInterface apiService =
                        ApiClient.getClientAuthenticationDPROV2().create(APIInterface.class);

                Call<GetPRResponseModel> call = apiService.getNewsDPROV2();

                try {
                    call.enqueue(new Callback<GetPRResponseModel>() {
                        @Override
                        public void onResponse(@NotNull Call<GetPRResponseModel> call, @NotNull Response<GetPRResponseModel> response) {

                            try {

                                // The comparison ignores case, so "Success" also counts. For
                                // example, output "success" with 12 items replaces the list with
                                // those 12 rows. A null body or output throws into the catch
                                // below.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        mNewsList = new ArrayList<>(response.body().getData());
                                        setRecyclerviewNewsData();
                                    } else {
                                        mShowToast("No News Available !");
                                    }
                                } else {
                                    mShowToast("No News Available !");
                                }

                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                                mShowToast(getString(R.string.api_failure));
                            }


                        }

                        @Override
                        public void onFailure(Call<GetPRResponseModel> call, Throwable t) {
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

    /******** RecyclerView Set Data **********/

    private void setRecyclerviewNewsData() {

        // Each call builds a new adapter and layout manager instead of updating the existing
        // adapter, so the list is rebuilt from scratch.
        NPRNewsListAdapter mAdapter = new NPRNewsListAdapter(getActivity(), mNewsList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        if (itemClickListener != null) {
            recyclerView.removeOnItemTouchListener(itemClickListener);
        }
        // The assignment inside the call stores the new listener so that the next rebuild can
        // remove it.
        recyclerView.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view, int position) {

                Log.e(" mNewsList Size", mNewsList.size() + " Position : " + position);
                Intent secondActivity = new Intent(getContext(), NPRNewsDetailActivity.class);
                // mNewsList is read at click time, so position indexes the list from the latest
                // response.
                secondActivity.putExtra("mainData", mNewsList.get(position));
                // The item travels under the key "mainData", so DataEntity must be a type that
                // putExtra accepts, such as Serializable or Parcelable.
                getActivity().startActivity(secondActivity);

            }

            public void onLongItemClick(View view, int position) {
            }
        }));

        disableProgressBar();
    }

    /********* Refresh News *********/

    public static void refreshNews(TabNewsFragment tabNewsFragment, final SwipeRefreshLayout swipeRefresh) {
        tabNewsFragment.refreshNewsData(swipeRefresh);
    }

    /********* Search News *********/

    public static void searchNews(TabNewsFragment tabNewsFragment, EditText searchKeyword, View searchItem) {
        tabNewsFragment.searchNewsData(searchKeyword, searchItem);
    }

    private void refreshNewsData(SwipeRefreshLayout swipeRefresh) {

        // getNewsData checks the network again, and both checks lead to the same toast.
        if (isNetworkAvailable()) {
            getNewsData();
        } else {
            mShowToast(getString(R.string.no_internet));
        }

        // Runs as soon as the request is enqueued, not when it finishes, so the swipe spinner
        // stops at once and the progress bar from getNewsData shows the loading.
        swipeRefresh.setRefreshing(false);

    }

    private void searchNewsData(EditText searchKeyword, View searchItem) {

        if (isNetworkAvailable()) {

            // TextUtils.isEmpty only rejects null or zero length, so a keyword of two spaces
            // (length 2) is still sent to the search API.
            if (!TextUtils.isEmpty(searchKeyword.getText().toString())) {
                getNewsBySearchData(searchKeyword.getText().toString());
            } else {
                mShowToast("Please enter keyword to search !");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_npr, container, false);

        /*******************     Shared Preferences     ********************/

        sharedPreferences = MobileDost.getInstance().getPrefrences();

        /*******************     Keep the keyboard hidden      *********************/

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        /******************     Initialization      **********************/

        recyclerView = mView.findViewById(R.id.recyclerviewNews);
        SwipeRefreshLayout swipeRefresh = mView.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(() -> refreshNews(TabNewsFragment.this, swipeRefresh));

        swipeRefresh.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));

        EditText searchKeyword = mView.findViewById(R.id.searchKeyword);
        View searchItem = mView.findViewById(R.id.searchItem);

        searchItem.setOnClickListener(view -> searchNews(TabNewsFragment.this, searchKeyword, view));

        // This is the initial load; when offline, the list stays empty until a later refresh or
        // search succeeds.
        if (isNetworkAvailable()) {
            getNewsData();
        } else {
            mShowToast(getString(R.string.no_internet));
        }

        return mView;
    }

}
