/*
 * Checks the online order list reached from the write-off list's order menu. Its first order must
 * have salesType 2. Filtering by 已核销 drops that order from the list, and filtering by 未核销 brings
 * it back. Each filter change goes through filte_view, the status text and ok_tv, and the test
 * waits for the list to match instead of for a fixed reload. Opening the first row shows its
 * goods, where tapping the payment id copies channelOrderId.
 */
package com.jalnotor.assist.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.bean.OrderGoods;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 选购订单: online orders filtered by write-off status, and one order's goods and numbers. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivity2Test {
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
    public void onlineOrdersByWriteoffStatusAndDetail() throws Exception {
        OrderScreens.home(driver).returnLayout.performClick();
        assertTrue(driver.waitForTop(WriteoffListActivity.class, 5000));
        shadowOf(driver.top()).clickMenuItem(R.id.action_order);
        assertTrue(driver.waitForTop(OrderListActivity2.class, 5000));
        // The first order is kept so its id can be tracked across both filter changes.
        OrderBean order = (OrderBean) OrderScreens.rows(driver).get(0);
        assertEquals(2, order.salesType);

        driver.top().findViewById(R.id.filte_view).performClick();
        // The filter options are found by their text once the panel has drawn them, so the wait
        // covers the panel opening.
        assertTrue(driver.waitFor(() -> driver.findText("已核销") != null, 5000));
        driver.findText("已核销").performClick();
        driver.top().findViewById(R.id.ok_tv).performClick();
        // Passing means this waiting order is absent once only written-off orders are asked for.
        assertTrue(driver.waitFor(() -> driver.find(TRecyclerView.class).getAdapter().getItems().stream()
                .noneMatch(o -> ((OrderBean) o).id.equals(order.id)), 5000));

        driver.top().findViewById(R.id.filte_view).performClick();
        assertTrue(driver.waitFor(() -> driver.findText("未核销") != null, 5000));
        driver.findText("未核销").performClick();
        driver.top().findViewById(R.id.ok_tv).performClick();
        // anyMatch is used instead of a size check because other orders with the same status may
        // be listed too.
        assertTrue(driver.waitFor(() -> driver.find(TRecyclerView.class).getAdapter().getItems().stream()
                .anyMatch(o -> ((OrderBean) o).id.equals(order.id)), 5000));

        OrderScreens.clickRow(driver, 0);
        assertTrue(driver.waitForTop(OrderDetailActivity2.class, 5000));
        // On the detail screen rows(driver) returns the order's goods rows, each cast to
        // OrderGoods.
        List<?> goods = OrderScreens.rows(driver);
        assertTrue(((OrderGoods) goods.get(0)).goodsName.length() > 0);
        // pay_id_view copies the channel's order id, which is compared with channelOrderId rather
        // than order.id.
        driver.top().findViewById(R.id.pay_id_view).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.channelOrderId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
