/*
 * Wraps ViewPager so that swiping can be switched off and so nested pagers and multi-touch
 * gestures are passed through. While setScanScroll(false) is in force the pager neither intercepts
 * nor handles touches. The disallow-intercept flag recorded by requestDisallowInterceptTouchEvent
 * is read in dispatchTouchEvent.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    private boolean scanEnabled = true;
    private boolean disallowIntercept = false;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, returning false leaves every touch to the children, so the pager never
        // starts a drag.
        if (scanEnabled)
            return super.onInterceptTouchEvent(ev);
        else
            return false;
    }

    public void setScanScroll(boolean flag) {
        scanEnabled = flag;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scanEnabled)
            return super.onTouchEvent(event);
        else
            return false;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Treats any nested ViewPager as scrollable, so this pager leaves horizontal drags over it
        // to the inner pager.
        if (v != this && v instanceof ViewPager) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // For multi-pointer events while a child has blocked interception, the block is lifted for
        // this dispatch so the pager can intercept, then restored for the child.
        if (ev.getPointerCount() > 1 && disallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

}
