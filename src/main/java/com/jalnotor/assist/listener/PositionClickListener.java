/*
 * Click listener that forwards a position fixed at construction, plus the clicked view, to one
 * PositionCallback, so a single callback can serve many rows. The callback must be non-null.
 */
package com.jalnotor.assist.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final int position;
    final PositionCallback callback;

    public PositionClickListener(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override public void onClick(View view) {
        callback.onPositionClick(position, view);
    }

    public interface PositionCallback {
        void onPositionClick(int position, View view);
    }
}
