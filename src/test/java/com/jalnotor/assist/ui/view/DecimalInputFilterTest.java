/*
 * Types characters one at a time through DecimalInputFilter and checks which of them the filter
 * keeps.
 */
package com.jalnotor.assist.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The price inputs of the stock-in and purchase screens: digits and one point, at most two decimals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalInputFilterTest {

    /**
     * Each key is appended on its own, so the filter judges every insertion against the text typed
     * so far, as real typing would. The filters must be set before the first append.
     */
    private static String type(String keys) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.setFilters(new InputFilter[]{new DecimalInputFilter()});
        for (char c : keys.toCharArray()) {
            text.append(String.valueOf(c));
        }
        return text.toString();
    }

    @Test
    public void keepsTwoDecimalsAndOnePoint() {
        assertEquals("12.34", type("12.345"));
        // The second point is dropped, which leaves one point.
        assertEquals("1.5", type("1..5"));
    }

    @Test
    public void rejectsLeadingPointLettersAndDigitsAfterALoneZero() {
        assertEquals("3", type(".3"));
        assertEquals("12", type("1a2"));
        // After a lone leading zero the next digit is dropped, so typing 05.5 leaves 0.5.
        assertEquals("0.5", type("05.5"));
    }
}
