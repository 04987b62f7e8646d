/*
 * Shows the sub-services of one service in a single-column list, fetched from the server by the id
 * in the "subService" extra, and lets the user search them or pull to reload. The "MasterStatus"
 * extra picks the type code sent with every request: "0" sends "D", "1" sends "B", and "2" or null
 * sends "S". onCreate reads the extras, then initViews sets the title, loads the list through
 * getSubServices and calls searchValues to wire the search box, the search icon and
 * swipe-to-refresh. Both loaders replace the shared listData and rebuild the adapter and its
 * single touch listener, so a tap always reads the list that was loaded last. Tapping an item
 * opens WebViewActivity when its IssaralService flag is "N", and otherwise calls eUannatJKAuth.
 */
package com.mobile.dost.jk.v2.activityies;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.activities.WebViewActivity;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;
import com.mobile.dost.jk.v2.adapters.SubServiceDetailListAdapter;
import com.mobile.dost.jk.v2.models.ServiceDetailsDataModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.ExceptionLogger;

public class SubServicesDBV2 extends BaseActivity {

    /**
     * subService is passed as the first argument of both API calls. MasterStatus picks the type
     * code, and any value other than "0", "1" or "2" means nothing is loaded and search does
     * nothing.
     */
    private String subService, MasterStatus;
    /**
     * The list the current adapter shows. Click handlers index into this field by adapter
     * position, so it is replaced together with the adapter and never on its own.
     */
    private ArrayList<ServiceDetailsDataModel.DataEntity> listData;
    private RecyclerView recyclerviewServices;
    /**
     * Read only for the "lang" key, where "H" selects the Hindi title, hint and item name, and any
     * other value selects English.
     */
    private SharedPreferences preferences;
    /**
     * Title text in English and Hindi. When the one for the current language is empty or missing,
     * a fixed "Services" title or its Hindi form is used.
     */
    private String serviceNameE, serviceNameH;
    /**
     * Small inline spinner used by searchService when showLoader is false, and hidden again by
     * mSetLoaderViews.
     */
    private ProgressBar searchProgress;
    /**
     * The one item touch listener attached to the RecyclerView. Both loaders remove it before
     * adding a new one, because each reload would otherwise stack another handler and a single tap
     * would fire once per load.
     */
    private RecyclerItemClickListener itemClickListener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras must be read before initViews, because they decide both the toolbar title and
        // the type code of the first request.
        super.onCreate(savedInstanceState);
        preferences = MobileDost.getInstance().getPrefrences();
        setContentView(R.layout.activity_sub_service_list);
        if (getIntent() != null) {
            subService = getIntent().getStringExtra("subService");
            serviceNameE = getIntent().getStringExtra("serviceNameE");
            serviceNameH = getIntent().getStringExtra("serviceNameH");
            // A missing extra reads as "2", the sub-services that a null one loads.
            MasterStatus = getIntent().hasExtra("MasterStatus") ? getIntent().getStringExtra("MasterStatus").trim() : "2";
        }
        initViews();
    }

    private void initViews() {
        String mTitle;
        if (preferences.getString("lang", "").equals("H")) {
            if (TextUtils.isEmpty(serviceNameH)) {
                mTitle = "सेवाएं";
            } else {
                mTitle = serviceNameH + "";
            }
        } else {
            if (TextUtils.isEmpty(serviceNameE)) {
                mTitle = "Services";
            } else {
                mTitle = serviceNameE + "";
            }
        }
        mSetBackToolbar(mTitle);
        searchProgress = findViewById(R.id.searchProgress);
        recyclerviewServices = findViewById(R.id.recyclerviewServices);
        // "S" is the default for a null status and for "2". For example, MasterStatus "1" becomes
        // type "B", and the call is getSubServices(subService, "B").
        String type = "S";
        if (MasterStatus != null) {
            Log.e("MasterStatus IF ", "" + MasterStatus);
            if (MasterStatus.equals("0")) {
                type = "D";
                getSubServices(subService, type);
            } else if (MasterStatus.equals("1")) {
                type = "B";
                getSubServices(subService, type);
            } else if (MasterStatus.equals("2")) {
                getSubServices(subService, type);
            }
        } else {
            getSubServices(subService, type);
        }
        // The search and refresh listeners are attached after the first load has been started, so
        // they do not wait for it to finish.
        searchValues();
    }

    private void searchValues() {
        EditText mEditText = findViewById(R.id.edittext);
        ImageView mSearchImage = findViewById(R.id.searchDept);
        if (preferences.getString("lang", "").equals("H")) {
            mEditText.setHint(getString(R.string.hi_search_service));
        } else {
            mEditText.setHint(getString(R.string.search_service));
        }
        mSearchImage.setOnClickListener(view -> onSearchClicked(mEditText, view));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search only once more than two characters are typed
                if (s.length() > 2) {
                    if (isNetworkAvailable()) {
                        if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                            String keyword, type;
                            // Uses the same status-to-type mapping as the initial load. With
                            // status "0", typing "abc" calls searchService("abc", true, "D"). Each
                            // further keystroke sends another request, and whichever response is
                            // handled last sets the list.
                            if (MasterStatus.equals("0")) {
                                keyword = mEditText.getText().toString();
                                type = "D";
                            } else if (MasterStatus.equals("1")) {
                                keyword = mEditText.getText().toString();
                                type = "B";
                            } else if (MasterStatus.equals("2")) {
                                keyword = mEditText.getText().toString();
                                type = "S";
                            } else {
                                return;
                            }
                            searchService(keyword, true, type);
                        }
                    } else {
                        mShowToast(getString(R.string.no_internet));
                    }
                }
            }
        });
        // Pull-to-refresh reloads the full list through getSubServices, which replaces any search
        // results on screen.
        final SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(() -> onRefreshRequested(swipeRefreshLayout));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright), getResources().getColor(android.R.color.holo_green_light), getResources().getColor(android.R.color.holo_orange_light), getResources().getColor(android.R.color.holo_red_light));
    }

    /**
     * Unlike the text watcher, the search icon has no minimum length, so any non-empty text, even
     * a single character, starts a search.
     */
    private void onSearchClicked(EditText mEditText, View view) {
        if (isNetworkAvailable()) {
            if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                String keyword, type;
                switch (MasterStatus) {
                    case "0":
                        keyword = mEditText.getText().toString();
                        type = "D";
                        break;
                    case "1":
                        keyword = mEditText.getText().toString();
                        type = "B";
                        break;
                    case "2":
                        keyword = mEditText.getText().toString();
                        type = "S";
                        break;
                    default:
                        return;
                }
                searchService(keyword, true, type);
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Uses the same branching as initViews, so a refresh sends the same type code as the first
     * load.
     */
    private void onRefreshRequested(SwipeRefreshLayout swipeRefreshLayout) {
        String type = "S";
        if (MasterStatus != null) {
            Log.e("MasterStatus IF ", "" + MasterStatus);
            if (MasterStatus.equals("0")) {
                type = "D";
                getSubServices(subService, type);
            } else if (MasterStatus.equals("1")) {
                type = "B";
                getSubServices(subService, type);
            } else if (MasterStatus.equals("2")) {
                getSubServices(subService, type);
            }
        } else {
            getSubServices(subService, type);
        }
        // The swipe spinner stops as soon as the request is queued, and the centered progress bar
        // from getSubServices covers the rest of the load.
        swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Loads the full sub-service list for id, with a map that holds only the "type" key. On
     * success with at least one item, it rebuilds the list; an unsuccessful or empty reply leaves
     * the current list unchanged and just hides the progress bar.
     */
    private void getSubServices(String id, String type) {
        if (isNetworkAvailable()) {
            try {
                // Every path after this point, inside the callback or if enqueue throws, calls
                // disableProgressBar so the overlay does not stay on screen.
                createProgressBar(R.id.relMain);
                APIInterface mApiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                HashMap<String, String> mParams = new HashMap<>();
                mParams.put("type", type);
                Call<ServiceDetailsDataModel> mCall = mApiInterface.getSubServicesType(id, mParams);
                try {
                    mCall.enqueue(new Callback<ServiceDetailsDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<ServiceDetailsDataModel> call, @NotNull Response<ServiceDetailsDataModel> response) {
                            try {
                                // A null body throws here, which the catch turns into the
                                // api_failure toast. The "success" check ignores case.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        // Copies the reply into a new list, so the click handler
                                        // below and the adapter share the same list object.
                                        listData = new ArrayList<>(response.body().getData());
                                        SubServiceDetailListAdapter mAdapter = new SubServiceDetailListAdapter(getApplicationContext(), listData);
                                        // A span count of 1 makes the grid a single column.
                                        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
                                        recyclerviewServices.setLayoutManager(mLayoutManager);
                                        recyclerviewServices.setItemAnimator(new DefaultItemAnimator());
                                        recyclerviewServices.setAdapter(mAdapter);
                                        if (itemClickListener != null) {
                                            recyclerviewServices.removeOnItemTouchListener(itemClickListener);
                                        }
                                        recyclerviewServices.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServices, new RecyclerItemClickListener.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // Items flagged "N" open in WebViewActivity with the
                                                // name in the current language, the URL, feedback
                                                // "1" and the item id. Appending "" turns a null
                                                // name or URL into the text "null".
                                                if (listData.get(position).getIssaralService().equals("N")) {
                                                    Intent mInt = new Intent(getApplicationContext(), WebViewActivity.class);
                                                    if (preferences.getString("lang", "").equals("H")) {
                                                        mInt.putExtra("sName", listData.get(position).getHSername() + "");
                                                    } else {
                                                        mInt.putExtra("sName", listData.get(position).getESername() + "");
                                                    }
                                                    mInt.putExtra("mUrl", listData.get(position).getWeburl() + "");
                                                    mInt.putExtra("feedback", "1");
                                                    mInt.putExtra("serviceID", listData.get(position).getId() + "");
                                                    startActivity(mInt);
                                                } else {
                                                    // Every other flag value goes to eUannatJKAuth with
                                                    // both header parameters trimmed and the item's
                                                    // saral service id.
                                                    eUannatJKAuth(listData.get(position).getHeaderparameter1().trim(), listData.get(position).getHeaderparameter2().trim(), listData.get(position).getSaralserviceid());
                                                }
                                            }

                                            @Override
                                            public void onLongItemClick(View view, int position) {

                                            }
                                        }));
                                    }
                                }
                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                                mShowToast(getString(R.string.api_failure));
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<ServiceDetailsDataModel> call, @NotNull Throwable t) {
                            disableProgressBar();
                        }
                    });
                } catch (Exception e) {
                    disableProgressBar();
                }
            } catch (Exception e) {
                // Reached only if building the client or the call throws. The error is logged, and
                // no toast is shown.
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Searches within subService using the "Type" and "keyword" keys. showLoader chooses the
     * full-screen overlay or the inline spinner, and every path ends in mSetLoaderViews with the
     * same flag so the right indicator is hidden.
     */
    private void searchService(String query, boolean showLoader, String type) {
        if (isNetworkAvailable()) {
            try {
                if (showLoader) {
                    createProgressBar(R.id.relMain);
                } else {
                    searchProgress.setVisibility(View.VISIBLE);
                }
                APIInterface mApiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                HashMap<String, String> mParams = new HashMap<>();
                mParams.put("Type", type);
                mParams.put("keyword", query);
                Call<ServiceDetailsDataModel> mCall = mApiInterface.getSubServicesTypeSearch(subService, mParams);
                try {
                    mCall.enqueue(new Callback<ServiceDetailsDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<ServiceDetailsDataModel> call, @NotNull Response<ServiceDetailsDataModel> response) {
                            try {
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        // Drops every result whose service name or English
                                        // department name contains "haryana" in any case. A result
                                        // in the department "Haryana Revenue" is skipped. If all
                                        // results are dropped, the list shows empty with no toast,
                                        // because the size check came before the filter.
                                        listData = new ArrayList<>();
                                            for (int k = 0; k < response.body().getData().size(); k++) {
                                                if (!response.body().getData().get(k).getService().toLowerCase().contains("haryana") &&
                                                        !response.body().getData().get(k).getDeptNameE().toLowerCase().contains("haryana")) {
                                                    listData.add(response.body().getData().get(k));
                                                }
                                            }
                                            SubServiceDetailListAdapter mAdapter = new SubServiceDetailListAdapter(getApplicationContext(), listData);
                                            GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
                                            recyclerviewServices.setLayoutManager(mLayoutManager);
                                            recyclerviewServices.setItemAnimator(new DefaultItemAnimator());
                                            recyclerviewServices.setAdapter(mAdapter);
                                            mAdapter.notifyDataSetChanged();
                                            if (itemClickListener != null) {
                                                recyclerviewServices.removeOnItemTouchListener(itemClickListener);
                                            }
                                            // Replaces the previous touch listener so that taps
                                            // read the filtered listData built just above.
                                            recyclerviewServices.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServices, new RecyclerItemClickListener.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    // Same click handling as the full list: flag "N"
                                                    // opens the web page, and any other flag goes to
                                                    // eUannatJKAuth.
                                                    if (listData.get(position).getIssaralService().equals("N")) {
                                                        Intent mInt = new Intent(getApplicationContext(), WebViewActivity.class);
                                                        if (preferences.getString("lang", "").equals("H")) {
                                                            mInt.putExtra("sName", listData.get(position).getHSername() + "");
                                                        } else {
                                                            mInt.putExtra("sName", listData.get(position).getESername() + "");
                                                        }
                                                        mInt.putExtra("mUrl", listData.get(position).getWeburl() + "");
                                                        mInt.putExtra("feedback", "1");
                                                        mInt.putExtra("serviceID", listData.get(position).getId() + "");
                                                        startActivity(mInt);
                                                    } else {
                                                        eUannatJKAuth(listData.get(position).getHeaderparameter1().trim(), listData.get(position).getHeaderparameter2().trim(), listData.get(position).getSaralserviceid());
                                                    }
                                                }

                                                @Override
                                                public void onLongItemClick(View view, int position) {

                                                }
                                            }));
                                    } else {
                                        // An empty reply, a non-success output, a null body that
                                        // throws, and a network failure all end in the same
                                        // no_record toast.
                                        mShowToast(getString(R.string.no_record));
                                    }
                                } else {
                                    mShowToast(getString(R.string.no_record));
                                }
                                mSetLoaderViews(showLoader);
                            } catch (Exception e) {
                                mShowToast(getString(R.string.no_record));
                                mSetLoaderViews(showLoader);
                            }
                        }

                        @Override
                        public void onFailure(Call<ServiceDetailsDataModel> call, Throwable t) {
                            mSetLoaderViews(showLoader);
                            mShowToast(getString(R.string.no_record));
                        }
                    });
                } catch (Exception e) {
                    mSetLoaderViews(showLoader);
                }
            } catch (Exception e) {
                mSetLoaderViews(showLoader);
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Hides the overlay when showLoader is true and the inline spinner when it is false, matching
     * what searchService showed at the start.
     */
    private void mSetLoaderViews(boolean showLoader) {
        if (showLoader){
            disableProgressBar();
        } else {
            searchProgress.setVisibility(View.GONE);
        }
    }
}
