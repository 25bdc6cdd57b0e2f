/*
 * A Robolectric test of the search screen. The screen is opened over a base activity with the type
 * "merchant" and a callback that collects keywords. Each search sends its keyword through the
 * callback, closes the screen and stores the keyword in that type's history, newest first. Tapping
 * a history entry searches again and moves that entry to the front without adding a second copy.
 */
package com.jalnotor.assist.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.ui.activity.AboutActivity;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search screen: the keyword goes back through the callback and into the history of its type. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final AppDriver driver = new AppDriver();
    /**
     * Keywords in the order the search callback delivered them.
     */
    private final List<String> results = new ArrayList<>();

    @After
    public void tearDown() {
        driver.close();
    }

    private void search(String keyword) throws InterruptedException {
        // Opens search with the type "merchant" and a callback that appends to results.
        Navigator.openSearch(null, "merchant", results::add);
        assertTrue(driver.waitForTop(SearchActivity.class, 5000));
        EditText input = driver.find(EditText.class);
        input.setText(keyword);
        // Acts like the keyboard's search key. The screen then closes and the base activity is on
        // top again.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(driver.waitForTop(AboutActivity.class, 5000));
    }

    @Test
    public void keywordReturnsAndIsRememberedPerType() throws Exception {
        // A base screen for the search screen to return to.
        driver.launch(AboutActivity.class);
        search("天河");
        search("星光");
        assertEquals(Arrays.asList("天河", "星光"), results);
        // History is newest first, and only the "merchant" type has any.
        assertEquals(Arrays.asList("星光", "天河"), AppPreference.getSearchHistory("merchant"));
        // A type that was never searched has null history, not an empty list.
        assertEquals(null, AppPreference.getSearchHistory("goods"));

        // A history entry searches again.
        Navigator.openSearch(null, "merchant", results::add);
        assertTrue(driver.waitForTop(SearchActivity.class, 5000));
        ListView history = driver.find(ListView.class);
        assertEquals(2, history.getCount());
        // Position 1 is the older entry, 天河. Its keyword becomes the third result.
        history.performItemClick(null, 1, 1);
        assertEquals("天河", results.get(2));
        // The tapped entry moves to the front and the history still holds two entries.
        assertEquals(Arrays.asList("天河", "星光"), AppPreference.getSearchHistory("merchant"));
    }
}
