/*
 * Lists news items from the DPRO endpoint in a RecyclerView with pull-to-refresh, a title search
 * box and a date picker. onCreateView builds the views and loads the list at once; getNewsData
 * stores a successful result in mNewsList, which mSearchKeyword filters locally and the
 * cleared-search branch shows again. Each time the adapter is replaced, the previous item-click
 * listener is removed and a new one is added that opens DPRONewsDetailActivity with the tapped
 * item's id. mDate and mDateRecycler start at yesterday and change when a date is picked.
 */
package com.mobile.dost.jk.activities.news;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;
import com.mobile.dost.jk.utils.RecyclerItemClickListener;
import com.mobile.dost.jk.v2.fragments.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.ExceptionLogger;

public class DPRONewsFragment extends BaseFragment {
    public RecyclerView recyclerView;
    /**
     * Last list loaded with a "success" message and at least one item; null until such a load, and
     * the source for both search filtering and the cleared-search view.
     */
    private ArrayList<DPRONewsListModel.DataBean> mNewsList;
    private TextView selectDate;
    private Calendar myCalendar;
    private DPRONewsListAdapter mAdapter_list;
    /**
     * mDate holds the chosen day as yyyy-MM-dd and mDateRecycler holds the same day as dd-MM-yyyy;
     * updateLabel always sets both together.
     */
    private String mDate;
    private SharedPreferences sharedPreferences;
    private String mDateRecycler;
    private View mView;
    /**
     * Kept so the previous touch listener can be removed before a new one is added; without this,
     * listeners would pile up with every adapter swap.
     */
    private RecyclerItemClickListener itemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_news_dpro, container, false);
        // An offset of -1 gives yesterday in each format, the same upper limit the date picker
        // enforces.
        mDate = getCalculatedDate("yyyy-MM-dd", -1);
        mDateRecycler = getCalculatedDate("dd-MM-yyyy", -1);
        sharedPreferences = MobileDost.getInstance().getPrefrences();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        recyclerView = mView.findViewById(R.id.recyclerviewNews);

        SwipeRefreshLayout swipeRefreshLayout = mView.findViewById(R.id.swipeRefresh);
        // The swipe spinner is cleared at once; getNewsData shows its own progress bar while the
        // request runs.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (isNetworkAvailable()) {
                getNewsData(mDate, mDateRecycler);
            } else {
                mShowToast(getString(R.string.no_internet));
            }
            swipeRefreshLayout.setRefreshing(false);
        });
        swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light)
        );

        selectDate = mView.findViewById(R.id.selectDate);
        EditText etSearch = mView.findViewById(R.id.searchKeyword);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text filters the loaded list; emptied text rebuilds the adapter over
                // the full mNewsList.
                if (s.length() > 0) {
                    if (isNetworkAvailable()) {
                        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                            mSearchKeyword(etSearch.getText().toString());
                        }
                    } else {
                        mShowToast(getString(R.string.no_internet));
                    }
                } else if (s.length() == 0) {
                    mAdapter_list = new DPRONewsListAdapter(getActivity(), mNewsList, mDateRecycler);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(mAdapter_list);
                    if (itemClickListener != null) {
                        recyclerView.removeOnItemTouchListener(itemClickListener);
                    }
                    // Click positions index mNewsList, the same list this adapter shows.
                    recyclerView.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            Intent i = new Intent(getContext(), DPRONewsDetailActivity.class);
                            // Concatenation turns the id into a String because the detail screen
                            // reads it with getStringExtra.
                            i.putExtra("id", "" + mNewsList.get(position).getId());
                            getActivity().startActivity(i);
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    }));
                }
            }
        });
        myCalendar = Calendar.getInstance();
        // The picked day is copied into myCalendar, so the dialog reopens at the last choice, and
        // updateLabel then refreshes the label and the list.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {

            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            updateLabel();
        };
        selectDate.setOnClickListener(v -> {
         // The dialog opens at myCalendar's date, which is the current day until a date has been
         // picked.
         DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        try {
            // Only dates up to yesterday can be picked
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            Date currentDate = new Date(calendar.getTimeInMillis());
            long milliDate = currentDate.getTime();
            datePickerDialog.getDatePicker().setMaxDate(milliDate);
            datePickerDialog.show();
        } catch (Exception e) {
            ExceptionLogger.log(e, new StringBuilder(""), " Exception ");
        }

    });

        // Initial load when the view is first created; later loads come from refresh or a date
        // pick.
        if (isNetworkAvailable()) {
            getNewsData(mDate, mDateRecycler);
        } else {
            mShowToast(getString(R.string.no_internet));
        }
        return mView;

    }


    /**
     * Fetches the news list; on a "success" message with at least one item it replaces mNewsList
     * and the adapter and re-registers the click listener. An empty list shows a toast and keeps
     * whatever was shown before; a null body, another message or a thrown exception leaves the
     * list unchanged, and each callback outcome hides the progress bar.
     */
    private void getNewsData(String date, String dateRecycler) {
        if (isNetworkAvailable()) {
            try {
                createProgressBar(mView, R.id.linear);
                APIInterface apiService = ApiClient.getClientAuthenticationDPRO().create(APIInterface.class);
                Call<DPRONewsListModel> call = apiService.getNewsDPRO();
                try {
                    call.enqueue(new Callback<DPRONewsListModel>() {
                        @Override
                        public void onFailure(Call<DPRONewsListModel> call, Throwable t) {
                            disableProgressBar();
                        }

                        @Override
                        public void onResponse(@NotNull Call<DPRONewsListModel> call, @NotNull Response<DPRONewsListModel> response) {
                            try {
                                DPRONewsListModel detailModel = response.body();
                                if (detailModel.getMessage().equalsIgnoreCase("success")) {
                                    if (response.body().getData().size() > 0) {
                                        // Copied into a new ArrayList, so the fragment's list is
                                        // separate from the one held by the response model.
                                        mNewsList = new ArrayList<>(response.body().getData());
                                        mAdapter_list = new DPRONewsListAdapter(getActivity(), mNewsList, mDateRecycler);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                                        recyclerView.setAdapter(mAdapter_list);

                                        if (itemClickListener != null) {
                                            recyclerView.removeOnItemTouchListener(itemClickListener);
                                        }
                                        recyclerView.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {

                                                Intent i = new Intent(getContext(), DPRONewsDetailActivity.class);
                                                i.putExtra("id", "" + mNewsList.get(position).getId());
                                                getActivity().startActivity(i);
                                            }

                                            @Override
                                            public void onLongItemClick(View view, int position) {

                                            }
                                        }));

                                    } else {
                                        mShowToast("No News Available !");
                                    }

                                }
                                disableProgressBar();
                            } catch (Exception e) {
                                disableProgressBar();
                            }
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
     * Formats the current time moved by the given number of calendar days, using the default
     * locale. For example, days = -1 with "dd-MM-yyyy" gives yesterday as day-month-year; adding
     * to DAY_OF_YEAR rolls over months and years, so -1 on the first of January yields the last
     * day of the previous year.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Case-insensitive substring match on titles that keeps mNewsList order; e.g. keyword "Road"
     * matches the title "New road opened". When mNewsList is null or empty nothing happens and the
     * current adapter stays. An item equal to one already collected is skipped, and each search
     * installs a fresh adapter and click listener.
     */
    private void mSearchKeyword(String keyword) {

        ArrayList<DPRONewsListModel.DataBean> searchedKeywords = new ArrayList<>();

        if (mNewsList != null && mNewsList.size() > 0) {
            for (DPRONewsListModel.DataBean items : mNewsList) {
                if (items.getTitle().toLowerCase().contains(keyword.toLowerCase())) {
                    if (!searchedKeywords.contains(items)) {
                        searchedKeywords.add(items);
                    }

                }

            }
            mAdapter_list = new DPRONewsListAdapter(getActivity(), searchedKeywords, mDateRecycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter_list);
            if (itemClickListener != null) {
                recyclerView.removeOnItemTouchListener(itemClickListener);
            }
            recyclerView.addOnItemTouchListener(itemClickListener = new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    Intent i = new Intent(getContext(), DPRONewsDetailActivity.class);
                    // Positions refer to the filtered list on screen, so the id is read from
                    // searchedKeywords rather than mNewsList.
                    i.putExtra("id", "" + searchedKeywords.get(position).getId());
                    getActivity().startActivity(i);
                }

                @Override
                public void onLongItemClick(View view, int position) {

                }
            }));

        }

    }


    /**
     * Formats the picked day with Locale.US so the text does not depend on the device locale,
     * shows the dd-MM-yyyy form in the label, then reloads the list.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        String myFormat1 = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        SimpleDateFormat sdf1 = new SimpleDateFormat(myFormat1, Locale.US);
        mDate = sdf.format(myCalendar.getTime());
        mDateRecycler = sdf1.format(myCalendar.getTime());
        selectDate.setText(mDateRecycler);
        getNewsData(mDate, mDateRecycler);
    }


}
