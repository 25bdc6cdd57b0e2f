package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.WelcomeActivity;
import com.jalnotor.assist.ui.activity.account.LoginActivity;
import com.jalnotor.assist.ui.activity.merchant.BranchListActivity;
import com.jalnotor.assist.util.AppSession;

/** Shared steps of the goods screens' tests: start the app and log in as the store admin, find rows and texts. */
final class GoodsScreens {
    /** How long a step may take: the machine running the tests may be busy. */
    static final long WAIT = 15000;

    private GoodsScreens() {
    }

    /** Logs in as the store admin and picks the store, as a user does after starting the app. */
    static void logInAsStore(AppDriver driver) throws InterruptedException {
        AppSession.logout();
        driver.launch(WelcomeActivity.class);
        assertTrue(driver.waitForTop(LoginActivity.class, WAIT));
        Activity login = driver.top();
        ((EditText) login.findViewById(R.id.name_et)).setText("store");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        login.findViewById(R.id.login_tv).performClick();
        assertTrue(driver.waitForTop(BranchListActivity.class, WAIT));
        rows(driver, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof MainActivity && AppSession.goodsStore != null, WAIT));
    }

    /** The recycler view once it holds at least min rows and shows the first. */
    static RecyclerView rows(AppDriver driver, int min) throws InterruptedException {
        RecyclerView list = driver.find(RecyclerView.class);
        assertTrue(driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= min
                && (min == 0 || list.findViewHolderForAdapterPosition(0) != null), WAIT));
        return list;
    }

    /** Clicks the row of the recycler view that shows the text. */
    static void clickRow(AppDriver driver, String text) throws InterruptedException {
        RecyclerView list = rows(driver, 1);
        assertTrue(driver.waitFor(() -> text(list, text) != null, WAIT));
        View row = text(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The first view under root showing the text. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
