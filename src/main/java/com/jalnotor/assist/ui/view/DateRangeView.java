/*
 * Lets the user pick a date range on a calendar and, in a second mode, set the time of day of each
 * end, keeping the result in startMillis and endMillis. modeState is bound into the layout and is
 * 0 for calendar mode and 1 for time mode. Calendar selections replace only the date part of the
 * two values, and the two time pickers replace only the time part, with one shared Calendar used
 * as scratch for every rewrite. The default pair holds the last confirmed or set range:
 * restoreRange copies it back into the working values, the pickers and the calendar, and the
 * confirm listener stores a checked working range into it.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.jalnotor.assist.R;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.binding.ViewDateBinding;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.ui.view.icalendar.CalendarLayout;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;

import java.util.Calendar;

public class DateRangeView implements View.OnClickListener {
    /**
     * 0 shows the calendar and 1 the time pickers; type_tv toggles it and showCalendar sets it
     * back to 0.
     */
    private ObservableInt modeState = new ObservableInt(0);
    private CalendarLayout calendarView;
    /**
     * Shared scratch Calendar: each rewrite loads the value being changed, sets fields on it and
     * reads the millis back, so its earlier contents never matter.
     */
    private Calendar calendar;
    private ViewDateBinding binding;
    public long defaultStartMillis;
    public long startMillis;
    public long defaultEndMillis;
    public long endMillis;
    /**
     * Set when the calendar reports a cleared selection; it blocks mode switching and confirming,
     * and makes the text show the default range.
     */
    private boolean rangeUnselected;

    public DateRangeView(Context context) {
        this(context, 0);
    }

    /**
     * The hint's visibility stands in for the mode here: when it is visible the text includes
     * times, otherwise only dates.
     */
    private void updateTimeText() {
        if (rangeUnselected) {
            if (binding.hintText.getVisibility() == View.VISIBLE) {
                binding.startText.setText(String.format("开始时间: %s\n结束时间: %s",
                        DateTimeUtil.formatDateTime(defaultStartMillis),
                        DateTimeUtil.formatDateTime(defaultEndMillis)));
            } else {
                binding.startText.setText(String.format("开始时间: %s\n结束时间: %s",
                        DateTimeUtil.formatDate(defaultStartMillis),
                        DateTimeUtil.formatDate(defaultEndMillis)));
            }
        } else {
            if (binding.hintText.getVisibility() == View.VISIBLE) {
                binding.startText.setText(String.format("开始时间: %s\n结束时间: %s",
                        DateTimeUtil.formatDateTime(startMillis),
                        DateTimeUtil.formatDateTime(endMillis)));
            } else {
                binding.startText.setText(String.format("开始时间: %s\n结束时间: %s",
                        DateTimeUtil.formatDate(startMillis),
                        DateTimeUtil.formatDate(endMillis)));
            }
        }
    }

    public long getStartTime() {
        // Truncates to a whole second, e.g. 1700000000123 becomes 1700000000000, dropping the
        // millisecond part that the Calendar writes never reset.
        return startMillis / 1000 * 1000;
    }

    public long getEndTime() {
        // Rounds up to the last millisecond of the second, e.g. 1700000000123 becomes
        // 1700000000999, so the final second is fully inside the range.
        return endMillis / 1000 * 1000 + 999;
    }

    public View getView() {
        return binding.getRoot();
    }

    public void showCalendar() {
        // Hiding the hint also switches updateTimeText to date-only output.
        binding.hintText.setVisibility(View.GONE);
        binding.startContainer.setVisibility(View.GONE);
        modeState.set(0);
        updateTimeText();
    }

    public void showTimePickers() {
        binding.hintText.setVisibility(View.VISIBLE);
        binding.startContainer.setVisibility(View.VISIBLE);
        updateTimeText();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                resetRange();
                break;

            case R.id.type_tv:
                if (rangeUnselected) {
                    ToastUtils.showToast("请选择日期");
                    return;
                }
                // Flips 0 to 1 and 1 to 0.
                modeState.set(1 - modeState.get());
                break;

            // 恢复今天时间范围
            case R.id.today_tv:
                if (modeState.get() == 0) {
                    calendarView.selectToday();
                } else {
                    // This local Calendar holds the current time; the shared field is reached
                    // through this.calendar below.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // endPicker carries the start's time of day and startPicker the end's, as the
                    // constructor's listeners show, so this sets the start to midnight and the end
                    // to the current time.
                    binding.endPicker.setCurrentHour(0);
                    binding.endPicker.setCurrentMinute(0);
                    binding.endPicker.setCurrentSecond(0);
                    binding.startPicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                    binding.startPicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
                    binding.startPicker.setCurrentSecond(calendar.get(Calendar.SECOND));

                    // The new times are read back from the pickers and applied directly, keeping
                    // the dates of startMillis and endMillis and replacing only hour, minute and
                    // second.
                    this.calendar.setTimeInMillis(startMillis);
                    this.calendar.set(Calendar.HOUR_OF_DAY, binding.endPicker.getCurrentHour());
                    this.calendar.set(Calendar.MINUTE, binding.endPicker.getCurrentMinute());
                    this.calendar.set(Calendar.SECOND, binding.endPicker.getCurrentSecond());
                    startMillis = this.calendar.getTimeInMillis();

                    this.calendar.setTimeInMillis(endMillis);
                    this.calendar.set(Calendar.HOUR_OF_DAY, binding.startPicker.getCurrentHour());
                    this.calendar.set(Calendar.MINUTE, binding.startPicker.getCurrentMinute());
                    this.calendar.set(Calendar.SECOND, binding.startPicker.getCurrentSecond());
                    endMillis = this.calendar.getTimeInMillis();
                    updateTimeText();
                }
                break;
        }
    }

    public DateRangeView(Context context, int dateOffset) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_date,
                null,
                false);
        binding.setClickHandler(this);
        binding.setSelectedIndex(modeState);
        calendar = Calendar.getInstance();
        // dateOffset shifts the day, e.g. -1 gives yesterday; the one-argument constructor passes
        // 0 for today.
        calendar.add(Calendar.DAY_OF_MONTH, dateOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // Start is 00:00:00 and end 23:59:59 of that day; the millisecond field keeps whatever
        // Calendar.getInstance returned, which the getters trim away.
        startMillis = defaultStartMillis = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        endMillis = defaultEndMillis = calendar.getTimeInMillis();

        calendarView = new CalendarLayout(context, 2, 1);
        binding.pickerContainer.addView(calendarView.getView());
        // Dates before 2017-01-01 or after the moment of construction cannot be chosen.
        calendarView.setDateRange(new CalendarDate(2017, 1, 1), new CalendarDate(System.currentTimeMillis()));
        calendarView.setMaxDays(GlobalConstant.MAX_DAYS);
        // calendar now sits at 23:59:59 of the chosen day, so both ends of the initial selection
        // are that same day.
        calendarView.setSelection(new CalendarDate(calendar.getTimeInMillis()), new CalendarDate(calendar.getTimeInMillis()));

        // 监听日期的选择
        calendarView.setOnDateSelectedListener((fromDate, toDate) -> {
            // A null fromDate marks a cleared selection; toDate is read without a check, so a
            // non-null fromDate is expected to come with a non-null toDate.
            if (fromDate != null) {
                rangeUnselected = false;
                calendar.setTimeInMillis(startMillis);
                calendar.set(Calendar.YEAR, fromDate.getYear());
                // The minus one converts the month from CalendarDate's numbering to
                // Calendar.MONTH, which is 0-based; the time of day already in startMillis is
                // kept.
                calendar.set(Calendar.MONTH, fromDate.getMonth() - 1);
                calendar.set(Calendar.DAY_OF_MONTH, fromDate.getDay());
                startMillis = calendar.getTimeInMillis();

                calendar.setTimeInMillis(endMillis);
                calendar.set(Calendar.YEAR, toDate.getYear());
                calendar.set(Calendar.MONTH, toDate.getMonth() - 1);
                calendar.set(Calendar.DAY_OF_MONTH, toDate.getDay());
                endMillis = calendar.getTimeInMillis();
            } else {
                rangeUnselected = true;
            }
            updateTimeText();
        });

        // A time edit keeps the date of the value it changes; this picker rewrites startMillis.
        binding.endPicker.setOnTimeChangedListener((hour, minute, second) -> {
            calendar.setTimeInMillis(startMillis);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            startMillis = calendar.getTimeInMillis();
            updateTimeText();
        });

        // This picker rewrites endMillis.
        binding.startPicker.setOnTimeChangedListener((hour, minute, second) -> {
            calendar.setTimeInMillis(endMillis);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            endMillis = calendar.getTimeInMillis();
            updateTimeText();
        });
        // Initial picker values match the 00:00:00 start and 23:59:59 end set above.
        binding.endPicker.setCurrentHour(0);
        binding.endPicker.setCurrentMinute(0);
        binding.endPicker.setCurrentSecond(0);
        binding.startPicker.setCurrentHour(23);
        binding.startPicker.setCurrentMinute(59);
        binding.startPicker.setCurrentSecond(59);
        updateTimeText();
    }

    public void selectRangeType(int type) {
        // Type 0 shows the calendar and selects yesterday, ending one millisecond before today's
        // getMillis value; any other type shows the pickers and selects today, ending one
        // millisecond before tomorrow's.
        if (type == 0) {
            showCalendar();
            CalendarDate today = new CalendarDate(System.currentTimeMillis());
            CalendarDate yesterday = today.previousDay();
            selectCalendarDay(yesterday);
            setTimeRange(yesterday.getMillis(), today.getMillis() - 1);
        } else {
            showTimePickers();
            CalendarDate today = new CalendarDate(System.currentTimeMillis());
            CalendarDate tomorrow = today.nextDay();
            selectCalendarDay(today);
            setTimeRange(today.getMillis(), tomorrow.getMillis() - 1);
        }
    }

    public void setCalendarRange(CalendarDate min, CalendarDate max) {
        calendarView.setSelection(min, max);
    }

    public void highlightCalendarDate(CalendarDate date) {
        calendarView.highlightDate(date);
    }

    public void restoreRange() {
        startMillis = defaultStartMillis;
        // The local copy shadows the field; both receive the default end.
        long endMillis = this.endMillis = defaultEndMillis;
        calendar.setTimeInMillis(startMillis);
        // The pickers are crossed as elsewhere: the start's time goes into endPicker and the end's
        // time into startPicker.
        binding.endPicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        binding.endPicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        binding.endPicker.setCurrentSecond(calendar.get(Calendar.SECOND));

        CalendarDate startDate = new CalendarDate(calendar.getTimeInMillis());
        calendar.setTimeInMillis(endMillis);
        binding.startPicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        binding.startPicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        binding.startPicker.setCurrentSecond(calendar.get(Calendar.SECOND));
        CalendarDate endDate = new CalendarDate(calendar.getTimeInMillis());
        // The calendar is moved to the dates of the restored pair.
        calendarView.setSelection(startDate, endDate);
    }

    public void setTimeRange(long start, long end) {
        // The defaults are overwritten first, so this range is also what any later restoreRange
        // returns to.
        defaultStartMillis = start;
        defaultEndMillis = end;
        restoreRange();
    }

    public void setMaxSelectableDays(int days) {
        calendarView.setMaxDays(days);
    }

    public void selectCalendarDay(CalendarDate date) {
        calendarView.selectDay(date);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        binding.endLabel.setOnClickListener(v1 -> {
            if (rangeUnselected) {
                ToastUtils.showToast("请选择日期");
                return;
            }
            long start = startMillis;
            long end = endMillis;
            // Equal start and end are accepted; only a start after the end is refused.
            if (start > end) {
                ToastUtils.showToast("开始时间必须不大于结束时间");
                return;
            }
            // A confirmed range becomes the default, so restoreRange afterwards brings back this
            // range and not an earlier one.
            defaultStartMillis = start;
            defaultEndMillis = end;
            listener.onClick(v1);
        });
    }

    public void resetRange() {
        // In calendar mode the calendar's own reset is used; in time mode the dates stay and the
        // times go back to 00:00:00 and 23:59:59.
        if (modeState.get() == 0) {
            calendarView.reset();
        } else {
            binding.endPicker.setCurrentHour(0);
            binding.endPicker.setCurrentMinute(0);
            binding.endPicker.setCurrentSecond(0);
            binding.startPicker.setCurrentHour(23);
            binding.startPicker.setCurrentMinute(59);
            binding.startPicker.setCurrentSecond(59);

            this.calendar.setTimeInMillis(startMillis);
            this.calendar.set(Calendar.HOUR_OF_DAY, binding.endPicker.getCurrentHour());
            this.calendar.set(Calendar.MINUTE, binding.endPicker.getCurrentMinute());
            this.calendar.set(Calendar.SECOND, binding.endPicker.getCurrentSecond());
            startMillis = this.calendar.getTimeInMillis();

            this.calendar.setTimeInMillis(endMillis);
            this.calendar.set(Calendar.HOUR_OF_DAY, binding.startPicker.getCurrentHour());
            this.calendar.set(Calendar.MINUTE, binding.startPicker.getCurrentMinute());
            this.calendar.set(Calendar.SECOND, binding.startPicker.getCurrentSecond());
            endMillis = this.calendar.getTimeInMillis();
            updateTimeText();
        }
    }
}
