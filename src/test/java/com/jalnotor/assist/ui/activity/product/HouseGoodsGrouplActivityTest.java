/*
 * Switches the library list to its combos tab and adds a combo with code, name, price, category
 * and unit. It then adds one child goods picked from the library and checks that the combos tab
 * counts one more. The combo Activity is kept as a reference because every picker returns to that
 * same instance. pickMode is reset both before and after the test, because the child picker runs
 * in a non-zero mode and the field is static.
 */
package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A library combo: a child picked from the library goods, saved, and listed in the library's combos tab. */
@RunWith(RobolectricTestRunner.class)
public class HouseGoodsGrouplActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        HouseGoodsListActivity.needRefresh = false;
        GoodsListActivity.pickMode = 0;
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
        // Resetting here as well keeps the picker mode used in this test from reaching later
        // tests.
        GoodsListActivity.pickMode = 0;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addsALibraryCombo() throws InterruptedException {
        SignedIn.home(driver);
        Navigator.startActivity(HouseGoodsListActivity.class);
        assertTrue(driver.waitForTop(HouseGoodsListActivity.class, GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(6)"), GoodsScreens.WAIT));
        // The second type tab lists combos; one exists at the start.
        driver.top().findViewById(R.id.goods_type_tv1).performClick();
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(1)"), GoodsScreens.WAIT));
        driver.top().findViewById(R.id.add_tv).performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof HouseGoodsGrouplActivity
                && "添加商品库组合商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        Activity combo = driver.top();
        type(combo, R.id.code_ev, "6909990000901");
        type(combo, R.id.name_ev, "午餐组合");
        type(combo, R.id.price_ev, "15");
        combo.findViewById(R.id.cate_view).performClick();
        assertTrue(driver.waitForTop(GoodsCateListActivity.class, GoodsScreens.WAIT));
        GoodsScreens.clickRow(driver, "零食");
        assertTrue(driver.waitForTop(HouseGoodsGrouplActivity.class, GoodsScreens.WAIT));
        combo.findViewById(R.id.unit_view).performClick();
        assertTrue(driver.waitForTop(UnitListActivity.class, GoodsScreens.WAIT));
        ListView units = driver.find(ListView.class);
        // Waits for more than ten units so that position 10 exists before it is clicked.
        assertTrue(driver.waitFor(() -> units.getAdapter().getCount() > 10, GoodsScreens.WAIT));
        units.performItemClick(null, 10, 0);
        assertTrue(driver.waitForTop(HouseGoodsGrouplActivity.class, GoodsScreens.WAIT));

        // The child comes from the library goods (picker mode 5)
        combo.findViewById(R.id.add_goods_tv).performClick();
        assertTrue(driver.waitForTop(GoodsListActivity.class, GoodsScreens.WAIT));
        GoodsScreens.clickRow(driver, "农夫山泉 550ml");
        // Picking a goods opens its item screen; saving there returns to the picker rather than to
        // the combo.
        assertTrue(driver.waitForTop(GroupItemActivity.class, GoodsScreens.WAIT));
        driver.top().findViewById(R.id.save_tv).performClick();
        assertTrue(driver.waitForTop(GoodsListActivity.class, GoodsScreens.WAIT));
        // Back leaves the picker and returns to the combo screen.
        driver.back();
        assertTrue(driver.waitForTop(HouseGoodsGrouplActivity.class, GoodsScreens.WAIT));
        // One child in the combo gives "共1种子商品".
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("共1种子商品"), GoodsScreens.WAIT));
        combo.findViewById(R.id.save_tv).performClick();
        assertTrue(driver.waitForTop(HouseGoodsListActivity.class, GoodsScreens.WAIT));
        // Two combos are now listed: the one there before and the one just saved.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(2)"), GoodsScreens.WAIT));
    }
}
