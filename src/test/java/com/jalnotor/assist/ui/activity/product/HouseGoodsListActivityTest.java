/*
 * Seeds a library goods the store lacks, then goes from the store goods list to the library and
 * deletes a goods there. It publishes the library with names synced, opens the categories from the
 * menu and backs out to an empty stack. It then reopens the store list to check the published
 * goods arrived. Counts carry the flow: six store goods, seven in the library with the seeded one,
 * six after the delete and seven in the store after publishing. Both lists' static refresh flags
 * are cleared first, so a flag left by an earlier test does not trigger a reload.
 */
package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import api.ApiRequests;

/** The goods library: reached from the store goods, a goods deleted, the library published to the store. */
@RunWith(RobolectricTestRunner.class)
public class HouseGoodsListActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        HouseGoodsListActivity.needRefresh = false;
        GoodsListActivity2.needRefresh = false;
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void deletesAndPublishesLibraryGoods() throws InterruptedException {
        SignedIn.home(driver);
        // A library goods the store does not have yet
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("name", "冰红茶 500ml");
        params.put("barcode", "6909990000500");
        params.put("categoryId", 11);
        params.put("salesUnit", "瓶");
        params.put("retailPrice", 300);
        AtomicBoolean added = new AtomicBoolean();
        // Errors are ignored, so a failed seed shows up only as the wait below timing out.
        ApiRequests.addHouseGoods2Group(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                added.set(true);
            }

            @Override
            public void _onError(String error) {
            }
        });
        assertTrue(driver.waitFor(added::get, GoodsScreens.WAIT));

        Navigator.startActivity(GoodsListActivity2.class);
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        // The store has six goods before anything is published.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(6)"), GoodsScreens.WAIT));
        // The store button opens the library, whose title the next check matches.
        driver.top().findViewById(R.id.store_tv).performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof HouseGoodsListActivity
                && "星光总仓商品库".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        // The library shows the store's six goods plus the seeded one.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(7)"), GoodsScreens.WAIT));

        GoodsScreens.clickRow(driver, "可口可乐 330ml");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(1).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(6)"), GoodsScreens.WAIT));

        // Publish with the names synced
        driver.top().findViewById(R.id.batch_tv).performClick();
        android.app.Dialog publish = ShadowDialog.getLatestDialog();
        // The confirm view gets its listener only after the dialog is ready; clicking it earlier
        // would do nothing, so the test waits for one.
        assertTrue(driver.waitFor(() -> publish.findViewById(R.id.confirm_tv).hasOnClickListeners(), GoodsScreens.WAIT));
        // Toggles the option to sync names before confirming.
        publish.findViewById(R.id.name_view).performClick();
        publish.findViewById(R.id.confirm_tv).performClick();
        // The exact toast text is the success signal for the publish request.
        assertTrue(driver.waitFor(() -> "发布成功，商品数据将在5分钟内发布到门店".equals(ShadowToast.getTextOfLatestToast()), GoodsScreens.WAIT));

        // The menu leads to the categories
        shadowOf(driver.top()).clickMenuItem(R.id.action_manager);
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(0).performClick();
        assertTrue(driver.waitForTop(GoodsCateListActivity.class, GoodsScreens.WAIT));
        driver.back();
        assertTrue(driver.waitForTop(HouseGoodsListActivity.class, GoodsScreens.WAIT));
        driver.back();
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        // Backing out three times empties the stack, so the store list reopened below loads fresh.
        driver.back();

        // The published goods is now in the store
        Navigator.startActivity(GoodsListActivity2.class);
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        // Seven store goods: the six from before plus the library goods the publish added.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(7)"), GoodsScreens.WAIT));
    }
}
