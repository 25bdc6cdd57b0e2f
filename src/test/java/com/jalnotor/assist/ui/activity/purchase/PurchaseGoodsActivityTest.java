/*
 * Fetches the first plan with status 1 through ApiRequests and opens the one-click purchase screen
 * with it as an extra. It changes the first line's supplier to its second option and confirms. The
 * test then expects the order list for the same plan to hold exactly one order for each distinct
 * supplier among the lines. The lines are read from the adapter once and checked again after the
 * change, so the supplier screen has to update those same PurchasePlanDetail instances.
 */
package com.jalnotor.assist.ui.activity.purchase;

import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.clickRow;
import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.ok;
import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import api.ApiRequests;

/** One-click purchase: a submitted plan becomes one purchase order per supplier, with a line's supplier changed. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseGoodsActivityTest {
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
    public void aPlanTurnsIntoOrdersPerSupplier() throws InterruptedException {
        SignedIn.home(driver);
        TreeMap<String, Object> query = new TreeMap<>();
        query.put("status", 1);
        PurchasePlan plan = (PurchasePlan) driver.call(ApiRequests.getPurchasePlanList(query)).list.get(0);
        Navigator.startActivityWithExtras(PurchaseGoodsActivity.class, ExtraMap.getExtra("purchasePlan", plan));
        assertTrue(driver.waitForTop(PurchaseGoodsActivity.class, 5000));
        // Returns the adapter's items once three rows are present; these objects are checked again
        // after the supplier change.
        List<?> lines = rows(driver, 3);
        PurchasePlanDetail first = (PurchasePlanDetail) lines.get(0);
        assertEquals(2, first.supplierIds.size());
        // Before any change, a line's supplier is the first of its supplier options.
        assertEquals(first.supplierIds.get(0).id, first.supplier.id);

        clickRow(driver, 0);
        assertTrue(driver.waitForTop(PurchasePlanGoodsActivity.class, 5000));
        driver.top().findViewById(R.id.supplier_view).performClick();
        // Picking the second row in the supplier list and confirming should set that option as the
        // line's supplier.
        clickRow(driver, 1);
        driver.clickText("确定");
        assertTrue(driver.waitForTop(PurchaseGoodsActivity.class, 5000));
        assertEquals(first.supplierIds.get(1).id, first.supplier.id);

        // Distinct suppliers after the change decide the order count; lines with suppliers 5, 5
        // and 7 would give two orders.
        Set<Integer> suppliers = new HashSet<>();
        for (Object line : lines) {
            suppliers.add(((PurchasePlanDetail) line).supplier.id);
        }
        driver.top().findViewById(R.id.confirm_tv).performClick();
        // Confirms the dialog that the confirm button opens.
        ok(driver);
        assertTrue(driver.waitForTop(PurchaseOrderListActivity.class, 5000));
        // The order list must be opened for the plan just converted.
        assertEquals(plan.planId, ((PurchaseOrderListActivity) driver.top()).planId);
        List<?> orders = rows(driver, suppliers.size());
        assertEquals(suppliers.size(), orders.size());
        for (Object order : orders) {
            assertEquals(plan.planId, ((PurchaseOrder) order).planId);
            // Each order belongs to the plan and to one of the lines' suppliers.
            assertTrue(suppliers.contains(((PurchaseOrder) order).supplierId));
        }
    }
}
