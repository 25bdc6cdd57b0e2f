/*
 * Builds a store combo against the stub server through the combo screen and the list, sub-category
 * and item screens it opens. After the code, name, price, category and unit are set, a
 * sub-category is made on the sub-category screen. One child is then picked from the goods list,
 * given quantity 2 and placed in that sub-category. The combo is saved, found again on the store
 * list's combos tab, and renamed. The goods list runs in a static pick mode while choosing the
 * child, so the mode is reset after the test.
 */
package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A store combo: its sub-category, a child picked from the goods list and placed in it, saved and edited again. */
@RunWith(RobolectricTestRunner.class)
public class GoodsGrouplActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // Port 18080 matches the stub used by the other goods screen tests; it is stopped in
        // tearDown so the next test can start it again.
        server = StubServer.start(18080);
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
        // Opening the goods list from the combo leaves GoodsListActivity.pickMode set, and reset
        // to zero here it cannot turn a later test's list into a picker.
        GoodsListActivity.pickMode = 0;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addsAndEditsAStoreCombo() throws InterruptedException {
        SignedIn.home(driver);
        // As the store goods screen's add button starts it on the combos tab
        Navigator.startActivityWithExtras(GoodsGrouplActivity.class, ExtraMap.getExtra("model", new GoodsBean()));
        // A blank GoodsBean passed under the "model" extra opens the screen in add mode, as the
        // title shows.
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsGrouplActivity
                && "添加门店组合商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        Activity combo = driver.top();
        type(combo, R.id.code_ev, "6909990000900");
        type(combo, R.id.name_ev, "早餐组合");
        type(combo, R.id.price_ev, "9");
        combo.findViewById(R.id.cate_view).performClick();
        assertTrue(driver.waitForTop(GoodsCateListActivity.class, GoodsScreens.WAIT));
        GoodsScreens.clickRow(driver, "零食");
        assertTrue(driver.waitForTop(GoodsGrouplActivity.class, GoodsScreens.WAIT));
        combo.findViewById(R.id.unit_view).performClick();
        assertTrue(driver.waitForTop(UnitListActivity.class, GoodsScreens.WAIT));
        ListView units = driver.find(ListView.class);
        // The eleventh unit, position 10, is clicked, so the list must first hold more than ten
        // rows.
        assertTrue(driver.waitFor(() -> units.getAdapter().getCount() > 10, GoodsScreens.WAIT));
        units.performItemClick(null, 10, 0);
        assertTrue(driver.waitForTop(GoodsGrouplActivity.class, GoodsScreens.WAIT));

        // A sub-category for the combo
        combo.findViewById(R.id.sub_cate_view).performClick();
        assertTrue(driver.waitForTop(GoodsSubCateActivity.class, GoodsScreens.WAIT));
        shadowOf(driver.top()).clickMenuItem(R.id.action_add);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditView) input.findViewById(R.id.editview)).setText("饮品");
        // The input dialog's OK button gets its handler after the dialog shows, so the click waits
        // for a listener to be bound.
        assertTrue(driver.waitFor(() -> input.findViewById(R.id.dialog_btn_ok).hasOnClickListeners(), GoodsScreens.WAIT));
        input.findViewById(R.id.dialog_btn_ok).performClick();
        // The new sub-category takes effect only when the sub-category screen is confirmed, which
        // also returns to the combo.
        driver.top().findViewById(R.id.confirm_tv).performClick();
        assertTrue(driver.waitForTop(GoodsGrouplActivity.class, GoodsScreens.WAIT));

        // A child from the goods list, placed in the sub-category with quantity 2
        combo.findViewById(R.id.add_goods_tv).performClick();
        assertTrue(driver.waitForTop(GoodsListActivity.class, GoodsScreens.WAIT));
        // In this picker mode a tapped goods opens its combo item editor instead of the row menu.
        GoodsScreens.clickRow(driver, "农夫山泉 550ml");
        assertTrue(driver.waitForTop(GroupItemActivity.class, GoodsScreens.WAIT));
        Activity item = driver.top();
        type(item, R.id.count_ev, "2");
        item.findViewById(R.id.sub_cate_view).performClick();
        assertTrue(driver.waitForTop(GoodsSubCateActivity.class, GoodsScreens.WAIT));
        GoodsScreens.clickRow(driver, "饮品");
        assertTrue(driver.waitForTop(GroupItemActivity.class, GoodsScreens.WAIT));
        // The picked sub-category shows on the item screen before saving, so the save carries it.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("饮品"), GoodsScreens.WAIT));
        item.findViewById(R.id.save_tv).performClick();
        // Saving the item returns to the picker list for more children, so one back press is
        // needed to reach the combo.
        assertTrue(driver.waitForTop(GoodsListActivity.class, GoodsScreens.WAIT));
        driver.back();
        assertTrue(driver.waitForTop(GoodsGrouplActivity.class, GoodsScreens.WAIT));
        // "共1种子商品" counts the children added, here the one goods.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("共1种子商品"), GoodsScreens.WAIT));
        combo.findViewById(R.id.save_tv).performClick();
        // Only leaving the combo screen is checked after saving, not which screen comes next.
        assertTrue(driver.waitFor(() -> !(driver.top() instanceof GoodsGrouplActivity), GoodsScreens.WAIT));

        // The combo is in the store's combos tab, and opens again with its child
        Navigator.startActivity(GoodsListActivity2.class);
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        AppDriver.findText(driver.top().getWindow().getDecorView(), "组合商品").performClick();
        GoodsScreens.clickRow(driver, "早餐组合");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(0).performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsGrouplActivity
                && "编辑门店组合商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        Activity edit = driver.top();
        // The child count is waited for first, as the combo loads its children after opening.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("共1种子商品"), GoodsScreens.WAIT));
        assertEquals("早餐组合", ((EditView) edit.findViewById(R.id.name_ev)).getText());
        type(edit, R.id.name_ev, "早餐套餐");
        edit.findViewById(R.id.save_tv).performClick();
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("早餐套餐"), GoodsScreens.WAIT));
    }
}
