/*
 * Draws one month as a seven-column grid, with a title row and a weekday row above the day rows,
 * and turns taps on day cells into single-day or date-range selections. setMonthData must be
 * called first: it sets the month, selection mode and row count, and until then drawing and touch
 * handling do nothing. Drawing and touch handling both map cells to days through the month's
 * getDayOfWeek offset, reuse the mutable cursorDay, and respect minDay and maxDay. Each accepted
 * tap updates rangeStart and rangeEnd, reports them to the listener and redraws.
 */
package com.jalnotor.assist.ui.view.icalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import core.util.log.DebugLogger;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.DisplayUtil;

public class IMonthView extends View {
    /**
     * Header labels for the seven columns, starting on Sunday.
     */
    private static final String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Computed from the view size on the first draw after setMonthData resets cellHeight to 0.
     */
    private float cellHeight;
    private float cellWidth;
    private int selectedColor;
    private float daySize;
    private float titleSize;
    /**
     * Reused for every cell while drawing and for the tapped day; selections taken from it are
     * copied into new CalendarDate objects.
     */
    private CalendarDate cursorDay; //游标
    private int disabledColor;
    private int headerColor;
    private int textColor;
    private int todayColor;
    // 选择模式
    // 0 不可选
    // 1 单选
    // 其他 范围
    private int selectMode = 0;
    Paint.FontMetricsInt fontMetrics;
    private CalendarDate month;
    private Paint paint;

    /**
     * Title row plus weekday row plus week rows, as computed by setMonthData.
     */
    private int rows;
    private CalendarDate today;
    /**
     * Inclusive selection bounds; both null means nothing is selected, and single mode keeps them
     * on the same day.
     */
    private CalendarDate rangeStart, rangeEnd;

    private boolean fixedHeight;
    // 最小可选日期
    private CalendarDate minDay;
    // 最大可选日期
    private CalendarDate maxDay;
    // 横向单元格
    private int touchColumn = 0;
    // 纵向单元格
    private int touchRow = 0;
    // 触点是否在头部之下
    private boolean touchInside;

    private CalendarLayout.OnDateSelectedListener listener;

    // 最大跨度
    private int maxDays = -1;

    public IMonthView(Context context) {
        this(context, null);
    }


    public void setRange(CalendarDate rangeStart, CalendarDate rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public CalendarDate getMaxDay() {
        return maxDay;
    }

    public CalendarDate getMinDay() {
        return minDay;
    }

    public CalendarDate getMonth() {
        return month;
    }

    public int getRows() {
        return rows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (month == null) {
            return;
        }
        // Runs once per setMonthData because that resets cellHeight; a 1080 by 1078 view with 7
        // rows gives cells about 154 by 154.
        if (cellHeight == 0) {
            cellWidth = getWidth() * 1.0f / 7;
            cellHeight = getHeight() * 1.0f / rows;
        }

        // 头部
        paint.setColor(Color.BLACK);
        paint.setTextSize(titleSize * 1.3f);
        fontMetrics = paint.getFontMetricsInt();
        // Centres the title in row 0 and then scales the baseline by 1.3 to push it lower; the int
        // cast truncates before the scaling.
        int textBaseline = (int) ((cellHeight - fontMetrics.bottom - fontMetrics.top) / 2) * 13 / 10;
        canvas.drawText(month.format2("yyyy年MM月"), getWidth() / 2, textBaseline, paint);

        // 周天
        paint.setColor(headerColor);
        paint.setTextSize(titleSize);
        fontMetrics = paint.getFontMetricsInt();
        // (3 cellHeight - bottom - top) / 2 centres the text vertically in row 1, which spans
        // cellHeight to 2 cellHeight.
        textBaseline = (int) ((cellHeight * 3 - fontMetrics.bottom - fontMetrics.top) / 2);
        for (int i = 0; i < weekDays.length; i++) {
            canvas.drawText(weekDays[i], i * cellWidth + 0.5f * cellWidth, textBaseline, paint);
        }

        // 天
        paint.setTextSize(daySize);
        fontMetrics = paint.getFontMetricsInt();
        // 行
        for (int row = 2; row <= rows; row++) {
            // ((row + 1) + row) / 2 cellHeight is the middle of this row; subtracting the font
            // metrics centres the text on it.
            textBaseline = (int) (((row + 1) * cellHeight + cellHeight * row - fontMetrics.bottom - fontMetrics.top) / 2);
            for (int column = 0; column < weekDays.length; column++) {
                // 1-based grid cell index. With getDayOfWeek 4, cells 1 to 3 are blank and cell 4
                // (row 2, column 3) shows day 1; in a 31-day month, cell 35 and later stop the
                // column loop.
                int dayOfMonth = (row - 2) * 7 + column + 1;
                if (dayOfMonth < month.getDayOfWeek()) { // 前置空格
                    continue;
                }
                if (dayOfMonth >= month.getMaxDay() + month.getDayOfWeek()) { // 后置空格
                    break;
                }
                int day = dayOfMonth - month.getDayOfWeek() + 1;
                cursorDay.setDay(day);
                // Days outside minDay to maxDay are drawn in the disabled colour, and a selection
                // circle can still cover them.
                if (minDay != null && cursorDay.compareDay(minDay) < 0) { // 禁用
                    paint.setColor(disabledColor);
                } else if (maxDay != null && cursorDay.compareDay(maxDay) > 0) { // 禁用
                    paint.setColor(disabledColor);
                } else {
                    paint.setColor(textColor);
                }
                // Today is drawn as 今 instead of its number; todayColor replaces only the normal
                // text colour, so a disabled today keeps the disabled colour.
                if (month.compareMonth(today) == 0 && today.getDay() == day) { // 今日
                    if (isInRange(cursorDay)) {
                        // Saves the enabled or disabled colour so the circle colour does not
                        // disturb the textColor check below.
                        int color = paint.getColor();
                        paint.setColor(selectedColor);
                        canvas.drawCircle(column * cellWidth + 0.5f * cellWidth, row * cellHeight + 0.5f * cellHeight, Math.min(cellWidth, cellHeight) * 0.35f, paint);
                        paint.setColor(color);
                    }
                    if (paint.getColor() == textColor) {
                        paint.setColor(todayColor);
                    }
                    canvas.drawText("今", column * cellWidth + 0.5f * cellWidth, textBaseline, paint);
                    continue;
                }
                // A selected day gets a filled circle whose radius is 35% of the smaller cell
                // side, with its number drawn in white.
                if (isInRange(cursorDay)) {  // 在范围
                    paint.setColor(selectedColor);
                    canvas.drawCircle(column * cellWidth + 0.5f * cellWidth, row * cellHeight + 0.5f * cellHeight, Math.min(cellWidth, cellHeight) * 0.35f, paint);
                    paint.setColor(Color.WHITE);
                    canvas.drawText(String.valueOf(day), column * cellWidth + 0.5f * cellWidth, textBaseline, paint);
                    paint.setColor(textColor);
                    continue;
                }
                canvas.drawText(String.valueOf(day), column * cellWidth + 0.5f * cellWidth, textBaseline, paint);
            }
        }
    }

    /**
     * 日历总高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the parent's constraint. Height is width / 7 per row when fixedHeight
        // is set, otherwise the view is square; width 1080 and 7 rows give 154 × 7 = 1078 after
        // integer division.
        int width = resolveSize(0, widthMeasureSpec);
        int height = fixedHeight ? width / 7 * rows : width;
        setMeasuredDimension(width, height);
        DebugLogger.log((fixedHeight ? width / 7 * rows : width) + "," + rows);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets taps pass through when no month is set or selection is off.
        if (month == null || selectMode == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // touchInside is set on ACTION_DOWN, so a press that started in the header never
                // selects.
                if (!touchInside) {
                    break;
                }
                // Inverse of the draw mapping, with touchRow 1 as the first week row: getDayOfWeek
                // 4, touchRow 1 and touchColumn 3 give 0 + 3 + 1 - 4 + 1 = day 1. Blank cells give
                // days outside 1 to getMaxDay and are ignored.
                int day = (touchRow - 1) * 7 + touchColumn + 1 - month.getDayOfWeek() + 1;
                if (day < 1 || day > month.getMaxDay()) {
                    break;
                }
                cursorDay.setDay(day);
                // Out-of-bounds days are ignored without notifying the listener or redrawing.
                if (minDay != null && cursorDay.compareDay(minDay) < 0) {
                    break;
                }
                if (maxDay != null && cursorDay.compareDay(maxDay) > 0) {
                    break;
                }
                // Tapping the selected day clears the selection, and any other day replaces it.
                // Copies are stored because later draws and taps overwrite cursorDay.
                if (selectMode == 1) { // 单选
                    if (rangeStart != null && rangeStart.compareDay(cursorDay) == 0) {
                        rangeStart = rangeEnd = null;
                    } else {
                        rangeStart = new CalendarDate(cursorDay.getMillis());
                        rangeEnd = new CalendarDate(cursorDay.getMillis());
                    }
                } else {
                    // With nothing selected or a finished multi-day range, the tap starts a new
                    // one-day range, and tapping that single day again clears it. Otherwise the
                    // tap extends the range: an earlier day moves the start and a later day moves
                    // the end.
                    if (rangeStart == null || rangeStart.compareDay(rangeEnd) != 0) {
                        rangeStart = new CalendarDate(cursorDay.getMillis());
                        rangeEnd = new CalendarDate(cursorDay.getMillis());
                    } else if (rangeStart.compareDay(cursorDay) == 0) {
                        rangeStart = rangeEnd = null;
                    } else if (maxDays > 0 && rangeStart.daysBetween(cursorDay)+1 > maxDays) {
                        Toast.makeText(getContext(), "跨度最大不能超过" + maxDays + "天", Toast.LENGTH_SHORT).show();
                        rangeStart = new CalendarDate(cursorDay.getMillis());
                        rangeEnd = new CalendarDate(cursorDay.getMillis());
                    } else if (rangeStart.compareDay(cursorDay) > 0) {
                        rangeStart = new CalendarDate(cursorDay.getMillis());
                    } else {
                        rangeEnd = new CalendarDate(cursorDay.getMillis());
                    }
                }
                // Both bounds may be null here after a clearing tap.
                if (listener != null) {
                    listener.onDateSelected(rangeStart, rangeEnd);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // Rows 0 and 1 hold the title and weekday labels; returning false on the down
                // event declines the rest of that gesture.
                if (y < 2 * cellHeight) { // 头部
                    touchInside = false;
                    return false;
                }
                touchInside = true;
                touchColumn = (int) (x / cellWidth);
                // Subtracting 1 turns grid row 2, the first week row, into touchRow 1, as the day
                // formula expects.
                touchRow = (int) (y / cellHeight) - 1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
        // Rejected up events land here and are still consumed.
        return true;
    }


    public void setMaxDay(CalendarDate maxDay) {
        this.maxDay = maxDay;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public void setMinDay(CalendarDate minDay) {
        this.minDay = minDay;
    }


    public void setOnSelectedListener(CalendarLayout.OnDateSelectedListener listener) {
        this.listener = listener;
    }


    public IMonthView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMonthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Colours and sizes are read by styleable index, with defaults when absent; the disabled
        // colour has no attribute.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IMonthView);
        headerColor = ta.getColor(4, Color.parseColor("#666666"));
        textColor = ta.getColor(0, Color.parseColor("#999999"));
        todayColor = ta.getColor(3, Color.parseColor("#3a95f1"));
        selectedColor = ta.getColor(2, Color.parseColor("#FF6C00"));
        disabledColor = Color.parseColor("#eeeeee");
        titleSize = ta.getDimension(5, DisplayUtil.dpToPx(14.0f));
        daySize = ta.getDimension(1, DisplayUtil.dpToPx(13.0f));
        ta.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Captured once, when the view is created; the today marker compares against this value.
        today = new CalendarDate(System.currentTimeMillis());
    }

    /**
     * Must precede drawing and touch handling. For a 31-day month with getDayOfWeek 4: days = 34,
     * 34 / 7 = 4, plus 2 is 6, and the remainder 6 adds one, giving 7 rows.
     */
    public void setMonthData(CalendarDate date, final int selectMode, final boolean fixedHeight) {
        month = date;
        this.selectMode = selectMode;
        this.fixedHeight = fixedHeight;
        cursorDay = new CalendarDate(date.getMillis());
        // Forces onDraw to recompute the cell sizes for the new row count.
        cellHeight = 0;
        int days = date.getMaxDay() + date.getDayOfWeek() - 1;
        rows = days / 7 + 2;
        if (days % 7 > 0) {
            rows++;
        }
    }

    /**
     * Inclusive at both ends; false unless both bounds are set.
     */
    private boolean isInRange(CalendarDate date) {
        if (rangeStart == null || rangeEnd == null) {
            return false;
        }
        return rangeStart.compareDay(date) <= 0 && rangeEnd.compareDay(date) >= 0;
    }
}
