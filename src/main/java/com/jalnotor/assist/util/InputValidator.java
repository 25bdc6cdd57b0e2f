/*
 * Holds input rules and checks: a password pattern, length limits applied as EditText filters, and
 * an 11-digit phone check that shows a toast when it fails.
 */
package com.jalnotor.assist.util;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class InputValidator {

    /**
     * 6-32位的数字、字母组合
     */
    public static final String PASSWORD_PATTERN = "^[0-9A-Za-z]{6,32}$";

    public static final int NAME_MAX_LENGTH = 20;

    public static final int REMARK_MAX_LENGTH = 100;

    public static boolean matchesPattern(String pattern, String input) {
        // Pattern.matches requires the whole input to match, and a null input gives false.
        return input != null && Pattern.matches(pattern, input);
    }

    public static void setMaxLength(EditText editText, int maxLength) {
        // Replaces any filters already set on the field.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 手机号须为11位数字
     */
    public static boolean checkPhoneLength(EditText editText) {
        if (!matchesPattern("^\\d{11}$", editText.getText().toString())) {
            ToastUtils.showToast("请输入11位手机号");
            return false;
        }
        return true;
    }
}
