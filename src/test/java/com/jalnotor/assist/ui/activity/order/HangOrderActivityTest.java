package com.jalnotor.assist.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.binding.HangOrderPayBinding;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.printer.layout.CashierPrinter;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.MoneyFormatter;

import net.posprinter.PrinterPort;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** 挂账订单: collecting a hang order by the customer's pay code or a member's stored-value card, or discarding it. */
@RunWith(RobolectricTestRunner.class)
public class HangOrderActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
        AppSession.logout();
        HangOrderToPayActivity.closePending = false; // static screen state outlives a test
        java.lang.reflect.Field port = CashierPrinter.class.getDeclaredField("port");
        port.setAccessible(true);
        port.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        System.clearProperty(QRCodeView.FRAME_SETTING);
        driver.close();
        server.stop();
    }

    /** Opens the unsettled hang order with this many goods lines for collecting. */
    private HangOrder openHangOrder(int goodsLines, boolean member) throws Exception {
        OrderScreens.home(driver).refundLayout.performClick();
        assertTrue(driver.waitForTop(HangOrderActivity.class, 5000));
        OrderScreens.rows(driver);
        driver.waitFor(() -> false, 500); // the list loads again on resume
        java.util.List<?> rows = OrderScreens.rows(driver);
        for (int i = 0; i < rows.size(); i++) {
            HangOrder h = (HangOrder) rows.get(i);
            assertEquals(0, h.status);
            if (h.goodsList.size() == goodsLines && (h.memberCode != null) == member) {
                OrderScreens.clickRow(driver, i);
                assertTrue(driver.waitForTop(HangOrderToPayActivity.class, 5000));
                return h;
            }
        }
        throw new AssertionError("no such hang order");
    }

    /** Taps a choice of the pay-type dialog, once it is bound. */
    private void choose(String text) throws InterruptedException {
        assertTrue(driver.waitFor(() -> ((View) OrderScreens.withText(driver, text).getParent()).hasOnClickListeners(), 5000));
        ((View) OrderScreens.withText(driver, text).getParent()).performClick();
    }

    private boolean listed(HangOrder h) {
        return driver.find(TRecyclerView.class).getAdapter().getItems().stream().anyMatch(o -> ((HangOrder) o).id == h.id);
    }

    @Test
    public void payCodeSettlesTheHangOrderAfterPolling() throws Exception {
        HangOrder hang = openHangOrder(1, false);
        OrderScreens.showToCamera("134567890123456789");
        driver.top().findViewById(R.id.sk_tv).performClick();
        choose("扫码支付");
        assertTrue(driver.waitForTop(HangOrderPayActivity.class, 5000));
        HangOrderPayBinding pay = OrderScreens.binding(driver.top());
        assertEquals(MoneyFormatter.format(hang.payMoney), pay.totalText.getText().toString());
        // a large sum waits for the customer's confirmation, which the polling picks up
        assertTrue(driver.waitFor(() -> "收款成功".contentEquals(pay.noteText.getText()), 10000));
        String orderId = pay.discountText.getText().toString();
        assertTrue(orderId.length() > 0);
        // printed at once (auto print is on by default)
        assertTrue(driver.waitFor(() -> new File(RuntimeEnvironment.getApplication().getFilesDir(), PrinterPort.OUTPUT_FILE).exists(), 5000));
        String receipt = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(),
                PrinterPort.OUTPUT_FILE).toPath()), Charset.forName("GBK"));
        assertTrue(receipt, receipt.contains(orderId));

        driver.back();
        assertTrue(driver.waitForTop(HangOrderActivity.class, 5000));
        assertTrue(driver.waitFor(() -> !listed(hang), 5000));
        // 收款记录 holds it now, with its sales order
        shadowOf(driver.top()).clickMenuItem(R.id.action_hang);
        assertTrue(driver.waitForTop(HangOrder2Activity.class, 5000));
        assertTrue(driver.waitFor(() -> listed(hang), 5000));
        java.util.List<?> settled = driver.find(TRecyclerView.class).getAdapter().getItems();
        for (int i = 0; i < settled.size(); i++) {
            if (((HangOrder) settled.get(i)).id == hang.id) {
                OrderScreens.clickRow(driver, i);
            }
        }
        assertTrue(driver.waitForTop(HangDetailActivity.class, 5000));
        assertTrue(driver.waitFor(() -> OrderScreens.withText(driver, orderId) != null, 5000));
    }

    @Test
    public void memberCardPaysAndItsBalanceDrops() throws Exception {
        HangOrder hang = openHangOrder(1, true);
        OrderScreens.showToCamera("13800138002");
        driver.top().findViewById(R.id.sk_tv).performClick();
        choose("会员卡支付");
        // the member shows their code to the scanner
        View scan = ShadowDialog.getLatestDialog().findViewById(R.id.sm_view);
        assertTrue(driver.waitFor(scan::hasOnClickListeners, 5000));
        scan.performClick();
        assertTrue(driver.waitForTop(HangOrderPayActivity.class, 5000));
        HangOrderPayBinding pay = OrderScreens.binding(driver.top());
        assertTrue(driver.waitFor(() -> "收款成功".contentEquals(pay.noteText.getText()), 5000));
        assertEquals(MoneyFormatter.format(5000 - hang.payMoney), pay.titleText.getText().toString());
    }

    @Test
    public void discardRemovesTheHangOrder() throws Exception {
        HangOrder hang = openHangOrder(2, true);
        shadowOf(driver.top()).clickMenuItem(R.id.action_discard);
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(HangOrderActivity.class, 5000));
        assertEquals("废弃成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.waitFor(() -> !listed(hang), 5000));
    }
}
