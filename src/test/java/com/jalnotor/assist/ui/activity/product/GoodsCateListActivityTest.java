/*
 * Tests the category list opened through Navigator.startActivityWithExtras with a goodsBean extra.
 * With a null goods it manages categories. The add menu opens an editor that fillCategory fills. A
 * row's ListDialog offers item 0 to edit and item 1 to delete, and delete asks for confirmation in
 * a NormalDialog. A category that still holds goods is refused with a toast. With a GoodsBean
 * passed in, tapping a row writes the category's name and id into that same object and leaves the
 * screen.
 */
package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Categories: added, renamed and deleted through the dialogs; one in use cannot go; a goods picks one. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCateListActivityTest {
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

    /**
     * Fills the latest dialog, which must be the category editor, and confirms it; adding and
     * renaming both go through this editor.
     */
    private void fillCategory(String name, String seq) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cate_et)).setText(name);
        ((EditText) dialog.findViewById(R.id.sort_et)).setText(seq);
        dialog.findViewById(R.id.confirm_tv).performClick();
    }

    @Test
    public void managesCategoriesAndPicksOne() throws InterruptedException {
        SignedIn.home(driver);
        // As the goods lists' category menu starts it
        Navigator.startActivityWithExtras(GoodsCateListActivity.class, ExtraMap.getExtra("goodsBean", null));
        assertTrue(driver.waitForTop(GoodsCateListActivity.class, GoodsScreens.WAIT));
        // The call is made for its wait, so the list has loaded before the add menu is clicked.
        GoodsScreens.rows(driver, 5);

        shadowOf(driver.top()).clickMenuItem(R.id.action_add);
        fillCategory("酒水", "60");
        GoodsScreens.clickRow(driver, "酒水");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(0).performClick();
        fillCategory("酒类", "60");
        GoodsScreens.clickRow(driver, "酒类");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        // Waits until 酒类 is gone while 饮料 is still shown, so a blank or unloaded list cannot pass.
        assertTrue(driver.waitFor(() -> AppDriver.findText(driver.top().getWindow().getDecorView(), "酒类") == null
                && AppDriver.findText(driver.top().getWindow().getDecorView(), "饮料") != null, GoodsScreens.WAIT));

        // A category that still holds goods stays
        GoodsScreens.clickRow(driver, "饮料");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        // 饮料 still holds goods, so its deletion is refused with this toast and the row stays.
        assertTrue(driver.waitFor(() -> "该分类下还有商品，不能删除".equals(ShadowToast.getTextOfLatestToast()), GoodsScreens.WAIT));
        driver.back();

        // Picking for a goods
        GoodsBean goods = new GoodsBean();
        // The goods object is read back after the pick, so the screen must write into this same
        // GoodsBean instance.
        Navigator.startActivityWithExtras(GoodsCateListActivity.class, ExtraMap.getExtra("goodsBean", goods));
        assertTrue(driver.waitForTop(GoodsCateListActivity.class, GoodsScreens.WAIT));
        GoodsScreens.clickRow(driver, "零食");
        assertTrue(driver.waitFor(() -> !(driver.top() instanceof GoodsCateListActivity), GoodsScreens.WAIT));
        assertEquals("零食", goods.categoryName);
        // 零食 must carry category id 12 in the server's data for this to pass.
        assertEquals(12, goods.categoryId);
    }
}
