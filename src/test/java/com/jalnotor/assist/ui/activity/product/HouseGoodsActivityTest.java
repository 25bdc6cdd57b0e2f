/*
 * Seeds a library goods with ApiRequests.addHouseGoods2Group, then opens the empty add form for a
 * store goods and picks goods from the library picker. A goods the store already has is clicked
 * first, and the picker must stay on top. The seeded goods is clicked next; it should fill the
 * form's name, save, and show up in the store list's count. The static pickMode is reset before
 * each test because GoodsListActivity keeps it between tests in the same JVM.
 */
package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertTrue;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import api.ApiRequests;

/** A store goods based on a library goods: goods the store has cannot be picked; the picked one fills the form and is saved. */
@RunWith(RobolectricTestRunner.class)
public class HouseGoodsActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        // A static field, so a mode left over from an earlier test would change how the picker
        // behaves here.
        GoodsListActivity.pickMode = 0;
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void picksALibraryGoodsForTheStore() throws InterruptedException {
        SignedIn.home(driver);
        // The request is built from these fields; the barcode is the one the picker later shows
        // under this name.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("name", "冰红茶 500ml");
        params.put("barcode", "6909990000500");
        params.put("categoryId", 11);
        params.put("salesUnit", "瓶");
        params.put("retailPrice", 300);
        params.put("goodsSeq", 200);
        params.put("boxGauge", 24);
        AtomicBoolean added = new AtomicBoolean();
        // The request is asynchronous, and errors are ignored, so a failed seed shows up only as
        // the wait below timing out.
        ApiRequests.addHouseGoods2Group(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                added.set(true);
            }

            @Override
            public void _onError(String error) {
            }
        });
        assertTrue(driver.waitFor(added::get, GoodsScreens.WAIT));

        // An empty GoodsBean opens the add form, which the title check confirms.
        Navigator.openGoods(new GoodsBean());
        assertTrue(driver.waitForTop(GoodsDetailActivity.class, GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> "添加门店商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        driver.top().findViewById(R.id.choose_goods_tv).performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof HouseGoodsActivity
                && "选择计件商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        // Cola is in the store already
        GoodsScreens.clickRow(driver, "可口可乐 330ml");
        // This condition never holds, so the call is a fixed pause of 300 ms; it gives any wrongly
        // started screen time to come up before the check that the picker is still on top. Its
        // result is ignored.
        driver.waitFor(() -> false, 300);
        assertTrue(driver.top() instanceof HouseGoodsActivity);
        GoodsScreens.clickRow(driver, "冰红茶 500ml");
        assertTrue(driver.waitForTop(GoodsDetailActivity.class, GoodsScreens.WAIT));
        // The name field shows that the picked goods filled the form.
        assertTrue(driver.waitFor(() -> "冰红茶 500ml".equals(((EditView) driver.top().findViewById(R.id.name_ev)).getText()), GoodsScreens.WAIT));
        driver.top().findViewById(R.id.save_tv).performClick();
        boolean saved = driver.waitFor(() -> !(driver.top() instanceof GoodsDetailActivity), GoodsScreens.WAIT);
        // On failure the latest toast becomes the assertion message, so the reason the save was
        // refused is shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), saved);

        Navigator.startActivity(GoodsListActivity2.class);
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        // Seven is the six store goods listed before plus the one just saved.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(7)"), GoodsScreens.WAIT));
    }
}
