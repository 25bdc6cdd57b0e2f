/*
 * Callbacks for four load states: in progress, finished, empty result and failed.
 */
package com.jalnotor.assist.base;

/**
 * 加载状态回调
 */
public interface LoadStatusCallback {
    void onLoading();

    void onLoaded();

    void onLoadNull();

    void onLoadFailed();
}
