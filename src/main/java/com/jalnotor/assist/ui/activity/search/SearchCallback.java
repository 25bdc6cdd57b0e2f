package com.jalnotor.assist.ui.activity.search;

/**
 * 搜索后回调
 */
public interface SearchCallback {
    void callback(String keyword);
}
