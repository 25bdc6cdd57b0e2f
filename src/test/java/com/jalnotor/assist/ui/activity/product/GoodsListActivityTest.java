/*
 * Runs the goods list against the stub server in several of its modes, chosen by the static
 * GoodsListActivity.pickMode before the screen starts. In mode 0 a goods is deleted through its
 * row menu, and the category list opens. In mode 4 a tapped goods opens the combo item editor. In
 * mode 3 the list is given the stock count's scanned goods, and its not-counted filter hides a
 * goods added to them. A purchase draft's add menu switches the list to mode 10 itself, and a tap
 * there opens the plan line. The static mode and the static scanned list are both reset around
 * each test.
 */
package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.activity.inventory.InventoryAddActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseDraftActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchasePlanGoodsActivity;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The goods list: in management mode a goods is deleted; as the combo picker a tapped goods becomes a combo item; as the
 * stock count picker its filter can hide the goods already counted; as the purchase plan picker a tapped goods opens
 * its plan line. (The storage and purchase order pickers are run by their screens' tests.)
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        // InventoryAddActivity.scannedGoods is static, and the counting test adds to it, so it is
        // emptied before and after each test.
        InventoryAddActivity.scannedGoods.clear();
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
        GoodsListActivity.pickMode = 0;
        InventoryAddActivity.scannedGoods.clear();
    }

    /** Taps the filter option showing the text (its row when the text itself takes no taps). */
    private void tap(String text) throws InterruptedException {
        View view = AppDriver.findText(driver.top().getWindow().getDecorView(), text);
        (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
        // A zero wait with an always-true condition returns at once; it only gives waitFor one
        // pass after the tap.
        driver.waitFor(() -> true, 0);
    }

    @Test
    public void managesAndPicksGoods() throws InterruptedException {
        SignedIn.home(driver);
        GoodsListActivity.pickMode = 0;
        Navigator.startActivity(GoodsListActivity.class);
        assertTrue(driver.waitForTop(GoodsListActivity.class, GoodsScreens.WAIT));
        GoodsScreens.rows(driver, 6);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(6)"), GoodsScreens.WAIT));
        // Deleting takes the row menu's second item, index 1, and then the confirmation dialog;
        // the count drops from 6 to 5.
        GoodsScreens.clickRow(driver, "可口可乐 330ml");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(5)"), GoodsScreens.WAIT));
        driver.top().findViewById(R.id.cate_tv).performClick();
        assertTrue(driver.waitForTop(GoodsCateListActivity.class, GoodsScreens.WAIT));
        driver.back();

        // As a store combo's item picker (GoodsGrouplActivity sets mode 4)
        driver.back();
        GoodsListActivity.pickMode = 4;
        // The combo picker is handed an empty list of items already chosen.
        GoodsListActivity.selectGroupItems(new ArrayList<>());
        Navigator.startActivity(GoodsListActivity.class);
        assertTrue(driver.waitForTop(GoodsListActivity.class, GoodsScreens.WAIT));
        // In picker mode the list's title becomes "选择商品".
        assertEquals("选择商品", driver.top().getTitle().toString());
        GoodsScreens.clickRow(driver, "农夫山泉 550ml");
        assertTrue(driver.waitForTop(GroupItemActivity.class, GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("农夫山泉 550ml"), GoodsScreens.WAIT));
    }

    @Test
    public void countingPickerHidesCountedGoods() throws InterruptedException {
        SignedIn.home(driver);
        // As the stock count sheet's manual add opens it (InventoryAddActivity sets mode 3)
        GoodsListActivity.pickMode = 3;
        // The very list that scannedGoods holds is passed, and one entry is added to it only after
        // the list has loaded. The filter must therefore read the list when it is applied, not
        // copy it at start.
        GoodsListActivity.selectStorageGoods(InventoryAddActivity.scannedGoods);
        Navigator.startActivity(GoodsListActivity.class);
        assertTrue(driver.waitForTop(GoodsListActivity.class, GoodsScreens.WAIT));
        GoodsScreens.rows(driver, 6);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(6)"), GoodsScreens.WAIT));
        StorageGoods counted = new StorageGoods();
        // The counted entry takes the goodsId of the first item in the list's adapter, so exactly
        // one shown goods counts as counted.
        counted.goodsId = ((GoodsBean) driver.find(TRecyclerView.class).getAdapter().getItems().get(0)).goodsId;
        InventoryAddActivity.scannedGoods.add(counted);

        driver.top().findViewById(R.id.filte_view).performClick();
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("未盘点"), GoodsScreens.WAIT));
        tap("未盘点");
        tap("确定");
        // Six goods less the one counted leaves five once the not-counted filter is on.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(5)"), GoodsScreens.WAIT));
    }

    @Test
    public void planPickerOpensThePlanLine() throws InterruptedException {
        SignedIn.home(driver);
        PurchaseDraftActivity.startNewDraft(new ArrayList<>());
        assertTrue(driver.waitForTop(PurchaseDraftActivity.class, GoodsScreens.WAIT));
        driver.clickText("添加商品");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1).performClick();
        assertTrue(driver.waitForTop(GoodsListActivity.class, GoodsScreens.WAIT));
        // The draft's list option sets pickMode to 10 before the list opens; no test code sets it
        // here.
        assertEquals(10, GoodsListActivity.pickMode);
        GoodsScreens.clickRow(driver, "农夫山泉 550ml");
        assertTrue(driver.waitForTop(PurchasePlanGoodsActivity.class, GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("农夫山泉 550ml"), GoodsScreens.WAIT));
    }
}
