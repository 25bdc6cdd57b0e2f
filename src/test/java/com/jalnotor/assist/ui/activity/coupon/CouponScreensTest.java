/*
 * Tests the coupon screens reached from a home tile: the list with status and type filters, the
 * detail page, giving a coupon by a timed claim code, the claim records and the poster. setUp
 * signs in through SignedIn.home against a StubServer on port 18080. tearDown also resets
 * RxJavaHooks, because one test swaps the computation scheduler for a TestScheduler to control the
 * claim check's polling. decode reads the code text from a shown bitmap with ZXing. The names and
 * shows helpers compare the list's coupon names with an expected list.
 */
package com.jalnotor.assist.ui.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.CouponBean;
import com.jalnotor.assist.bean.CouponGiveRecord;
import com.jalnotor.assist.dialog.InputDialog;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** Coupons from the home page: list by status and filter, detail, claim code and its polling, poster, claim records. */
@RunWith(RobolectricTestRunner.class)
public class CouponScreensTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
        main = SignedIn.home(driver);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        driver.close();
        server.stop();
    }

    /** The text a bitmap's QR code or barcode holds. */
    public static String decode(Bitmap bitmap) throws Exception {
        // decode copies the pixels row by row into one array of width times height, wraps them in
        // a luminance source and lets MultiFormatReader find the code. It throws if no code is
        // found.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's items rather than from the views on screen.
        for (Object o : driver.find(TRecyclerView.class).getAdapter().getItems()) {
            names.add(((CouponBean) o).couponName);
        }
        return names;
    }

    private boolean shows(String... names) throws InterruptedException {
        // The list must equal the given names in the same order, and with no arguments it waits
        // for an empty list.
        return driver.waitFor(() -> names().equals(List.of(names)), 5000);
    }

    private void openCouponList() throws InterruptedException {
        // noticeLayout is the home tile that opens CouponListActivity.
        SignedIn.tiles(main).noticeLayout.performClick();
        assertTrue(driver.waitForTop(CouponListActivity.class, 5000));
    }

    private void openDetail(String name) throws InterruptedException {
        openCouponList();
        assertTrue(driver.waitFor(() -> names().contains(name), 5000));
        RecyclerView rows = driver.find(RecyclerView.class);
        // The name's index among the adapter items gives the adapter position of the row to click.
        rows.findViewHolderForAdapterPosition(names().indexOf(name)).itemView.performClick();
        assertTrue(driver.waitForTop(CouponDetailActivity.class, 5000));
        // Waiting for the name to appear on screen makes sure the detail page has loaded before
        // the test goes on.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains(name), 5000));
    }

    @Test
    public void listByStatusAndFilter() throws Exception {
        openCouponList();
        assertTrue(shows("满20减5", "饮料立减2元", "会员专享满50减10"));
        ViewGroup panel = driver.top().findViewById(R.id.option_container);

        driver.top().findViewById(R.id.filter_view).performClick();
        assertTrue(driver.waitFor(() -> panel.getVisibility() == View.VISIBLE, 5000));
        // With the default status, the dikou_view option narrows the three coupons to one.
        panel.findViewById(R.id.dikou_view).performClick();
        panel.findViewById(R.id.ok_tv).performClick();
        assertTrue(shows("饮料立减2元"));
        assertEquals(View.GONE, panel.getVisibility());

        driver.top().findViewById(R.id.status_view).performClick();
        assertTrue(driver.waitFor(() -> panel.getVisibility() == View.VISIBLE, 5000));
        ViewGroup options = (ViewGroup) panel.getChildAt(0);
        RecyclerView rows = (RecyclerView) options.getChildAt(0);
        assertTrue(driver.waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null, 5000));
        // Row 1 of the status options sets status_tv. Under that status the unfiltered list is
        // empty, yet the same dikou filter then finds one coupon.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("未开始", ((TextView) driver.top().findViewById(R.id.status_tv)).getText().toString());
        assertTrue(shows());
        driver.top().findViewById(R.id.filter_view).performClick();
        assertTrue(driver.waitFor(() -> panel.getVisibility() == View.VISIBLE, 5000));
        panel.findViewById(R.id.dikou_view).performClick();
        panel.findViewById(R.id.ok_tv).performClick();
        assertTrue(shows("新店开业券"));
    }

    @Test
    public void giveByClaimCodeUntilClaimed() throws Exception {
        TestScheduler clock = new TestScheduler();
        // With this hook, RxJava's computation scheduler is the test clock, so timers on it fire
        // only when the test advances it.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        openDetail("饮料立减2元");
        driver.top().findViewById(R.id.confirm_tv).performClick();
        driver.waitFor(() -> true, 0);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // One click on each add button must raise the count to 2 and the time to 11 minutes. For
        // the texts checked below, the defaults must therefore be 1 and 10.
        dialog.findViewById(R.id.count_add_tv).performClick();
        dialog.findViewById(R.id.time_add_tv).performClick();
        dialog.findViewById(R.id.confirm_tv).performClick();
        assertTrue(driver.waitForTop(CouponGiveActivity.class, 5000));
        assertTrue(driver.visibleTexts().containsAll(List.of("饮料立减2元", "数量2张", "让客户打开微信扫一扫领取\n11分钟有效(仅限领取1次)")));
        ImageView qr = driver.top().findViewById(R.id.qr_img);
        // The QR image holds the claim URL, which the test opens itself further down.
        String url = decode(((BitmapDrawable) qr.getDrawable()).getBitmap());

        // Five seconds of scheduler time let a poll run before any claim, and the screen must
        // still show the claim instructions afterwards.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        driver.waitFor(() -> false, 1000);
        assertTrue(driver.visibleTexts().contains("让客户打开微信扫一扫领取\n11分钟有效(仅限领取1次)"));

        // The coupon was given with a count of 2. The first two opens of the URL claim it, the
        // second with a member code. A third open with another member code gets an expired-code
        // page.
        HttpURLConnection claim = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, claim.getResponseCode());
        claim.getInputStream().readAllBytes();
        HttpURLConnection again = (HttpURLConnection) new URL(url + "&memberCode=M0002").openConnection();
        again.getInputStream().readAllBytes();
        HttpURLConnection third = (HttpURLConnection) new URL(url + "&memberCode=M0003").openConnection();
        assertTrue(new String(third.getInputStream().readAllBytes(), "UTF-8").contains("二维码已失效"));

        // Time goes on until a check runs after the claim (the previous check may still be on its way)
        assertTrue(driver.waitFor(() -> {
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            return driver.visibleTexts().contains("请确认客户是否领取优惠券");
        }, 5000));

        // Both claim records name the admin who gave the code as their source
        driver.back();
        assertTrue(driver.waitForTop(CouponDetailActivity.class, 5000));
        shadowOf(driver.top()).clickMenuItem(R.id.action_record);
        assertTrue(driver.waitForTop(CouponRecordListActivity.class, 5000));
        TRecyclerView list = driver.find(TRecyclerView.class);
        // There must be one record per claim above. The record at index 1 is the one checked
        // against the admin's truename.
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().size() == 2, 5000));
        assertEquals(AppSession.adminDetail.truename, ((CouponGiveRecord) list.getAdapter().getItems().get(1)).createBy);
    }

    @Test
    public void giveNeedsPermission() throws Exception {
        // With authIds set to 1500 alone, the detail page must hide bottom_view.
        AppSession.adminDetail.authIds = "1500";
        openDetail("满20减5");
        assertEquals(View.GONE, driver.top().findViewById(R.id.bottom_view).getVisibility());
    }

    @Test
    public void claimRecordsFromDetailMenu() throws Exception {
        openDetail("满20减5");
        shadowOf(driver.top()).clickMenuItem(R.id.action_record);
        assertTrue(driver.waitForTop(CouponRecordListActivity.class, 5000));
        TRecyclerView list = driver.find(TRecyclerView.class);
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().size() == 1, 5000));
        // This coupon must come with one record, whose nickname is checked.
        assertEquals("陈小姐", ((CouponGiveRecord) list.getAdapter().getItems().get(0)).nickname);
    }

    @Test
    public void posterWithEditedTitleSavedAsPng() throws Exception {
        openDetail("满20减5");
        shadowOf(driver.top()).clickMenuItem(R.id.action_qrcode);
        assertTrue(driver.waitForTop(CouponQrcodeActivity.class, 5000));
        ImageView qr = driver.top().findViewById(R.id.qr_img);
        assertTrue(driver.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable, 5000));
        // The poster's QR must encode the local server's claim URL with couponId 601 and nothing
        // after it.
        assertEquals("http://127.0.0.1:18080/trip/coupon/claim?couponId=601", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        driver.top().findViewById(R.id.title_view).performClick();
        driver.waitFor(() -> true, 0);
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        // The title is changed through an InputDialog, and on OK the new text replaces coupon_tv
        // on the poster.
        input.setInputText("扫码领5元券");
        input.getWindow().getDecorView().findViewById(R.id.dialog_btn_ok).performClick();
        assertEquals("扫码领5元券", ((TextView) driver.top().findViewById(R.id.coupon_tv)).getText().toString());

        driver.top().findViewById(R.id.container_view).performClick();
        ListDialog menu = (ListDialog) ShadowDialog.getLatestDialog();
        // A click on the poster opens a ListDialog. Its item 0 must save exactly one PNG, named WL
        // followed by digits, into the app's folder on external storage.
        menu.getItemViews().get(0).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "examplecorp").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("WL\\d+\\.png"));
    }
}
