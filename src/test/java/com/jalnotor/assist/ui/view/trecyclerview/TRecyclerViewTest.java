/*
 * Opens the supplier list from the home tiles and checks its paging. The first page holds 20 rows,
 * and scrolling to the last row brings the total to 25 distinct suppliers. A second scroll to the
 * end adds nothing. A server on port 18080 is started before each test and stopped after it, after
 * the driver is closed.
 */
package com.jalnotor.assist.ui.view.trecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A list screen pages through the backend stand-in: the supplier list loads more rows on scrolling to its end. */
@RunWith(RobolectricTestRunner.class)
public class TRecyclerViewTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws InterruptedException {
        MainActivity main = SignedIn.home(driver);
        SignedIn.tiles(main).bannerLayout.performClick();
        // Clicking the banner tile must bring the supplier list to the top.
        assertTrue(driver.waitForTop(SupplierListActivity.class, 5000));
        TRecyclerView list = driver.find(TRecyclerView.class);
        RecyclerView rows = driver.find(RecyclerView.class);
        // A view holder at row 0 shows that the first page has been laid out.
        assertTrue(driver.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, 5000));
        assertEquals(20, list.getAdapter().getItems().size());

        // Scrolling to index 19, the last loaded row, is expected to bring in the next page.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().size() > 20, 5000));
        List<?> all = list.getAdapter().getItems();
        assertEquals(25, all.size());
        // Counting distinct ids checks that the second page did not repeat rows from the first.
        assertEquals(25, all.stream().map(s -> ((SupplierBean) s).id).distinct().count());

        // All 25 are there: scrolling to the end again loads nothing more
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // The condition never holds, so this only waits 300 ms to give any load time to run. The
        // result is ignored.
        driver.waitFor(() -> false, 300);
        assertEquals(25, list.getAdapter().getItems().size());
    }
}
