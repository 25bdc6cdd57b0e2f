package com.jalnotor.assist.ui.activity.zxing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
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

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Scanning from the goods screen's menu: the code goes back through the ScanCallback and the scanner closes. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    private static final long WAIT = 15000;
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        GoodsListActivity2.needRefresh = false;
    }

    @After
    public void tearDown() {
        System.clearProperty(QRCodeView.FRAME_SETTING);
        driver.close();
        server.stop();
    }

    @Test
    public void scannedBarcodeSearchesTheGoods() throws Exception {
        SignedIn.tiles(SignedIn.home(driver)).salesLayout.performClick();
        assertTrue(driver.waitForTop(GoodsListActivity2.class, WAIT));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(6)"), WAIT));
        BitMatrix m = new Code128Writer().encode("6901234567001", BarcodeFormat.CODE_128, 400, 120);
        BufferedImage image = new BufferedImage(400, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File frame = File.createTempFile("frame", ".png");
        frame.deleteOnExit();
        ImageIO.write(image, "png", frame);
        System.setProperty(QRCodeView.FRAME_SETTING, frame.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        shadowOf(driver.top()).clickMenuItem(R.id.action_scan);
        // The scanner may open, read and close within one step: wait for what only the result brings.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("6901234567001")
                && driver.visibleTexts().contains("商品数量(1)"), WAIT));
        assertTrue(driver.top() instanceof GoodsListActivity2);
        assertTrue(driver.visibleTexts().contains("可口可乐 330ml"));
    }
}
