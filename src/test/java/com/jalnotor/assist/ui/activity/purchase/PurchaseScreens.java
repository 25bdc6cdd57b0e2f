package com.jalnotor.assist.ui.activity.purchase;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.JsonUtils;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import api.ApiRequests;

/** What the purchase screens' tests do on screen: tap a shown text, type into inputs, confirm, read rows. */
class PurchaseScreens {
    /** Presses OK on the confirm dialog that is showing. */
    static void ok(AppDriver driver) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NormalDialog && dialog.isShowing());
        ((NormalDialog) dialog).okButton.performClick();
        driver.waitFor(() -> true, 0);
    }

    /** The top activity's inputs, in layout order. */
    static List<EditView> inputs(AppDriver driver) {
        return inputs(driver.top().getWindow().getDecorView(), new ArrayList<>());
    }

    /** The rows of the top activity's list (the first one under its window), once it has at least this many. */
    static List<?> rows(AppDriver driver, int atLeast) throws InterruptedException {
        TRecyclerView list = driver.find(TRecyclerView.class);
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().size() >= atLeast, 5000));
        return list.getAdapter().getItems();
    }

    /** Taps a row of the list in the latest dialog if one is showing, else of the top activity's first list. */
    static void clickRow(AppDriver driver, int position) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : driver.top().getWindow().getDecorView();
        RecyclerView list = AppDriver.find(root, RecyclerView.class);
        assertTrue(driver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        driver.waitFor(() -> true, 0);
    }

    /** A purchase order of one goods line (qty 1), made through the backend as the order draft makes it. */
    static void order(AppDriver driver, int goodsId, String goodsName, int supplierId, long price, int status)
            throws InterruptedException {
        PurchaseOrderGoods line = new PurchaseOrderGoods();
        line.goodsId = goodsId;
        line.goodsName = goodsName;
        line.valuationType = 1;
        line.poCount = 1;
        line.purchasePrice = price;
        TreeMap<String, Object> order = new TreeMap<>();
        order.put("supplierId", supplierId);
        order.put("status", status);
        order.put("CashierPurchaseOrderDetailBOList", JsonUtils.toJson(Collections.singletonList(line)));
        driver.call(ApiRequests.addPurchaseOrder(order));
    }

    /** A purchase order of the store's first goods from its first supplier. */
    static void order(AppDriver driver, int status) throws InterruptedException {
        TreeMap<String, Object> query = new TreeMap<>();
        query.put("inventoryCount", Integer.MAX_VALUE);
        PurchasePlanDetail goods = driver.call(ApiRequests.getPlanGoodsList(query)).get(0);
        SupplierBean supplier = (SupplierBean) driver.call(ApiRequests.getSupplierPageList(new TreeMap<>())).list.get(0);
        order(driver, goods.goodsId, goods.goodsName, supplier.id, 300, status);
    }

    private static List<EditView> inputs(View view, List<EditView> found) {
        if (view instanceof EditView) {
            found.add((EditView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                inputs(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
