/*
 * Holds one view type; StickyHeaderDecoration uses it to spot sticky rows and to create its header
 * holder.
 */
package com.jalnotor.assist.ui.view.trecyclerview.k;

public class StickyTypeMatcher {
    private int stickyType;

    public StickyTypeMatcher(int type) {
        stickyType = type;
    }

    public boolean isStickyType(int t) {
        return stickyType == t;
    }

    public int getStickyType() {
        return this.stickyType;
    }
}
