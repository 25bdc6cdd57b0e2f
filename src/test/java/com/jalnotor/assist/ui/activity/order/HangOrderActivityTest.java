/*
 * Covers collecting unsettled hang orders from the order home page against a StubServer. Payment
 * is tested by the customer's pay code, with polling that survives a backend outage, and by a
 * member's code that is scanned, typed on the dialog keyboard or read from an NFC card; discarding
 * an order is tested too. Helpers open the list, choose a row by goods-line count and whether it
 * has a member code, tap choices in the pay-type dialog, and press keyboard keys by touch
 * coordinates. Receipts are read as GBK text from the PrinterPort.OUTPUT_FILE file under the app's
 * files directory.
 */
package com.jalnotor.assist.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.binding.HangOrderPayBinding;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.printer.layout.CashierPrinter;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.view.Keyboard;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.nfc.NfcManager;

import net.posprinter.PrinterPort;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** 挂账订单: collecting a hang order by the customer's pay code or a member's stored-value card, or discarding it. */
@RunWith(RobolectricTestRunner.class)
public class HangOrderActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
        // Logs out any session left over from an earlier test.
        AppSession.logout();
        HangOrderToPayActivity.closePending = false; // static screen state outlives a test
        // CashierPrinter keeps its port in a static field. Nulling it through reflection keeps one
        // test from reusing the port object of another.
        java.lang.reflect.Field port = CashierPrinter.class.getDeclaredField("port");
        port.setAccessible(true);
        port.set(null, null);
        // Granting the camera permission lets the scanning screens open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // System properties last for the whole JVM, so this one is cleared to keep one test's
        // camera setting out of the next.
        System.clearProperty(QRCodeView.FRAME_SETTING);
        driver.close();
        server.stop();
    }

    /** Opens the unsettled hang order with this many goods lines for collecting. */
    private HangOrder openHangOrder(int goodsLines, boolean member) throws Exception {
        OrderScreens.home(driver).refundLayout.performClick();
        assertTrue(driver.waitForTop(HangOrderActivity.class, 5000));
        // Member orders are told apart by whether memberCode is set.
        return pick(h -> h.goodsList.size() == goodsLines && (h.memberCode != null) == member);
    }

    /** Taps the first hang order of the loaded list that matches. */
    private HangOrder pick(Predicate<HangOrder> which) throws Exception {
        List<?> rows = OrderScreens.rows(driver);
        for (int i = 0; i < rows.size(); i++) {
            HangOrder h = (HangOrder) rows.get(i);
            // Every row examined before the match must be unsettled (status 0), not only the one
            // that is returned.
            assertEquals(0, h.status);
            if (which.test(h)) {
                OrderScreens.clickRow(driver, i);
                assertTrue(driver.waitForTop(HangOrderToPayActivity.class, 5000));
                return h;
            }
        }
        // A missing match fails the test instead of returning null.
        throw new AssertionError("no such hang order");
    }

    /** Taps a choice of the pay-type dialog, once it is bound. */
    private void choose(String text) throws InterruptedException {
        assertTrue(driver.waitFor(() -> {
            TextView choice = driver.findText(text);
            // The click listener sits on the label's parent. Waiting until it is attached avoids
            // tapping before the dialog has bound it.
            return choice != null && ((View) choice.getParent()).hasOnClickListeners();
        }, 5000));
        ((View) driver.findText(text).getParent()).performClick();
    }

    /** Taps the key in this column and row of the dialog's keyboard (digits 1-9 in rows 0-2, 0 in row 3, 确定 at 3/3). */
    private static void press(Keyboard keyboard, int column, int row) {
        // Each key is the centre of a cell in a 4×4 grid. On a keyboard 400 pixels wide, column 1
        // gives x = 1.5 × 400 / 4 = 150.
        float x = (column + 0.5f) * keyboard.getWidth() / 4;
        float y = (row + 0.5f) * keyboard.getHeight() / 4;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time make one tap.
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private File receiptFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), PrinterPort.OUTPUT_FILE);
    }

    private boolean listed(HangOrder h) {
        // Matches by id, so a reloaded list with fresh objects is still recognised.
        return driver.find(TRecyclerView.class).getAdapter().getItems().stream().anyMatch(o -> ((HangOrder) o).id == h.id);
    }

    @Test
    public void payCodeSettlesTheHangOrderAfterPolling() throws Exception {
        HangOrder hang = openHangOrder(1, false);
        // Set before sk_tv is tapped, so the code is in place when the pay-code scan starts.
        AppDriver.showToCamera("134567890123456789");
        driver.top().findViewById(R.id.sk_tv).performClick();
        choose("扫码支付");
        assertTrue(driver.waitForTop(HangOrderPayActivity.class, 5000));
        HangOrderPayBinding pay = OrderScreens.binding(driver.top());
        // The total shown must equal the order's payMoney as formatted by MoneyFormatter.
        assertEquals(MoneyFormatter.format(hang.payMoney), pay.totalText.getText().toString());
        // a large sum waits for the customer's confirmation, which the polling picks up
        assertTrue(driver.waitFor(() -> "用户付款中,等待确认付款".contentEquals(pay.noteText.getText()), 5000));
        // the backend is out of reach for the next poll: the screen keeps polling
        server.stop();
        // The longer 10000 wait leaves time for a poll to run and fail, which shows the 网络异常
        // toast.
        assertTrue(driver.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A failed poll leaves the waiting note unchanged.
        assertEquals("用户付款中,等待确认付款", pay.noteText.getText().toString());
        // Bringing the server back lets the next poll see the payment complete.
        server.listen();
        assertTrue(driver.waitFor(() -> "收款成功".contentEquals(pay.noteText.getText()), 10000));
        // discountText is read as the sales order id, which both the receipt and the settled
        // detail screen must show.
        String orderId = pay.discountText.getText().toString();
        assertTrue(orderId.length() > 0);
        // printed at once (auto print is on by default)
        assertTrue(driver.waitFor(() -> receiptFile().exists(), 5000));
        String receipt = new String(Files.readAllBytes(receiptFile().toPath()), Charset.forName("GBK"));
        // Passing the receipt as the message prints its text when the check fails.
        assertTrue(receipt, receipt.contains(orderId));

        driver.back();
        assertTrue(driver.waitForTop(HangOrderActivity.class, 5000));
        // Once settled, the order drops out of the unsettled list.
        assertTrue(driver.waitFor(() -> !listed(hang), 5000));
        // 收款记录 holds it now, with its sales order
        shadowOf(driver.top()).clickMenuItem(R.id.action_hang);
        assertTrue(driver.waitForTop(HangOrder2Activity.class, 5000));
        assertTrue(driver.waitFor(() -> listed(hang), 5000));
        List<?> settled = driver.find(TRecyclerView.class).getAdapter().getItems();
        // Opens the settled list's row whose id matches the order just paid.
        for (int i = 0; i < settled.size(); i++) {
            if (((HangOrder) settled.get(i)).id == hang.id) {
                OrderScreens.clickRow(driver, i);
            }
        }
        assertTrue(driver.waitForTop(HangDetailActivity.class, 5000));
        // The detail screen must show the same sales order id that the pay screen showed.
        assertTrue(driver.waitFor(() -> driver.findText(orderId) != null, 5000));
    }

    @Test
    public void memberCardPaysAndItsBalanceDrops() throws Exception {
        HangOrder hang = openHangOrder(1, true);
        // The member's code is set before the scan in the dialog is started.
        AppDriver.showToCamera("13800138002");
        driver.top().findViewById(R.id.sk_tv).performClick();
        choose("会员卡支付");
        // the member shows their code to the scanner
        View scan = ShadowDialog.getLatestDialog().findViewById(R.id.sm_view);
        // The scan control becomes clickable only once the dialog binds it.
        assertTrue(driver.waitFor(scan::hasOnClickListeners, 5000));
        scan.performClick();
        assertTrue(driver.waitForTop(HangOrderPayActivity.class, 5000));
        HangOrderPayBinding pay = OrderScreens.binding(driver.top());
        assertTrue(driver.waitFor(() -> "收款成功".contentEquals(pay.noteText.getText()), 5000));
        // The title shows the remaining balance: for example, with payMoney 1200 and the test's
        // starting balance of 5000 it reads MoneyFormatter.format(3800).
        assertEquals(MoneyFormatter.format(5000 - hang.payMoney), pay.titleText.getText().toString());
    }

    @Test
    public void memberLogsInByTypedCodeOrNfcCard() throws Exception {
        // Auto print is switched off here, and the receipt file is checked to be absent at the
        // end.
        AppPreference.setPrintAuto(0);
        // the device has an NFC reader
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        HangOrder first = openHangOrder(2, true);
        driver.top().findViewById(R.id.sk_tv).performClick();
        choose("会员卡支付");
        // the member types their mobile number on the dialog's keyboard
        Keyboard keyboard = ShadowDialog.getLatestDialog().findViewById(R.id.keyboard);
        assertTrue(driver.waitFor(() -> keyboard.getWidth() > 0, 5000));
        for (char c : "13800138001".toCharArray()) {
            // Maps a digit to a key index: '1' to '9' become 0 to 8, and '0' becomes 10. For
            // example '8' gives key 7, which is column 1, row 2, and '0' gives key 10, which is
            // column 1, row 3.
            int key = c == '0' ? 10 : c - '1';
            press(keyboard, key % 3, key / 3);
        }
        // Column 3, row 3 is the 确定 key, which submits the typed number.
        press(keyboard, 3, 3);
        assertTrue(driver.waitForTop(HangOrderPayActivity.class, 5000));
        HangOrderPayBinding pay = OrderScreens.binding(driver.top());
        assertTrue(driver.waitFor(() -> "收款成功".contentEquals(pay.noteText.getText()), 5000));
        // This member is expected to start with 20000, so the title shows 20000 − payMoney.
        assertEquals(MoneyFormatter.format(20000 - first.payMoney), pay.titleText.getText().toString());

        driver.back();
        assertTrue(driver.waitForTop(HangOrderActivity.class, 5000));
        assertTrue(driver.waitFor(() -> !listed(first), 5000));
        // The second order is a one-line member order picked from the refreshed list.
        HangOrder second = pick(h -> h.goodsList.size() == 1 && h.memberCode != null);
        driver.top().findViewById(R.id.sk_tv).performClick();
        choose("会员卡支付");
        // the next member lays their card on the reader: the system hands the tag to the screen
        View swipe = ShadowDialog.getLatestDialog().findViewById(R.id.sk_view);
        assertTrue(driver.waitFor(swipe::hasOnClickListeners, 5000));
        swipe.performClick();
        // Tapping sk_view must enable NFC foreground dispatch for the top activity.
        assertEquals(driver.top(), shadowOf(NfcManager.adapter).getEnabledActivity());
        // The same bytes serve as the mock tag's id and as EXTRA_ID in the intent.
        byte[] chip = {0x04, (byte) 0xA1, 0x00, 0x02};
        // Tag.createMockTag is reached through reflection with no technologies, no extras and a
        // zero service handle.
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag", ClassParameter.from(byte[].class, chip),
                ClassParameter.from(int[].class, new int[0]), ClassParameter.from(Bundle[].class, new Bundle[0]),
                ClassParameter.from(long.class, 0L));
        // Sends the pending intent the activity registered, carrying a TAG_DISCOVERED intent, just
        // as the system delivers a card.
        shadowOf(NfcManager.adapter).getIntent().send(RuntimeEnvironment.getApplication(), 0,
                new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, chip));
        assertTrue(driver.waitForTop(HangOrderPayActivity.class, 5000));
        HangOrderPayBinding cardPay = OrderScreens.binding(driver.top());
        assertTrue(driver.waitFor(() -> "收款成功".contentEquals(cardPay.noteText.getText()), 5000));
        // The card's member is expected to start with 5000, so the title shows 5000 − payMoney.
        assertEquals(MoneyFormatter.format(5000 - second.payMoney), cardPay.titleText.getText().toString());
        // auto print is off
        assertFalse(receiptFile().exists());
    }

    @Test
    public void discardRemovesTheHangOrder() throws Exception {
        HangOrder hang = openHangOrder(2, true);
        // Discarding goes through the action_discard menu item followed by the confirmation
        // dialog.
        shadowOf(driver.top()).clickMenuItem(R.id.action_discard);
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(HangOrderActivity.class, 5000));
        // The 废弃成功 toast confirms the discard, and the order must then drop out of the list.
        assertEquals("废弃成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.waitFor(() -> !listed(hang), 5000));
    }
}
