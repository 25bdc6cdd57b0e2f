/*
 * Receives the decoded text of one scan from CaptureActivity.
 */
package com.jalnotor.assist.ui.activity.zxing;

public interface ScanCallback {

    void onResult(String result);
}
