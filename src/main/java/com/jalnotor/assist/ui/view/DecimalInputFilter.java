/*
 * Limits a text field to a non-negative decimal with at most one point and no more than two digits
 * after it, judging each insertion against the current text. Returning an empty string rejects the
 * insertion, and returning the source accepts it.
 */
package com.jalnotor.assist.ui.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    private static final String DECIMAL_POINT = ".";
    private static final String ZERO = "0";
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final int DECIMAL_PLACES = 2;

    /**
     * Pattern that only allow digit string and string include decimal point.
     */
    private Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        // An empty source is a deletion; returning the empty replacement lets it through.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        Matcher matcher = numberPattern.matcher(source);

        // dest包含小数点
        if (destText.contains(DECIMAL_POINT)) {
            // Only digits and points pass the pattern; any other character rejects the whole
            // insertion.
            if (!matcher.matches()) {
                return "";
            } else {
                // 如果输入的是小数点
                if (DECIMAL_POINT.equals(source.toString())) {
                    return "";
                } else {
                    //如果当然小数点位数超过两位，不接收后面的输入
                    if ((dend - destText.indexOf(DECIMAL_POINT)) > DECIMAL_PLACES)
                        return dest.subSequence(dstart, dend);

                }
            }

        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // 如果输入的是小数点，但是之前文本为空
                if (DECIMAL_POINT.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                } else if (!DECIMAL_POINT.equals(source.toString()) && ZERO.equals(destText)) {
                    return "";
                }
            }
        }

        try {
            // As a final check the appended text must parse as a number, so pasting "1.2.3" into
            // an empty field is rejected.
            Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }

        return sourceText;
    }
}
