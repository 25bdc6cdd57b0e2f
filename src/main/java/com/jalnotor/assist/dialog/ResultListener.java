/*
 * Receives an integer result code from BaseBindingDialog.notifyListener.
 */
package com.jalnotor.assist.dialog;

public interface ResultListener {

    void onResult(int result);
}
