/*
 * Follows one stocktake sheet through the list screen against a StubServer. The sheet is created
 * from a home tile, then one goods picked from GoodsListActivity is counted. The test leaves with
 * back so the counts stay in the local draft, restores the draft through the action_last menu
 * item, and submits. The sheet list's adapter is held across screens and checked after creation
 * and after submission. tearDown resets the static GoodsListActivity.pickMode so its value does
 * not carry into the next test.
 */
package com.jalnotor.assist.ui.activity.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A stocktake sheet created from the home tile, counted into, kept as a local draft, restored and submitted. */
@RunWith(RobolectricTestRunner.class)
public class InventoryListActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        InventoryAddActivity.needsRefresh = false;
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
        GoodsListActivity.pickMode = 0;
    }

    @Test
    public void aSheetIsCreatedCountedAndSubmitted() throws InterruptedException {
        // The home tile clicked here opens InventoryListActivity.
        SignedIn.tiles(SignedIn.home(driver)).supplierLayout.performClick();
        assertTrue(driver.waitForTop(InventoryListActivity.class, 5000));
        // Captured once here; the same view is read again after the submit returns to this screen.
        TRecyclerView sheets = driver.find(TRecyclerView.class);
        driver.clickText("新增盘库单");
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitFor(() -> sheets.getAdapter().getItems().size() == 1, 5000));
        // A newly created sheet must carry a positive updateTime.
        assertTrue(((InventoryBean) sheets.getAdapter().getItems().get(0)).updateTime > 0);

        openOwnSheet();
        driver.top().findViewById(R.id.goods_view).performClick();
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1).performClick();
        // The second choice of the goods-source dialog leads to GoodsListActivity. pickFirst taps
        // its first row, which opens InventoryGoodsActivity for that goods.
        assertTrue(driver.pickFirst(GoodsListActivity.class));
        assertTrue(driver.waitForTop(InventoryGoodsActivity.class, 5000));
        ((EditView) driver.top().findViewById(R.id.sl_ev)).setText("7");
        driver.clickText("加入盘库");
        // After adding, the flow returns to the goods list for the next pick, and back leaves it
        // for the sheet.
        assertTrue(driver.waitForTop(GoodsListActivity.class, 5000));
        driver.back();
        assertTrue(driver.waitForTop(InventoryAddActivity.class, 5000));
        // Exactly one line has been counted onto the sheet.
        assertEquals(1, InventoryAddActivity.scannedGoods.size());
        // Back keeps the counted lines in the local draft file, which the sheet offers to restore
        driver.back();
        assertTrue(driver.waitForTop(InventoryListActivity.class, 5000));
        openOwnSheet();
        // The test waits for action_last to become visible before clicking it, since the menu item
        // can be hidden right after the sheet opens.
        assertTrue(driver.waitFor(() -> shadowOf(driver.top()).getOptionsMenu().findItem(R.id.action_last).isVisible(), 5000));
        shadowOf(driver.top()).clickMenuItem(R.id.action_last);
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertEquals(1, InventoryAddActivity.scannedGoods.size());
        // The restored line keeps the 7 typed into sl_ev before leaving.
        assertEquals(7, InventoryAddActivity.scannedGoods.get(0).checkCount);

        driver.top().findViewById(R.id.save_tv).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(InventoryListActivity.class, 5000));
        // Submitting returns to the list, where row 0 must report one goods.
        assertTrue(driver.waitFor(() -> ((InventoryBean) sheets.getAdapter().getItems().get(0)).goodsCount == 1, 5000));
    }

    /**
     * Taps the first sheet, picks the first choice of the dialog it raises, and waits for the
     * category count to fill, which is taken as the sign that the sheet has loaded.
     */
    private void openOwnSheet() throws InterruptedException {
        assertTrue(driver.pickFirst(InventoryListActivity.class));
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(0).performClick();
        assertTrue(driver.waitForTop(InventoryAddActivity.class, 5000));
        TextView count = driver.top().findViewById(R.id.cate_count_tv);
        assertTrue(driver.waitFor(() -> count.length() > 0, 5000));
    }
}
