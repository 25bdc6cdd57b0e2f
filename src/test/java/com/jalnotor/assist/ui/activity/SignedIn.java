package com.jalnotor.assist.ui.activity;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.FragmentMineBinding;
import com.jalnotor.assist.binding.HomeFragmentBinding;
import com.jalnotor.assist.ui.activity.account.LoginActivity;
import com.jalnotor.assist.ui.activity.merchant.BranchListActivity;
import com.jalnotor.assist.util.AppSession;

/** Starts the app as a user does: launcher, login as the store admin, first store, home page. */
public final class SignedIn {
    private SignedIn() {
    }

    public static MainActivity home(AppDriver driver) throws InterruptedException {
        AppSession.logout();
        driver.launch(WelcomeActivity.class);
        assertTrue(driver.waitForTop(LoginActivity.class, 5000));
        ((EditText) driver.top().findViewById(R.id.name_et)).setText("store");
        ((EditText) driver.top().findViewById(R.id.pwd_et)).setText("123456");
        driver.top().findViewById(R.id.login_tv).performClick();
        assertTrue(driver.waitForTop(BranchListActivity.class, 5000));
        RecyclerView list = driver.find(RecyclerView.class);
        assertTrue(driver.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof MainActivity && AppSession.goodsStore != null, 5000));
        return (MainActivity) driver.top();
    }

    /** The home page's "mine" page, which leads to the account, feedback, about and version check. */
    public static FragmentMineBinding mine(MainActivity main) {
        return main.mineBinding;
    }

    /** The home page's tiles. */
    public static HomeFragmentBinding tiles(MainActivity main) {
        return main.homeBinding;
    }
}
