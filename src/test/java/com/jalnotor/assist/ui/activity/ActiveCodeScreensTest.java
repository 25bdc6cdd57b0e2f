/*
 * Drives the activation-code screens against a stub server. Each test starts signed in on the home
 * page and taps the footer tile to reach the code list. One test opens the first code's dialog on
 * the first tab, decodes both its QR image and its barcode image, then switches to the third tab.
 * The other opens a second-tab device's detail screen, renames it through the remark dialog, and
 * goes back to check that the list shows the new name. items() and showsStatus() read the list's
 * adapter to wait for a tab's data.
 */
package com.jalnotor.assist.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.DeviceCodeBean;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.coupon.CouponScreensTest;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 应用管理 from the home page: activation codes by status, a code as QR and barcode, renaming an activated device. */
@RunWith(RobolectricTestRunner.class)
public class ActiveCodeScreensTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
        SignedIn.tiles(SignedIn.home(driver)).footerLayout.performClick();
        assertTrue(driver.waitForTop(ActiveCodeListActivity.class, 5000));
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private List<DeviceCodeBean> items() {
        return driver.find(TRecyclerView.class).getAdapter().getItems();
    }

    private boolean showsStatus(int status) throws InterruptedException {
        // True only when the list is non-empty and every item has this status, so it waits out
        // both the loading and the previous tab's items.
        return driver.waitFor(() -> !items().isEmpty() && items().stream().allMatch(c -> c.status == status), 5000);
    }

    private String decode(View dialog, int id) throws Exception {
        // Takes the bitmap from the dialog's ImageView, which must hold a BitmapDrawable, and
        // decodes it with the coupon tests' decoder.
        return CouponScreensTest.decode(((BitmapDrawable) ((ImageView) dialog.findViewById(id)).getDrawable()).getBitmap());
    }

    @Test
    public void codeShownAsQrAndBarcode() throws Exception {
        assertTrue(showsStatus(1));
        assertTrue(driver.pickFirst(ActiveCodeListActivity.class));
        // pickFirst tapped the first row, which opens a dialog; its decor view holds the code text
        // and both images.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("AC00009911", ((TextView) dialog.findViewById(R.id.code_tv)).getText().toString());
        assertEquals("AC00009911", decode(dialog, R.id.qr_img));
        assertEquals("AC00009911", decode(dialog, R.id.bar_img));

        // Tab index 2 is the third tab, whose items must all have status 3.
        driver.find(TabLayout.class).getTabAt(2).select();
        assertTrue(showsStatus(3));
    }

    @Test
    public void renameActivatedDevice() throws Exception {
        driver.find(TabLayout.class).getTabAt(1).select();
        assertTrue(showsStatus(2));
        // Kept so the list can be compared by reference after going back: a reload puts new bean
        // objects in the list.
        DeviceCodeBean shown = items().get(0);
        assertTrue(driver.pickFirst(ActiveCodeListActivity.class));
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1).performClick();
        // The tap opened a list dialog, and its second entry leads to the detail screen.
        assertTrue(driver.waitForTop(ActiveCodeDetailActivity.class, 5000));

        driver.top().findViewById(R.id.remark_view).performClick();
        // A zero timeout still idles the looper once, so the remark dialog is showing before it is
        // fetched.
        driver.waitFor(() -> true, 0);
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditView) remark.findViewById(R.id.code_ev)).setText("");
        remark.findViewById(R.id.dialog_btn_ok).performClick();
        // An empty remark is refused with this toast.
        assertEquals("请输入备注名称", ShadowToast.getTextOfLatestToast());

        // The text field and button below are still reached through remark, the dialog fetched
        // before this tap.
        driver.top().findViewById(R.id.remark_view).performClick();
        ((EditView) remark.findViewById(R.id.code_ev)).setText("收银台A");
        remark.findViewById(R.id.dialog_btn_ok).performClick();
        assertTrue(driver.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After the success toast, the detail screen must show the new name among its visible
        // texts.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("收银台A"), 5000));

        driver.back();
        // Going back reloads the list; a new object in the first position shows that the refresh
        // has arrived.
        assertTrue(driver.waitFor(() -> items().get(0) != shown, 5000));
        // It is still the same device, and it now carries the new name.
        assertEquals(shown.deviceId, items().get(0).deviceId);
        assertEquals("收银台A", items().get(0).anotherName);
    }
}
