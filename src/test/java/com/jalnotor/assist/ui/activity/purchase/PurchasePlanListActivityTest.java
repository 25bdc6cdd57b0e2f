/*
 * A Robolectric test of the purchase-plan screens against a stub backend. A plan is filled with
 * the one-click screen and submitted, and it then shows in the list. The number of lines the fill
 * produced is kept and must match the list row's goodsKind, the detail's rows and the copy made
 * from the detail. The detail then voids the plan, and the test checks the new status on the
 * detail and again in the list.
 */
package com.jalnotor.assist.ui.activity.purchase;

import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.inputs;
import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.ok;
import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Purchase plans from the home tile: a plan made and submitted shows in the list; its detail copies it and voids it. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePlanListActivityTest {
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
    public void aSubmittedPlanIsCopiedAndVoided() throws InterruptedException {
        MainActivity main = SignedIn.home(driver);
        // This tile leads to the plan list, as the wait below checks.
        SignedIn.tiles(main).financeLayout.performClick();
        assertTrue(driver.waitForTop(PurchasePlanListActivity.class, 5000));
        driver.clickText("新增");
        assertTrue(driver.waitForTop(PurchaseDraftActivity.class, 5000));
        driver.clickText("一键添加");
        assertTrue(driver.waitForTop(PurchasePlanOneClickActivity.class, 5000));
        // The one-click screen's two inputs are filled in layout order through the shared inputs
        // helper.
        inputs(driver).get(0).setText("100000");
        inputs(driver).get(1).setText("6");
        driver.clickText("确定");
        assertTrue(driver.waitForTop(PurchaseDraftActivity.class, 5000));
        // How many lines the one-click fill put into the static draft list. The rest of the test
        // compares other counts against it.
        int lines = PurchaseDraftActivity.planDetails.size();
        driver.clickText("提交计划");
        ok(driver);

        assertTrue(driver.waitForTop(PurchasePlanListActivity.class, 5000));
        PurchasePlan plan = (PurchasePlan) rows(driver, 1).get(0);
        assertEquals(1, plan.status);
        // goodsKind counts the plan's distinct lines, so it equals the number of draft lines that
        // were submitted.
        assertEquals(lines, plan.goodsKind);
        assertTrue(driver.pickFirst(PurchasePlanListActivity.class));
        assertTrue(driver.waitForTop(PurchasePlanDetailActivity.class, 5000));
        PurchasePlanDetailActivity detail = (PurchasePlanDetailActivity) driver.top();
        // rows waits until the detail list holds at least that many lines, and then its size must
        // be exactly that many.
        assertEquals(lines, rows(driver, lines).size());
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains(plan.planId), 5000));

        // This view opens a new draft that is filled from the plan, with the same number of lines.
        detail.findViewById(R.id.cancel_tv).performClick();
        assertTrue(driver.waitForTop(PurchaseDraftActivity.class, 5000));
        assertEquals(lines, PurchaseDraftActivity.planDetails.size());
        // Leaving the copied draft brings up a confirm dialog, and accepting it goes back to the
        // detail.
        driver.back();
        ok(driver);
        assertTrue(driver.waitForTop(PurchasePlanDetailActivity.class, 5000));

        shadowOf(detail).clickMenuItem(R.id.action_cancel);
        ok(driver);
        // Status 3 is the voided state. The detail shows 已作废 once its plan is reloaded.
        assertTrue(driver.waitFor(() -> detail.purchasePlan.status == 3, 5000));
        assertTrue(driver.waitFor(() -> driver.findText("已作废") != null, 5000));
        driver.back();
        // After going back, the list's first row is reloaded and has to carry the voided status
        // too.
        assertTrue(driver.waitFor(() -> ((PurchasePlan) driver.find(com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView.class)
                .getAdapter().getItems().get(0)).status == 3, 5000));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("已作废"), 5000));
    }
}
