/*
 * Shows a month calendar grid that colours holidays, restricted holidays and events fetched from a
 * server, with a rotating image banner above it. onCreateView wires the views, starts the banner
 * timer and sends one asynchronous request, whose callback stores the holiday and event lists and
 * rebuilds the grid. getHolidaysData turns those lists into a map from English month name to
 * day-marker-year strings, and the inner GridCellAdapter reads that map both to colour cells and,
 * on a tap, to decide whether to open a details popup. The month and year fields, the static
 * calendar and the txt_day text are shared state: the previous and next buttons change month and
 * year and then call setGridCellAdapterToDate, which rebuilds the adapter and resets txt_day
 * before the grid reads it.
 */
package com.mobile.dost.jk.v2.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.adapter.HomeImageAdapter;
import com.mobile.dost.jk.model.GetHolidayEvents;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsHolidaysFragmentCal extends BaseFragment implements View.OnClickListener {

    private static final String tag = "MyCalendarActivity";
    /**
     * Pattern for the month header, for example "August 2024". setGridCellAdapterToDate reuses it
     * in English for txt_day.
     */
    private static final String dateTemplate = "MMMM yyyy";

    private LinearLayout ly_prevMonth, ly_nextMonth;

    /**
     * Index of the next banner page to show. The banner runnable reads it and then increments it
     * on the main thread.
     */
    public int bannerIndex = 0;

    /**
     * Static, so every instance of this fragment shares one calendar. initViews resets it to now,
     * and setGridCellAdapterToDate moves it to the month on screen.
     */
    private static Calendar currentCalendar;
    private TextView txt_day;
    private TextView currentMonth;
    private GridView calendarView;
    private GridCellAdapter adapter;
    /**
     * The month on screen is 1-based here (1 = January). printMonth and Calendar.set both subtract
     * 1.
     */
    private int month, year;
    public Timer bannerTimer;
    /**
     * Both lists stay null until the first successful response. getHolidaysData treats null as
     * empty, but the adapter's tap handler indexes them directly.
     */
    private List<GetHolidayEvents.OholidaymodelEntity> holidayList;
    private List<GetHolidayEvents.OeventmodelEntity> eventList;
    private ProgressDialog progressDialog;

    public EventsHolidaysFragmentCal() {

    }

    /**
     * The banner runnable wraps at this array's length.
     */
    private final Integer[] homeBannerImages = {R.drawable.cal_one, R.drawable.cal_two, R.drawable.call_three, R.drawable.cal_four, R.drawable.call_five};

    /**
     * Groups every holiday and event date into twelve lists keyed by English month name, so each
     * entry holds only day, marker and year. For example, a restricted holiday dated "08/05/2024
     * 12:00:00 AM" becomes "05@2024" in the "August" list. Entries that fail to parse are logged
     * and skipped. All twelve keys are always present, even when both inputs are null, so lookups
     * by any month name get a list back.
     */
    private HashMap<String, ArrayList<String>> getHolidaysData(List<GetHolidayEvents.OholidaymodelEntity> tempHolidayList, List<GetHolidayEvents.OeventmodelEntity> tempEventList) {
        // "hh" is the 12-hour clock, so the AM/PM marker ("a") is what separates morning from
        // afternoon. The server writes that marker in English, whatever the device's locale.
        @SuppressLint("SimpleDateFormat")
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
        // The year, month and day are read back from the parsed Date as zero-padded strings. This
        // is why callers test both "5" and "05" forms of a day.
        @SuppressLint("SimpleDateFormat")
        DateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());//for year
        @SuppressLint("SimpleDateFormat")
        DateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());//for month
        @SuppressLint("SimpleDateFormat")
        DateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());//for day

        ArrayList<String> janHoliday = new ArrayList<>();
        ArrayList<String> febHoliday = new ArrayList<>();
        ArrayList<String> marHoliday = new ArrayList<>();
        ArrayList<String> aprHoliday = new ArrayList<>();
        ArrayList<String> mayHoliday = new ArrayList<>();
        ArrayList<String> junHoliday = new ArrayList<>();
        ArrayList<String> julHoliday = new ArrayList<>();
        ArrayList<String> augHoliday = new ArrayList<>();
        ArrayList<String> sepHoliday = new ArrayList<>();
        ArrayList<String> octHoliday = new ArrayList<>();
        ArrayList<String> novHoliday = new ArrayList<>();
        ArrayList<String> decHoliday = new ArrayList<>();

        // A day can collect several entries, for example both "05_2024" and "05#2024", when a
        // holiday and an event fall on it.
        if (tempHolidayList != null && tempHolidayList.size() > 0) {
            for (int index = 0; index < tempHolidayList.size(); index++) {
                Date dateHoliday;
                try {
                    dateHoliday = dateFormat.parse(tempHolidayList.get(index).getHolidayDate().trim());
                } catch (ParseException ex) {
                    Log.e("tag error", ex.toString());
                    continue;
                }

                String holidayYear = yearFormat.format(dateHoliday);
                String holidayMonth = monthFormat.format(dateHoliday);
                String holidayday = dayFormat.format(dateHoliday);
                String holidayType = tempHolidayList.get(index).getType();

                // entries are stored as day + marker + year: "@" restricted, "_" other holidays, "#" events
                if (holidayType.equalsIgnoreCase("Restricted")) {
                    if (holidayMonth.equalsIgnoreCase("01")) {
                        janHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("02")) {
                        febHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("03")) {
                        marHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("04")) {
                        aprHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("05")) {
                        mayHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("06")) {
                        junHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("07")) {
                        julHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("08")) {
                        augHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("09")) {
                        sepHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("10")) {
                        octHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("11")) {
                        novHoliday.add(holidayday + "@" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("12")) {
                        decHoliday.add(holidayday + "@" + holidayYear);
                    }
                } else {
                    if (holidayMonth.equalsIgnoreCase("01")) {
                        janHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("02")) {
                        febHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("03")) {
                        marHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("04")) {
                        aprHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("05")) {
                        mayHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("06")) {
                        junHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("07")) {
                        julHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("08")) {
                        augHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("09")) {
                        sepHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("10")) {
                        octHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("11")) {
                        novHoliday.add(holidayday + "_" + holidayYear);
                    } else if (holidayMonth.equalsIgnoreCase("12")) {
                        decHoliday.add(holidayday + "_" + holidayYear);
                    }
                }
            }

        }

        // Only an event's start date is recorded, so an event that spans several days is marked on
        // its first day alone.
        if (tempEventList != null && tempEventList.size() > 0) {
            for (int index = 0; index < tempEventList.size(); index++) {
                Date dateHoliday;
                try {
                    dateHoliday = dateFormat.parse(tempEventList.get(index).getEventStartDate().trim());
                } catch (ParseException ex) {
                    Log.e("ParseException", "" + ex.getMessage());
                    continue;
                }

                String holidayYear = yearFormat.format(dateHoliday);
                String holidayMonth = monthFormat.format(dateHoliday);
                String holidayday = dayFormat.format(dateHoliday);
                if (holidayMonth.equalsIgnoreCase("01")) {
                    janHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("02")) {
                    febHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("03")) {
                    marHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("04")) {
                    aprHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("05")) {
                    mayHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("06")) {
                    junHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("07")) {
                    julHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("08")) {
                    augHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("09")) {
                    sepHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("10")) {
                    octHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("11")) {
                    novHoliday.add(holidayday + "#" + holidayYear);
                } else if (holidayMonth.equalsIgnoreCase("12")) {
                    decHoliday.add(holidayday + "#" + holidayYear);
                }
            }
        }

        HashMap<String, ArrayList<String>> holidayData = new HashMap<>();
        holidayData.put("January", janHoliday);
        holidayData.put("February", febHoliday);
        holidayData.put("March", marHoliday);
        holidayData.put("April", aprHoliday);
        holidayData.put("May", mayHoliday);
        holidayData.put("June", junHoliday);
        holidayData.put("July", julHoliday);
        holidayData.put("August", augHoliday);
        holidayData.put("September", sepHoliday);
        holidayData.put("October", octHoliday);
        holidayData.put("November", novHoliday);
        holidayData.put("December", decHoliday);

        return holidayData;

    }

    /**
     * Fetches holidays and events once per call. Without a network it only shows a toast.
     * Otherwise it shows the progress dialog and enqueues the call, and every outcome below ends
     * by hiding that dialog.
     */
    private void getHolidayEvents() {
        if (isNetworkAvailable()) {
            try {
                showProgressDialog();
                APIInterface apiInterface = ApiClient.getClientAuthentication().create(APIInterface.class);
                Call<GetHolidayEvents> call = apiInterface.GetHolidayEvents();
                try {
                    call.enqueue(new Callback<GetHolidayEvents>() {
                        @Override
                        public void onResponse(@NotNull Call<GetHolidayEvents> call, @NotNull Response<GetHolidayEvents> response) {
                            try {
                                // A null body or data throws here and lands in the catch, which
                                // shows the API failure toast. A reply whose output is not
                                // "success" just hides the dialog and leaves the grid as it was.
                                if (response.body().getOutput().equalsIgnoreCase("success")) {
                                    // The lists are kept only when the holiday list is non-empty.
                                    // A response with events but no holidays therefore changes
                                    // nothing.
                                    if (response.body().getData().getOholidaymodel().size() > 0) {
                                        holidayList = response.body().getData().getOholidaymodel();
                                        eventList = response.body().getData().getOeventmodel();
                                        // The adapter built here is replaced at once by
                                        // setGridCellAdapterToDate. That call also rereads
                                        // holidayList and eventList, and it uses the month and
                                        // year on screen when the reply arrives, not when the
                                        // request was sent.
                                        adapter = new GridCellAdapter(getActivity(), month, year, getHolidaysData(holidayList, eventList));
                                        adapter.notifyDataSetChanged();
                                        calendarView.setAdapter(adapter);
                                        setGridCellAdapterToDate(month, year);
                                    }
                                }
                                hideProgress();
                            } catch (Exception e) {
                                hideProgress();
                                mShowToast(getString(R.string.api_failure));
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<GetHolidayEvents> call, @NotNull Throwable t) {
                            // A network failure hides the dialog without any message, and the
                            // calendar keeps its previous data.
                            EventsHolidaysFragmentCal.this.hideProgress();
                        }

                    });
                } catch (Exception e) {
                    hideProgress();
                }
            } catch (Exception e) {
                Log.e(tag, "" + e.getMessage() + " Exception");
            }
        } else {
            mShowToast(getString(R.string.no_internet));
        }
    }

    /**
     * The order matters. initViews must set up calendarView, txt_day and month/year before the
     * request, because its callback uses all of them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_events_cal, container, false);
        initViews(view);
        mSetViewPager(view);
        getHolidayEvents();
        return view;
    }

    /**
     * Starts on today's month. The first adapter gets a null map, and setGridCellAdapterToDate
     * replaces it straight away with one built from getHolidaysData(null, null). That replacement
     * has twelve empty lists, so the requireNonNull lookups in getView succeed before any data
     * arrives.
     */
    private void initViews(View view) {

        Locale locale = Locale.getDefault();
        currentCalendar = Calendar.getInstance(locale);
        month = currentCalendar.get(Calendar.MONTH) + 1;
        year = currentCalendar.get(Calendar.YEAR);
        txt_day = view.findViewById(R.id.txt_day);
        ly_prevMonth = view.findViewById(R.id.ly_prevMonth);
        ly_prevMonth.setOnClickListener(this);
        currentMonth = view.findViewById(R.id.currentMonth);
        currentMonth.setText(android.text.format.DateFormat.format(dateTemplate, currentCalendar.getTime()));
        ly_nextMonth = view.findViewById(R.id.ly_nextMonth);
        ly_nextMonth.setOnClickListener(this);
        calendarView = view.findViewById(R.id.calendar);

        adapter = new GridCellAdapter(getActivity(), month, year, null);
        adapter.notifyDataSetChanged();
        calendarView.setAdapter(adapter);
        setGridCellAdapterToDate(month, year);

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        // RefreshDispatcher is handed this fragment and the layout. refreshCalendar below is the
        // fragment's entry point for a pull-to-refresh.
        swipeRefreshLayout.setOnRefreshListener(new RefreshDispatcher(this, swipeRefreshLayout, 0));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright)
                , getResources().getColor(android.R.color.holo_green_light)
                , getResources().getColor(android.R.color.holo_orange_light)
                , getResources().getColor(android.R.color.holo_red_light));

    }

    /**
     * The request is asynchronous, so the swipe spinner is stopped right away. The progress dialog
     * shown by getHolidayEvents covers the wait instead.
     */
    void refreshCalendar(SwipeRefreshLayout swipeRefreshLayout) {
        getHolidayEvents();
        swipeRefreshLayout.setRefreshing(false);

    }

    /**
     * The pager shows the fixed banner images, and the tab layout acts as its dot indicator. The
     * Timer runs on its own thread, so each tick is posted to a Handler created here on the main
     * thread. That way the ViewPager is only touched on the UI thread.
     */
    private void mSetViewPager(View view) {

        final ViewPager viewPager = view.findViewById(R.id.viewPagerCal);
        final HomeImageAdapter adapter = new HomeImageAdapter(getActivity(), homeBannerImages);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = view.findViewById(R.id.tabLayoutViewPagerCal);
        tabLayout.setupWithViewPager(viewPager, true);
        final Handler handler = new Handler();
        final Runnable bannerRunnable = new Runnable() {
            @Override
            public void run() {
                if (bannerIndex == homeBannerImages.length) {
                    bannerIndex = 0;
                }
                // With five images the pages go 0, 1, 2, 3, 4 and then back to 0. The index is
                // reset before use, so it never goes past the last page.
                viewPager.setCurrentItem(bannerIndex++, true);
            }
        };

        bannerTimer = new Timer();
        bannerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(bannerRunnable);
            }
        }, 500, 3000);
    }

    @Override
    public void hideProgress() {
        // The dialog may never have been created, for example when showProgressDialog threw, or it
        // may already be closed. So this only dismisses one that is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void mShowToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Rebuilds the grid for a 1-based month and year. The new adapter is built from the current
     * holiday and event lists before the shared calendar and the header are moved. Then it is
     * attached so the grid reads it afresh.
     */
    public void setGridCellAdapterToDate(int month, int year) {
        adapter = new GridCellAdapter(getActivity(), month, year, getHolidaysData(holidayList, eventList));
        // month is kept 1-based in this class, and Calendar expects 0-based, hence month - 1. The
        // day of the month is carried over from the shared calendar, cut to the new month's
        // length so that the 31st does not roll over into the month after.
        int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
        currentCalendar.set(year, month - 1, 1);
        currentCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        currentMonth.setText(android.text.format.DateFormat.format(dateTemplate, currentCalendar.getTime()));
        // txt_day starts each month with the header's "MMMM yyyy" text, in English because cell
        // clicks look its month name up in holidayMap. Cell clicks and getView both read it.
        txt_day.setText(new SimpleDateFormat(dateTemplate, Locale.ENGLISH).format(currentCalendar.getTime()));
        // The adapter is created before txt_day is reset, but getView runs only after setAdapter.
        // So cells are drawn against the new txt_day value.
        adapter.notifyDataSetChanged();
        calendarView.setAdapter(adapter);
    }

    @Override

    public void onClick(View view) {
        // Going back from January wraps to December of the previous year. For example, month 1 of
        // 2024 becomes month 12 of 2023.
        if (view == ly_prevMonth) {
            if (month <= 1) {
                month = 12;
                year--;
            } else {
                month = month - 1;
            }
            setGridCellAdapterToDate(month, year);
        }
        if (view == ly_nextMonth) {
            // Going forward from December wraps to January of the next year. For example, month 12
            // of 2024 becomes month 1 of 2025.
            if (month > 11) {
                month = 1;
                year++;
            } else {
                month = month + 1;
            }
            setGridCellAdapterToDate(month, year);
        }

    }

    /**
     * Lays out one month as a flat list of cells, read left to right in rows of seven starting on
     * Sunday. The list begins with greyed days from the previous month, followed by the month's
     * own days. Each entry is a "day-COLOR-MonthName-year" string that getView splits to draw the
     * cell. The adapter also handles taps on cells, using the outer fragment's txt_day,
     * holidayList and eventList.
     */
    public class GridCellAdapter extends BaseAdapter implements View.OnClickListener {
        private static final int DAY_OFFSET = 1;
        /**
         * One Date for each day of the shown month, in order, filled by printMonth.
         */
        public final ArrayList dateList = new ArrayList<>();
        /**
         * Holds the day number ("d") for each Saturday and Sunday of the month, and the text
         * "test" for every other day. getView checks a cell's number against this list to grey out
         * weekend days.
         */
        public ArrayList dayLabels;
        private final String[] weekdays = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        private final String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        private static final String tag = "GridCellAdapter";
        /**
         * February is listed as 28 days. printMonth adds the extra day for leap years.
         */
        private final int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        private final Context context;
        private final List<String> list;
        @SuppressLint("SimpleDateFormat")
        private final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());

        private int currentDayOfMonth;
        private int currentWeekDay;
        private int daysInMonth;

        /**
         * Month name to entries from getHolidaysData. It is null for the first adapter made in
         * initViews, which is replaced before it is drawn.
         */
        private final HashMap<String, ArrayList<String>> holidayMap;
        private final HashMap<String, Integer> eventsPerMonthMap;

        /**
         * Takes a 1-based month. "Today" is read from a fresh Calendar, so the BLUE cell is the
         * one whose number matches today's day of the month.
         */
        public GridCellAdapter(Context context, int month, int year, HashMap<String, ArrayList<String>> holidays) {
            this.context = context;
            this.list = new ArrayList<>();
            this.holidayMap = holidays;
            Calendar calendar = Calendar.getInstance();

            setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));

            setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));

            printMonth(month, year);

            eventsPerMonthMap = findNumberOfEventsPerMonth(year, month);
        }

        private HashMap<String, Integer> findNumberOfEventsPerMonth(int year, int month) {
            return new HashMap<>();
        }

        private String getMonthAsString(int i) {
            return months[i];
        }

        private String getWeekDayAsString(int i) {
            return weekdays[i];
        }

        private int getNumberOfDaysOfMonth(int i) {
            return daysOfMonth[i];
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Fills the cell list for a 1-based month mm in year yy. The month index is taken down to
         * 0-based for the lookup tables and for GregorianCalendar. The three branches pick the
         * neighbouring months and years, so that December's next month is January of yy + 1 and
         * January's previous month is December of yy - 1.
         */
        public void printMonth(int mm, int yy) {

            int trailingSpaces;
            int daysInPrevMonth;
            int prevMonth;
            int prevYear;
            int nextMonth;
            int nextYear;

            int currentMonth = mm - 1;
            String currentMonthName = getMonthAsString(currentMonth);
            dayLabels = new ArrayList<>();
            daysInMonth = getNumberOfDaysOfMonth(currentMonth);

            GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);

            if (currentMonth == 11) {
                prevMonth = currentMonth - 1;
                daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                nextMonth = 0;
                prevYear = yy;
                nextYear = yy + 1;
            } else if (currentMonth == 0) {
                prevMonth = 11;
                daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                nextMonth = 1;
                prevYear = yy - 1;
                nextYear = yy;
            } else {
                prevMonth = currentMonth - 1;
                daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
                nextMonth = currentMonth + 1;
                prevYear = yy;
                nextYear = yy;
            }

            // This is the number of cells before day 1, Sunday-based. For example, a month that
            // starts on a Wednesday has DAY_OF_WEEK 4, so 3 cells come first.
            trailingSpaces = cal.get(Calendar.DAY_OF_WEEK) - 1;

            // In a leap year February gets 29 days. When the month shown is March, the previous
            // month (February) also gets 29, so its trailing days end on 29.
            if (cal.isLeapYear(cal.get(Calendar.YEAR)))
                if (mm == 2)
                    ++daysInMonth;
                else if (mm == 3)
                    ++daysInPrevMonth;

            // Fills the leading cells with the last days of the previous month. For example, with
            // 3 leading cells after a 31-day month this gives 29, 30 and 31 in that order.
            for (int i = 0; i < trailingSpaces; i++) {
                list.add(String.valueOf((daysInPrevMonth - trailingSpaces + DAY_OFFSET) + i) + "-GREY-" + getMonthAsString(prevMonth) + "-" + prevYear);
            }

            for (int i = 1; i <= daysInMonth; i++) {

                // cal starts on day 1 and is moved forward one day per loop. So it always holds
                // the date of day i while i is read here.
                int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

                @SuppressLint("SimpleDateFormat") DateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());

                if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) {

                    dateList.add(cal.getTime());
                    dayLabels.add(dayFormat.format(cal.getTime()));
                } else {
                    dateList.add(cal.getTime());
                    dayLabels.add("test");
                }

                cal.add(Calendar.DATE, 1);
                // The BLUE colour goes to the cell whose number equals today's day of the month,
                // in whatever month is shown. All other days of the month are WHITE.
                if (i == getCurrentDayOfMonth()) {
                    list.add(String.valueOf(i) + "-BLUE-" + getMonthAsString(currentMonth) + "-" + yy);
                } else {
                    list.add(String.valueOf(i) + "-WHITE-" + getMonthAsString(currentMonth) + "-" + yy);
                }
            }

            for (int i = 0; i < list.size() % 7; i++) {
                list.add(String.valueOf(i + 1) + "-GREY-" + getMonthAsString(nextMonth) + "-" + nextYear);
            }
        }

        /**
         * Handles a tap on a day cell. It finds the month name from txt_day, checks the holiday
         * map for that day and the year from the cell's tag, and opens a popup only if a holiday
         * or event is found. A tap on an unmarked day does nothing.
         */
        @Override
        public void onClick(View view) {
            final Button gridcell = view.findViewById(R.id.calendar_day_gridcell); // to identify the gridcell in grid view
            String monthName;
            // txt_day holds either the header form "August 2024", where the month is the first
            // word, or a tapped cell's tag such as "5-August-2024", where it is the middle field.
            if (!TextUtils.isEmpty(txt_day.getText())) {
                monthName = txt_day.getText().toString();
                if (monthName.contains(" ")) {
                    monthName = monthName.split(" ")[0];
                } else if (monthName.contains("-")) {
                    monthName = monthName.split("-")[1];
                }
            } else {
                return;
            }

            boolean holidayFlag = false;
            boolean eventFlag = false;

            // The day is tried both as drawn and with a leading zero, because stored days are two
            // digits. For example, a cell "5" with tag "5-August-2024" matches "05_2024" or
            // "05@2024".
            if (holidayMap.get(monthName).contains(gridcell.getText().toString().trim() + "_" + gridcell.getTag().toString().split("-")[2]) || holidayMap.get(monthName).contains("0" + gridcell.getText().toString().trim() + "_" + gridcell.getTag().toString().split("-")[2]) || holidayMap.get(monthName).contains(gridcell.getText().toString().trim() + "@" + gridcell.getTag().toString().split("-")[2]) || holidayMap.get(monthName).contains("0" + gridcell.getText().toString().trim() + "@" + gridcell.getTag().toString().split("-")[2])) {
                holidayFlag = true;
            }

            if (holidayMap.get(monthName).contains(gridcell.getText().toString().trim() + "#" + gridcell.getTag().toString().split("-")[2]) || holidayMap.get(monthName).contains("0" + gridcell.getText().toString().trim() + "#" + gridcell.getTag().toString().split("-")[2])) {
                eventFlag = true;

            }

            // When a day has both an event and a holiday, the event wins: the holiday lookup and
            // the holiday popup run only when eventFlag is false.
            if (eventFlag || holidayFlag) {
                int holidayIndex = 0, eventIndex = 0;
                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                @SuppressLint("SimpleDateFormat") DateFormat dateFormatTag = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
                try {
                    Date dateHoliday;
                    // The tag is "day-MonthName-year" with English month names, which is why it is
                    // parsed with an English "dd-MMMM-yyyy" pattern. The index stays 0 when no
                    // entry matches, so the popup then shows the first item of the list.
                    Date dateTag = dateFormatTag.parse(gridcell.getTag().toString());
                    String dateValue = dateFormat.format(dateTag);
                    if (!eventFlag && holidayFlag) {
                        for (int i = 0; i < holidayList.size(); i++) {
                            dateHoliday = dateFormat.parse(holidayList.get(i).getHolidayDate());
                            if (dateHoliday.equals(dateFormat.parse(dateValue))) {
                                holidayIndex = i;
                                break;

                            }
                        }
                    } else {
                        for (int i = 0; i < eventList.size(); i++) {
                            // Formatting the start date as "dd-MMMM-yyyy" and parsing it back
                            // drops the time of day. This lets the result compare equal to the
                            // cell's midnight date.
                            dateHoliday = dateFormatTag.parse(dateFormatTag.format(dateFormat.parse(eventList.get(i).getEventStartDate())));
                            if (dateHoliday.equals(dateTag)) {
                                eventIndex = i;
                                break;
                            }
                        }
                    }

                } catch (ParseException ex) {
                    Log.e("ParseException : ", "" + ex.toString());
                }

                String dateMonthForView = (String) view.getTag();

                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                ViewGroup viewGroup = view.findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.event_popup, viewGroup, false);
                TextView weekdayshow = dialogView.findViewById(R.id.weekdayshows);
                TextView holidayshow = dialogView.findViewById(R.id.holidayshows);
                if (!eventFlag && holidayFlag) {
                    // Html.fromHtml is used so that the "<br>" between the event's start and end
                    // dates below shows as a line break.
                    weekdayshow.setText(Html.fromHtml("" + holidayList.get(holidayIndex).getName()));
                    holidayshow.setText(Html.fromHtml("" + holidayList.get(holidayIndex).getHoliday()));

                } else {
                    weekdayshow.setText(Html.fromHtml("" + eventList.get(eventIndex).getEventTitleEng()));
                    try {
                        holidayshow.setText(Html.fromHtml("Start Date : " + dateFormatTag.format(dateFormat.parse(eventList.get(eventIndex).getEventStartDate())) + "<br>End Date : " + dateFormatTag.format(dateFormat.parse(eventList.get(eventIndex).getEventEndDate()))));
                    } catch (ParseException ex) {
                        Log.e("ParseException : ", "" + ex.toString());
                    }
                }

                alert.setView(dialogView);
                AlertDialog alertDialog = alert.create();
                // The OK button in the custom layout closes the dialog. The dialog has no other
                // button of its own.
                dialogView.findViewById(R.id.buttonOk).setOnClickListener(v -> dismissDialog(alertDialog, v));
                alertDialog.show();

                try {
                    // From now on the month name is read from this tag's middle field. getView's
                    // current-month check no longer matches until the month is changed.
                    txt_day.setText(dateMonthForView);
                    dateFormatter.parse(dateMonthForView);
                } catch (ParseException ex) {
                    Log.e("ParseException : ", "" + ex.toString());
                }
            }
        }

        private void dismissDialog(AlertDialog alertDialog, View view) {
            alertDialog.dismiss();
        }

        /**
         * Recycles a row when it can, and every time rebinds the cell's text, tag, click listener
         * and colour. This is needed because a reused row still carries the last cell's values.
         */
        @Override
        @SuppressLint("NewApi")
        public @NotNull View getView(int position, View convertView, @NotNull ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                row = inflater.inflate(R.layout.calendar_gridcell, parent, false);
            }
            // Get a reference to the Day gridcell
            final Button gridcell = row.findViewById(R.id.calendar_day_gridcell);
            gridcell.setOnClickListener(this);

            // entry format: day-COLOR-monthName-year
            String[] day_color = list.get(position).split("-");
            final String dayText = day_color[0];
            String monthText = day_color[2];
            String yyyy = day_color[3];

            // SET THE NUMBER OF EVENTS ON PER DAY
            if (!eventsPerMonthMap.isEmpty() && eventsPerMonthMap.containsKey(dayText)) {
                TextView numEvents = row.findViewById(R.id.num_events_per_day);
                Integer associatedEvents = eventsPerMonthMap.get(dayText);
                assert associatedEvents != null;
                numEvents.setText(associatedEvents.toString());
            }

            // Set the Day GridCell
            gridcell.setText(dayText);
            // The tag drops the colour, leaving "day-MonthName-year". The tap handler parses that
            // form.
            gridcell.setTag(dayText + "-" + monthText + "-" + yyyy);

            // Only today's cell reaches this block. It gets the current-date background when
            // txt_day still names the real current month and year. Otherwise its text colour
            // depends on the weekday name taken from the shared calendar.
            if (day_color[1].equals("BLUE")) {
                Calendar d = Calendar.getInstance();
                @SuppressLint("SimpleDateFormat") DateFormat monthName = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                @SuppressLint("SimpleDateFormat") DateFormat weekDayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                String strMonth = monthName.format(d.getTime());
                String dayInWeek = weekDayFormat.format(currentCalendar.getTime());
                // txt_day and this string are both "MMMM yyyy" in English, for example
                // "March 2024". Once a cell click has put a tag into txt_day, this no longer
                // matches until the month is changed again.
                if (txt_day.getText().equals(strMonth + " " + d.get(Calendar.YEAR))) {
                    gridcell.setBackground(getActivity().getDrawable(R.drawable.currentdatebackground));
                } else {
                    if (dayInWeek.equalsIgnoreCase("Sunday") || dayInWeek.equalsIgnoreCase("Saturday")) {
                        gridcell.setTextColor(getResources().getColor(R.color.darkorrange));
                    } else {
                        gridcell.setTextColor(getActivity().getColor(R.color.black));
                    }
                }
            }
            if (position >= daysInMonth) {
                dayLabels.add("test");
            }
            // Cells from the neighbouring months are always grey and get no holiday colouring.
            if (day_color[1].equals("GREY")) {
                gridcell.setTextColor(getResources().getColor(R.color.gray));
            }
            // Colours are applied in order, and each later match overrides the one before. So a
            // day that is both a holiday and an event ends up in the event colour, and weekend
            // grey is replaced by any holiday colour. The lookup year comes from the fragment's
            // year field, which setGridCellAdapterToDate keeps equal to the month being shown.
            if (day_color[1].equals("WHITE")) {
                gridcell.setTextColor(getResources().getColor(R.color.black));
                if (dayLabels.contains(dayText) || dayLabels.contains("0" + dayText)) {
                    gridcell.setTextColor(getResources().getColor(R.color.darkgrey));
                }

                if (Objects.requireNonNull(holidayMap.get(monthText)).contains(dayText + "_" + year) || Objects.requireNonNull(holidayMap.get(monthText)).contains("0" + dayText + "_" + year)) {
                    gridcell.setTextColor(getResources().getColor(R.color.darkorrange));
                }
                if (Objects.requireNonNull(holidayMap.get(monthText)).contains(dayText + "@" + year) || Objects.requireNonNull(holidayMap.get(monthText)).contains("0" + dayText + "@" + year)) {
                    gridcell.setTextColor(getResources().getColor(R.color.box_7));
                }
                if (Objects.requireNonNull(holidayMap.get(monthText)).contains(dayText + "#" + year) || Objects.requireNonNull(holidayMap.get(monthText)).contains("0" + dayText + "#" + year)) {
                    gridcell.setTextColor(getResources().getColor(R.color.box_8));
                }
            }
            return row;
        }

        private void setCurrentDayOfMonth(int currentDayOfMonth) {
            this.currentDayOfMonth = currentDayOfMonth;
        }

        public int getCurrentDayOfMonth() {
            return currentDayOfMonth;
        }

        public int getCurrentWeekDay() {
            return currentWeekDay;
        }

        public void setCurrentWeekDay(int currentWeekDay) {
            this.currentWeekDay = currentWeekDay;
        }

    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the timer thread that onCreateView started. A page change already
        // posted to the handler may still run once.
        bannerTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Any dialog still showing is dismissed first, so repeated refreshes do not stack dialogs. Any
     * exception while building or showing the dialog is ignored, and the request still goes ahead
     * without one.
     */
    @Override
    public void showProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception ignored) {
        }
    }
}
