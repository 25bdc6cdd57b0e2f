/*
 * A single callback with no arguments and no result, used as a refresh hook.
 */
package com.jalnotor.assist.base;

public interface OnRefreshListener {
    void onRefresh();
}
