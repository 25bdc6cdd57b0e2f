/*
 * Draws a rectangle under attached RecyclerView children and reserves dividerHeight pixels below
 * every item. All public constructors funnel into the five-argument one, which fixes the colour,
 * height, left and right offsets, and the first child index to draw from. The defaults are the
 * fixed colour #eaeaea and a one pixel height. Subclasses can vary the left edge per child through
 * getLeftOffset and the drawing itself through drawDivider.
 */
package com.jalnotor.assist.ui.view.trecyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview分割线
 *
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private int leftOffset;
    private int rightOffset;
    private int color;
    private int dividerHeight;
    private Paint paint;
    private boolean includeLast = false; // 是否给最后一个子view画线，默认false
    private int startIndex = 1; // 从该位置的子view开始画线

    public DividerItemDecoration() {
        this(Color.parseColor("#eaeaea"), 1, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The last attached child is skipped unless includeLast is set, and the loop starts at
        // startIndex. With the defaults and 6 attached children, only children 1 to 4 get a line.
        final int childCount = parent.getChildCount() - (includeLast ? 0 : 1);
        for (int i = startIndex; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The line is indented by the child's own left padding plus the offset.
            final int left = child.getLeft() + child.getPaddingLeft() + getLeftOffset(child);
            final int right = child.getRight() - rightOffset;
            final int top = child.getBottom();
            final int bottom = top + dividerHeight;
            drawDivider(c, left, top, right, bottom, child);
        }
    }

    public void setIncludeLast(boolean includeLast) {
        this.includeLast = includeLast;
    }

    protected int getLeftOffset(View v) {
        return leftOffset;
    }


    public DividerItemDecoration(int leftOffset) {
        this(Color.parseColor("#eaeaea"), 1, leftOffset, 0);
    }

    /**
     * y becomes the left offset and x the right offset.
     */
    public DividerItemDecoration(int y, int x) {
        this(Color.parseColor("#eaeaea"), 1, y, x);
    }

    public DividerItemDecoration(int color, int dividerHeight, int leftOffset, int rightOffset) {
        this(color, dividerHeight, leftOffset, rightOffset, 1);
    }

    public DividerItemDecoration(int color, int height, int start, int end, int startIndex) {
        this.color = color;
        this.dividerHeight = height;
        this.leftOffset = start;
        this.rightOffset = end;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.color);
        this.startIndex = startIndex;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the bottom gap, including those the loop never draws on.
        outRect.set(0, 0, 0, dividerHeight);
    }

    protected void drawDivider(Canvas c, int left, int top, int right, int bottom, View child) {
        c.drawRect(left, top, right, bottom, paint);
    }
}
