/*
 * Converts between dp, sp and pixels using the system display metrics, which need no Context.
 */
package com.jalnotor.assist.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 尺寸换算
 */
public class DisplayUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest integer. For example,
        // 10dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int spToPx(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int pxToSp(int px) {
        return (int) (px / metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }
}
