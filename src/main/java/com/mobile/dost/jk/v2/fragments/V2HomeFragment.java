/*
 * Builds the home screen: a timed banner carousel, two action cards, and three horizontal service
 * rows filled from one category request. onCreateView loads preferences, binds and labels the
 * views, starts the banner timer and queues the request. The request's callback fills the rows
 * from response categories 0, 1 and 2, wires their item taps, and gives the All buttons handlers
 * that hold that response. refreshHome repeats the request, so the row listeners are kept in
 * fields and swapped rather than stacked. A "lang" preference of "H" selects Hindi text
 * throughout, and the timer started in onCreateView is cancelled in onDestroyView.
 */
package com.mobile.dost.jk.v2.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.WebViewActivity;
import com.mobile.dost.jk.adapter.HomeImageAdapter;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;
import com.mobile.dost.jk.v2.activityies.AllServicesActivityV2;
import com.mobile.dost.jk.v2.activityies.SubServicesV2;
import com.mobile.dost.jk.v2.adapters.HomeApiAdapter;
import com.mobile.dost.jk.v2.models.HomeApiDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import logging.ExceptionLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the inflated hierarchy in mView, and every lookup below goes through it, so it must be
 * inflated before initViews, mSetViePager and initListeners run.
 */
public class V2HomeFragment extends BaseFragment {
    /**
     * recyclerviewEmergency shows category 0, recyclerView shows category 1 (e-services), and
     * recyclerviewDepartments shows at most five items of category 2.
     */
    private RecyclerView recyclerView, recyclerviewEmergency, recyclerviewDepartments;
    /**
     * The three h_ texts take their category names from the response. imEmgServices, AllServices
     * and allDepartments are the All buttons; they are labelled in initViews but get click
     * handlers only after a successful load.
     */
    private TextView h_emg_text, imEmgServices, h_eServ_text, h_deptt_text, allDepartments, AllServices;
    private CardView cardServiceCheckNow, cardShareApp;
    /**
     * Replaced by a fresh adapter on each successful load rather than updated in place.
     */
    private HomeApiAdapter mAdapterEmg;
    /**
     * Read in initViews and again inside each click handler, so the language is taken at tap time,
     * not cached.
     */
    private SharedPreferences preferences;
    private View mView;
    /**
     * The item touch listener now attached to each row. getHomeData removes the stored one before
     * adding a new one, so repeated loads leave one listener per row; otherwise a tap would fire
     * every listener added so far.
     */
    private RecyclerItemClickListener emergencyClickListener, servicesClickListener, departmentsClickListener;
    /**
     * Started in mSetViePager and cancelled in onDestroyView so the timer thread stops posting page
     * changes.
     */
    public Timer timer;

    /**
     * Index of the next page the timer will show. It starts at 0, so the first tick re-selects the
     * page already visible; with four slides the sequence is 0, 1, 2, 3, and then the wrap check
     * resets it to 0.
     */
    public int bannerIndex = 0;

    /**
     * Four slides. The wrap check in mSetViePager compares against this array's length.
     */
    private final Integer[] homeBannerImages = {
            R.drawable.slide_1,
            R.drawable.slide_2,
            R.drawable.slide_3,
            R.drawable.slide_4};

    /**
     * Order matters: preferences must be loaded before initViews, which reads the language. The
     * views must be bound before getHomeData, whose callback writes to them. initListeners reads
     * the mView field, which is assigned first.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.home_mobile_dost_v2, container, false);
        // Keeps the soft keyboard hidden while this screen shows, through the hosting activity's
        // window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        preferences = MobileDost.getInstance().getPrefrences();
        initViews(mView);
        getHomeData();
        initListeners();
        return mView;
    }

    private void initListeners() {
        // Each card gets a ClickDispatcher holding this fragment and its own index, 0 for the
        // share card and 1 for the check-now card.
        mView.findViewById(R.id.cardShareApp).setOnClickListener(new ClickDispatcher(this, 0));
        mView.findViewById(R.id.cardServiceCheckNow).setOnClickListener(new ClickDispatcher(this, 1));
    }

    /**
     * Sends a fixed plain-text invitation through ACTION_SEND; the system offers the apps that
     * accept text/plain. The view argument is not used.
     */
    void onShareAppClick(View view) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.mobile.dost.jk");
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    /**
     * Opens SubServicesV2 for the whole departmental list: subService and MasterStatus are both
     * "0", and the title goes in English and Hindi as fixed strings, not taken from the response.
     */
    void onServiceCheckNowClick(View view) {
        Intent intent = new Intent(getActivity(), SubServicesV2.class);
        intent.putExtra("subService", "0");
        intent.putExtra("serviceNameE", "All Departmental services");
        intent.putExtra("serviceNameH", "सभी विभागीय सेवाएँ");
        intent.putExtra("MasterStatus", "0");
        startActivity(intent);
    }

    /**
     * Binds the views and sets their labels; the local TextViews are only labelled here, so they
     * are not kept in fields. It ends by starting the banner, so the timer exists before
     * onDestroyView can cancel it.
     */
    private void initViews(View mView) {
        h_emg_text = mView.findViewById(R.id.h_emg_text);
        h_eServ_text = mView.findViewById(R.id.h_eServ_text);
        h_deptt_text = mView.findViewById(R.id.h_deptt_text);
        recyclerviewEmergency = mView.findViewById(R.id.recyclerviewEmergency);
        recyclerView = mView.findViewById(R.id.recyclerview);
        recyclerviewDepartments = mView.findViewById(R.id.recyclerviewDepartments);
        allDepartments = mView.findViewById(R.id.AllDepartments);
        imEmgServices = mView.findViewById(R.id.imEmgServices);
        AllServices = mView.findViewById(R.id.AllServices);
        TextView textServiceTitle = mView.findViewById(R.id.textServiceTitle);
        TextView textServiceDesc = mView.findViewById(R.id.textServiceDesc);
        cardServiceCheckNow = mView.findViewById(R.id.cardServiceCheckNow);
        TextView sharAppTitle = mView.findViewById(R.id.sharAppTitle);
        TextView sharAppDesc = mView.findViewById(R.id.sharAppDesc);
        cardShareApp = mView.findViewById(R.id.cardShareApp);
        TextView shareApp = mView.findViewById(R.id.shareApp);
        TextView serviceCheckNow = mView.findViewById(R.id.serviceCheckNow);

        // Only the exact value "H" selects Hindi; a missing key reads as "" and falls to English,
        // as does any other code.
        if (preferences.getString("lang", "").equals("H")) {
            imEmgServices.setText(getString(R.string.hi_all));
            AllServices.setText(getString(R.string.hi_all));
            allDepartments.setText(getString(R.string.hi_all));
            textServiceTitle.setText(getString(R.string.service_for_you_h));
            textServiceDesc.setText(getString(R.string.find_the_best_h));
            serviceCheckNow.setText(getString(R.string.check_now_h));
            sharAppTitle.setText(getString(R.string.share_mobile_dost_app_h));
            sharAppDesc.setText(getString(R.string.tell_your_friends_h));
            shareApp.setText(getString(R.string.share_now_h));


        } else {

            imEmgServices.setText(getString(R.string.all));
            AllServices.setText(getString(R.string.all));
            allDepartments.setText(getString(R.string.all));
            textServiceTitle.setText(getString(R.string.service_for_you));
            textServiceDesc.setText(getString(R.string.find_the_best));
            serviceCheckNow.setText(getString(R.string.check_now));
            sharAppTitle.setText(getString(R.string.share_mobile_dost_app));
            sharAppDesc.setText(getString(R.string.tell_your_friends));
            shareApp.setText(getString(R.string.share_now));

        }

        // The pull-down gesture is handed to a RefreshDispatcher built with this fragment, the
        // layout itself and the index 1.
        SwipeRefreshLayout mSwipeRefreshLayout = mView.findViewById(R.id.swipeRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshDispatcher(this, mSwipeRefreshLayout, 1));
        // Configure the refreshing colors
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));

        // Each onCreateView starts a new timer and onDestroyView cancels it, so a recreated view
        // does not leave an older timer posting.
        mSetViePager();


    }

    /**
     * getHomeData only queues the request, so the pull spinner is cleared at once, and the
     * progress bar from createProgressBar covers the wait. With no network, the toast shows and
     * the spinner still stops.
     */
    void refreshHome(SwipeRefreshLayout mSwipeRefreshLayout) {
        getHomeData();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    // The "All" buttons. mValues "1", "2" and "3" match the emergency, e-services and
    // departments categories at indexes 0, 1 and 2 of the loaded response.
    void onAllEmergencyServicesClick(Response<HomeApiDataModel> response, View view) {
        // The response is the one captured when the listener was attached, so the title comes from
        // the last successful non-empty load. With no network, only a toast appears.
        if (isNetworkAvailable()) {
            Intent intent = new Intent(getActivity(), AllServicesActivityV2.class);
            intent.putExtra("mTitle", response.body().getData().get(0).getCategory());
            intent.putExtra("mTitleH", response.body().getData().get(0).getCategoryHindi());
            intent.putExtra("mValues", "1");
            startActivity(intent);
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Same flow as the emergency button, but for category index 1; the extras go in a different
     * order, which does not change the intent.
     */
    void onAllEServicesClick(Response<HomeApiDataModel> response, View view) {
        if (isNetworkAvailable()) {
            Intent intent = new Intent(getActivity(), AllServicesActivityV2.class);
            intent.putExtra("mValues", "2");
            intent.putExtra("mTitle", response.body().getData().get(1).getCategory());
            intent.putExtra("mTitleH", response.body().getData().get(1).getCategoryHindi());
            startActivity(intent);
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Category 2 opens in full here, while the home row shows at most five of its entries.
     */
    void onAllDepartmentsClick(Response<HomeApiDataModel> response, View view) {
        if (isNetworkAvailable()) {
            Intent intent = new Intent(getActivity(), AllServicesActivityV2.class);
            intent.putExtra("mValues", "3");
            intent.putExtra("mTitle", response.body().getData().get(2).getCategory());
            intent.putExtra("mTitleH", response.body().getData().get(2).getCategoryHindi());
            startActivity(intent);
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * Shows homeBannerImages in a ViewPager with a TabLayout indicator and advances it on a timer.
     * The pager and handler are locals captured by the runnable, so each call builds its own pair,
     * and the timer field keeps only the latest Timer.
     */
    private void mSetViePager() {
        ViewPager viewPager = mView.findViewById(R.id.viewPagerHome);
        HomeImageAdapter homeImageAdapter = new HomeImageAdapter(getActivity(), homeBannerImages);
        viewPager.setAdapter(homeImageAdapter);
        TabLayout tabLayout = mView.findViewById(R.id.tabLayoutViewPager);
        // Passing true makes the tabs refresh when the pager's adapter content changes.
        tabLayout.setupWithViewPager(viewPager, true);
        // Created on the thread running onCreateView, the main thread, so posted runnables run
        // there. The pager must be changed on that thread, and the Timer's own thread cannot touch
        // views.
        final Handler handler = new Handler();
        final Runnable bannerRunnable = new Runnable() {
            @Override
            public void run() {
                // Wraps before use: after page 3 is shown the counter is 4, equal to the length,
                // so the next tick resets it and shows page 0.
                if (bannerIndex == homeBannerImages.length) {
                    bannerIndex = 0;
                }
                // Post-increment shows the current index, then moves the counter on; true animates
                // the slide.
                viewPager.setCurrentItem(bannerIndex++, true);

            }
        };

        timer = new Timer(); // This will create a new Thread
        // First tick after 500 ms, then one every 3000 ms; each tick only posts to the handler.
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(bannerRunnable);
            }
        }, 500, 3000);
    }

    /**
     * Fetches the categories once and fills the three rows in the callback. A progress bar over
     * mainLyRel is created first, and each exit of the callback removes it: success, a non-success
     * output, a thrown exception and onFailure. With no network, only a toast shows and no bar is
     * created.
     */
    private void getHomeData() {
        if (isNetworkAvailable()) {
            try {
                createProgressBar(mView, R.id.mainLyRel);
                // Builds the service from the client that ApiClient returns. enqueue runs the call
                // off the main thread, and Retrofit on Android delivers the callback on the main
                // thread, where the views below can be changed.
                APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                Call<HomeApiDataModel> call = apiInterface.getCategoryV2();
                try {
                    call.enqueue(new Callback<HomeApiDataModel>() {
                        @Override
                        public void onResponse(@NonNull Call<HomeApiDataModel> call, @NonNull final Response<HomeApiDataModel> response) {
                            try {
                                // An output other than "success" (case ignored) only removes the
                                // progress bar, and the rows keep what an earlier load put there.
                                // A null body throws here and lands in the catch below.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    // An empty data list leaves the rows and the All buttons
                                    // untouched. The code below reads indexes 0, 1 and 2, so a
                                    // list with one or two entries throws at the first missing
                                    // index and falls to the catch below, and rows filled before
                                    // that point stay filled.
                                    if ((response.body().getData().size()) > 0) {
                                        // A null category or a null service list skips this row,
                                        // leaving what the previous load showed.
                                        if (response.body().getData().get(0) != null && response.body().getData().get(0).getOservice() != null) {
                                            if (preferences.getString("lang", "").equals("H")) {
                                                h_emg_text.setText(response.body().getData().get(0).getCategoryHindi() + "");
                                            } else {
                                                h_emg_text.setText(response.body().getData().get(0).getCategory() + "");
                                            }
                                            // Final, so the tap handler reads the same list the
                                            // adapter shows, and positions match one to one.
                                            final List<HomeApiDataModel.OserviceEntity> oservice = response.body().getData().get(0).getOservice();
                                            mAdapterEmg = new HomeApiAdapter(getActivity(), oservice);
                                            // Each load sets a new horizontal LinearLayoutManager,
                                            // replacing the previous one.
                                            recyclerviewEmergency.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                            recyclerviewEmergency.setItemAnimator(new DefaultItemAnimator());
                                            recyclerviewEmergency.setAdapter(mAdapterEmg);
                                            // On the first load the field is null and nothing is
                                            // removed.
                                            if (emergencyClickListener != null) {
                                                recyclerviewEmergency.removeOnItemTouchListener(emergencyClickListener);
                                            }
                                            recyclerviewEmergency.addOnItemTouchListener(emergencyClickListener = new RecyclerItemClickListener(getActivity(), recyclerviewEmergency, new RecyclerItemClickListener.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    // Only the values "1" and "0" act in this row; any
                                                    // other value, including "2", does nothing on tap.
                                                    boolean isWebIntent = oservice.get(position).getRedirect().equals("1");
                                                    if (isWebIntent) {
                                                        // The web view gets the name in the chosen language,
                                                        // the redirect URL, feedback "1" and the service id.
                                                        // Each is turned into text by concatenation, so a
                                                        // null arrives as "null".
                                                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                                        if (preferences.getString("lang", "").equals("H")) {
                                                            intent.putExtra("sName", oservice.get(position).getServiceHindi() + "");
                                                        } else {
                                                            intent.putExtra("sName", oservice.get(position).getService() + "");
                                                        }
                                                        intent.putExtra("mUrl", oservice.get(position).getRedirectUrl() + "");
                                                        intent.putExtra("feedback", "1");
                                                        intent.putExtra("serviceID", oservice.get(position).getId() + "");
                                                        startActivity(intent);
                                                    } else if (oservice.get(position).getRedirect().equals("0")) {
                                                        // Dexter asks for CALL_PHONE at tap time, and the
                                                        // call starts only from the granted callback, so a
                                                        // first tap may show the system dialog before
                                                        // dialling.
                                                        Dexter.withContext(getActivity()).withPermission(Manifest.permission.CALL_PHONE).withListener(new PermissionListener() {
                                                            @Override
                                                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                                                // ACTION_CALL dials without a confirmation screen
                                                                // and needs CALL_PHONE; this re-check returns early
                                                                // if the permission is not held at that moment.
                                                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                                                    return;
                                                                }
                                                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                                                // For these entries the redirect URL field holds the
                                                                // number, which is appended after tel:.
                                                                callIntent.setData(Uri.parse("tel:" + oservice.get(position).getRedirectUrl()));
                                                                // Redirect 1 opens the WebViewActivity,
                                                                // 0 = phone no and 2 = Show List of sub services
                                                                startActivity(callIntent);
                                                            }

                                                            // Denial does nothing: no call and no message.
                                                            @Override
                                                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                                            }

                                                            @Override
                                                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                                                // Goes straight on to the system dialog without
                                                                // showing an explanation first.
                                                                token.continuePermissionRequest();
                                                            }
                                                        }).check();
                                                    }
                                                }

                                                @Override
                                                public void onLongItemClick(View view, int position) {

                                                }
                                            }));
                                        }
                                        // The e-services row is built the same way, but it handles
                                        // redirects "1" and "2". Its handler catches and logs any
                                        // exception, such as a null redirect.
                                        if (response.body().getData().get(1) != null && response.body().getData().get(1).getOservice() != null) {
                                            if (preferences.getString("lang", "").equals("H")) {
                                                h_eServ_text.setText(response.body().getData().get(1).getCategoryHindi() + "");
                                            } else {
                                                h_eServ_text.setText(response.body().getData().get(1).getCategory() + "");
                                            }
                                            final List<HomeApiDataModel.OserviceEntity> oservice = response.body().getData().get(1).getOservice();
                                            final HomeApiAdapter mAdapter = new HomeApiAdapter(getActivity(), oservice);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                                            recyclerView.setAdapter(mAdapter);
                                            if (servicesClickListener != null) {
                                                recyclerView.removeOnItemTouchListener(servicesClickListener);
                                            }
                                            recyclerView.addOnItemTouchListener(servicesClickListener = new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    try {
                                                        boolean isWebIntent = oservice.get(position).getRedirect().equals("1");
                                                        if (isWebIntent) {
                                                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                                            if (preferences.getString("lang", "").equals("H")) {
                                                                intent.putExtra("sName", oservice.get(position).getServiceHindi() + "");
                                                            } else {
                                                                intent.putExtra("sName", oservice.get(position).getService() + "");
                                                            }
                                                            intent.putExtra("mUrl", oservice.get(position).getRedirectUrl() + "");
                                                            intent.putExtra("feedback", "1");
                                                            intent.putExtra("serviceID", oservice.get(position).getId() + "");
                                                            startActivity(intent);
                                                        } else if (oservice.get(position).getRedirect().equals("2")) {
                                                            Intent intent = new Intent(getActivity(), SubServicesV2.class);
                                                            intent.putExtra("subService", oservice.get(position).getId() + "");
                                                            intent.putExtra("serviceNameH", oservice.get(position).getServiceHindi() + "");
                                                            intent.putExtra("serviceNameE", oservice.get(position).getService() + "");
                                                            intent.putExtra("MasterStatus", oservice.get(position).getMasterstatus() + "");
                                                            startActivity(intent);
                                                        }

                                                    } catch (Exception e) {
                                                        ExceptionLogger.log(e, new StringBuilder(""), "Exception");
                                                    }
                                                }

                                                @Override
                                                public void onLongItemClick(View view, int position) {

                                                }
                                            }));
                                        }
                                        // The departments row gets the same null check, but it
                                        // shows a trimmed copy, not the response list itself.
                                        if (response.body().getData().get(2) != null && response.body().getData().get(2).getOservice() != null) {

                                            if (preferences.getString("lang", "").equals("H")) {
                                                h_deptt_text.setText(response.body().getData().get(2).getCategoryHindi() + "");
                                            } else {
                                                h_deptt_text.setText(response.body().getData().get(2).getCategory() + "");
                                            }
                                            // Copies at most the first five services, so the row
                                            // stays short. The full list opens from
                                            // allDepartments. For example, 8 services give 5
                                            // items, and 3 services give all 3.
                                            ArrayList<HomeApiDataModel.OserviceEntity> homeApiDataModel = new ArrayList<>();
                                            for (int i = 0; i < response.body().getData().get(2).getOservice().size(); i++) {
                                                if (i < 5) {
                                                    homeApiDataModel.add(response.body().getData().get(2).getOservice().get(i));
                                                }
                                            }
                                            // The adapter and the tap handler share
                                            // homeApiDataModel, so a tapped position indexes the
                                            // same trimmed list the row shows.
                                            final HomeApiAdapter mAdapter = new HomeApiAdapter(getActivity(), homeApiDataModel);
                                            recyclerviewDepartments.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                            recyclerviewDepartments.setItemAnimator(new DefaultItemAnimator());
                                            recyclerviewDepartments.setAdapter(mAdapter);
                                            if (departmentsClickListener != null) {
                                                recyclerviewDepartments.removeOnItemTouchListener(departmentsClickListener);
                                            }
                                            recyclerviewDepartments.addOnItemTouchListener(departmentsClickListener = new RecyclerItemClickListener(getActivity(), recyclerviewDepartments, new RecyclerItemClickListener.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    try {
                                                        boolean isWebIntent = homeApiDataModel.get(position).getRedirect().equals("1");
                                                        if (isWebIntent) {
                                                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                                                            if (preferences.getString("lang", "").equals("H")) {
                                                                intent.putExtra("sName", homeApiDataModel.get(position).getServiceHindi() + "");
                                                            } else {
                                                                intent.putExtra("sName", homeApiDataModel.get(position).getService() + "");
                                                            }
                                                            // For an entry whose English name is exactly
                                                            // "Tenders", a fixed address replaces the server's
                                                            // redirect URL, and the match uses the English name
                                                            // whatever language is chosen. The + binds tighter
                                                            // than ?:, so only the else branch is concatenated.
                                                            // A null service name throws and is logged below.
                                                            intent.putExtra("mUrl", homeApiDataModel.get(position).getService().equals("Tenders") ? "https://procurement.example/nicgep/app" : homeApiDataModel.get(position).getRedirectUrl() + "");
                                                            intent.putExtra("feedback", "1");
                                                            intent.putExtra("serviceID", homeApiDataModel.get(position).getId() + "");
                                                            startActivity(intent);
                                                        } else if (homeApiDataModel.get(position).getRedirect().equals("2")) {
                                                            Intent intent = new Intent(getActivity(), SubServicesV2.class);
                                                            intent.putExtra("subService", homeApiDataModel.get(position).getId() + "");
                                                            intent.putExtra("serviceNameH", homeApiDataModel.get(position).getServiceHindi() + "");
                                                            intent.putExtra("serviceNameE", homeApiDataModel.get(position).getService() + "");
                                                            intent.putExtra("MasterStatus", homeApiDataModel.get(position).getMasterstatus() + "");
                                                            startActivity(intent);
                                                        }

                                                    } catch (Exception e) {
                                                        ExceptionLogger.log(e, new StringBuilder(""), "Exception");
                                                    }
                                                }

                                                @Override
                                                public void onLongItemClick(View view, int position) {

                                                }
                                            }));
                                        }

                                        // Each load replaces these listeners with new ones holding
                                        // the newer response, each given its own index 0, 1 or 2.
                                        imEmgServices.setOnClickListener(new ResponseClickDispatcher(V2HomeFragment.this, response, 0));
                                        AllServices.setOnClickListener(new ResponseClickDispatcher(V2HomeFragment.this, response, 1));
                                        allDepartments.setOnClickListener(new ResponseClickDispatcher(V2HomeFragment.this, response, 2));
                                    }
                                    // Runs for every successful response, whether its data list is
                                    // empty or not.
                                    disableProgressBar();
                                } else {
                                    disableProgressBar();
                                }
                            } catch (Exception e) {
                                // Removes the bar and shows the failure toast; rows filled before
                                // the exception keep their new content.
                                disableProgressBar();
                                mShowToast(getString(R.string.api_failure));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<HomeApiDataModel> call, @NonNull Throwable t) {
                            // For a network or conversion failure, the message is logged (a null
                            // one as "null") and only the bar is removed; no toast is shown,
                            // unlike the exception path above.
                            Log.e(" onFailure ", t.getMessage() + "");
                            disableProgressBar();
                        }
                    });
                } catch (Exception e) {
                    // Also removes the bar if enqueue itself throws.
                    disableProgressBar();
                }
            } catch (Exception e) {
                // Catches failures while creating the progress bar or the service; these are only
                // logged, with no bar removal and no toast.
                ExceptionLogger.log(e, new StringBuilder(""), " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the banner task with the view that started it. Without this, the Timer thread
        // would keep posting page changes to a destroyed view's pager.
        timer.cancel();
        super.onDestroyView();
    }
}
