/*
 * Shows Android toasts behind one global switch: every method checks the static enabled flag first
 * and shows nothing when it is false. showToast uses the foreground activity from ASApplication as
 * its context. The other methods take the caller's context, a text or string resource, and a
 * short, long or caller-given duration.
 */
package com.jalnotor.assist.util;

import android.content.Context;
import android.widget.Toast;

import com.jalnotor.assist.ASApplication;

public class ToastUtils {

    /**
     * Public and mutable, so setting it to false silences all toasts from this class until it is
     * set back to true.
     */
    public static boolean enabled = true;

    public static void showToast(CharSequence sequence) {
        if (enabled) {
            Toast.makeText(ASApplication.getInstance().getCurrentActivity(), sequence, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showShortToast(Context context, CharSequence sequence) {
        if (enabled) {
            Toast.makeText(context, sequence, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongToast(Context context, CharSequence sequence) {
        if (enabled) {
            Toast.makeText(context, sequence, Toast.LENGTH_LONG).show();
        }
    }

    public static void showShortToastRes(Context context, int resId) {
        if (enabled) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongToastRes(Context context, int resId) {
        if (enabled) {
            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
        }
    }

    public static void showToastWithDuration(Context context, CharSequence sequence, int duration) {
        if (enabled) {
            Toast.makeText(context, sequence, duration).show();
        }
    }

    public static void showToastResWithDuration(Context context, int resId, int duration) {
        if (enabled) {
            Toast.makeText(context, resId, duration).show();
        }
    }

}
