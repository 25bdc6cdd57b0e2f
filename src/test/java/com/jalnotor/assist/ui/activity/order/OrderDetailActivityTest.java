/*
 * Drives the cashier order detail screen against StubServer, from login to printing.
 * OrderScreens.home logs in and taps the order-count entry, then the first row of the order list
 * is kept and opened. The test checks the goods count label and the tab switch between base_view
 * and the goods list. It then checks that tapping the order id copies it with a toast, and that
 * the printed receipt carries the order number and the amount label. setUp starts the server and
 * logs out before the test, and tearDown closes the driver before stopping the server.
 */
package com.jalnotor.assist.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.printer.layout.CashierPrinter;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.AppSession;

import net.posprinter.PrinterPort;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

/** A cashier order's detail: info and goods tabs, copying its number, printing its receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // Every test class here starts the server on port 18080 in setUp and stops it in tearDown,
        // so each test gets its own running server.
        server = StubServer.start(18080);
        AppSession.logout();
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void tabsCopyAndPrint() throws Exception {
        OrderScreens.home(driver).orderCountLayout.performClick();
        assertTrue(driver.waitForTop(OrderListActivity.class, 5000));
        // The row is captured before it is clicked so its id can later be compared with the
        // clipboard text and the printed receipt.
        OrderBean order = (OrderBean) OrderScreens.rows(driver).get(0);
        OrderScreens.clickRow(driver, 0);
        assertTrue(driver.waitForTop(OrderDetailActivity.class, 5000));
        TRecyclerView goods = driver.top().findViewById(R.id.tRecyclerView);
        // Goods load asynchronously, so the count label is compared only once the adapter has
        // items; for example, 3 items must read 共3件.
        assertTrue(driver.waitFor(() -> goods.getAdapter().getItems().size() > 0, 5000));
        assertEquals("共" + goods.getAdapter().getItems().size() + "件", ((TextView) driver.top().findViewById(R.id.count_tv)).getText().toString());

        TabLayout tabs = driver.top().findViewById(R.id.tablayout);
        // Tab 1 shows the goods list and hides base_view, and tab 0 hides the list again; the
        // asserts follow the select calls with no wait.
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, goods.getVisibility());
        assertEquals(View.GONE, driver.top().findViewById(R.id.base_view).getVisibility());
        tabs.getTabAt(0).select();
        assertEquals(View.GONE, goods.getVisibility());

        // Tapping the order id view puts order.id in the clipboard's first item and shows the
        // toast checked below.
        driver.top().findViewById(R.id.order_id_view).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order.id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("订单号已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        // The receipt goes to the printer stand-in, which keeps what it was sent
        java.lang.reflect.Field port = CashierPrinter.class.getDeclaredField("port");
        port.setAccessible(true);
        // Field.set with a null target writes a static field, so CashierPrinter's static port is
        // set to null before the print menu item is clicked.
        port.set(null, null);
        shadowOf(driver.top()).clickMenuItem(R.id.action_print);
        File printed = new File(RuntimeEnvironment.getApplication().getFilesDir(), PrinterPort.OUTPUT_FILE);
        // The file's bytes are decoded as GBK before the Chinese label and the order number are
        // searched for.
        String receipt = new String(Files.readAllBytes(printed.toPath()), Charset.forName("GBK"));
        assertTrue(receipt, receipt.contains("单号: " + order.id));
        assertTrue(receipt, receipt.contains("实收金额"));
    }
}
