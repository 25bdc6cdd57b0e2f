package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A store goods added with its category, unit and first stock shows in the store goods list, and is edited from there. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start(18080);
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addsAndEditsAStoreGoods() throws InterruptedException {
        SignedIn.home(driver);
        // As the scanner's manual add opens it
        Navigator.openGoods(new GoodsBean());
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsDetailActivity
                && "添加门店商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        Activity detail = driver.top();
        type(detail, R.id.code_ev, "6909990000011");
        type(detail, R.id.name_ev, "原味酸奶");
        type(detail, R.id.price_ev, "6.5");
        type(detail, R.id.cost_ev, "4");
        type(detail, R.id.inventory_count_ev, "12");
        detail.findViewById(R.id.cate_view).performClick();
        assertTrue(driver.waitForTop(GoodsCateListActivity.class, GoodsScreens.WAIT));
        GoodsScreens.clickRow(driver, "饮料");
        assertTrue(driver.waitForTop(GoodsDetailActivity.class, GoodsScreens.WAIT));
        detail.findViewById(R.id.unit_view).performClick();
        assertTrue(driver.waitForTop(UnitListActivity.class, GoodsScreens.WAIT));
        ListView units = driver.find(ListView.class);
        assertTrue(driver.waitFor(() -> units.getAdapter().getCount() > 1, GoodsScreens.WAIT));
        units.performItemClick(null, 1, 0);
        assertTrue(driver.waitForTop(GoodsDetailActivity.class, GoodsScreens.WAIT));
        assertEquals("瓶", ((TextView) detail.findViewById(R.id.unit_tv)).getText().toString());
        assertEquals("饮料", ((TextView) detail.findViewById(R.id.cate_tv)).getText().toString());
        detail.findViewById(R.id.save_tv).performClick();
        boolean saved = driver.waitFor(() -> !(driver.top() instanceof GoodsDetailActivity), GoodsScreens.WAIT);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), saved);

        Navigator.startActivity(GoodsListActivity2.class);
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("商品数量(7)"), GoodsScreens.WAIT));
        GoodsScreens.clickRow(driver, "原味酸奶");
        ((ListDialog) ShadowDialog.getLatestDialog()).getItemViews().get(0).performClick();
        assertTrue(driver.waitFor(() -> driver.top() instanceof GoodsDetailActivity
                && "编辑门店商品".contentEquals(driver.top().getTitle()), GoodsScreens.WAIT));
        Activity edit = driver.top();
        assertTrue(driver.waitFor(() -> "原味酸奶".equals(((EditView) edit.findViewById(R.id.name_ev)).getText()), GoodsScreens.WAIT));
        assertEquals("12", ((EditView) edit.findViewById(R.id.inventory_count_ev)).getText());
        type(edit, R.id.name_ev, "原味酸奶 200g");
        edit.findViewById(R.id.save_tv).performClick();
        assertTrue(driver.waitForTop(GoodsListActivity2.class, GoodsScreens.WAIT));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("原味酸奶 200g"), GoodsScreens.WAIT));
    }
}
