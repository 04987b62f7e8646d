/*
 * Hosts EventsHolidaysFragmentCal in a bare activity and checks the month header, paging one month
 * each way, holiday cells coloured from the server's data and the popup a day's tap opens. cell
 * lays the grid out at a fixed size so its cells exist, then finds a day by the tag each cell
 * carries. awaitHoliday picks which served holiday to wait for depending on whether today is the
 * 8th, and popupOf taps that cell and reads the popup. The second test runs under a Korean locale
 * to show the server's English dates still land on the right days.
 */
package com.mobile.dost.jk.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.R;
import com.mobile.dost.jk.v2.fragments.EventsHolidaysFragmentCal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

/** Events and holidays: the month grid with the server's holidays, month paging, a day's popup. */
@RunWith(RobolectricTestRunner.class)
public class EventsCalendarTest {
    @Rule
    public Backend backend = new Backend();

    private static String monthYear(LocalDate d) {
        // Full English month name, a space and the year, as the header shows it; Locale.US keeps
        // it English even in the Korean-locale test.
        return d.getMonth().getDisplayName(TextStyle.FULL, Locale.US) + " " + d.getYear();
    }

    /** The grid cell of the day, laid out as on a tall screen; null if the month shows none. */
    private static Button cell(GridView grid, LocalDate day) {
        // A GridView creates child views only when laid out, so measuring and laying out at 700 by
        // 2000 makes the month's rows exist as children before they are searched.
        grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 700, 2000);
        // Builds the tag the cell is matched on: the day number, a hyphen, the English month name,
        // a hyphen and the year, so day 8 begins with "8-".
        String tag = day.getDayOfMonth() + "-" + day.getMonth().getDisplayName(TextStyle.FULL, Locale.US) + "-" + day.getYear();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Button b = grid.getChildAt(i).findViewById(R.id.calendar_day_gridcell);
            // Comparing the whole tag, not the visible day number, ties the match to this month
            // and year.
            if (tag.equals(b.getTag())) {
                return b;
            }
        }
        return null;
    }

    private AppCompatActivity host;

    private View open() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventsHolidaysFragmentCal events = new EventsHolidaysFragmentCal();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, events).commitNow();
        return events.requireView();
    }

    /**
     * Waits for the server's first holiday this month to show, a restricted one on the 8th, or
     * another on the 22nd when the 8th is today (drawn as today, without a holiday colour).
     */
    private LocalDate awaitHoliday(GridView grid) {
        LocalDate today = LocalDate.now();
        // True unless today is the 8th; then the 8th is drawn as today without a holiday colour,
        // so the 22nd's holiday is awaited instead.
        boolean eighth = today.getDayOfMonth() != 8;
        LocalDate holiday = today.withDayOfMonth(eighth ? 8 : 22);
        // The restricted holiday on the 8th is expected in box_7 and the one on the 22nd in
        // darkorrange; the cell only takes that colour once the server's holidays are applied.
        int colour = ContextCompat.getColor(host, eighth ? R.color.box_7 : R.color.darkorrange);
        Backend.await(() -> cell(grid, holiday).getCurrentTextColor() == colour);
        return holiday;
    }

    /** Taps the day and returns its popup's holiday text, checking the weekday it names. */
    private static String popupOf(GridView grid, LocalDate day) {
        cell(grid, day).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US),
                ((TextView) popup.findViewById(R.id.weekdayshows)).getText().toString());
        String text = ((TextView) popup.findViewById(R.id.holidayshows)).getText().toString();
        popup.findViewById(R.id.buttonOk).performClick();
        // Tapping OK must dismiss the popup.
        assertEquals(false, popup.isShowing());
        return text;
    }

    private static String holidayName(LocalDate day) {
        // Mirrors awaitHoliday's choice: the 8th carries the restricted holiday's name, otherwise
        // the 22nd's name is expected.
        return day.getDayOfMonth() == 8 ? "Local Restricted Holiday" : "District Fair Holiday";
    }

    @Test
    public void monthWithHolidaysPagingAndPopup() {
        View root = open();
        GridView grid = root.findViewById(R.id.calendar);
        TextView month = root.findViewById(R.id.currentMonth);
        LocalDate today = LocalDate.now();
        assertEquals(monthYear(today), month.getText().toString());
        LocalDate holiday = awaitHoliday(grid);

        root.findViewById(R.id.ly_nextMonth).performClick();
        assertEquals(monthYear(today.plusMonths(1)), month.getText().toString());
        assertNotNull(cell(grid, today.plusMonths(1).withDayOfMonth(1)));
        root.findViewById(R.id.ly_prevMonth).performClick();
        // Two steps back from next month land on the previous month, and one step forward returns
        // to the current one, so paging is checked in both directions across the starting month.
        root.findViewById(R.id.ly_prevMonth).performClick();
        assertEquals(monthYear(today.minusMonths(1)), month.getText().toString());
        root.findViewById(R.id.ly_nextMonth).performClick();
        assertEquals(monthYear(today), month.getText().toString());

        assertEquals(holidayName(holiday), popupOf(grid, holiday));
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    public void onAKoreanPhoneTheServersEnglishDatesShowAndADayOpens() {
        // Confirms the qualifier changed the default locale, so any date handling that uses the
        // default runs as on a Korean phone.
        assertEquals(Locale.KOREA, Locale.getDefault());
        GridView grid = open().findViewById(R.id.calendar);
        LocalDate holiday = awaitHoliday(grid);
        assertEquals(holidayName(holiday), popupOf(grid, holiday));
    }
}
