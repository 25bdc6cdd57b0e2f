package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotor.assist.AppDriver;

/** Shared steps of the goods screens' tests: find and click rows and texts, show a barcode to the camera. */
final class GoodsScreens {
    /** How long a step may take: the machine running the tests may be busy. */
    static final long WAIT = 15000;

    private GoodsScreens() {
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
        assertTrue(driver.waitFor(() -> AppDriver.findText(list, text) != null, WAIT));
        View row = AppDriver.findText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
    }
}
