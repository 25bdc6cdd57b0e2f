/*
 * Tests the cashier order list reached from the home screen's order count entry. The sales count
 * and total money must match the loaded rows. The refund tab must list only orderType 2 rows, with
 * its own count. The pay type filter must narrow the sales to those paid the same way as the first
 * sale. text and items read the top screen's labels and list, and reload taps a view and waits
 * until both the list and the totals have been replaced.
 */
package com.jalnotor.assist.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.data.PayType;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 收银管理: today's cashier sales or refunds, with totals that follow the same filters. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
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

    /**
     * Reads the label from whichever activity is on top at the time of the call.
     */
    private String text(int id) {
        return ((TextView) driver.top().findViewById(id)).getText().toString();
    }

    private List<?> items() {
        return driver.find(TRecyclerView.class).getAdapter().getItems();
    }

    /**
     * Taps the view and waits for what it reloads: a new list, and new totals (the totals request is never
     * cancelled, so the count is cleared first and each action waits for its own totals before the next one).
     */
    private void reload(int id) throws InterruptedException {
        List<?> before = items();
        ((TextView) driver.top().findViewById(R.id.pay_count_tv)).setText("");
        driver.top().findViewById(id).performClick();
        // items() != before compares list identity, so a freshly set list passes even when it
        // holds the same rows.
        assertTrue(driver.waitFor(() -> items() != before && text(R.id.pay_count_tv).length() > 0, 5000));
    }

    @Test
    public void salesRefundsAndPayTypeFilter() throws Exception {
        OrderScreens.home(driver).orderCountLayout.performClick();
        assertTrue(driver.waitForTop(OrderListActivity.class, 5000));
        List<?> sales = OrderScreens.rows(driver);
        assertTrue(driver.waitFor(() -> text(R.id.pay_count_tv).length() > 0, 5000));
        // The sales count reads 销售N单; for example, 4 loaded sales must show 销售4单.
        assertEquals("销售" + sales.size() + "单", text(R.id.pay_count_tv));
        long sum = 0;
        for (Object o : sales) {
            OrderBean order = (OrderBean) o;
            assertEquals(1, order.orderType);
            assertEquals(1, order.salesType);
            // payMoney is in hundredths, so a sum of 1250 must be shown as ¥12.50 by the format
            // below.
            sum += order.payMoney;
        }
        assertEquals(String.format("¥%.2f", sum / 100.0), text(R.id.pay_money_tv));

        reload(R.id.refund_view);
        assertTrue(items().size() > 0 && items().stream().allMatch(o -> ((OrderBean) o).orderType == 2));
        assertEquals("退货" + items().size() + "单", text(R.id.refund_count_tv));

        // 收银员/支付方式: only the sales paid by the first sale's pay type
        reload(R.id.pay_view);
        // The first sale's pay type is the one the filter will select, so at least that sale is
        // expected to survive the filter.
        int payType = ((OrderBean) sales.get(0)).payType;
        driver.top().findViewById(R.id.filte_view).performClick();
        // PayType.values() is indexed from 0 while payType starts at 1, so payType 1 names the
        // first PayType constant.
        String name = PayType.values()[payType - 1].getName();
        assertTrue(driver.waitFor(() -> driver.findText(name) != null, 5000));
        driver.findText(name).performClick();
        reload(R.id.ok_tv);
        // The filter must drop some sales but keep at least one, so the sales must include more
        // than one pay type.
        assertTrue(items().size() > 0 && items().size() < sales.size());
        assertTrue(items().stream().allMatch(o -> ((OrderBean) o).orderType == 1 && ((OrderBean) o).payType == payType));
        assertEquals("销售" + items().size() + "单", text(R.id.pay_count_tv));
    }
}
