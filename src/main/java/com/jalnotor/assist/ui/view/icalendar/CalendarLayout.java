/*
 * Shows one month view per calendar month, from the month of minDay to the month of maxDay, in a
 * RecyclerView that a LinearLayoutManager lays out in the given orientation. Every month view
 * reads the same fields: the date limits, maxDays, the select mode and the selected range. A tap
 * in any month comes back through select, which stores the range, rebinds all months through
 * refresh so they draw it, and then calls the listener. Setters that change the limits or the
 * range also call refresh.
 */
package com.jalnotor.assist.ui.view.icalendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按月排列的日历, 从最小日期所在月到最大日期所在月, 各月共用一个选择范围
 */
public class CalendarLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(CalendarDate start, CalendarDate end);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    // 选择模式 0 不可选 1 单选 其他 范围
    private final int selectMode;
    private CalendarDate minDay;
    private CalendarDate maxDay;
    private CalendarDate rangeStart, rangeEnd;
    private int maxDays = -1;
    private OnDateSelectedListener listener;

    public CalendarLayout(Context context, int selectMode, int orientation) {
        this.selectMode = selectMode;
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, orientation, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new MonthAdapter());
        // Starts with today as both limits, which gives one month at position 0.
        setDateRange(new CalendarDate(System.currentTimeMillis()), new CalendarDate(System.currentTimeMillis()));
    }

    public View getView() {
        return recyclerView;
    }

    public void setDateRange(CalendarDate min, CalendarDate max) {
        minDay = min;
        maxDay = max;
        refresh();
        // Scrolls to the month of maxDay; if compareMonth gives 2, there are 3 months and position
        // 2 is shown.
        recyclerView.scrollToPosition(getMonthCount() - 1);
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
        refresh();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选中范围, 不回调
     */
    public void setSelection(CalendarDate start, CalendarDate end) {
        rangeStart = start;
        rangeEnd = end;
        refresh();
    }

    /**
     * 选中一天并回调
     */
    public void selectDay(CalendarDate date) {
        // Two separate copies, so the stored start and end are distinct objects from each other
        // and from the caller's date.
        select(new CalendarDate(date.getMillis()), new CalendarDate(date.getMillis()));
        highlightDate(date);
    }

    public void selectToday() {
        selectDay(new CalendarDate(System.currentTimeMillis()));
    }

    /**
     * 滚动到该日期所在月
     */
    public void highlightDate(CalendarDate date) {
        // The month offset from minDay is the adapter position; dates outside the range are not
        // scrolled to.
        int position = date.compareMonth(minDay);
        if (position >= 0 && position < getMonthCount()) {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * 清除选择
     */
    public void reset() {
        select(null, null);
    }

    private void select(CalendarDate start, CalendarDate end) {
        // Stores and redraws first, so the listener runs with the months already showing the new
        // range; reset passes null for both ends.
        setSelection(start, end);
        if (listener != null) {
            listener.onDateSelected(start, end);
        }
    }

    private void refresh() {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private int getMonthCount() {
        // Clamped so that a maxDay before minDay gives zero months instead of a negative count.
        return Math.max(0, maxDay.compareMonth(minDay) + 1);
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            IMonthView monthView = new IMonthView(parent.getContext());
            monthView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(monthView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            IMonthView monthView = (IMonthView) holder.itemView;
            // Works on a copy so the shared minDay is not moved; day 1, then position months
            // forward, gives this row's month.
            CalendarDate month = new CalendarDate(minDay.getMillis());
            month.setDay(1);
            month.addMonths(position);
            monthView.setMonthData(month, selectMode, true);
            monthView.setMinDay(minDay);
            monthView.setMaxDay(maxDay);
            monthView.setMaxDays(maxDays);
            monthView.setRange(rangeStart, rangeEnd);
            // Every month reports to the same select, so a pick in one month replaces the range in
            // all of them.
            monthView.setOnSelectedListener(CalendarLayout.this::select);
            monthView.requestLayout();
            monthView.invalidate();
        }

        @Override
        public int getItemCount() {
            return getMonthCount();
        }
    }
}
