/*
 * Robolectric tests of stock slips against a stub backend, signed in before each test. The first
 * test adds a remark and one picked photo to a new stock-in draft through the append screen. The
 * picker runs as a separate activity, and its result is fed back by hand. The second test submits
 * a stock-in slip of 10 units through the backend and checks that stock rises by 10. It then opens
 * the slip's detail and voids it, and checks that stock returns to where it started and that the
 * list is flagged to refresh.
 */
package com.jalnotor.assist.ui.activity.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.donkingliang.imageselector.ImageSelectorActivity;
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
import java.util.TreeMap;

import api.ApiRequests;

/** A slip's remark through StorageAppendActivity, and viewing and voiding a submitted slip, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StorageDetailActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws InterruptedException {
        server = StubServer.start(18080);
        SignedIn.home(driver);
        // The flag is cleared before each test, so that the void test can show that voiding is
        // what set it.
        StorageListActivity.refreshOnResume = false;
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void appendedRemarkAndPhotoGoIntoTheDraftSlip() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Puts a file into the public Pictures folder, so the image picker has something to
        // return.
        Files.write(new File(pictures, "slip.png").toPath(), new byte[]{1, 2});
        // Granting camera and storage reads up front keeps a permission prompt out of the picker
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        StorageBean slip = new StorageBean();
        slip.storageType = 1;
        // A new slip with storageType 1, passed to the draft screen as the "storageBean" extra.
        Navigator.startActivityWithExtras(StorageDraftActivity.class, ExtraMap.getExtra("storageBean", slip));
        assertTrue(driver.waitForTop(StorageDraftActivity.class, 5000));
        driver.top().findViewById(R.id.append_view).performClick();
        assertTrue(driver.waitForTop(StorageAppendActivity.class, 5000));
        Activity append = driver.top();
        ((EditText) append.findViewById(R.id.content_et)).setText("整箱到货");
        ViewGroup images = append.findViewById(R.id.images_view);
        ((ViewGroup) images.getParent()).getChildAt(0).performClick();
        // The picker is not launched for real. Its intent is taken from the shadow, and the
        // activity is built from that intent.
        ShadowActivity.IntentForResult pick = shadowOf(append).getNextStartedActivityForResult();
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        // The picker's result code and intent are handed back to the append screen, as if the
        // picker had returned.
        shadowOf(append).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // One image is shown in the row once the result has been handled.
        assertTrue(driver.waitFor(() -> images.getChildCount() == 1, 5000));
        driver.clickText("确定");

        assertTrue(driver.waitForTop(StorageDraftActivity.class, 5000));
        StorageBean draft = ((StorageDraftActivity) driver.top()).storage;
        assertEquals("整箱到货", draft.remark);
        assertEquals(1, draft.imageUrls.size());
        // The stored address is an http URL, not the local file path.
        assertTrue(draft.imageUrls.get(0).url.startsWith("http"));
    }

    @Test
    public void voidingASubmittedSlipTakesItsStockBack() throws InterruptedException {
        // Stock of goods 2001 before the slip, so the checks below are relative and do not depend
        // on the seeded stock.
        int stock = stockOf(2001);
        TreeMap<String, Object> params = new TreeMap<>();
        // Status 2 saves the slip as submitted, so its 10 units go into stock right away.
        params.put("status", 2);
        params.put("storageType", 1);
        params.put("storageSubType", 1);
        params.put("goodsStorageBOList", "[{\"goodsId\":2001,\"inventoryCount\":10,\"inventoryCost\":2000,\"totalMoney\":3500}]");
        driver.call(ApiRequests.saveStorage(params));
        // Submitting raises stock by exactly the slip's 10 units.
        assertEquals(stock + 10, stockOf(2001));
        TreeMap<String, Object> query = new TreeMap<>();
        query.put("storageType", 1);
        query.put("status", 2);
        // The submitted stock-in slip is fetched back from the backend's page list and passed to
        // the detail screen.
        StorageBean slip = (StorageBean) driver.call(ApiRequests.getStoragePageList(query)).list.get(0);

        Navigator.startActivityWithExtras(StorageDetailActivity.class, ExtraMap.getExtra("storageBean", slip));
        assertTrue(driver.waitForTop(StorageDetailActivity.class, 5000));
        StorageDetailActivity detail = (StorageDetailActivity) driver.top();
        TRecyclerView goods = detail.findViewById(R.id.tRecyclerView);
        assertTrue(driver.waitFor(() -> goods.getAdapter().getItems().size() == 1, 5000));
        assertEquals(10, ((StorageGoods) goods.getAdapter().getItems().get(0)).inventoryCount);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains(slip.storageId), 5000));

        shadowOf(detail).clickMenuItem(R.id.action_cancel);
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitFor(() -> detail.storageBean.status == 3, 5000));
        // Voiding takes the 10 units back out, so stock returns to its starting value.
        assertEquals(stock, stockOf(2001));
        // Voiding sets the list's static refresh flag that setUp cleared.
        assertTrue(StorageListActivity.refreshOnResume);
    }

    /**
     * Reads a goods item's stock for storageType 1 through the backend.
     */
    private int stockOf(int goodsId) throws InterruptedException {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", goodsId);
        params.put("storageType", 1);
        return driver.call(ApiRequests.getGoodsInventoryInfo(params)).inventoryCount;
    }
}
