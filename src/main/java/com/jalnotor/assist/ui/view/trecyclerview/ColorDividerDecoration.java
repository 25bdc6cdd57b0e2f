/*
 * Draws a solid colour bar of fixed height across the content width of a RecyclerView for each
 * attached child, and reserves the same space through item offsets. The constructor resolves the
 * colour resource and converts the height from dp to pixels once. The inset setters narrow the bar
 * from either side and take effect on the next draw. Orientation 0 puts the gap and the bar above
 * each child; any other value puts them below.
 */
package com.jalnotor.assist.ui.view.trecyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotor.assist.ASApplication;
import com.jalnotor.assist.util.DisplayUtil;

/**
 * 使用Color作为分割线
 *
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    private int dividerHeight;
    private Paint paint;
    // 为0时分割线在item上方，否则在item下方
    private int orientation;
    private int leftInset;
    private int rightInset;

    public ColorDividerDecoration(int colorResId, float heightDp, int orientation) {
        int color = ASApplication.getInstance().getResources().getColor(colorResId);
        paint = new Paint();
        paint.setColor(color);
        dividerHeight = DisplayUtil.dpToPx(heightDp);
        this.orientation = orientation;
    }

    public void setLeftInset(float dpLeft) {
        leftInset = DisplayUtil.dpToPx(dpLeft);
    }

    public void setRightInset(float dpRight) {
        rightInset = DisplayUtil.dpToPx(dpRight);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == 0) {
            outRect.top = dividerHeight;
        } else {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // The bar spans the parent's padded width minus the insets. For example, a 1080 px parent
        // with 16 px padding on each side and a 24 px left inset draws from 40 to 1064.
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - parent.getPaddingRight() - rightInset;
        int upperBound = childCount;
        // When the list holds more than five items and the last attached child is the adapter's
        // final position, that child gets no bar. With 12 items and position 11 on screen,
        // upperBound becomes childCount - 1.
        if (childCount > 0 && state.getItemCount() > 5
                && parent.getChildAdapterPosition(parent.getChildAt(childCount - 1))
                == state.getItemCount() - 1) { // 表示有footer，且footer在屏幕上
            upperBound = childCount - 1;
        }
        for (int i = 0; i < upperBound; i++) {
            View child = parent.getChildAt(i);
            float dividerTop = orientation == 0 ?
                    child.getTop() - dividerHeight : child.getBottom();
            float dividerBottom = orientation == 0 ?
                    child.getTop() : child.getBottom() + dividerHeight;
            c.drawRect(left, dividerTop, right, dividerBottom, paint);
        }
    }
}
