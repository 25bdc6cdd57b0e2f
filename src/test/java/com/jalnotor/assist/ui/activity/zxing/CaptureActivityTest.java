/*
 * Signs in, opens the goods list from the home tiles, puts a barcode in front of the simulated
 * camera, grants the camera permission and taps the scan menu item. It then waits until the list
 * shows the scanned code and has narrowed to one item. setUp starts the server on port 18080
 * before each test, and tearDown clears the scanner frame property, closes the driver and stops
 * the server.
 */
package com.jalnotor.assist.ui.activity.zxing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity2;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scanning from the goods screen's menu: the code goes back through the ScanCallback and the scanner closes. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    /**
     * Upper bound in milliseconds for each wait, since the list load and the scan both finish
     * asynchronously.
     */
    private static final long WAIT = 15000;
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        // The flag is static, so it is reset before each run instead of relying on whatever an
        // earlier test left in it.
        GoodsListActivity2.needRefresh = false;
    }

    @After
    public void tearDown() {
        // Cleared after each test so a later test does not inherit the scanner frame setting.
        System.clearProperty(QRCodeView.FRAME_SETTING);
        driver.close();
        server.stop();
    }

    @Test
    public void scannedBarcodeSearchesTheGoods() throws Exception {
        SignedIn.tiles(SignedIn.home(driver)).salesLayout.performClick();
        assertTrue(driver.waitForTop(GoodsListActivity2.class, WAIT));
        // Six goods must be listed before the scan, so the later count of one shows that the scan
        // narrowed the list.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(6)"), WAIT));
        // Set before the menu click, so the code is already in view when the scanner opens.
        AppDriver.showToCamera("6901234567001");
        // Granted before the click, so the permission is already held when the scanner opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        shadowOf(driver.top()).clickMenuItem(R.id.action_scan);
        // The scanner may open, read and close within one step: wait for what only the result brings.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("6901234567001")
                && driver.visibleTexts().contains("商品数量(1)"), WAIT));
        // The scanner has closed and the goods list is back on top.
        assertTrue(driver.top() instanceof GoodsListActivity2);
        assertTrue(driver.visibleTexts().contains("可口可乐 330ml"));
    }
}
