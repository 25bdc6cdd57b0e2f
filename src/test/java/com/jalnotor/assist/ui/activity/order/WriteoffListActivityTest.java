/*
 * Tests writing off a waiting pick-up order in two ways, each starting from openWaitingOrder. That
 * helper logs in, opens the write-off list from the home screen's return entry, and returns the
 * first row after checking writeOffStatus is 0. One path grants the camera, sets the code with
 * AppDriver.showToCamera and taps scan, landing on the write-off detail with a disabled 已核销
 * button. The other searches the code, opens the single result and confirms pickup in a dialog.
 * Both go back and wait until listed no longer finds the order.
 */
package com.jalnotor.assist.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.search.SearchActivity;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** 取单号: online orders waiting for pick-up are written off by scanning their code or on their detail page. */
@RunWith(RobolectricTestRunner.class)
public class WriteoffListActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        AppSession.logout();
    }

    @After
    public void tearDown() {
        // The QRCodeView.FRAME_SETTING system property is global to the JVM, so it is cleared
        // after every test whether or not the test set it.
        System.clearProperty(QRCodeView.FRAME_SETTING);
        driver.close();
        server.stop();
    }

    private OrderBean openWaitingOrder() throws Exception {
        OrderScreens.home(driver).returnLayout.performClick();
        assertTrue(driver.waitForTop(WriteoffListActivity.class, 5000));
        OrderBean order = (OrderBean) OrderScreens.rows(driver).get(0);
        assertEquals(0, order.writeOffStatus);
        return order;
    }

    /**
     * Matches by id, so a reloaded list with new OrderBean objects still finds the order.
     */
    private boolean listed(OrderBean order) {
        return driver.find(TRecyclerView.class).getAdapter().getItems().stream()
                .anyMatch(o -> ((OrderBean) o).id.equals(order.id));
    }

    @Test
    public void scanningThePickupCodeWritesTheOrderOff() throws Exception {
        OrderBean order = openWaitingOrder();
        // Camera permission is granted before scan is tapped, so the scanner screen can open
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.showToCamera(order.writeOffCode);
        driver.top().findViewById(R.id.scan_tv).performClick();
        // the scanner opens, reads the code and hands it back
        assertTrue(driver.waitForTop(WriteoffDetailActivity.class, 5000));
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        TextView button = driver.top().findViewById(R.id.writeoff_tv);
        assertTrue(driver.waitFor(() -> "已核销".contentEquals(button.getText()), 5000));
        // After the write-off the button keeps its 已核销 text and cannot be tapped again.
        assertFalse(button.isEnabled());

        driver.back();
        assertTrue(driver.waitForTop(WriteoffListActivity.class, 5000));
        assertTrue(driver.waitFor(() -> !listed(order), 5000));
    }

    @Test
    public void searchingTheCodeAndConfirmingPickupOnTheDetailWritesTheOrderOff() throws Exception {
        OrderBean order = openWaitingOrder();
        // The current list object is kept so the search result list can be recognised by identity.
        java.util.List<?> before = driver.find(TRecyclerView.class).getAdapter().getItems();
        driver.top().findViewById(R.id.search_view).performClick();
        assertTrue(driver.waitForTop(SearchActivity.class, 5000));
        EditText input = driver.find(EditText.class);
        input.setText(order.writeOffCode);
        // Firing the search editor action submits the code the way the keyboard's search key
        // would, and the app comes back to the write-off list with the result.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(driver.waitForTop(WriteoffListActivity.class, 5000));
        assertTrue(driver.waitFor(() -> driver.find(TRecyclerView.class).getAdapter().getItems() != before, 5000));
        // Searching by pick-up code yields exactly one row, and it must be the waiting order.
        assertEquals(1, driver.find(TRecyclerView.class).getAdapter().getItems().size());
        assertTrue(listed(order));

        OrderScreens.clickRow(driver, 0);
        assertTrue(driver.waitForTop(WriteoffDetailActivity.class, 5000));
        TextView button = driver.top().findViewById(R.id.writeoff_tv);
        // While the order is still waiting, the detail button reads 确认领取.
        assertTrue(driver.waitFor(() -> "确认领取".contentEquals(button.getText()), 5000));

        // The tap opens a NormalDialog, and the write-off is checked only after its ok button is
        // clicked.
        button.performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitFor(() -> "已核销".contentEquals(button.getText()), 5000));
        driver.back();
        // Back on the list, the wait passes once the list no longer holds the written-off order.
        assertTrue(driver.waitFor(() -> !listed(order), 5000));
    }
}
