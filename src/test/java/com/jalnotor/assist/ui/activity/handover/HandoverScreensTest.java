/*
 * Drives the handover screens under Robolectric against a StubServer on port 18080. Each test
 * signs in, taps a home tile that opens HandoverListActivity, and reads results from the list
 * adapters and the view tree. One test filters today's records by device through the option panel.
 * The other opens the first record, checks its summary, goods and category lists, and checks how
 * selecting a tab hides and shows them.
 */
package com.jalnotor.assist.ui.activity.handover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.HandoverBean;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Shift handovers from the home page: today's records, by device, and one record's figures, goods and categories. */
@RunWith(RobolectricTestRunner.class)
public class HandoverScreensTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    /**
     * Each step asserts, so a screen that does not open within 5000 fails setUp rather than a
     * later test step.
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
        SignedIn.tiles(SignedIn.home(driver)).stockLayout.performClick();
        assertTrue(driver.waitForTop(HandoverListActivity.class, 5000));
    }

    /**
     * Closes the driver's screens first and then stops the server, the reverse of the order setUp
     * used.
     */
    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    /**
     * Returns the rows currently held by the one TRecyclerView on top. The cast of the adapter's
     * items to List<HandoverBean> is unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private List<HandoverBean> items() {
        return driver.find(TRecyclerView.class).getAdapter().getItems();
    }

    /**
     * Opens the device option panel, waits for it to become visible and for the row at this
     * adapter position to be laid out, then taps that row. Position 1 is the second row and 2 the
     * third. The device list is reached as the first child of the panel's first child, so a change
     * to the panel layout breaks this cast.
     */
    private void pickDevice(int position) throws InterruptedException {
        ViewGroup panel = driver.top().findViewById(R.id.option_container);
        driver.top().findViewById(R.id.device_view).performClick();
        assertTrue(driver.waitFor(() -> panel.getVisibility() == View.VISIBLE, 5000));
        RecyclerView devices = (RecyclerView) ((ViewGroup) panel.getChildAt(0)).getChildAt(0);
        // Rows are bound after the panel shows, so the holder can still be null; without this wait
        // the next line could throw a NullPointerException.
        assertTrue(driver.waitFor(() -> devices.findViewHolderForAdapterPosition(position) != null, 5000));
        devices.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void todaysHandoversByDevice() throws Exception {
        // The test treats this value as the earliest time any listed handover may have.
        long today = new CalendarDate(System.currentTimeMillis()).getMillis();
        assertTrue(driver.waitFor(() -> !items().isEmpty(), 5000));
        assertTrue(items().stream().allMatch(h -> h.handoverTime >= today));
        // Count of today's records before any device is picked, compared later against device 1's
        // list.
        int all = items().size();

        pickDevice(2);
        // Picking position 2 must show that device's label and serial in device_tv.
        assertEquals("[T2 收银机] SN-POS-0002", ((TextView) driver.top().findViewById(R.id.device_tv)).getText().toString());
        // This device has no handovers today in the server's data, so the list must empty.
        assertTrue(driver.waitFor(() -> items().isEmpty(), 5000));

        pickDevice(1);
        // Device 1 brings back the full unfiltered count and only its own serial, which means all
        // of today's records belong to SN-POS-0001.
        assertTrue(driver.waitFor(() -> items().size() == all, 5000));
        assertTrue(items().stream().allMatch(h -> "SN-POS-0001".equals(h.deviceCode)));
    }

    @Test
    public void detailShowsFiguresGoodsAndCategories() throws Exception {
        assertTrue(driver.pickFirst(HandoverListActivity.class));
        assertTrue(driver.waitForTop(HandoverDetailActivity.class, 5000));
        // root is the first child of the content frame. Its children are used by index: 1 is the
        // summary block, 2 the goods list and 3 the category list.
        ViewGroup root = (ViewGroup) ((ViewGroup) driver.top().findViewById(android.R.id.content)).getChildAt(0);
        TRecyclerView goods = (TRecyclerView) root.getChildAt(2);
        TRecyclerView categories = (TRecyclerView) root.getChildAt(3);
        assertTrue(driver.waitFor(() -> goods.getAdapter().getItems().size() > 0, 5000));
        assertTrue(categories.getAdapter().getItems().size() > 0);
        // There must be at least as many goods rows as category rows.
        assertFalse(goods.getAdapter().getItems().size() < categories.getAdapter().getItems().size());
        assertEquals(View.VISIBLE, root.getChildAt(1).getVisibility());
        ViewGroup summary = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // Start and end are the second child of the first and second summary rows. Comparing them
        // as strings orders them correctly only when both use the same fixed-width format.
        String start = ((TextView) ((ViewGroup) summary.getChildAt(0)).getChildAt(1)).getText().toString();
        String end = ((TextView) ((ViewGroup) summary.getChildAt(1)).getChildAt(1)).getText().toString();
        assertTrue(start.compareTo(end) < 0);

        TabLayout tabs = driver.find(TabLayout.class);
        // Tab index 2 shows the category list and hides both the goods list and the summary.
        tabs.getTabAt(2).select();
        assertTrue(driver.waitFor(() -> categories.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, goods.getVisibility());
        assertEquals(View.GONE, root.getChildAt(1).getVisibility());
    }
}
