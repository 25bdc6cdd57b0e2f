/*
 * Hands out one shared instance whose text, icon and icon-font getters all return the system
 * default typeface, Typeface.DEFAULT.
 */
package com.jalnotor.assist.util;

import android.graphics.Typeface;

/**
 * 字体：应用未带图标字体文件，使用系统字体
 */
public class TypefaceManager {

    private static final TypefaceManager INSTANCE = new TypefaceManager();

    public static TypefaceManager getInstance() {
        return INSTANCE;
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    public Typeface getIconTypeface() {
        return Typeface.DEFAULT;
    }

    public Typeface getIconFont() {
        return getIconTypeface();
    }
}
