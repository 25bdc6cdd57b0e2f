/*
 * Tests stocktake sheets end to end against a StubServer. Each test first creates a fresh sheet
 * through ApiRequests.addInventory. One test counts one goods through InventoryAddActivity and
 * InventoryGoodsActivity. The other posts counts directly, then confirms the sheet in
 * InventoryDetailActivity and reopens it. Results are read from static fields of the activities,
 * from the adapters, and from stock fetched back with getGoodsInventoryInfo.
 */
package com.jalnotor.assist.ui.activity.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.TreeMap;

import api.ApiRequests;

/** Counting goods for a stocktake sheet, then verifying and confirming the sheet, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InventoryDetailActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws InterruptedException {
        server = StubServer.start(18080);
        SignedIn.home(driver);
        // These static flags survive between tests in the same process. Resetting them means the
        // later needReload == true can only come from this test's confirmation.
        InventoryAddActivity.needsRefresh = false;
        InventoryListActivity.needReload = false;
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void countingOneGoodsPutsItsLineOnTheSheet() throws InterruptedException {
        // Every test uses a new sheet, so its lines never mix with those of another test.
        InventoryBean sheet = newSheet();
        Navigator.startActivityWithExtras(InventoryAddActivity.class, ExtraMap.getExtra("inventoryBean", sheet));
        assertTrue(driver.waitForTop(InventoryAddActivity.class, 5000));
        TextView count = driver.top().findViewById(R.id.cate_count_tv);
        // A non-empty category count is taken as the sign that the sheet has finished loading.
        assertTrue(driver.waitFor(() -> count.length() > 0, 5000));

        GoodsBean cola = new GoodsBean();
        cola.id = 2001;
        cola.name = "可口可乐 330ml";
        cola.inventoryCount = 48;
        // boxGauge is the number of pieces per box, so boxes typed into xs_ev are multiplied by
        // 24.
        cola.boxGauge = 24;
        cola.retailPrice = 350;
        cola.valuationType = 1;
        Navigator.openInventoryGoods(cola);
        assertTrue(driver.waitForTop(InventoryGoodsActivity.class, 5000));
        ((EditView) driver.top().findViewById(R.id.xs_ev)).setText("2");
        ((EditView) driver.top().findViewById(R.id.sl_ev)).setText("3");
        // xs_ev now holds 2 boxes and sl_ev holds 3 loose pieces.
        driver.clickText("加入盘库");

        assertTrue(driver.waitForTop(InventoryAddActivity.class, 5000));
        StorageGoods line = InventoryAddActivity.goodsById.get(2001);
        // 2 boxes × 24 + 3 loose = 51 pieces, and the money is 51 × retailPrice 350 = 17850.
        assertEquals(51, line.checkCount);
        assertEquals(51 * 350, line.totalMoney);
        assertEquals(1, InventoryAddActivity.scannedGoods.size());
        // The category count and some visible text must both read 1 for the single scanned line.
        assertTrue(driver.waitFor(() -> "1".contentEquals(count.getText()) && driver.visibleTexts().contains("1"), 5000));
    }

    @Test
    public void confirmingASheetSetsStockToTheCountedNumbers() throws InterruptedException {
        InventoryBean sheet = newSheet();
        // One goods counted 2 over its stock, the other 5 under
        int cola = stockOf(2001) + 2;
        int water = stockOf(2002) - 5;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("inventoryNo", sheet.inventoryNo);
        // message is a hand-built JSON array of goodsId/checkCount pairs. Posting it with
        // driver.call sets the counts without going through the counting screens.
        params.put("message", "[{\"goodsId\":2001,\"checkCount\":" + cola + "},{\"goodsId\":2002,\"checkCount\":" + water + "}]");
        driver.call(ApiRequests.addInventoryDetail(params));

        Navigator.startActivityWithExtras(InventoryDetailActivity.class, ExtraMap.getExtra("inventoryBean", sheet));
        assertTrue(driver.waitForTop(InventoryDetailActivity.class, 5000));
        InventoryDetailActivity detail = (InventoryDetailActivity) driver.top();
        TRecyclerView goods = detail.findViewById(R.id.tRecyclerView);
        // A nonzero plCount signals that the sheet has loaded, and the same wait also requires
        // both lines to be present.
        assertTrue(driver.waitFor(() -> detail.inventoryBean.plCount != 0 && goods.getAdapter().getItems().size() == 2, 5000));
        // The sheet's plCount sums the line differences: +2 + (−5) = −3.
        assertEquals(-3, detail.inventoryBean.plCount);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("-3"), 5000));

        // The 盘亏 filter leaves only the line counted under stock, which is goods 2002.
        driver.clickText("盘亏");
        assertTrue(driver.waitFor(() -> goods.getAdapter().getItems().size() == 1, 5000));
        assertEquals(2002, ((StorageGoods) goods.getAdapter().getItems().get(0)).goodsId);

        driver.clickText("确认盘库");
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        // Accepting the dialog makes the screen finish and sets the list's static needReload flag.
        assertTrue(driver.waitFor(detail::isFinishing, 5000));
        assertTrue(InventoryListActivity.needReload);
        // After confirmation, each goods' stock equals the number counted for it.
        assertEquals(cola, stockOf(2001));
        assertEquals(water, stockOf(2002));

        // Reopened, the confirmed sheet keeps the gains and losses it was confirmed with
        Navigator.startActivityWithExtras(InventoryDetailActivity.class, ExtraMap.getExtra("inventoryBean", sheet));
        assertTrue(driver.waitForTop(InventoryDetailActivity.class, 5000));
        InventoryDetailActivity confirmed = (InventoryDetailActivity) driver.top();
        TRecyclerView lines = confirmed.findViewById(R.id.tRecyclerView);
        // The wait requires the reloaded sheet's status to be 2 and both lines to be present.
        assertTrue(driver.waitFor(() -> confirmed.inventoryBean.status == 2 && lines.getAdapter().getItems().size() == 2, 5000));
        assertEquals(-3, confirmed.inventoryBean.plCount);
        // Line index 1 is goods 2002, so this relies on the server returning lines in goodsId
        // order.
        assertEquals(-5, ((StorageGoods) lines.getAdapter().getItems().get(1)).plCount);
    }

    /**
     * driver.call returns an untyped result here, so it is round-tripped through JSON to get an
     * InventoryBean.
     */
    private InventoryBean newSheet() throws InterruptedException {
        Object sheet = driver.call(ApiRequests.addInventory(new TreeMap<>()));
        return JsonUtils.fromJson(JsonUtils.toJson(sheet), InventoryBean.class);
    }

    /**
     * Reads the current stock of one goods with storageType 1. It is used to derive the counts
     * before confirmation and to check them afterwards.
     */
    private int stockOf(int goodsId) throws InterruptedException {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", goodsId);
        params.put("storageType", 1);
        return driver.call(ApiRequests.getGoodsInventoryInfo(params)).inventoryCount;
    }
}
