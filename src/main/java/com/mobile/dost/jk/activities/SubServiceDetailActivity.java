/*
 * Shows the sub-services of one service and lets the user search among them. Intent extras supply
 * the service key used in requests and its English and Hindi names for the title. mInitRes sets
 * the title, loads the full list through getSubServices and, in searchValues, wires the search
 * box, the search button and swipe-to-refresh. Searches go through searchService, which replaces
 * the adapter and touch listener with the results. Both loaders share itemClickListener so that
 * only one touch listener is attached at a time; the full list is kept in listData, while each
 * search's results are held in a local list.
 */
package com.mobile.dost.jk.activities;

import logging.ExceptionLogger;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.adapter.RecycleAdapter_SubServiceList;
import com.mobile.dost.jk.model.SubServiceModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubServiceDetailActivity extends BaseActivity {
    private RecyclerView recyclerviewServices;
    private String serviceNameE;
    private String serviceNameH;
    /**
     * subService is sent as the key of both the sub-service request and the search request.
     */
    private String subService, subServiceID;
    private SharedPreferences preferences;
    /**
     * Filled by each successful getSubServices call and read by its click handler, so taps index
     * the most recently loaded full list.
     */
    private ArrayList<SubServiceModel.DataEntity> listData;
    /**
     * Shared by both loaders; whichever of them last succeeded owns the active listener.
     */
    private RecyclerItemClickListener itemClickListener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preferences has to be set before mInitRes runs, since the title choice reads the stored
        // language.
        preferences = MobileDost.getInstance().getPrefrences();
        setContentView(R.layout.activity_sub_service_list);
        if (getIntent() != null) {
            // A missing extra leaves the field null; for the names, mInitRes then falls back to a
            // default title.
            subService = getIntent().getStringExtra("subService");
            serviceNameE = getIntent().getStringExtra("serviceNameE");
            serviceNameH = getIntent().getStringExtra("serviceNameH");
        }
        mInitRes();
    }

    /**
     * Loads the full sub-service list when the network is available, otherwise it shows a toast.
     * The progress bar created here is removed on every path through the callback, including
     * exceptions and failures.
     */
    private void getSubServices() {
        if (isNetworkAvailable()) {
            try {
                createProgressBar(R.id.relMain);
                Call<SubServiceModel> serviceModelCall = ApiClient.getClientAuthentication()
                        .create(APIInterface.class).getSubServices(subService);
                try {
                    serviceModelCall.enqueue(new Callback<SubServiceModel>() {
                        @Override
                        public void onResponse(@NotNull Call<SubServiceModel> call, @NotNull Response<SubServiceModel> listResponse) {
                            try {
                                // Requires output equal to "success" in any letter case and
                                // non-empty data; otherwise the current list stays and only the
                                // progress bar is removed. A null body throws and lands in the
                                // catch.
                                if (listResponse.body().getOutput().equalsIgnoreCase("success") &&
                                        listResponse.body().getData().size() > 0) {
                                    listData = new ArrayList<>(listResponse.body().getData());
                                    RecycleAdapter_SubServiceList adapterListCategories = new RecycleAdapter_SubServiceList(getApplicationContext(), listData);
                                    GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
                                    recyclerviewServices.setLayoutManager(manager);
                                    recyclerviewServices.setItemAnimator(new DefaultItemAnimator());
                                    recyclerviewServices.setAdapter(adapterListCategories);
                                    // Removing the old listener first keeps a single tap from
                                    // firing once per earlier load or search.
                                    if (itemClickListener != null) {
                                        recyclerviewServices.removeOnItemTouchListener(itemClickListener);
                                    }
                                    recyclerviewServices.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServices, new RecyclerItemClickListener.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = null;
                                            // Flag "1" opens the in-app WebViewActivity with the
                                            // name, URL, feedback "1" and service id; any other
                                            // flag hands the URL to whatever app handles
                                            // ACTION_VIEW.
                                            if (listData.get(position).getFlag().equals("1")) {

                                                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                                                // The name matches the language setting: Hindi when
                                                // it is "H", English otherwise. Appending "" turns
                                                // each value into a String, so a null field becomes
                                                // the text "null".
                                                if (preferences.getString("lang", "").equals("H"))
                                                    intent.putExtra("sName", listData.get(position).getService_hindi() + "");
                                                else
                                                    intent.putExtra("sName", listData.get(position).getService() + "");
                                                intent.putExtra("mUrl", listData.get(position).getRedirectUrl() + "");
                                                intent.putExtra("feedback", "1");
                                                intent.putExtra("serviceID", listData.get(position).getId() + "");

                                            } else {
                                                intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setData(Uri.parse(listData.get(position).getRedirectUrl()));
                                            }
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onLongItemClick(View view, int position) {

                                        }
                                    }));
                                }
                                // Reached whether or not the response had usable data.
                                disableProgressBar();

                            } catch (Exception e) {
                                disableProgressBar();
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<SubServiceModel> call, @NotNull Throwable t) {
                            disableProgressBar();
                        }
                    });

                } catch (Exception e) {
                    disableProgressBar();
                }

            } catch (Exception e) {
                // Only this outer catch logs; the inner catches just remove the progress bar.
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * The query is the search text, sent as "sType" alongside subService. showProgress only decides
     * whether a progress bar is shown. Live typing passes false, so no overlay appears on each
     * keystroke.
     */
    private void searchService(String query, boolean showProgress) {
        // Unlike getSubServices, every outcome without usable results shows the no-record toast,
        // and the list on screen is left as it was.
        if (isNetworkAvailable()) {
            try {
                if (showProgress)
                    createProgressBar(R.id.relMain);
                APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                HashMap<String, String> params = new HashMap<>();
                // The search text goes in the map under the key "sType", while subService
                // identifies the service being searched.
                params.put("sType", query);
                Call<SubServiceModel> call = apiInterface.searchCatService(subService, params);

                try {

                    call.enqueue(new Callback<SubServiceModel>() {
                        @Override
                        public void onResponse(@NotNull Call<SubServiceModel> call, @NotNull Response<SubServiceModel> listResponse) {
                            try {
                                if (listResponse.body().getOutput().equalsIgnoreCase("success") &&
                                        listResponse.body().getData().size() > 0) {
                                    // Clears the current item views before the search adapter
                                    // replaces the old one.
                                    recyclerviewServices.removeAllViews();
                                    // Kept local and captured by the click handler, so taps index
                                    // the search results while listData still holds the full list.
                                    ArrayList<SubServiceModel.DataEntity> list = new ArrayList<>(listResponse.body().getData());
                                    RecycleAdapter_SubServiceList adapterListCategories = new RecycleAdapter_SubServiceList(getApplicationContext(), list);
                                    GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);

                                    recyclerviewServices.setLayoutManager(manager);
                                    recyclerviewServices.setItemAnimator(new DefaultItemAnimator());
                                    recyclerviewServices.setAdapter(adapterListCategories);

                                    if (itemClickListener != null) {
                                        recyclerviewServices.removeOnItemTouchListener(itemClickListener);
                                    }
                                    recyclerviewServices.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServices, new RecyclerItemClickListener.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Search results always open WebViewActivity; the flag
                                            // check used by getSubServices is not applied here.
                                            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                                            if (preferences.getString("lang", "").equals("H"))
                                                intent.putExtra("sName", list.get(position).getService_hindi() + "");
                                            else
                                                intent.putExtra("sName", list.get(position).getService() + "");
                                            intent.putExtra("mUrl", list.get(position).getRedirectUrl() + "");
                                            intent.putExtra("feedback", "1");
                                            intent.putExtra("serviceID", list.get(position).getId() + "");
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onLongItemClick(View view, int position) {

                                        }
                                    }));
                                } else {
                                    // A non-success or empty result keeps the previous list and
                                    // only shows the no-record toast.
                                    mShowToast(getString(R.string.no_record));
                                }
                                disableProgressBar();

                            } catch (Exception e) {
                                // Reached, for example, when the body is null; it is treated the
                                // same as an empty result.
                                mShowToast(getString(R.string.no_record));
                                disableProgressBar();
                            }
                        }

                        @Override
                        public void onFailure(Call<SubServiceModel> call, Throwable t) {
                            // A network failure is reported as no record rather than as a
                            // connection error.
                            disableProgressBar();
                            mShowToast(getString(R.string.no_record));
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

    /**
     * Picks the toolbar title by language, using a built-in fallback when the matching name is
     * empty or null. For example, with lang "H" and no serviceNameH the Hindi literal is used;
     * with lang "" and serviceNameE "Health" the title is "Health".
     */
    private void mInitRes() {

        String mString;
        if (preferences.getString("lang", "").equals("H"))
            if (TextUtils.isEmpty(serviceNameH))
                mString = "सेवाएं";
            else
                mString = serviceNameH + "";
        else {
            if (TextUtils.isEmpty(serviceNameE))
                mString = "Services";
            else
                mString = serviceNameE + "";
        }
        mSetBackToolbar(mString);

        // The RecyclerView must be found before getSubServices, because its callback fills this
        // view.
        recyclerviewServices = findViewById(R.id.recyclerviewServices);
        getSubServices();
        // Wiring the search and refresh controls after the first request means the initial load is
        // not held up by this setup.
        searchValues();
    }

    private void searchValues() {
        EditText searchText = findViewById(R.id.edittext);
        ImageView imagebutton = findViewById(R.id.searchDept);
        // The hint follows the same "H" language rule as the title.
        searchText.setHint(getString(preferences.getString("lang", "").equals("H") ? R.string.hi_search_service : R.string.search_service));
        imagebutton.setOnClickListener(view -> onSearchClick(this, searchText, view));

        // Live search once more than two characters are typed
        searchText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // A request is sent only at three or more characters, so "ab" sends nothing and
                // "abc" sends one. Each further edit sends another request, and deleting back to
                // two characters does not restore the full list.
                if (s.length() > 2) {
                    if (isNetworkAvailable()) {
                        if (!TextUtils.isEmpty(searchText.getText().toString())) {
                            searchService(searchText.getText().toString(), false);
                        }
                    } else {
                        // This toast can appear on every keystroke past two characters while
                        // offline.
                        mShowToast(getString(R.string.no_internet));
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });


        SwipeRefreshLayout swipeLayout = findViewById(R.id.swipeRefresh);
        // Refreshing always reloads the full list, dropping any search results on screen.
        swipeLayout.setOnRefreshListener(() -> onRefreshSubServices(this, swipeLayout));
        swipeLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));
    }

    /**
     * The spinner is cleared right after the request is queued; the progress bar from
     * getSubServices covers the wait.
     */
    public static void onRefreshSubServices(SubServiceDetailActivity activity, SwipeRefreshLayout swipeLayout) {
        activity.getSubServices();
        swipeLayout.setRefreshing(false);
    }

    /**
     * Button search with a progress bar; empty text does nothing, and a missing network shows a
     * toast.
     */
    public static void onSearchClick(SubServiceDetailActivity activity, EditText searchText, View view) {
        if (activity.isNetworkAvailable()) {
            if (!TextUtils.isEmpty(searchText.getText().toString())) {
                activity.searchService(searchText.getText().toString(), true);
            }
        } else {
            activity.mShowToast(activity.getString(R.string.no_internet));
        }
    }
}
