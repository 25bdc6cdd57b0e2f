/*
 * Tests the vending-machine order list opened from the home screen's shipped entry. Choosing the
 * second device in the device panel reloads the list with only that device's orders, and the first
 * row then opens the cashier order detail screen. The device panel is a TRecyclerView inside
 * option_container, and its first child is the RecyclerView that holds the device rows.
 */
package com.jalnotor.assist.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 售货机订单: vending-machine orders, narrowed to one machine, open as order details. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivity3Test {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        AppSession.logout();
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void vendingOrdersOfOneMachine() throws Exception {
        OrderScreens.home(driver).shippedLayout.performClick();
        assertTrue(driver.waitForTop(OrderListActivity3.class, 5000));
        OrderBean order = (OrderBean) OrderScreens.rows(driver).get(0);

        driver.top().findViewById(R.id.device_view).performClick();
        ViewGroup panel = driver.top().findViewById(R.id.option_container);
        // The inner RecyclerView is needed because view holders are looked up by adapter position
        // on it.
        RecyclerView devices = (RecyclerView) ((TRecyclerView) panel.getChildAt(0)).getChildAt(0);
        // Position 1 is picked next, and the device label must then end with the first order's
        // deviceCode, so the device at that position must be the first order's device in the
        // server's data.
        assertTrue(driver.waitFor(() -> panel.isShown() && devices.findViewHolderForAdapterPosition(1) != null, 5000));
        TRecyclerView list = driver.top().findViewById(R.id.tRecyclerView);
        // The current list object is kept so that the wait below can recognise the reloaded list
        // by identity, not by content.
        java.util.List<?> before = list.getAdapter().getItems();
        devices.findViewHolderForAdapterPosition(1).itemView.performClick();
        TextView device = driver.top().findViewById(R.id.device_tv);
        assertTrue(device.getText().toString().endsWith(order.deviceCode));
        // the list reloads once the panel has closed: wait for the new list, not the one already shown
        assertTrue(driver.waitFor(() -> !panel.isShown() && list.getAdapter().getItems() != before, 5000));
        assertTrue(list.getAdapter().getItems().size() > 0);
        // deviceId is compared with ==, so it is a primitive, and every row must belong to the
        // chosen device.
        assertTrue(list.getAdapter().getItems().stream().allMatch(o -> ((OrderBean) o).deviceId == order.deviceId));

        OrderScreens.clickRow(driver, 0);
        assertTrue(driver.waitForTop(OrderDetailActivity.class, 5000));
        // The detail screen counts as showing the chosen order once its id appears as text
        // anywhere on it.
        assertTrue(driver.waitFor(() -> driver.findText(order.id) != null, 5000));
    }
}
