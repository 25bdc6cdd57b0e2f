/*
 * Drives the store goods detail screen end to end against a stub server started on port 18080
 * before each test, using an app driver that waits for screens and texts. One test builds a store
 * goods from a blank bean. It sets the picture through a real image picker result, adds an extra
 * barcode, a prop item, two suppliers and a display place, and saves it. It then reopens the goods
 * from the store goods list and checks that every field came back before renaming it. The other
 * test reaches the same screen from a purchase draft's scan of an unknown barcode. The static pick
 * mode of the goods list is reset around each test so one flow's mode cannot leak into the next.
 */
package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.android.material.tabs.TabLayout;
import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseDraftActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchasePlanGoodsActivity;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * In a pick flow a goods the scanner does not know is added and goes straight to its line editor.
 * A store goods added with its picture, category, unit, first stock, extra barcode, props, suppliers and display
 * places (then "save and add next" opens the scanner) shows in the store goods list with them, and is edited from there.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // The same port appears in the image URL checked after the reload, so the stub both
        // answers the app's requests and serves the uploaded files.
        server = StubServer.start(18080);
        // GoodsListActivity.pickMode is static and so outlives a test; zero is the management mode
        // the list opens in when nothing picks from it.
        GoodsListActivity.pickMode = 0;
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
        // The frame setting is a JVM-wide system property, so it is cleared here or it would carry
        // into later tests.
        System.clearProperty(QRCodeView.FRAME_SETTING);
        GoodsListActivity.pickMode = 0;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditView) activity.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView id, including the summary labels such as the barcode and prop counts
     * read back after each sub-screen returns.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view once the screen (or dialog) showing it has bound its handlers. */
    private void tap(View view) throws InterruptedException {
        driver.waitFor(() -> true, 0);
        view.performClick();
    }

    /** Taps the option showing the text, or the row holding it. */
    private void tap(Activity activity, String text) throws InterruptedException {
        View view = AppDriver.findText(activity.getWindow().getDecorView(), text);
        // Only one level up is tried, so the clickable row must be the text view's direct parent.
        tap(view.hasOnClickListeners() ? view : (View) view.getParent());
    }

    /** Category 饮料 through the category list and unit 瓶 through the unit list. */
    private void pickCategoryAndUnit(Activity detail) throws InterruptedException {
        detail.findViewById(R.id.cate_view).performClick();
        // Each pick closes the list and returns to the detail screen, so the next step waits for
        // the detail screen to be on top again before going on.
        assertTrue(driver.waitForTop(GoodsCateListActivity.class, GoodsScreens.WAIT));
        GoodsScreens.clickRow(driver, "饮料");
        assertTrue(driver.waitForTop(detail.getClass(), GoodsScreens.WAIT));
        detail.findViewById(R.id.unit_view).performClick();
        assertTrue(driver.waitForTop(UnitListActivity.class, GoodsScreens.WAIT));
        ListView units = driver.find(ListView.class);
        // Position 1 is the second unit, so the adapter must hold at least two rows before the
        // click; the assertion below shows that row is 瓶.
        assertTrue(driver.waitFor(() -> units.getAdapter().getCount() > 1, GoodsScreens.WAIT));
        units.performItemClick(null, 1, 0);
        assertTrue(driver.waitForTop(detail.getClass(), GoodsScreens.WAIT));
        assertEquals("瓶", text(detail, R.id.unit_tv));
        assertEquals("饮料", text(detail, R.id.cate_tv));
    }

    @Test
    public void addsAndEditsAStoreGoods() throws Exception {
        SignedIn.home(driver);
        // A three-byte file named yogurt.png in the public pictures folder gives the image
        // selector one entry to return; the bytes need not be a valid image for this flow.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "yogurt.png").toPath(), new byte[]{1, 2, 3});
        // Camera and storage permissions are granted up front so the picker opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // As the scanner's manual add opens it
        Navigator.openGoods(new GoodsBean());
        // A blank GoodsBean opens the screen in add mode, which the title check confirms before
        // any field is touched.
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsDetailActivity
                && "添加门店商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        GoodsDetailActivity detail = (GoodsDetailActivity) driver.top();
        detail.findViewById(R.id.goods_img).performClick();
        // The tap starts the selector for a result. The selector is then built from that very
        // intent, and its result code and intent are handed back to the detail screen, just as a
        // finished pick would be.
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        shadowOf(detail).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // imageUrl stays null until the picked result has been handled; the reload check at the
        // end shows it then holds a stub server files URL ending in .png.
        assertTrue(driver.waitFor(() -> detail.goods.imageUrl != null, GoodsScreens.WAIT));
        type(detail, R.id.code_ev, "6909990000011");
        type(detail, R.id.name_ev, "原味酸奶");
        type(detail, R.id.price_ev, "6.5");
        type(detail, R.id.cost_ev, "4");
        type(detail, R.id.inventory_count_ev, "12");
        // Category and unit are picked only after the typed fields are in place; the helper
        // asserts both labels before returning.
        pickCategoryAndUnit(detail);

        ((TabLayout) detail.findViewById(R.id.tablayout)).getTabAt(1).select();
        // The extra barcode entry is reached after selecting the tab at index 1, the second tab.
        detail.findViewById(R.id.muti_view).performClick();
        assertTrue(driver.waitForTop(CodeListActivity.class, GoodsScreens.WAIT));
        // The add menu shows a list dialog; its second item, index 1, opens the dialog for typing
        // a barcode by hand.
        shadowOf(driver.top()).clickMenuItem(R.id.action_add);
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1).performClick();
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditView) codeDialog.findViewById(R.id.code_ev)).setText("6909990000028");
        codeDialog.findViewById(R.id.confirm_tv).performClick();
        // The barcode list is saved as a whole, and only then does the detail screen's label count
        // it: one code gives "1个条码".
        driver.top().findViewById(R.id.save_tv).performClick();
        assertTrue(driver.waitForTop(GoodsDetailActivity.class, GoodsScreens.WAIT));
        assertEquals("1个条码", text(detail, R.id.muti_tv));

        detail.findViewById(R.id.prop_view).performClick();
        assertTrue(driver.waitForTop(GoodsPropsActivity.class, GoodsScreens.WAIT));
        Activity props = driver.top();
        // Adds the prop item 甜度 and then three values of price 1 each, so the list holds three
        // rows before the deletions.
        tap(props, "添加属性项");
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditView) nameDialog.findViewById(R.id.editview)).setText("甜度");
        tap(nameDialog.findViewById(R.id.dialog_btn_ok));
        for (String value : new String[]{"少糖", "半糖", "全糖"}) {
            tap(props, "添加属性值");
            Dialog valueDialog = ShadowDialog.getLatestDialog();
            ((EditText) valueDialog.findViewById(R.id.name_et)).setText(value);
            ((EditText) valueDialog.findViewById(R.id.price_et)).setText("1");
            tap(valueDialog.findViewById(R.id.dialog_btn_ok));
        }
        // The first value deleted, then the last: each deletion removes the value it was tapped on
        for (String value : new String[]{"少糖", "全糖"}) {
            // The delete icon is looked up inside the row that holds the value's text, so each
            // pass deletes that very value and not, say, the first row.
            View row = (View) AppDriver.findText(props.getWindow().getDecorView(), value).getParent();
            tap(row.findViewById(R.id.delete_img));
            tap(((NormalDialog) ShadowDialog.getLatestDialog()).okButton);
        }
        // and the value left, edited, changes itself
        tap((View) AppDriver.findText(props.getWindow().getDecorView(), "半糖").getParent());
        Dialog editDialog = ShadowDialog.getLatestDialog();
        ((EditText) editDialog.findViewById(R.id.name_et)).setText("微糖");
        tap(editDialog.findViewById(R.id.dialog_btn_ok));
        props.findViewById(R.id.confirm_tv).performClick();
        assertTrue(driver.waitForTop(GoodsDetailActivity.class, GoodsScreens.WAIT));
        // One item with one value remains, so the label counts one prop item, and the props string
        // must hold 微糖 and none of the three first names.
        assertEquals("1个属性项", text(detail, R.id.prop_tv));
        assertTrue(detail.goods.props.contains("微糖") && !detail.goods.props.matches(".*(少糖|半糖|全糖).*"));

        detail.findViewById(R.id.supplier_view).performClick();
        assertTrue(driver.waitForTop(SupplierListActivity.class, GoodsScreens.WAIT));
        // Waits for at least two supplier rows; tapping positions 0 and 1 selects both, and going
        // back returns the selection as "已选2个".
        RecyclerView suppliers = GoodsScreens.rows(driver, 2);
        tap(suppliers.findViewHolderForAdapterPosition(0).itemView);
        tap(suppliers.findViewHolderForAdapterPosition(1).itemView);
        driver.back();
        assertTrue(driver.waitForTop(GoodsDetailActivity.class, GoodsScreens.WAIT));
        assertEquals("已选2个", text(detail, R.id.supplier_count_tv));
        // This display place is later read back as self_tv being selected on the edit screen.
        tap(detail, "自助机");

        // Save and add next leads to GoodsAddActivity when the save works. If it does not, the
        // assertion message is the latest toast, so a failure shows what the app reported.
        detail.findViewById(R.id.save_to_tv).performClick();
        boolean saved = driver.waitForTop(GoodsAddActivity.class, GoodsScreens.WAIT);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), saved);
        driver.back();

        Navigator.startActivity(GoodsListActivity2.class);
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        // The stub store starts with six goods, the count shown by the store goods list test, so
        // seven means the new goods was stored.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(7)"), GoodsScreens.WAIT));
        GoodsScreens.clickRow(driver, "原味酸奶");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(0).performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsDetailActivity
                && "编辑门店商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        Activity edit = driver.top();
        // The edit screen fills its fields after loading, so the name is waited for before the
        // other fields are read at once.
        assertTrue(driver.waitFor(() -> "原味酸奶".equals(((EditView) edit.findViewById(R.id.name_ev)).getText()), GoodsScreens.WAIT));
        assertEquals("12", ((EditView) edit.findViewById(R.id.inventory_count_ev)).getText());
        assertTrue(driver.waitFor(() -> "已选2个".equals(text(edit, R.id.supplier_count_tv)), GoodsScreens.WAIT));
        assertEquals("1个条码", text(edit, R.id.muti_tv));
        assertEquals("1个属性项", text(edit, R.id.prop_tv));
        assertTrue(edit.findViewById(R.id.self_tv).isSelected());
        // The saved image URL points at the stub server's files path, which shows the picked
        // picture was stored on the server and not kept as a local path.
        assertTrue(((GoodsDetailActivity) edit).goods.imageUrl.matches("http://127.0.0.1:18080/files/.*\\.png"));
        type(edit, R.id.name_ev, "原味酸奶 200g");
        // A digit typed over the selected yuan digit of 6.50 replaces it
        EditText price = edit.findViewById(R.id.price_ev).findViewById(R.id.name_et);
        price.getText().replace(0, 1, "7");
        assertEquals("7.50", price.getText().toString());
        // Saving from edit mode returns to the store goods list, where the new name must show.
        edit.findViewById(R.id.save_tv).performClick();
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("原味酸奶 200g"), GoodsScreens.WAIT));
    }

    @Test
    public void aGoodsAddedWhilePickingOpensItsLine() throws Exception {
        SignedIn.home(driver);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The barcode is set before the draft opens, so the scan that the add button starts reads
        // this code.
        AppDriver.showToCamera("6909990000035");
        PurchaseDraftActivity.startNewDraft(new ArrayList<>());
        assertTrue(driver.waitForTop(PurchaseDraftActivity.class, GoodsScreens.WAIT));
        driver.clickText("添加商品");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(0).performClick();
        // The unknown barcode makes the draft ask to add the goods; confirming opens the detail
        // screen in add mode.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("本地没有该商品，请添加商品"), GoodsScreens.WAIT));
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsDetailActivity
                && "添加门店商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        Activity detail = driver.top();
        // The scanned code is filled in already, and the save-and-add-next button is hidden in
        // this flow.
        assertEquals("6909990000035", ((EditView) detail.findViewById(R.id.code_ev)).getText());
        assertEquals(View.GONE, detail.findViewById(R.id.save_to_tv).getVisibility());
        type(detail, R.id.name_ev, "燕麦酸奶");
        type(detail, R.id.price_ev, "7");
        pickCategoryAndUnit(detail);
        // Saving here returns straight into the purchase plan line for the new goods, not to any
        // goods list.
        detail.findViewById(R.id.save_tv).performClick();
        assertTrue(driver.waitForTop(PurchasePlanGoodsActivity.class, GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("燕麦酸奶"), GoodsScreens.WAIT));
    }
}
