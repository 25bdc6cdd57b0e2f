/*
 * Robolectric tests that drive the purchase-order screens against a stub backend. One test builds
 * a new order with a supplier and one priced goods line, saves it as a draft, reopens it and
 * submits it. The other seeds a draft through the backend and deletes it from its screen. Each
 * test signs in, taps the home tile, and then waits for each expected activity to reach the top
 * before acting on it. The draft screen's static goods list is read directly, and it is cleared
 * before a draft is reopened.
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
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.bean.PurchaseOrderGoodsPrice;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.MoneyFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;

import api.ApiRequests;

/** Purchase orders from the home tile: a new order with a supplier and a priced line, saved, reopened and submitted. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderDraftActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // A fresh stub server on port 18080 for each test, stopped in tearDown, so orders made in
        // one test do not show up in the next.
        server = StubServer.start(18080);
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
        // pickMode is static and outlives the activities, so it is set back to 0 to keep it from
        // leaking into later tests in the same JVM.
        GoodsListActivity.pickMode = 0;
    }

    @Test
    public void anOrderIsSavedThenSubmitted() throws InterruptedException {
        MainActivity main = SignedIn.home(driver);
        // This tile leads to the purchase order list, as the wait below checks.
        SignedIn.tiles(main).settingsLayout.performClick();
        assertTrue(driver.waitForTop(PurchaseOrderListActivity.class, 5000));
        driver.clickText("新增");
        assertTrue(driver.waitForTop(PurchaseOrderDraftActivity.class, 5000));
        PurchaseOrderDraftActivity draft = (PurchaseOrderDraftActivity) driver.top();
        draft.findViewById(R.id.supplier_view).performClick();
        assertTrue(driver.waitForTop(SupplierListActivity.class, 5000));
        clickRow(driver, 0);
        assertTrue(driver.waitForTop(PurchaseOrderDraftActivity.class, 5000));
        // Picking the first supplier row has to write a positive supplier id into the draft's
        // order before any goods are added.
        int supplierId = draft.purchaseOrder.supplierId;
        assertTrue(supplierId > 0);

        driver.clickText("添加商品");
        driver.clickText("手动添加");
        assertTrue(driver.pickFirst(GoodsListActivity.class));
        assertTrue(driver.waitForTop(PurchaseOrderGoodsActivity.class, 5000));
        PurchaseOrderGoods picked = ((PurchaseOrderGoodsActivity) driver.top()).orderGoods;
        assertEquals(1, picked.valuationType);
        ((EditView) driver.top().findViewById(R.id.purchase_count_ev)).setText("10");
        ((EditView) driver.top().findViewById(R.id.give_count_ev)).setText("2");
        ((EditView) driver.top().findViewById(R.id.purchase_price_ev)).setText("3.5");
        // A wait on a condition that already holds, with no timeout, so the driver gets a turn
        // after the three inputs are typed.
        driver.waitFor(() -> true, 0);

        // Seeds a submitted order of the same goods and supplier at price 280, so the price
        // history screen has a row to show.
        order(driver, picked.goodsId, picked.goodsName, supplierId, 280, 1);
        driver.top().findViewById(R.id.history_view).performClick();
        assertTrue(driver.waitForTop(PurchaseGoodsPriceActivity.class, 5000));
        // rows(driver, 1) waits for at least one row, and that row's price has to be the seeded
        // 280.
        assertEquals(280, ((PurchaseOrderGoodsPrice) rows(driver, 1).get(0)).purchasePrice);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains(MoneyFormatter.formatPrice(280)), 5000));
        driver.back();
        assertTrue(driver.waitForTop(PurchaseOrderGoodsActivity.class, 5000));
        // Confirming the line goes back to the goods picker, not to the draft, so one more back is
        // needed to reach the draft.
        driver.clickText("确定");
        assertTrue(driver.waitForTop(GoodsListActivity.class, 5000));
        driver.back();
        assertTrue(driver.waitForTop(PurchaseOrderDraftActivity.class, 5000));
        assertEquals(1, PurchaseOrderDraftActivity.goodsList.size());
        PurchaseOrderGoods line = PurchaseOrderDraftActivity.goodsList.get(0);
        // poTotal is 12: the 10 bought plus the 2 given.
        assertEquals(12, line.poTotal);
        // poMoney counts only the bought units: 3.5 is held as 350 hundredths, and 10 × 350 =
        // 3500.
        assertEquals(3500, line.poMoney);

        driver.clickText("存草稿");
        ok(driver);
        assertTrue(driver.waitForTop(PurchaseOrderListActivity.class, 5000));
        // The list needs at least two rows: the seeded order and the new draft. Row 0 is the
        // draft, with status 0.
        PurchaseOrder saved = (PurchaseOrder) rows(driver, 2).get(0);
        assertEquals(0, saved.status);
        assertEquals(3500, saved.poMoney);
        // Clearing the static list means that the size of 1 awaited below can only come from the
        // reopened draft's own lines.
        PurchaseOrderDraftActivity.goodsList.clear();
        clickRow(driver, 0);
        assertTrue(driver.waitForTop(PurchaseOrderDraftActivity.class, 5000));
        assertTrue(driver.waitFor(() -> PurchaseOrderDraftActivity.goodsList.size() == 1, 5000));
        driver.clickText("提交采购");
        ok(driver);
        assertTrue(driver.waitForTop(PurchaseOrderDetailActivity.class, 5000));
        PurchaseOrderDetailActivity detail = (PurchaseOrderDetailActivity) driver.top();
        assertTrue(driver.waitFor(() -> detail.purchaseOrder.status == 1, 5000));
        // Submitting keeps the draft's poId, so the draft was submitted in place and no second
        // order was made.
        assertEquals(saved.poId, detail.purchaseOrder.poId);
        assertEquals(12, detail.purchaseOrder.poTotal);
    }

    @Test
    public void aDraftIsDeleted() throws InterruptedException {
        MainActivity main = SignedIn.home(driver);
        // Seeds a single order with status 0 (a draft), so row 0 of the list is that draft.
        order(driver, 0);
        SignedIn.tiles(main).settingsLayout.performClick();
        assertTrue(driver.waitForTop(PurchaseOrderListActivity.class, 5000));
        assertEquals(0, ((PurchaseOrder) rows(driver, 1).get(0)).status);
        PurchaseOrderDraftActivity.goodsList.clear();
        clickRow(driver, 0);
        assertTrue(driver.waitForTop(PurchaseOrderDraftActivity.class, 5000));
        assertTrue(driver.waitFor(() -> PurchaseOrderDraftActivity.goodsList.size() == 1, 5000));
        shadowOf(driver.top()).clickMenuItem(R.id.action_delete);
        ok(driver);
        assertTrue(driver.waitForTop(PurchaseOrderListActivity.class, 5000));
        TRecyclerView list = driver.find(TRecyclerView.class);
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().isEmpty(), 5000));
        // Asks the backend itself, so the test checks that the delete reached the server and did
        // not just leave the screen.
        assertEquals(0, driver.call(ApiRequests.getPurchaseOrderList(new TreeMap<>())).list.size());
    }
}
