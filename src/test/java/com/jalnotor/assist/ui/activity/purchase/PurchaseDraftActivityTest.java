/*
 * Signs in once in setUp, since both tests start from the home screen. One test starts a blank
 * plan draft and fills it by one-click with a count of 6. It saves the draft and reads the saved
 * plan back through ApiRequests, comparing the number of lines and each line's purchase count. The
 * other test starts a blank order draft, fills in the append screen's three inputs and reads them
 * off the draft's purchaseOrder. The plan list's static refresh flag is cleared first, so that its
 * value after the save shows the save set it.
 */
package com.jalnotor.assist.ui.activity.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.EditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import api.ApiRequests;

/** A purchase plan draft filled by one-click and saved, and an order's extra info, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDraftActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws InterruptedException {
        server = StubServer.start(18080);
        SignedIn.home(driver);
        PurchasePlanListActivity.hasPendingRefresh = false;
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void savingADraftCreatesAPlanWithItsLines() throws InterruptedException {
        // An empty list starts a draft with no lines; the one-click screen adds them.
        PurchaseDraftActivity.startNewDraft(new ArrayList<>());
        assertTrue(driver.waitForTop(PurchaseDraftActivity.class, 5000));
        driver.clickText("一键添加");
        assertTrue(driver.waitForTop(PurchasePlanOneClickActivity.class, 5000));
        List<EditView> inputs = PurchaseScreens.inputs(driver);
        inputs.get(0).setText("100000");
        // The second input is the count that every saved line is expected to carry.
        inputs.get(1).setText("6");
        driver.clickText("确定");
        assertTrue(driver.waitForTop(PurchaseDraftActivity.class, 5000));
        // Read from the draft's static line list once the draft is back on top, and used as the
        // expected line count.
        int lines = PurchaseDraftActivity.planDetails.size();
        assertTrue(lines > 0);
        // For example, four lines must show "商品种类 4种".
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品种类 " + lines + "种"), 5000));

        driver.clickText("保存草稿");
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        // Leaving the draft may empty the stack, and top() then returns null, which this condition
        // accepts.
        assertTrue(driver.waitFor(() -> driver.top() == null || !(driver.top() instanceof PurchaseDraftActivity), 5000));
        assertTrue(PurchasePlanListActivity.hasPendingRefresh);
        TreeMap<String, Object> query = new TreeMap<>();
        query.put("status", 0);
        // The first plan with status 0 in the list is taken to be the one just saved.
        PurchasePlan plan = (PurchasePlan) driver.call(ApiRequests.getPurchasePlanList(query)).list.get(0);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("planId", plan.planId);
        List<PurchasePlanDetail> saved = driver.call(ApiRequests.getPurchasePlanDetailList(params));
        // Matching the count shows the save sent every line, not just some of them.
        assertEquals(lines, saved.size());
        for (PurchasePlanDetail detail : saved) {
            assertEquals(6, detail.purchaseCount);
        }
    }

    @Test
    public void appendedInfoGoesIntoTheOrder() throws InterruptedException {
        PurchaseOrderDraftActivity.start(new ArrayList<>());
        assertTrue(driver.waitForTop(PurchaseOrderDraftActivity.class, 5000));
        // The take view opens the append screen, whose inputs are filled in on-screen order.
        driver.top().findViewById(R.id.take_view).performClick();
        assertTrue(driver.waitForTop(PurchaseAppendActivity.class, 5000));
        List<EditView> inputs = PurchaseScreens.inputs(driver);
        inputs.get(0).setText("李四");
        inputs.get(1).setText("13800000000");
        inputs.get(2).setText("天河路1号");
        driver.clickText("确定");

        assertTrue(driver.waitForTop(PurchaseOrderDraftActivity.class, 5000));
        // Checks the draft's own order object, so the values must have been copied back on return.
        PurchaseOrder order = ((PurchaseOrderDraftActivity) driver.top()).purchaseOrder;
        assertEquals("李四", order.recipients);
        assertEquals("13800000000", order.phone);
        assertEquals("天河路1号", order.address);
    }
}
