/*
 * Checks that picking one calendar day in DateRangeView sets the range from that day's start up to
 * one millisecond before the next day's start.
 */
package com.jalnotor.assist.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jalnotor.assist.ui.view.icalendar.CalendarDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The date filter of the list screens: picking a day on the calendar filters that whole day. */
@RunWith(RobolectricTestRunner.class)
public class DateRangeViewTest {

    @Test
    public void pickedDayCoversTheWholeDay() {
        // DateRangeView needs an Activity context, and a plain Activity that has been set up is
        // enough.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateRangeView view = new DateRangeView(activity);
        CalendarDate today = new CalendarDate(System.currentTimeMillis());
        CalendarDate yesterday = today.previousDay();

        view.selectCalendarDay(yesterday);

        assertEquals(yesterday.getMillis(), view.getStartTime());
        // With yesterday picked, the end is today's start minus 1 ms, so the range covers every
        // millisecond of yesterday and none of today.
        assertEquals(today.getMillis() - 1, view.getEndTime());
    }
}
