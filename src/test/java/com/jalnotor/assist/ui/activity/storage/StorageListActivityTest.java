/*
 * Robolectric tests of the stock-in and stock-out list and draft screens against a stub backend.
 * Slips are built through the screens: a goods line is added with addFirstGoods, and then the slip
 * is saved as a draft or submitted, each behind a confirm dialog. The tests check status, totals,
 * the sub-type, the supplier that was carried along, and that a purchase order linked to a slip is
 * marked as received. The draft's goods list and the picked supplier are static fields that the
 * tests read directly.
 */
package com.jalnotor.assist.ui.activity.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderListActivity2;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.Navigator;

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

/** Stock-in and stock-out slips from the home tiles: a slip made and submitted changes stock and the list's totals. */
@RunWith(RobolectricTestRunner.class)
public class StorageListActivityTest {
    /** How long a step may take: the machine running the tests may be busy. */
    private static final long WAIT = 15000;
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // A fresh stub server on port 18080 for each test, so slips from one test do not reach
        // another.
        server = StubServer.start(18080);
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
        // pickMode is static, so it is set back to 0 to keep it from leaking into later tests in
        // the same JVM.
        GoodsListActivity.pickMode = 0;
    }

    @Test
    public void aSubmittedStockInSlipShowsInTheListWithItsTotals() throws InterruptedException {
        MainActivity main = SignedIn.home(driver);
        // This tile opens the list with the title 入库 (stock-in), as the title check confirms.
        SignedIn.tiles(main).productLayout.performClick();
        assertTrue(driver.waitForTop(StorageListActivity.class, WAIT));
        assertEquals("入库", driver.top().getTitle().toString());
        driver.clickText("新增入库单");
        assertTrue(driver.waitForTop(StorageDraftActivity.class, WAIT));
        driver.clickText("采购入库");
        // Adds the picker's first goods as 1 box and 6 pieces, with a cost of 50.
        addFirstGoods("50");
        assertEquals(1, StorageDraftActivity.goodsList.size());
        // The count comes from the draft's line rather than being written into the test, because
        // the app derives it from the box and pieces.
        int count = StorageDraftActivity.goodsList.get(0).inventoryCount;

        // This view submits the slip, and the dialog's OK confirms it.
        driver.top().findViewById(R.id.save_storage_tv).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(StorageListActivity.class, WAIT));
        TRecyclerView list = driver.find(TRecyclerView.class);
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().size() == 1, WAIT));
        StorageBean slip = (StorageBean) list.getAdapter().getItems().get(0);
        // Status 2 is a submitted slip. A draft saved with save_draft_tv has status 1.
        assertEquals(2, slip.status);
        assertEquals(count, slip.inventoryCount);
        // The typed cost of 50 is held as 5000 hundredths, and the list shows it as 50.00.
        assertEquals(5000, slip.inventoryCost);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("50.00"), WAIT));
    }

    @Test
    public void aStockOutDraftIsSavedReopenedAndDeleted() throws InterruptedException {
        MainActivity main = SignedIn.home(driver);
        // This tile opens the list with the title 出库 (stock-out).
        SignedIn.tiles(main).purchaseLayout.performClick();
        assertTrue(driver.waitForTop(StorageListActivity.class, WAIT));
        assertEquals("出库", driver.top().getTitle().toString());
        driver.clickText("新增出库单");
        assertTrue(driver.waitForTop(StorageDraftActivity.class, WAIT));
        // Picks the sub-type that comes back as storageSubType 4 when the draft is reopened.
        driver.clickText("破损出库");
        addFirstGoods("10");
        driver.top().findViewById(R.id.save_draft_tv).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(StorageListActivity.class, WAIT));
        TRecyclerView list = driver.find(TRecyclerView.class);
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().size() == 1, WAIT));
        assertEquals(1, ((StorageBean) list.getAdapter().getItems().get(0)).status);

        // Reopens the first slip of the list, which is the draft that was just saved.
        assertTrue(driver.pickFirst(StorageListActivity.class));
        assertTrue(driver.waitForTop(StorageDraftActivity.class, WAIT));
        // The draft screen loads its lines into the static list. The test waits for them before it
        // reads the sub-type or deletes the draft.
        assertTrue(driver.waitFor(() -> StorageDraftActivity.goodsList.size() == 1, WAIT));
        assertEquals(4, ((StorageDraftActivity) driver.top()).storage.storageSubType);
        shadowOf(driver.top()).clickMenuItem(R.id.action_delete);
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(StorageListActivity.class, WAIT));
        // The same list view is reused after deleting, and it empties once it reloads.
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().isEmpty(), WAIT));
    }

    @Test
    public void aStockInDraftWithASupplierIsReopenedAndSubmittedWithIt() throws InterruptedException {
        MainActivity main = SignedIn.home(driver);
        SignedIn.tiles(main).productLayout.performClick();
        assertTrue(driver.waitForTop(StorageListActivity.class, WAIT));
        driver.clickText("新增入库单");
        assertTrue(driver.waitForTop(StorageDraftActivity.class, WAIT));
        driver.clickText("采购入库");
        addFirstGoods("50");
        driver.top().findViewById(R.id.supplier_view).performClick();
        assertTrue(driver.pickFirst(SupplierListActivity.class));
        assertTrue(driver.waitForTop(StorageDraftActivity.class, WAIT));
        // The name of the supplier that was picked, read from the static selection, to compare
        // with what the reopened draft and the submitted slip show.
        String supplier = SupplierListActivity.selectedSupplier.name;
        driver.top().findViewById(R.id.save_draft_tv).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(StorageListActivity.class, WAIT));
        TRecyclerView list = driver.find(TRecyclerView.class);
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().size() == 1, WAIT));

        assertTrue(driver.pickFirst(StorageListActivity.class));
        assertTrue(driver.waitForTop(StorageDraftActivity.class, WAIT));
        assertTrue(driver.waitFor(() -> StorageDraftActivity.goodsList.size() == 1, WAIT));
        // The reopened draft shows the supplier that was saved with it.
        assertEquals(supplier, ((TextView) driver.top().findViewById(R.id.supplier_tv)).getText().toString());
        driver.top().findViewById(R.id.save_storage_tv).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(StorageListActivity.class, WAIT));
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().size() == 1
                && ((StorageBean) list.getAdapter().getItems().get(0)).status == 2, WAIT));
        // Submitting keeps the supplier on the slip.
        assertEquals(supplier, ((StorageBean) list.getAdapter().getItems().get(0)).supplierName);
    }

    @Test
    public void aStockInSlipLinkedToAPurchaseOrderTakesItsGoodsAndReceivesIt() throws InterruptedException {
        SignedIn.home(driver);
        TreeMap<String, Object> order = new TreeMap<>();
        order.put("supplierId", 501);
        order.put("status", 1);
        // Seeds a submitted order to supplier 501 for 30 of goods 2001, which the linked slip has
        // to take over.
        order.put("CashierPurchaseOrderDetailBOList", "[{\"goodsId\":2001,\"goodsName\":\"可口可乐 330ml\",\"poCount\":30,"
                + "\"purchasePrice\":180,\"boxGauge\":24,\"valuationType\":1}]");
        driver.call(ApiRequests.addPurchaseOrder(order));
        // The list's static type is set to 1 before the list is started directly, since no tile
        // click chooses it here.
        StorageListActivity.storageType = 1;
        Navigator.startActivity(StorageListActivity.class);
        assertTrue(driver.waitForTop(StorageListActivity.class, WAIT));
        driver.clickText("新增入库单");
        assertTrue(driver.waitForTop(StorageDraftActivity.class, WAIT));
        // This view opens the purchase order picker. Picking the first order and confirming the
        // dialog fills the draft from that order.
        driver.top().findViewById(R.id.po_id_view).performClick();
        assertTrue(driver.pickFirst(PurchaseOrderListActivity2.class));
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(StorageDraftActivity.class, WAIT));
        StorageDraftActivity draft = (StorageDraftActivity) driver.top();
        assertEquals(1, StorageDraftActivity.goodsList.size());
        // The draft line's count is the order line's poCount of 30, and the sub-type is 1.
        assertEquals(30, StorageDraftActivity.goodsList.get(0).inventoryCount);
        assertEquals(1, draft.storage.storageSubType);

        draft.findViewById(R.id.save_storage_tv).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(StorageListActivity.class, WAIT));
        TreeMap<String, Object> query = new TreeMap<>();
        query.put("poId", draft.storage.poId);
        // Submitting a slip linked to an order marks that order's takeStatus as 2.
        assertEquals(2, ((PurchaseOrder) driver.call(ApiRequests.getPurchaseOrderList(query)).list.get(0)).takeStatus);
    }

    /** Adds the first goods of the picker to the draft on top: 1 box and 6 pieces for the cost given. */
    private void addFirstGoods(String cost) throws InterruptedException {
        driver.top().findViewById(R.id.goods_view).performClick();
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1).performClick();
        assertTrue(driver.pickFirst(GoodsListActivity.class));
        assertTrue(driver.waitForTop(StorageInoutActivity.class, WAIT));
        StorageInoutActivity line = (StorageInoutActivity) driver.top();
        // The name shows once the goods' last cost has come and the inputs are bound
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains(line.editingGoods.goodsName), WAIT));
        // Inputs in layout order: the first is boxes, the second pieces and the third cost, as
        // this method's own comment gives them.
        List<EditView> inputs = editViews(line.getWindow().getDecorView(), new ArrayList<>());
        inputs.get(0).setText("1");
        inputs.get(1).setText("6");
        inputs.get(2).setText(cost);
        // Waits until the line has worked out a positive count from the box and pieces typed,
        // before confirming.
        assertTrue(driver.waitFor(() -> line.editingGoods.inventoryCount > 0, WAIT));
        line.findViewById(R.id.confirm_tv).performClick();
        // Confirming returns to the goods picker, and one back press reaches the draft.
        assertTrue(driver.waitForTop(GoodsListActivity.class, WAIT));
        driver.back();
        assertTrue(driver.waitForTop(StorageDraftActivity.class, WAIT));
    }

    /**
     * A depth-first walk that collects EditViews in layout order. It does not look inside an
     * EditView for more inputs.
     */
    private static List<EditView> editViews(View view, List<EditView> found) {
        if (view instanceof EditView) {
            found.add((EditView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
