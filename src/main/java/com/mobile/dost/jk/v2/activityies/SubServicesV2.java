/*
 * Shows one of three lists in a single RecyclerView, chosen by the MasterStatus extra:
 * sub-services of a given service for "2", beneficiary categories for "1" and departments for "0".
 * The user can search or pull to refresh that same list. onCreate reads the intent extras,
 * initViews sets the localized title and starts the first load, and searchValues wires the search
 * box, the search icon and swipe refresh, each of which switches on MasterStatus. Each loader
 * enqueues a Retrofit call and, when the output is "success" with data, replaces its list field
 * and rebuilds the adapter, layout manager and click listener. Tapping a department or beneficiary
 * opens SubServicesDBV2, and tapping a service opens WebViewActivity or calls eUannatJKAuth; one
 * itemClickListener field tracks the attached touch listener so each rebuild replaces it.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.activities.WebViewActivity;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;
import com.mobile.dost.jk.v2.adapters.BeneficiaryListAdapter;
import com.mobile.dost.jk.v2.adapters.DepartmentListAdapter;
import com.mobile.dost.jk.v2.adapters.SubServiceDetailListAdapter;
import com.mobile.dost.jk.v2.models.BeneficiaryDataModel;
import com.mobile.dost.jk.v2.models.DepartmentDataModel;
import com.mobile.dost.jk.v2.models.ServiceDetailsDataModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.ExceptionLogger;

public class SubServicesV2 extends BaseActivity {
    /**
     * The one list view reused for all three kinds of data; each setter swaps in its own adapter
     * and layout manager, so only one kind is on screen at a time.
     */
    private RecyclerView recyclerviewServices;
    /**
     * Small inline spinner used by searches started from typing; searches started from the icon
     * use the full-screen loader from createProgressBar instead, and mSetLoaderViews hides
     * whichever one was shown.
     */
    private ProgressBar searchProgress;
    /**
     * App-wide preferences; only the "lang" key is read here, and the value "H" selects Hindi
     * titles, search hints and service names, while any other value selects English.
     */
    private SharedPreferences preferences;
    /**
     * Kept as a field so getAllDepartmentsSearchData can clear it before showing new results; it
     * is assigned only in setDepartmentData, so it stays null until a department list has been
     * shown.
     */
    private DepartmentListAdapter mAdapterDep;
    /**
     * Services currently shown; the click handlers index into this list by adapter position, so it
     * must be the same list the current adapter was built from.
     */
    private ArrayList<ServiceDetailsDataModel.DataEntity> listServiceData;
    /**
     * Departments currently shown; replaced, not appended to, on each successful load or search.
     */
    private ArrayList<DepartmentDataModel.DataEntity> listDepartmentList;
    /**
     * Beneficiary categories currently shown; replaced on each successful load or search.
     */
    private ArrayList<BeneficiaryDataModel.DataEntity> listBeniData;
    /**
     * subService is the id sent to the sub-service API calls, the two name fields give the title,
     * and MasterStatus selects which list this screen loads, searches and refreshes.
     */
    private String subService, serviceNameH, serviceNameE, MasterStatus;
    /**
     * The touch listener currently attached to recyclerviewServices, kept so the next rebuild can
     * remove it; without that removal, a tap would run every handler ever added, some of them
     * reading lists that have since been replaced.
     */
    private RecyclerItemClickListener itemClickListener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initViews, which needs the language for the title and the search hint.
        preferences = MobileDost.getInstance().getPrefrences();
        setContentView(R.layout.activity_sub_service_list);
        // serviceNameE and serviceNameH may come back null when absent; initViews falls back to
        // fixed titles in that case.
        if (getIntent() != null) {
            subService = getIntent().getStringExtra("subService");
            serviceNameE = getIntent().getStringExtra("serviceNameE");
            serviceNameH = getIntent().getStringExtra("serviceNameH");
            // Trimmed so that a value such as "2 " still matches case "2" in every switch on
            // MasterStatus. A missing extra reads as "2", the sub-services that a null one loads.
            MasterStatus = getIntent().hasExtra("MasterStatus") ? getIntent().getStringExtra("MasterStatus").trim() : "2";
        }
        // Runs only after the extras are read, because both the title and the first request depend
        // on them.
        initViews();
    }

    /**
     * Builds the title from the name that matches the current language, then starts the first
     * load. For example, with lang "H" and no serviceNameH the title is the fixed Hindi default;
     * with lang "E" and serviceNameE "Health" the title is "Health".
     */
    private void initViews() {
        String title;
        if (preferences.getString("lang", "").equals("H")) {
            if (TextUtils.isEmpty(serviceNameH))
                title = "सेवाएं";
            else
                title = serviceNameH + "";
        } else {
            if (TextUtils.isEmpty(serviceNameE))
                title = "Services";
            else
                title = serviceNameE + "";
        }

        // mSetBackToolbar is inherited from BaseActivity and receives the title chosen above.
        mSetBackToolbar(title);
        searchProgress = findViewById(R.id.searchProgress);
        recyclerviewServices = findViewById(R.id.recyclerviewServices);
        // MasterStatus is null only when there was no intent, and that case loads sub-services. A
        // value other than "0", "1" or "2" matches no case, so nothing is loaded and the list
        // stays empty.
        if (MasterStatus != null) {
            Log.e("MasterStatus IF ", "" + MasterStatus);
            switch (MasterStatus) {
                case "2":
                    getSubServices();
                    break;
                case "1":
                    getAllBeneficiary();
                    break;
                case "0":
                    getAllDepartments();
                    break;
            }
        } else
            getSubServices();

        // Wired after the first request is enqueued; enqueue returns at once, so search and
        // refresh are already live while that request is running.
        searchValues();
    }

    /**
     * Loads every department under the full-screen loader. Only a "success" output with at least
     * one item replaces listDepartmentList and rebuilds the view; an empty or unsuccessful answer
     * leaves whatever was on screen before.
     */
    private void getAllDepartments() {
        if (isNetworkAvailable()) {
            try {
                createProgressBar(R.id.relMain);
                // A new authenticated Retrofit client and service are created on each call;
                // nothing is cached between loads.
                APIInterface apii = ApiClient.getClientAuthentication().create(APIInterface.class);
                Call<DepartmentDataModel> dataCall = apii.getAllDepartmentV2();
                try {
                    dataCall.enqueue(new Callback<DepartmentDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<DepartmentDataModel> call, @NotNull Response<DepartmentDataModel> response) {
                            try {
                                // Any exception in this body, including one from reading a null
                                // body on an unsuccessful HTTP response, goes to the catch, which
                                // only hides the loader.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        listDepartmentList = new ArrayList<>(response.body().getData());
                                        setDepartmentData();
                                    }
                                }
                                // The loader is hidden here whether or not the data was applied,
                                // so an empty result still ends the spinner.
                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<DepartmentDataModel> call, @NotNull Throwable t) {
                            disableProgressBar();
                        }
                    });
                } catch (Exception e) {
                    // Covers an exception thrown while enqueueing; the request never started, so
                    // the loader opened above is hidden here.
                    disableProgressBar();
                }
            } catch (Exception e) {
                // Covers exceptions raised while creating the client or the call, before enqueue;
                // this path only logs.
                ExceptionLogger.logException(e, new StringBuilder(""), " Exception");
            }
        } else
            mShowToast(getString(R.string.no_internet));
    }


    /**
     * Loads all beneficiary categories in the same way as getAllDepartments, with one full-screen
     * loader, and rebuilds the list through mSetBeneficiaryData only on a non-empty "success"
     * answer.
     */
    private void getAllBeneficiary() {
        if (isNetworkAvailable()) {
            try {
                createProgressBar(R.id.relMain);
                APIInterface apii = ApiClient.getClientAuthentication().create(APIInterface.class);
                Call<BeneficiaryDataModel> dataCall = apii.getAllBeneficiaryV2();
                try {
                    dataCall.enqueue(new Callback<BeneficiaryDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<BeneficiaryDataModel> call, @NotNull Response<BeneficiaryDataModel> response) {
                            try {
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        listBeniData = new ArrayList<>(response.body().getData());
                                        mSetBeneficiaryData();
                                    }
                                }
                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<BeneficiaryDataModel> call, @NotNull Throwable t) {
                            disableProgressBar();
                        }
                    });
                } catch (Exception e) {
                    disableProgressBar();
                }
            } catch (Exception e) {
                ExceptionLogger.logException(e, new StringBuilder(""), " Exception");
            }
        } else
            mShowToast(getString(R.string.no_internet));
    }


    /**
     * Loads the sub-services of the service id in subService, passing type "S" as a query map.
     * This is the only loader that filters the results before showing them, and it builds the
     * adapter and click listener inline instead of calling mSetServiceData.
     */
    private void getSubServices() {
        if (isNetworkAvailable()) {
            try {
                createProgressBar(R.id.relMain);
                APIInterface apii = ApiClient.getClientAuthentication().create(APIInterface.class);
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "S");
                Call<ServiceDetailsDataModel> dataCall = apii.getSubServicesType(subService, map);
                try {
                    dataCall.enqueue(new Callback<ServiceDetailsDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<ServiceDetailsDataModel> call, @NotNull Response<ServiceDetailsDataModel> response) {
                            try {
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        listServiceData = new ArrayList<>();
                                        // Skip services whose name or department mentions Haryana
                                        for (int i = 0; i < response.body().getData().size(); i++) {
                                            // Both fields are lowercased before the check, so
                                            // "HARYANA Roadways" and "Haryana Roadways" are both
                                            // dropped, while a service whose name and department
                                            // both lack the word is kept.
                                            if (!response.body().getData().get(i).getService().toLowerCase().contains("haryana") && !response.body().getData().get(i).getDeptNameE().toLowerCase().contains("haryana"))
                                                listServiceData.add(response.body().getData().get(i));
                                        }
                                        // Built from the filtered list, so positions in the
                                        // adapter match listServiceData as used by the click
                                        // handler below.
                                        SubServiceDetailListAdapter adapter = new SubServiceDetailListAdapter(getApplicationContext(), listServiceData);
                                        // A one-column grid, so items appear as a single vertical
                                        // list.
                                        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
                                        recyclerviewServices.setLayoutManager(manager);
                                        recyclerviewServices.setItemAnimator(new DefaultItemAnimator());
                                        recyclerviewServices.setAdapter(adapter);

                                        // The old listener is removed before the new one is added,
                                        // so a tap runs only the handler that belongs to the list
                                        // now on screen.
                                        if (itemClickListener != null) {
                                            recyclerviewServices.removeOnItemTouchListener(itemClickListener);
                                        }
                                        recyclerviewServices.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServices, new RecyclerItemClickListener.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // A flag of "N" opens the service's web URL in
                                                // WebViewActivity. Any other value goes to
                                                // eUannatJKAuth with the two trimmed header
                                                // parameters and the Saral service id.
                                                if (listServiceData.get(position).getIssaralService().equals("N")) {
                                                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                                                    // The web page title follows the app language, in
                                                    // the same way as the screen title in initViews.
                                                    if (preferences.getString("lang", "").equals("H"))
                                                        intent.putExtra("sName", listServiceData.get(position).getHSername() + "");
                                                    else
                                                        intent.putExtra("sName", listServiceData.get(position).getESername() + "");
                                                    intent.putExtra("mUrl", listServiceData.get(position).getWeburl() + "");
                                                    // The literal "1" and the service id are passed to
                                                    // WebViewActivity along with the URL; appending ""
                                                    // turns the id into a string.
                                                    intent.putExtra("feedback", "1");
                                                    intent.putExtra("serviceID", listServiceData.get(position).getId() + "");
                                                    startActivity(intent);
                                                } else {
                                                    eUannatJKAuth(listServiceData.get(position).getHeaderparameter1().trim(), listServiceData.get(position).getHeaderparameter2().trim(), listServiceData.get(position).getSaralserviceid());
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
                ExceptionLogger.logException(e, new StringBuilder(""), " Exception");
            }
        } else
            mShowToast(getString(R.string.no_internet));
    }


    /**
     * Searches departments by the given text. isMainProgress is true for searches started from the
     * icon, which use the full-screen loader, and false for searches started from typing, which
     * use the inline spinner.
     */
    private void getAllDepartmentsSearchData(String service, final boolean isMainProgress) {
        if (isNetworkAvailable()) {
            try {
                if (isMainProgress)
                    createProgressBar(R.id.relMain);
                else
                    searchProgress.setVisibility(View.VISIBLE);

                APIInterface apii = ApiClient.getClientAuthentication().create(APIInterface.class);
                Call<DepartmentDataModel> dataCall = apii.getAllDepartmentV2Search(service);
                try {
                    dataCall.enqueue(new Callback<DepartmentDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<DepartmentDataModel> call,
                                               @NotNull Response<DepartmentDataModel> response) {
                            try {
                                // Cleared before the output is checked, so an empty or failed
                                // search leaves an empty list rather than the previous results.
                                // mAdapterDep is set only after a department list has been shown;
                                // until then this line throws and only the catch runs.
                                mAdapterDep.clear();
                                mAdapterDep.notifyDataSetChanged();
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        listDepartmentList = new ArrayList<>(response.body().getData());
                                        setDepartmentData();
                                    }
                                }
                                // Hides whichever loader was shown at the start, selected by the
                                // same flag.
                                mSetLoaderViews(isMainProgress);
                            } catch (Exception e) {
                                mSetLoaderViews(isMainProgress);
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<DepartmentDataModel> call,
                                              @NotNull Throwable t) {
                            mSetLoaderViews(isMainProgress);
                        }
                    });
                } catch (Exception e) {
                    mSetLoaderViews(isMainProgress);
                }
            } catch (Exception e) {
                ExceptionLogger.logException(e, new StringBuilder(""), " Exception");
            }
        } else
            mShowToast(getString(R.string.no_internet));
    }

    /**
     * Searches beneficiary categories by the given text. Unlike the department search, nothing is
     * cleared first, so an empty or unsuccessful answer keeps the previous list on screen.
     */
    private void getAllBeneficiarySearchData(String service, final boolean isMainProgress) {
        if (isNetworkAvailable()) {
            try {
                if (isMainProgress)
                    createProgressBar(R.id.relMain);
                else
                    searchProgress.setVisibility(View.VISIBLE);

                APIInterface apii = ApiClient.getClientAuthentication().create(APIInterface.class);
                Call<BeneficiaryDataModel> dataCall = apii.getAllBeneficiaryV2Search(service);
                try {
                    dataCall.enqueue(new Callback<BeneficiaryDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<BeneficiaryDataModel> call,
                                               @NotNull Response<BeneficiaryDataModel> response) {
                            try {
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        listBeniData = new ArrayList<>(response.body().getData());
                                        mSetBeneficiaryData();
                                    }
                                }
                                mSetLoaderViews(isMainProgress);
                            } catch (Exception e) {
                                mSetLoaderViews(isMainProgress);
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<BeneficiaryDataModel> call,
                                              @NotNull Throwable t) {
                            mSetLoaderViews(isMainProgress);
                        }
                    });
                } catch (Exception e) {
                    mSetLoaderViews(isMainProgress);
                }
            } catch (Exception e) {
                ExceptionLogger.logException(e, new StringBuilder(""), " Exception");
            }
        } else
            mShowToast(getString(R.string.no_internet));
    }

    /**
     * Searches the sub-services of subService by keyword, sending "Type" as "S" and the typed text
     * as "keyword" in the query map. It also shows a no-record toast on a non-success output, an
     * exception or a failure.
     */
    private void searchService(String key, final boolean isMainProgress) {
        if (isNetworkAvailable()) {
            try {
                if (isMainProgress)
                    createProgressBar(R.id.relMain);
                else
                    searchProgress.setVisibility(View.VISIBLE);

                APIInterface apii = ApiClient.getClientAuthentication().create(APIInterface.class);
                HashMap<String, String> map = new HashMap<>();
                map.put("Type", "S");
                map.put("keyword", key);
                Call<ServiceDetailsDataModel> dataCall = apii.getSubServicesTypeSearch(subService, map);
                try {
                    dataCall.enqueue(new Callback<ServiceDetailsDataModel>() {
                        @Override
                        public void onResponse(@NotNull Call<ServiceDetailsDataModel> call,
                                               @NotNull Response<ServiceDetailsDataModel> response) {
                            try {
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        // Search results replace the list as returned, without the
                                        // word filter that getSubServices applies, and
                                        // mSetServiceData rebuilds the view around them.
                                        listServiceData = new ArrayList<>(response.body().getData());
                                        mSetServiceData();
                                    } else {
                                        // An empty result empties the list on screen.
                                        listServiceData.clear();
                                        // Notifies the adapter already attached, which was built
                                        // from this same list object. If no list has been shown
                                        // yet, listServiceData or the adapter is null, and the
                                        // catch shows the no-record toast.
                                        recyclerviewServices.getAdapter().notifyDataSetChanged();
                                    }
                                } else
                                    mShowToast(getString(R.string.no_record));

                                mSetLoaderViews(isMainProgress);
                            } catch (Exception e) {
                                mShowToast(getString(R.string.no_record));
                                mSetLoaderViews(isMainProgress);
                            }
                        }

                        @Override
                        public void onFailure(Call<ServiceDetailsDataModel> call, Throwable t) {
                            mSetLoaderViews(isMainProgress);
                            mShowToast(getString(R.string.no_record));
                        }
                    });
                } catch (Exception e) {
                    mSetLoaderViews(isMainProgress);
                }
            } catch (Exception e) {
                ExceptionLogger.logException(e, new StringBuilder(""), " Exception");
            }
        } else
            mShowToast(getString(R.string.no_internet));
    }

    /**
     * Pairs with the start of each search method: true hides the full-screen loader and false
     * hides the inline spinner.
     */
    private void mSetLoaderViews(boolean isMainProgress) {
        if (isMainProgress)
            disableProgressBar();
        else
            searchProgress.setVisibility(View.GONE);
    }

    /**
     * Shows listDepartmentList and makes each row open SubServicesDBV2. The department id is
     * passed as subService and the department's names as the title names. MasterStatus is passed
     * on unchanged, so the next screen knows which kind of list the item came from.
     */
    private void setDepartmentData() {
        mAdapterDep = new DepartmentListAdapter(getApplicationContext(), listDepartmentList);
        // A plain vertical list, unlike the one-column grids used by the other two setters.
        LinearLayoutManager manager = new LinearLayoutManager(SubServicesV2.this);
        recyclerviewServices.setLayoutManager(manager);
        recyclerviewServices.setItemAnimator(new DefaultItemAnimator());
        recyclerviewServices.setAdapter(mAdapterDep);
        mAdapterDep.notifyDataSetChanged();
        if (itemClickListener != null) {
            recyclerviewServices.removeOnItemTouchListener(itemClickListener);
        }
        recyclerviewServices.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServices, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), SubServicesDBV2.class);
                // Appending "" turns a numeric or null id into a string, so a null id arrives as
                // "null".
                intent.putExtra("subService", listDepartmentList.get(position).getId() + "");
                intent.putExtra("serviceNameH", listDepartmentList.get(position).getHDepname() + "");
                intent.putExtra("serviceNameE", listDepartmentList.get(position).getEDepname() + "");
                intent.putExtra("MasterStatus", MasterStatus + "");
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    /**
     * Shows listBeniData and makes each row open SubServicesDBV2 with the beneficiary id as
     * subService and its names as the title names, the same extras the department rows send.
     */
    private void mSetBeneficiaryData() {
        BeneficiaryListAdapter adapter = new BeneficiaryListAdapter(getApplicationContext(), listBeniData);
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerviewServices.setLayoutManager(manager);
        recyclerviewServices.setItemAnimator(new DefaultItemAnimator());
        recyclerviewServices.setAdapter(adapter);
        if (itemClickListener != null) {
            recyclerviewServices.removeOnItemTouchListener(itemClickListener);
        }
        recyclerviewServices.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServices, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), SubServicesDBV2.class);
                intent.putExtra("subService", listBeniData.get(position).getId() + "");
                intent.putExtra("serviceNameH", listBeniData.get(position).getHBeneficiaryname() + "");
                intent.putExtra("serviceNameE", listBeniData.get(position).getEBeneficiaryname() + "");
                intent.putExtra("MasterStatus", MasterStatus + "");
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    /**
     * Shows listServiceData without filtering and attaches the same tap behaviour as the inline
     * version in getSubServices: web view for flag "N", otherwise eUannatJKAuth.
     */
    private void mSetServiceData() {
        SubServiceDetailListAdapter adapter = new SubServiceDetailListAdapter(getApplicationContext(), listServiceData);
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerviewServices.setLayoutManager(manager);
        recyclerviewServices.setItemAnimator(new DefaultItemAnimator());
        recyclerviewServices.setAdapter(adapter);
        if (itemClickListener != null) {
            recyclerviewServices.removeOnItemTouchListener(itemClickListener);
        }
        recyclerviewServices.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getApplicationContext(), recyclerviewServices, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is looked up in listServiceData at tap time, so it reflects the list
                // that was current when this listener was added, because any later rebuild
                // replaces the listener.
                if (listServiceData.get(position).getIssaralService().equals("N")) {
                    Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                    if (preferences.getString("lang", "").equals("H"))
                        intent.putExtra("sName", listServiceData.get(position).getHSername() + "");
                    else
                        intent.putExtra("sName", listServiceData.get(position).getESername() + "");
                    intent.putExtra("mUrl", listServiceData.get(position).getWeburl() + "");
                    intent.putExtra("feedback", "1");
                    intent.putExtra("serviceID", listServiceData.get(position).getId() + "");
                    startActivity(intent);
                } else {
                    eUannatJKAuth(listServiceData.get(position).getHeaderparameter1().trim(), listServiceData.get(position).getHeaderparameter2().trim(), listServiceData.get(position).getSaralserviceid());
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    /**
     * Wires the search box, the search icon and pull-to-refresh for whichever list MasterStatus
     * selects. The hint text follows the app language.
     */
    private void searchValues() {
        EditText editText = findViewById(R.id.edittext);
        ImageView imageViewSearch = findViewById(R.id.searchDept);
        String hintSearch = getString(preferences.getString("lang", "").equals("H") ?
                R.string.hi_search_service : R.string.search_service);
        editText.setHint(hintSearch);
        // The icon runs a search with the full-screen loader; see onSearchClicked.
        imageViewSearch.setOnClickListener(v -> {
            onSearchClicked(editText, v);
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches only once the text is longer than two characters. For example, "ab"
                // sends nothing, "abc" sends one request, and "abcd" sends another. Each keystroke
                // past that point enqueues its own request, and each response rebuilds the list
                // when it arrives.
                if (s.length() > 2) {
                    // The spinner is shown before the network check, so the else branch has to
                    // hide it again.
                    searchProgress.setVisibility(View.VISIBLE);
                    if (isNetworkAvailable()) {
                        switch (MasterStatus) {
                            case "0":
                                // Passes false so the inline spinner, not the full-screen loader,
                                // is hidden when the response comes back.
                                getAllDepartmentsSearchData(editText.getText().toString(), false);
                                break;
                            case "1":
                                getAllBeneficiarySearchData(editText.getText().toString(), false);
                                break;
                            case "2":
                                searchService(editText.getText().toString(), false);
                                break;
                        }
                    } else {
                        searchProgress.setVisibility(View.GONE);
                        mShowToast(getString(R.string.no_internet));
                    }
                }
            }
        });

        // A pull reloads the full list for the current MasterStatus; the text in the search box is
        // left as it is.
        SwipeRefreshLayout refreshLayout = findViewById(R.id.swipeRefresh);
        refreshLayout.setOnRefreshListener(() -> {
            onRefreshRequested(refreshLayout);
        });
        // getColor(int) on Resources is deprecated in newer Android versions but still returns the
        // given framework colours.
        refreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));
    }

    /**
     * An empty box sends nothing. Otherwise it searches with isMainProgress true, so the
     * full-screen loader covers the screen until the response arrives.
     */
    private void onSearchClicked(EditText editText, View v) {
        if (isNetworkAvailable()) {
            String key = editText.getText().toString();
            // TextUtils.isEmpty treats only an empty string as empty here, so a box holding only
            // spaces still sends a search.
            if (!TextUtils.isEmpty(key)) {
                Log.e(" MasterStatus ", "" + MasterStatus);
                switch (MasterStatus) {
                    case "2":
                        searchService(key, true);
                        break;
                    case "1":
                        getAllBeneficiarySearchData(key, true);
                        break;
                    case "0":
                        getAllDepartmentsSearchData(key, true);
                        break;
                }
            }
        } else
            mShowToast(getString(R.string.no_internet));
    }

    /**
     * Reloads the same list the screen opened with. The swipe indicator is stopped straight after
     * the request is enqueued, because each loader shows its own full-screen progress while it
     * runs.
     */
    private void onRefreshRequested(SwipeRefreshLayout refreshLayout) {
        switch (MasterStatus) {
            case "2":
                getSubServices();
                break;
            case "1":
                getAllBeneficiary();
                break;
            case "0":
                getAllDepartments();
                break;
        }
        // Runs right after enqueueing, before any response arrives, so the pull indicator never
        // waits for the network.
        refreshLayout.setRefreshing(false);
    }
}
