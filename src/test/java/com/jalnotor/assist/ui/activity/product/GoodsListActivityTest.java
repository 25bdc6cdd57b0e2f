package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The goods list: in management mode a goods is deleted; as the combo picker a tapped goods becomes a combo item. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {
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
        GoodsListActivity.pickMode = 0;
    }

    @Test
    public void managesAndPicksGoods() throws InterruptedException {
        SignedIn.home(driver);
        GoodsListActivity.pickMode = 0;
        Navigator.startActivity(GoodsListActivity.class);
        assertTrue(driver.waitForTop(GoodsListActivity.class, GoodsScreens.WAIT));
        GoodsScreens.rows(driver, 6);
        assertTrue(driver.visibleTexts().contains("商品数量(6)"));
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
        GoodsListActivity.selectGroupItems(new ArrayList<>());
        Navigator.startActivity(GoodsListActivity.class);
        assertTrue(driver.waitForTop(GoodsListActivity.class, GoodsScreens.WAIT));
        assertEquals("选择商品", driver.top().getTitle().toString());
        GoodsScreens.clickRow(driver, "农夫山泉 550ml");
        assertTrue(driver.waitForTop(GroupItemActivity.class, GoodsScreens.WAIT));
        assertTrue(driver.visibleTexts().contains("农夫山泉 550ml"));
    }
}
