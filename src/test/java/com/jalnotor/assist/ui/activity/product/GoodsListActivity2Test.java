package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The store goods screen: goods of the store, through the filter panel, by category, deleted through the row menu; combos in the other tab. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivity2Test {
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

    /** Taps the filter option showing the text (its row when the text itself takes no taps). */
    private void tap(String text) throws InterruptedException {
        View view = AppDriver.findText(driver.top().getWindow().getDecorView(), text);
        (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
        driver.waitFor(() -> true, 0);
    }

    @Test
    public void listsFiltersAndDeletesStoreGoods() throws InterruptedException {
        SignedIn.tiles(SignedIn.home(driver)).salesLayout.performClick();
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        RecyclerView rows = GoodsScreens.rows(driver, 6);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(6)"), GoodsScreens.WAIT));

        // The filter panel: weighed goods only (rice and apples), then reset
        driver.top().findViewById(R.id.filte_view).performClick();
        tap("称重");
        tap("确定");
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(2)"), GoodsScreens.WAIT));
        driver.top().findViewById(R.id.filte_view).performClick();
        tap("重置");
        tap("确定");
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(6)"), GoodsScreens.WAIT));

        // The category column: 饮料 holds cola and water
        ListView cates = driver.find(ListView.class);
        assertTrue(driver.waitFor(() -> cates.getAdapter() != null && cates.getAdapter().getCount() == 6, GoodsScreens.WAIT));
        cates.performItemClick(null, 1, 0);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(2)"), GoodsScreens.WAIT));

        // Delete cola through the row menu and its confirmation
        GoodsScreens.rows(driver, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(1)"), GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> !driver.visibleTexts().contains("可口可乐 330ml"), GoodsScreens.WAIT));

        // The combos tab
        AppDriver.findText(driver.top().getWindow().getDecorView(), "组合商品").performClick();
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("添加组合商品"), GoodsScreens.WAIT));
        cates.performItemClick(null, 0, 0);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("可乐薯片套餐"), GoodsScreens.WAIT));
    }
}
