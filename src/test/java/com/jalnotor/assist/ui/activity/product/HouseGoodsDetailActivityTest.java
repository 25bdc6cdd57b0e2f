/*
 * Adds a goods to the library from the scan-add menu and fills code, name, price and sort order.
 * It picks a category and a unit from their list screens and saves, then opens the new row's edit
 * screen, renames it and checks the new name in the list. The detail Activity is kept as a
 * reference, because each picker returns to that same instance, which is then filled in further.
 * Static flags and a system property are reset in setUp so that state from earlier tests does not
 * leak in.
 */
package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A library goods added from the library's add button shows in the library list, and is edited from there. */
@RunWith(RobolectricTestRunner.class)
public class HouseGoodsDetailActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        GoodsListActivity.pickMode = 0;
        HouseGoodsListActivity.needRefresh = false;
        // Removes the JVM-wide system property named by QRCodeView.FRAME_SETTING, so a value set
        // by another test does not reach the scan screen.
        System.clearProperty(QRCodeView.FRAME_SETTING);
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    /**
     * Casts to EditView, so the id must belong to that view type or a ClassCastException is
     * thrown.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addsAndEditsALibraryGoods() throws InterruptedException {
        SignedIn.home(driver);
        // Grants CAMERA through Robolectric's application shadow before the scan-add path is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Navigator.startActivity(HouseGoodsListActivity.class);
        assertTrue(driver.waitForTop(HouseGoodsListActivity.class, GoodsScreens.WAIT));
        // The library starts with six goods; after the save it must show seven.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(6)"), GoodsScreens.WAIT));
        driver.top().findViewById(R.id.add_tv).performClick();
        assertTrue(driver.waitForTop(GoodsAddActivity.class, GoodsScreens.WAIT));
        // The shadow fires the Activity's menu handler directly, without opening the menu.
        shadowOf(driver.top()).clickMenuItem(R.id.action_scan_add);
        assertTrue(driver.waitFor(() -> driver.top() instanceof HouseGoodsDetailActivity
                && "添加商品库商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        Activity detail = driver.top();
        type(detail, R.id.code_ev, "6909990000011");
        type(detail, R.id.name_ev, "原味酸奶");
        type(detail, R.id.price_ev, "6.5");
        type(detail, R.id.sort_ev, "900");
        detail.findViewById(R.id.cate_view).performClick();
        assertTrue(driver.waitForTop(GoodsCateListActivity.class, GoodsScreens.WAIT));
        GoodsScreens.clickRow(driver, "饮料");
        assertTrue(driver.waitForTop(HouseGoodsDetailActivity.class, GoodsScreens.WAIT));
        detail.findViewById(R.id.unit_view).performClick();
        assertTrue(driver.waitForTop(UnitListActivity.class, GoodsScreens.WAIT));
        ListView units = driver.find(ListView.class);
        // Waits for more than one unit, so that position 1 exists before it is clicked; the edit
        // screen later expects that unit to read "瓶".
        assertTrue(driver.waitFor(() -> units.getAdapter().getCount() > 1, GoodsScreens.WAIT));
        units.performItemClick(null, 1, 0);
        assertTrue(driver.waitForTop(HouseGoodsDetailActivity.class, GoodsScreens.WAIT));
        detail.findViewById(R.id.save_tv).performClick();
        // A save counts as done only once the list is back on top; otherwise the latest toast
        // explains the failure.
        boolean saved = driver.waitFor(() -> driver.top() instanceof HouseGoodsListActivity, GoodsScreens.WAIT);
        assertTrue(ShadowToast.getTextOfLatestToast(), saved);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(7)")
                && driver.visibleTexts().contains("原味酸奶"), GoodsScreens.WAIT));

        GoodsScreens.clickRow(driver, "原味酸奶");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(0).performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof HouseGoodsDetailActivity
                && "编辑商品库商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        Activity edit = driver.top();
        // The suppliers load last
        assertTrue(driver.waitFor(() -> "管理".contentEquals(((TextView) edit.findViewById(R.id.supplier_count_tv)).getText()), GoodsScreens.WAIT));
        // Checked only after the supplier label appears, since the name and unit are filled
        // earlier than that.
        assertTrue("原味酸奶".equals(((EditView) edit.findViewById(R.id.name_ev)).getText())
                && "瓶".contentEquals(((TextView) edit.findViewById(R.id.unit_tv)).getText()));
        // Typing into the edit screen's own fields and saving must update the row in the list.
        type(edit, R.id.name_ev, "原味酸奶 200g");
        edit.findViewById(R.id.save_tv).performClick();
        assertTrue(driver.waitForTop(HouseGoodsListActivity.class, GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("原味酸奶 200g"), GoodsScreens.WAIT));
    }
}
