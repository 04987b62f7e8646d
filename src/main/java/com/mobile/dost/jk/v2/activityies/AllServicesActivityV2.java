/*
 * Shows a grid of services for the category given by the mValues extra, loaded from the server
 * with Retrofit, and lets the user search it and open an item. onCreate reads the intent extras
 * and the language preference. It then calls getAllServices, which builds a five-column grid from
 * the reply, and searchValues, which connects the search box and button to searchService. A swipe
 * refresh calls getAllServices again. Both loaders replace the RecyclerView's layout, adapter and
 * its one RecyclerItemClickListener, which is kept in a shared field so the older listener is
 * removed first. A tap opens WebViewActivity, SubServicesV2 or a phone call, chosen by the item's
 * redirect code and by whether mValues is "1".
 */
package com.mobile.dost.jk.v2.activityies;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.activities.WebViewActivity;
import com.mobile.dost.jk.adapter.RecycleAdapterAllServices;
import com.mobile.dost.jk.model.AllServiceModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;
import com.mobile.dost.jk.v2.adapters.AllServicesAdapterV2;
import com.mobile.dost.jk.v2.models.AllServiceApiDataModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import logging.ExceptionLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Network checks, toolbar setup, toasts and progress handling (isNetworkAvailable,
 * mSetBackToolbar, mShowToast, showProgressDialog, hideProgress) come from BaseActivity; both
 * loaders check isNetworkAvailable before starting a call.
 */
public class AllServicesActivityV2 extends BaseActivity {

    /**
     * One grid is reused by both the full list and the search results; each load swaps its layout
     * manager, adapter and touch listener.
     */
    private RecyclerView recyclerviewServies;
    /**
     * Holds the filtered full list from getAllServices. The click handler indexes it by adapter
     * position, so it must stay the same list the adapter was built from.
     */
    private ArrayList<AllServiceApiDataModel.DataEntity> dataEntities;
    /**
     * The touch listener now attached to the grid, or null before the first load; kept so the next
     * load can remove it before adding its own.
     */
    private RecyclerItemClickListener itemClickListener;
    private SharedPreferences preferences;
    /**
     * mValues is the category id sent to both APIs and also chooses the click branch ("1" versus
     * anything else); mTitle and mTitleH are the English and Hindi toolbar titles.
     */
    private String mValues, mTitle, mTitleH;

    /**
     * Preferences and extras must be read before mSetBackToolbar and getAllServices, which use
     * lang and mValues.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_service_grids);
        preferences = MobileDost.getInstance().getPrefrences();
        if (getIntent() != null) {
            mValues = getIntent().getStringExtra("mValues");
            mTitle = getIntent().getStringExtra("mTitle");
            mTitleH = getIntent().getStringExtra("mTitleH");
        }
        // A lang value of "H" picks the Hindi title; any other value, including the "" default
        // when the key is missing, picks English.
        mSetBackToolbar(preferences.getString("lang", "").equals("H") ? mTitleH : mTitle);
        recyclerviewServies = findViewById(R.id.recyclerviewDepartments);
        // Starts an asynchronous load; the grid stays empty until the callback sets an adapter.
        getAllServices();
        searchValues();

        SwipeRefreshLayout swipeRefreshLayout= findViewById( R.id.swipeRefresh );
        // A refresh always reloads the full list, replacing any search results on screen. The
        // spinner is stopped as soon as the call is queued, so loading then shows only through the
        // progress dialog opened by getAllServices.
        swipeRefreshLayout.setOnRefreshListener( () -> {
            getAllServices();
            swipeRefreshLayout.setRefreshing( false );
        } );
        swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor( android.R.color.holo_blue_bright ),
                getResources().getColor( android.R.color.holo_green_light ),
                getResources().getColor( android.R.color.holo_orange_light ),
                getResources().getColor( android.R.color.holo_red_light )
        );
    }


    /**
     * Fetches the services for mValues and, on a success reply with at least one item, builds the
     * grid and its click handling. Without a network it only shows no_internet, and the grid
     * already on screen stays.
     */
    private void getAllServices() {
        if (isNetworkAvailable()) {
            try {
                // Each callback path, success, failure or exception, ends in hideProgress, so the
                // dialog opened here is closed once the reply arrives.
                showProgressDialog();
                APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                Call<AllServiceApiDataModel> call = apiInterface.getAllServicesV2(mValues);
                try {
                    call.enqueue(new Callback<AllServiceApiDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<AllServiceApiDataModel> call, @NotNull final Response<AllServiceApiDataModel> response) {
                            try {
                                // A null body, as Retrofit gives for an error status, throws here
                                // and falls to the catch, which only hides the progress. A failed
                                // or empty reply leaves the current grid unchanged.
                                if (response.body().getOutput().equalsIgnoreCase("success") && response.body().getData().size() > 0) {
                                    // A new list is made on each success, so the earlier adapter
                                    // keeps its own list while this one is filled.
                                    dataEntities = new ArrayList<>();
                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        // Drops each entry whose service name, lowercased,
                                        // contains "haryana": "Haryana Roadways" becomes "haryana
                                        // roadways" and is skipped. A null service name throws and
                                        // ends the whole load in the catch.
                                        if(!response.body().getData().get(i).getService().toLowerCase().contains(  "haryana" ))
                                        dataEntities.add(response.body().getData().get(i));
                                    }

                                    AllServicesAdapterV2 adapter = new AllServicesAdapterV2(getApplicationContext(), dataEntities);
                                    // Five columns: 12 kept entries lay out as rows of 5, 5 and 2.
                                    GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 5);
                                    recyclerviewServies.setLayoutManager(mLayoutManager);
                                    recyclerviewServies.setItemAnimator(new DefaultItemAnimator());
                                    recyclerviewServies.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    // Removing the previous listener first leaves only one click
                                    // handler on the grid. Otherwise each reload would add another
                                    // handler on top of the old ones.
                                    if (itemClickListener != null) {
                                        recyclerviewServies.removeOnItemTouchListener(itemClickListener);
                                    }
                                    // The assignment inside the call stores the new listener in
                                    // the field, so the next load can remove it.
                                    recyclerviewServies.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServies, new RecyclerItemClickListener.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, final int position) {
                                            // When mValues is "1", redirect "1" opens the URL in
                                            // WebViewActivity and "0" dials the number held in
                                            // redirectUrl; any other code does nothing.
                                            if (mValues.equals("1")) {
                                                if (dataEntities.get(position).getRedirect().equals("1")) {
                                                    Intent intent = new Intent(AllServicesActivityV2.this, WebViewActivity.class);
                                                    // The label follows the same lang rule as the
                                                    // toolbar. Appending "" turns a null name into the
                                                    // text "null" instead of a null extra.
                                                    intent.putExtra("sName", preferences.getString("lang", "").equals("H") ? dataEntities.get(position).getServiceHindi() + "" : dataEntities.get(position).getService() + "");
                                                    intent.putExtra("mUrl", dataEntities.get(position).getRedirectUrl() + "");
                                                    intent.putExtra("feedback", "1");
                                                    intent.putExtra("serviceID", dataEntities.get(position).getId() + "");
                                                    startActivity(intent);
                                                } else if (dataEntities.get(position).getRedirect().equals("0")) {
                                                    // Dexter requests CALL_PHONE when the item is
                                                    // tapped. The call is placed only in
                                                    // onPermissionGranted, so a denial leaves the tap
                                                    // with no effect.
                                                    Dexter.withContext(getApplicationContext())
                                                            .withPermission( Manifest.permission.CALL_PHONE )
                                                            .withListener(new PermissionListener() {
                                                                @Override
                                                                public void onPermissionGranted(PermissionGrantedResponse response1) {
                                                                    // ACTION_CALL needs CALL_PHONE at run time, so the
                                                                    // permission is checked again right before the
                                                                    // intent starts; if it is missing the method returns
                                                                    // without dialing.
                                                                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                                        return;
                                                                    }
                                                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                                                    // For this redirect code, redirectUrl holds the
                                                                    // phone number: a value such as 12345 becomes the
                                                                    // URI tel:12345.
                                                                    intent.setData(Uri.parse("tel:" + dataEntities.get(position).getRedirectUrl()));
                                                                    startActivity(intent);
                                                                }

                                                                @Override
                                                                public void onPermissionDenied(PermissionDeniedResponse response1) {
                                                                }

                                                                @Override
                                                                public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                                                    // Continuing the request lets the system permission
                                                                    // prompt appear instead of ending the check.
                                                                    permissionToken.continuePermissionRequest();
                                                                }
                                                            }).check();
                                                }
                                            } else {
                                                // For other categories, redirect "1" opens
                                                // WebViewActivity, "2" opens SubServicesV2, and any
                                                // other code returns before startActivity, so intent
                                                // is never null when it is started.
                                                try {
                                                    Intent intent = null;
                                                    if (dataEntities.get(position).getRedirect().equals("1")) {
                                                        intent = new Intent(getApplicationContext(), WebViewActivity.class);
                                                        intent.putExtra("sName", preferences.getString("lang", "").equals("H") ? dataEntities.get(position).getServiceHindi() + "" : dataEntities.get(position).getService() + "");
                                                        intent.putExtra("mUrl", dataEntities.get(position).getRedirectUrl() + "");
                                                        intent.putExtra("feedback", "1");
                                                        intent.putExtra("serviceID", dataEntities.get(position).getId() + "");
                                                    } else if (dataEntities.get(position).getRedirect().equals("2")) {
                                                        // SubServicesV2 receives the item id, both names and
                                                        // the master status, each made a string with "", so
                                                        // nulls arrive as "null".
                                                        intent = new Intent(getApplicationContext(), SubServicesV2.class);
                                                        intent.putExtra("subService", dataEntities.get(position).getId() + "");
                                                        intent.putExtra("serviceNameH", dataEntities.get(position).getServiceHindi() + "");
                                                        intent.putExtra("serviceNameE", dataEntities.get(position).getService() + "");
                                                        intent.putExtra("MasterStatus", dataEntities.get(position).getMasterstatus() + "");
                                                    } else {
                                                        return;
                                                    }
                                                    startActivity( intent );
                                                } catch (Exception e) {
                                                    // A failure while building or starting the intent is
                                                    // logged, and the tap does nothing more.
                                                    ExceptionLogger.log(e, new StringBuilder(""), "Exception");
                                                }
                                            }
                                        }

                                        @Override
                                        public void onLongItemClick(View view, int position) {
                                        }
                                    }));
                                }
                                hideProgress();
                            } catch (Exception e) {
                                hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(Call<AllServiceApiDataModel> call, Throwable t) {
                            // A transport failure only hides the progress. Unlike searchService,
                            // no message is shown, and the grid is left as it was.
                            hideProgress();
                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                }
            } catch (Exception e) {
                // Exceptions thrown while building the client or the call are logged through
                // ExceptionLogger.
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Connects the search box to a quiet live search and the search icon to an explicit search;
     * both go through searchService.
     */
    private void searchValues() {
        EditText searchText = findViewById(R.id.edittext);
        ImageView ivSearch = findViewById(R.id.searchDept);
        // The hint follows the same lang rule as the toolbar title.
        searchText.setHint(getString(preferences.getString("lang", "").equals("H") ? R.string.hi_search_service : R.string.search_service));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live search starts at three characters: "ab" sends nothing, "abc" sends a query,
                // and each later edit sends another. Deleting below three characters leaves the
                // last results on screen.
                if (s.length() > 2 ) {
                    if (isNetworkAvailable()) {
                        if (!TextUtils.isEmpty( searchText.getText().toString() ))
                            searchService(searchText.getText().toString(), false);
                    } else
                        mShowToast(getString(R.string.no_internet));
                }
            }
        });
        // The icon passes pleaseWait true, so a progress dialog and no_record toasts appear; an
        // empty box shows valid_values and sends nothing.
        ivSearch.setOnClickListener(view -> {
            if (isNetworkAvailable()) {
                if (!TextUtils.isEmpty( searchText.getText().toString() ))
                    searchService(searchText.getText().toString(), true);
                else
                    mShowToast(getString(R.string.valid_values));
            } else
                mShowToast(getString(R.string.no_internet));
        });
    }

    /**
     * Searches the mValues category by name, sent as the sType entry of a map, and shows matches
     * in a four-column grid. When pleaseWait is true the progress dialog and no_record messages
     * appear; typed searches pass false and stay silent, except for api_failure on a transport
     * failure.
     */
    private void searchService(String serviceName, boolean pleaseWait) {
        if (isNetworkAvailable()) {
            try {
                // The dialog is shown only for icon searches, but hideProgress runs on every
                // callback path either way.
                if (pleaseWait)
                    showProgressDialog();

                APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                HashMap<String, String> map = new HashMap<>();
                map.put("sType", serviceName);
                Call<AllServiceModel> call = apiInterface.searchCatServiceAll(mValues, map);
                try {
                    call.enqueue(new Callback<AllServiceModel>() {
                        @Override
                        public void onResponse(@NotNull Call<AllServiceModel> call, @NotNull Response<AllServiceModel> response) {
                            try {
                                // A failed output, an empty list or a thrown exception (such as a
                                // null body) leaves the current grid in place; no_record is shown
                                // only when pleaseWait is true.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        // Clears the grid's child views before the search adapter
                                        // and layout take over.
                                        recyclerviewServies.removeAllViews();
                                        // list is an in-order copy of the reply data, so a
                                        // position points to the same item in list and in
                                        // response.body().getData(), which the click handler reads
                                        // for names and URLs.
                                        ArrayList<AllServiceModel.DataEntity> list = new ArrayList(response.body().getData());
                                        RecycleAdapterAllServices adapter = new RecycleAdapterAllServices(getApplicationContext(), list);
                                        // Four columns here against five for the full list: 10
                                        // results lay out as rows of 4, 4 and 2.
                                        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
                                        recyclerviewServies.setLayoutManager(mLayoutManager);
                                        recyclerviewServies.setItemAnimator(new DefaultItemAnimator());
                                        recyclerviewServies.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                        // Search results and the full list share the same listener
                                        // field, so switching between them still leaves one
                                        // handler on the grid.
                                        if (itemClickListener != null) {
                                            recyclerviewServies.removeOnItemTouchListener(itemClickListener);
                                        }
                                        recyclerviewServies.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServies, new RecyclerItemClickListener.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, final int position) {
                                                if (mValues.equals("1")) {
                                                    // The search model's redirect is an int compared
                                                    // with 1 and 0, while the full list compares
                                                    // strings.
                                                    if (list.get(position).getRedirect() == 1) {
                                                        Intent intent = new Intent(AllServicesActivityV2.this, WebViewActivity.class);
                                                        intent.putExtra("sName", preferences.getString("lang", "").equals("H") ? response.body().getData().get(position).getServiceHindi() + "" : response.body().getData().get(position).getService() + "");
                                                        intent.putExtra("mUrl", response.body().getData().get(position).getRedirectUrl() + "");
                                                        intent.putExtra("feedback", "1");
                                                        intent.putExtra("serviceID", response.body().getData().get(position).getId() + "");
                                                        startActivity(intent);
                                                    } else if (list.get(position).getRedirect() == 0) {
                                                        // Same permission flow as the full list: the call is
                                                        // placed only after CALL_PHONE is granted.
                                                        Dexter.withContext(getApplicationContext())
                                                                .withPermission(Manifest.permission.CALL_PHONE)
                                                                .withListener(new PermissionListener() {
                                                                    @Override
                                                                    public void onPermissionGranted(PermissionGrantedResponse response1) {
                                                                        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                                            return;
                                                                        }
                                                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                                                        // The number comes from the reply data at the tapped
                                                                        // position, which matches list.
                                                                        intent.setData(Uri.parse("tel:" + response.body().getData().get(position).getRedirectUrl()));
                                                                        startActivity(intent);
                                                                    }

                                                                    @Override
                                                                    public void onPermissionDenied(PermissionDeniedResponse response1) {
                                                                    }

                                                                    @Override
                                                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                                                        permissionToken.continuePermissionRequest();
                                                                    }
                                                                }).check();
                                                    }
                                                } else {
                                                    // Outside category "1", only redirect 1 reacts here,
                                                    // opening WebViewActivity; other codes, including 2,
                                                    // do nothing from search results.
                                                    try {
                                                        if (list.get(position).getRedirect() == 1) {
                                                            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                                                            intent.putExtra("sName", preferences.getString("lang", "").equals("H") ? response.body().getData().get(position).getServiceHindi() + "" : response.body().getData().get(position).getService() + "");
                                                            intent.putExtra("mUrl", response.body().getData().get(position).getRedirectUrl() + "");
                                                            intent.putExtra("feedback", "1");
                                                            intent.putExtra("serviceID", response.body().getData().get(position).getId() + "");
                                                            startActivity(intent);
                                                        }
                                                    } catch (Exception e) {
                                                        ExceptionLogger.log(e, new StringBuilder(""), "Exception");
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onLongItemClick(View view, int position) {
                                            }
                                        }));

                                    } else if (pleaseWait)
                                        mShowToast(getString(R.string.no_record));
                                } else if (pleaseWait)
                                    mShowToast(getString(R.string.no_record));
                                // Reached on each non-exception path of onResponse, whether or not
                                // results were shown.
                                hideProgress();

                            } catch (Exception e) {
                                if (pleaseWait)
                                    mShowToast(getString(R.string.no_record));
                                hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(Call<AllServiceModel> call, Throwable t) {
                            // Unlike getAllServices, a transport failure here always shows
                            // api_failure, even for quiet typed searches.
                            hideProgress();
                            mShowToast(getString(R.string.api_failure));
                        }
                    });
                } catch (Exception e) {
                    hideProgress();
                }
            } catch (Exception e) {
                // Exceptions thrown while building the client or the call are logged through
                // ExceptionLogger.
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }
}
