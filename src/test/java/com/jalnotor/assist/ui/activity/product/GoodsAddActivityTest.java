/*
 * Tests the add-goods flow started by Navigator.openGoodsAddByType, with AppDriver.showToCamera
 * setting the code to be read. The cases run in sequence in one test after SignedIn.home. An
 * unknown code opens a new store goods with the code filled in. A code the store has raises 条码重复
 * and then opens that goods for editing. A code shared with a goods added through
 * ApiRequests.addHouseGoods2Group offers both in GoodsSelectListActivity. The manual menu item
 * skips the scan, and type 1 opens a library goods in HouseGoodsDetailActivity. back unwinds to
 * the home screen class between cases, so each case starts from the same screen.
 */
package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.dialog.NormalDialog;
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

import java.util.TreeMap;

import api.ApiRequests;

/** Scanning to add a store goods: an unknown code, a code the store has, a code several goods share; manual add. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        // pickMode is static, so it is reset to 0 before the test; a value left by another test
        // would otherwise carry over.
        GoodsListActivity.pickMode = 0;
    }

    @After
    public void tearDown() {
        System.clearProperty(QRCodeView.FRAME_SETTING);
        driver.close();
        server.stop();
    }

    private void scan(String code) throws Exception {
        // The code is set before the add screen is opened, so it is in place when scanning starts.
        AppDriver.showToCamera(code);
        // As the store goods screen's add button opens the scanner
        Navigator.openGoodsAddByType(0);
    }

    private void back(Class<?> to) throws InterruptedException {
        driver.back();
        // top() is checked for null before getClass, and the class must equal the target exactly,
        // not a subclass.
        assertTrue(driver.waitFor(() -> driver.top() != null && driver.top().getClass() == to, GoodsScreens.WAIT));
    }

    @Test
    public void scansAndAddsGoods() throws Exception {
        SignedIn.home(driver);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The home activity class is recorded so back can tell when each case has unwound to it.
        Class<?> home = driver.top().getClass();

        // An unknown code opens a new goods with the code filled in
        scan("6909990000011");
        // New and edited store goods both open GoodsDetailActivity and are told apart by title:
        // 添加门店商品 for a new one, 编辑门店商品 for an existing one.
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsDetailActivity
                && "添加门店商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        // The code field is filled after the screen opens, so it gets its own wait.
        assertTrue(driver.waitFor(() -> "6909990000011".equals(((EditView) driver.top().findViewById(R.id.code_ev)).getText()), GoodsScreens.WAIT));
        back(home);

        // A code of a store goods is reported as repeated; going on opens that goods
        scan("6901234567002");
        // Waits for the latest dialog to be a NormalDialog and to be showing before its title is
        // read.
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog
                && ShadowDialog.getLatestDialog().isShowing(), GoodsScreens.WAIT));
        NormalDialog repeated = (NormalDialog) ShadowDialog.getLatestDialog();
        assertEquals("条码重复", repeated.titleView.getText().toString());
        repeated.okButton.performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsDetailActivity
                && "编辑门店商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        back(home);

        // A library goods shares cola's second code: both are offered to choose from
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("name", "可口可乐 礼盒装");
        params.put("barcode", "6901234567101");
        params.put("categoryId", 11);
        params.put("salesUnit", "盒");
        params.put("retailPrice", 4000);
        // driver.call sends the request outside the screens, so the library goods exists before
        // the scan.
        driver.call(ApiRequests.addHouseGoods2Group(params));
        scan("6901234567101");
        // The earlier repeated-code dialog can remain the latest dialog until the new one appears,
        // hence the != repeated check.
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() != repeated
                && ShadowDialog.getLatestDialog() instanceof NormalDialog && ShadowDialog.getLatestDialog().isShowing(), GoodsScreens.WAIT));
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(GoodsSelectListActivity.class, GoodsScreens.WAIT));
        // Two rows confirm that both goods sharing the scanned code are offered.
        assertEquals(2, GoodsScreens.rows(driver, 2).getAdapter().getItemCount());
        GoodsScreens.clickRow(driver, "可口可乐 礼盒装");
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsDetailActivity
                && "可口可乐 礼盒装".equals(((EditView) driver.top().findViewById(R.id.name_ev)).getText()), GoodsScreens.WAIT));
        back(home);

        // Manual add skips the scan
        System.clearProperty(QRCodeView.FRAME_SETTING);
        // With the frame setting cleared there is no code to read, so GoodsAddActivity stays on
        // top until the scan-add menu item is clicked.
        Navigator.openGoodsAddByType(0);
        assertTrue(driver.waitForTop(GoodsAddActivity.class, GoodsScreens.WAIT));
        shadowOf(driver.top()).clickMenuItem(R.id.action_scan_add);
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsDetailActivity
                && "添加门店商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        back(home);

        // Scanned in the goods library, a library goods the store lacks opens on the library's page
        params.put("name", "冰红茶 500ml");
        // The same params are reused with a new name and barcode, keeping the category, unit and
        // price set for the earlier goods.
        params.put("barcode", "6909990000500");
        driver.call(ApiRequests.addHouseGoods2Group(params));
        AppDriver.showToCamera("6909990000500");
        // Type 1 opens the scan from the goods library, so a code the store lacks opens
        // HouseGoodsDetailActivity instead of the store's goods detail.
        Navigator.openGoodsAddByType(1);
        assertTrue(driver.waitFor(() -> driver.top() instanceof HouseGoodsDetailActivity
                && "冰红茶 500ml".equals(((EditView) driver.top().findViewById(R.id.name_ev)).getText()), GoodsScreens.WAIT));
    }
}
