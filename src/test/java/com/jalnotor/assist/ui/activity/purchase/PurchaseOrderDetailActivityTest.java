/*
 * Signs in and opens the one submitted order from the home tile's order list, through a shared
 * helper that checks status 1 before returning the detail Activity. The first test copies the
 * order into a new draft and leaves it, views the order's history and voids the order. It then
 * expects status 2 both on the detail's order and on the first row of the list below it. The
 * second test confirms receipt on the transport screen and then reads takeStatus and the first
 * transport's status back through ApiRequests.
 */
package com.jalnotor.assist.ui.activity.purchase;

import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.clickRow;
import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.ok;
import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.order;
import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.bean.PurchaseOrderRecord;
import com.jalnotor.assist.bean.PurchaseTransport;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;

import api.ApiRequests;

/** A submitted purchase order's detail: copied into a new draft, its history, voided; and its receipt confirmed. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderDetailActivityTest {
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

    private PurchaseOrderDetailActivity openSubmittedOrder() throws InterruptedException {
        // The home Activity is needed to reach its tiles after PurchaseScreens.order has run with
        // 1.
        MainActivity main = SignedIn.home(driver);
        order(driver, 1);
        // The settings tile leads to the purchase order list, as the next assertion checks.
        SignedIn.tiles(main).settingsLayout.performClick();
        assertTrue(driver.waitForTop(PurchaseOrderListActivity.class, 5000));
        rows(driver, 1);
        clickRow(driver, 0);
        assertTrue(driver.waitForTop(PurchaseOrderDetailActivity.class, 5000));
        PurchaseOrderDetailActivity detail = (PurchaseOrderDetailActivity) driver.top();
        // The order number appears on screen only after the detail has loaded, so the status check
        // below reads loaded data.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains(detail.purchaseOrder.poId), 5000));
        assertEquals(1, detail.purchaseOrder.status);
        return detail;
    }

    @Test
    public void anOrderIsCopiedShowsItsHistoryAndIsVoided() throws InterruptedException {
        PurchaseOrderDetailActivity detail = openSubmittedOrder();
        assertTrue(driver.visibleTexts().contains(detail.purchaseOrder.poId));
        rows(driver, 1);
        // The cancel view copies the order into a new draft whose static goods list should hold
        // the order's single goods.
        detail.findViewById(R.id.cancel_tv).performClick();
        assertTrue(driver.waitForTop(PurchaseOrderDraftActivity.class, 5000));
        assertEquals(1, PurchaseOrderDraftActivity.goodsList.size());
        driver.back();
        // Leaving the draft shows a dialog; confirming it returns to the same detail Activity.
        ok(driver);
        assertTrue(driver.waitForTop(PurchaseOrderDetailActivity.class, 5000));

        shadowOf(detail).clickMenuItem(R.id.action_manager);
        driver.clickText("历史记录");
        assertTrue(driver.waitForTop(PurchaseRecordListActivity.class, 5000));
        // The first history row must belong to this order.
        assertEquals(detail.purchaseOrder.poId, ((PurchaseOrderRecord) rows(driver, 1).get(0)).poId);
        driver.back();

        shadowOf(detail).clickMenuItem(R.id.action_manager);
        driver.clickText("作废采购单");
        ok(driver);
        // Voiding updates the detail's own order object to status 2.
        assertTrue(driver.waitFor(() -> detail.purchaseOrder.status == 2, 5000));
        driver.back();
        TRecyclerView list = driver.find(TRecyclerView.class);
        // The list under the detail must show the same status in its first row, not a stale copy.
        assertTrue(driver.waitFor(() -> ((PurchaseOrder) list.getAdapter().getItems().get(0)).status == 2, 5000));
    }

    @Test
    public void anOrderIsReceived() throws InterruptedException {
        PurchaseOrderDetailActivity detail = openSubmittedOrder();
        detail.findViewById(R.id.confirm_tv).performClick();
        assertTrue(driver.waitForTop(PurchaseOrderTransportActivity.class, 5000));
        PurchaseOrderTransportActivity receipt = (PurchaseOrderTransportActivity) driver.top();
        TRecyclerView log = receipt.findViewById(R.id.tRecyclerView2);
        // The log list and the goods rows each hold one entry before receipt is confirmed.
        assertTrue(driver.waitFor(() -> log.getAdapter().getItems().size() == 1, 5000));
        assertEquals(1, rows(driver, 1).size());
        receipt.findViewById(R.id.confirm_tv).performClick();
        ok(driver);
        // takeStatus 2 on the screen's order marks the receipt as confirmed.
        assertTrue(driver.waitFor(() -> receipt.purchaseOrder.takeStatus == 2, 5000));

        TreeMap<String, Object> query = new TreeMap<>();
        query.put("poId", detail.purchaseOrder.poId);
        // Querying by order number shows the server stored the receipt, both on the order and on
        // its first transport.
        assertEquals(2, driver.call(ApiRequests.getPurchaseOrderInfo(query)).takeStatus);
        assertEquals(2, ((PurchaseTransport) driver.call(ApiRequests.getPurchaseTransportList(query)).list.get(0)).status);
    }
}
