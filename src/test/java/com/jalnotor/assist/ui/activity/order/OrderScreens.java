/*
 * Shared steps for the order screen tests. home launches WelcomeActivity, logs in with the store
 * account, picks the first branch, and returns MainActivity's private homeBinding read by
 * reflection so callers can click its entry layouts. rows waits until the top list has loaded
 * items, and clickRow scrolls a row into view before clicking it. binding reads the viewBinding
 * field declared on DataBindingActivity.
 */
package com.jalnotor.assist.ui.activity.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.HomeFragmentBinding;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.WelcomeActivity;
import com.jalnotor.assist.ui.activity.account.LoginActivity;
import com.jalnotor.assist.ui.activity.merchant.BranchListActivity;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.AppSession;

import java.util.List;

/** The way in for the order screens' tests: the store admin logs in, picks the store, and taps a home entry. */
class OrderScreens {
    static HomeFragmentBinding home(AppDriver driver) throws Exception {
        driver.launch(WelcomeActivity.class);
        // Callers log out in setUp, so launching WelcomeActivity is expected to lead to the login
        // screen.
        assertTrue(driver.waitForTop(LoginActivity.class, 5000));
        Activity login = driver.top();
        ((EditText) login.findViewById(R.id.name_et)).setText("store");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        login.findViewById(R.id.login_tv).performClick();
        assertTrue(driver.waitForTop(BranchListActivity.class, 5000));
        clickRow(driver, 0);
        // The wait also requires AppSession.goodsStore to be non-null, so callers use the home
        // entries only after the store has been set.
        assertTrue(driver.waitFor(() -> driver.top() instanceof MainActivity && AppSession.goodsStore != null, 5000));
        // homeBinding is private to MainActivity, hence the reflection; renaming that field breaks
        // every caller at this step.
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("homeBinding");
        field.setAccessible(true);
        return (HomeFragmentBinding) field.get(driver.top());
    }

    /** The rows a list screen has loaded, once it has some. */
    static List<?> rows(AppDriver driver) throws InterruptedException {
        TRecyclerView list = driver.find(TRecyclerView.class);
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().size() > 0, 5000));
        return list.getAdapter().getItems();
    }

    static void clickRow(AppDriver driver, int position) throws InterruptedException {
        RecyclerView list = driver.find(RecyclerView.class);
        // Scrolling first gives an off-screen row a view holder, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(position);
        assertTrue(driver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The screen's binding. */
    @SuppressWarnings("unchecked")
    static <T> T binding(Activity activity) throws Exception {
        // The field is looked up on DataBindingActivity, where it is declared, because
        // getDeclaredField does not search superclasses; the cast to T is unchecked and fails only
        // at the caller's use.
        java.lang.reflect.Field field = com.jalnotor.assist.base.DataBindingActivity.class.getDeclaredField("viewBinding");
        field.setAccessible(true);
        return (T) field.get(activity);
    }

}
