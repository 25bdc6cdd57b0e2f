/*
 * Tests the supplier list in manage mode and in the two pick modes selected by the goodsId,
 * supplierId and manage extras. The manage test adds a supplier with a name, a contact and an area
 * chosen in AreaActivity, edits its short name and status, then deletes it, reading the list back
 * after each save. The pick tests check two behaviours. With supplierId, that supplier is
 * preselected into the static selectedSupplier, and a tap returns to MainActivity. With goodsId,
 * selectedSuppliers is preloaded and taps toggle membership while the screen stays open.
 */
package com.jalnotor.assist.ui.activity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.AreaActivity;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Suppliers: managed from the home page (add with the area pick, edit, delete), picked one or several. */
@RunWith(RobolectricTestRunner.class)
public class SupplierListActivityTest {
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
        driver.close();
        server.stop();
    }

    /**
     * Waits until row 0 has a view holder, so data is bound, then returns the adapter's items. If
     * the list is empty the wait never succeeds and the assertion fails.
     */
    @SuppressWarnings("unchecked")
    private List<SupplierBean> loaded() throws InterruptedException {
        TRecyclerView list = driver.find(TRecyclerView.class);
        RecyclerView rows = driver.find(RecyclerView.class);
        assertTrue(driver.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, 5000));
        return list.getAdapter().getItems();
    }

    /**
     * Clicks the row at an adapter position. That row must already be laid out, otherwise the
     * holder is null.
     */
    private void tap(int position) {
        driver.find(RecyclerView.class).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void confirm() {
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
    }

    /**
     * The area screen's root holds one ListView per level, addressed by child index, so level 2 is
     * the third list.
     */
    private ListView areaList(int level) {
        ViewGroup root = (ViewGroup) ((ViewGroup) driver.top().findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(level);
        return list;
    }

    @Test
    public void manageAddsEditsAndDeletes() throws Exception {
        SignedIn.tiles(main).bannerLayout.performClick();
        assertTrue(driver.waitForTop(SupplierListActivity.class, 5000));
        // Count before adding, compared with the count after the delete.
        int before = loaded().size();
        shadowOf(driver.top()).clickMenuItem(R.id.action_add);
        assertTrue(driver.waitForTop(SupplierDetailActivity.class, 5000));

        ((EditView) driver.top().findViewById(R.id.name_ev)).setText("新供应商");
        ((EditView) driver.top().findViewById(R.id.contact_ev)).setText("张三");
        driver.top().findViewById(R.id.city_view).performClick();
        assertTrue(driver.waitForTop(AreaActivity.class, 5000));
        assertTrue(driver.waitFor(() -> areaList(2).getCount() > 0, 5000));
        // Taps the last entry of the third level. This is what fills city_tv on the detail screen.
        areaList(2).performItemClick(null, areaList(2).getCount() - 1, 0);
        assertTrue(driver.waitForTop(SupplierDetailActivity.class, 5000));
        String area = ((TextView) driver.top().findViewById(R.id.city_tv)).getText().toString();
        // The area reads as three space-separated names, later matched against the supplier's
        // province, city and area names.
        assertEquals(3, area.split(" ").length);

        driver.top().findViewById(R.id.save_tv).performClick();
        confirm();
        assertTrue(driver.waitForTop(SupplierListActivity.class, 5000));
        // The new supplier is expected at the top of the list, so row 0 is read both here and
        // below.
        assertTrue(driver.waitFor(() -> driver.find(TRecyclerView.class).getAdapter().getItems().size() > 0
                && "新供应商".equals(((SupplierBean) driver.find(TRecyclerView.class).getAdapter().getItems().get(0)).name), 5000));
        SupplierBean added = loaded().get(0);
        assertEquals("张三", added.contact);
        // A supplier is added with status 0. The status_view click during the edit is expected to
        // turn this into 1.
        assertEquals(0, added.status);
        assertEquals(area, added.provinceName + " " + added.cityName + " " + added.areaName);

        tap(0);
        assertTrue(driver.waitForTop(SupplierDetailActivity.class, 5000));
        assertEquals("新供应商", ((EditView) driver.top().findViewById(R.id.name_ev)).getText());
        ((EditView) driver.top().findViewById(R.id.short_name_ev)).setText("新供");
        driver.top().findViewById(R.id.status_view).performClick();
        driver.top().findViewById(R.id.save_tv).performClick();
        confirm();
        assertTrue(driver.waitForTop(SupplierListActivity.class, 5000));
        // The edit is seen once row 0 shows the new short name.
        assertTrue(driver.waitFor(() -> "新供".equals(((SupplierBean) driver.find(TRecyclerView.class).getAdapter().getItems().get(0)).shortName), 5000));
        assertEquals(1, loaded().get(0).status);

        tap(0);
        assertTrue(driver.waitForTop(SupplierDetailActivity.class, 5000));
        driver.top().findViewById(R.id.delete_tv).performClick();
        confirm();
        assertTrue(driver.waitForTop(SupplierListActivity.class, 5000));
        // After deleting, row 0 must no longer be the new supplier, and the total must be back to
        // the count taken before adding.
        assertTrue(driver.waitFor(() -> !"新供应商".equals(((SupplierBean) driver.find(TRecyclerView.class).getAdapter().getItems().get(0)).name), 5000));
        assertEquals(before, loaded().size());
    }

    @Test
    public void pickOneReturnsTheTappedSupplier() throws Exception {
        // The static field survives between tests, so it is cleared before checking that the
        // screen sets it.
        SupplierListActivity.selectedSupplier = null;
        Navigator.startActivityWithExtras(SupplierListActivity.class,
                ExtraMap.create("goodsId", 0).add("supplierId", 503).add("manage", false).build());
        assertTrue(driver.waitForTop(SupplierListActivity.class, 5000));
        List<SupplierBean> list = loaded();
        for (SupplierBean s : list) {
            // In this mode every listed supplier must have status 1.
            assertEquals(1, s.status);
        }
        assertEquals(503, SupplierListActivity.selectedSupplier.id);
        tap(0);
        // Tapping a row closes the screen, leaving MainActivity on top, and replaces
        // selectedSupplier with that row's supplier.
        assertTrue(driver.waitForTop(MainActivity.class, 5000));
        assertEquals(list.get(0).id, SupplierListActivity.selectedSupplier.id);
    }

    @Test
    public void pickSeveralForAGoods() throws Exception {
        SupplierListActivity.selectedSuppliers.clear();
        Navigator.startActivityWithExtras(SupplierListActivity.class,
                ExtraMap.create("goodsId", 2001).add("supplierId", 0).add("manage", false).build());
        assertTrue(driver.waitForTop(SupplierListActivity.class, 5000));
        assertTrue(driver.waitFor(() -> SupplierListActivity.selectedSuppliers.size() == 2, 5000));
        assertNotNull(SupplierListActivity.selectedSuppliers.get(506));
        List<SupplierBean> list = loaded();
        for (SupplierBean s : list) {
            // Each row's selected flag must be true exactly for the two preloaded ids.
            assertEquals(s.id == 501 || s.id == 506, s.selected.get());
        }
        // Picks an unselected row. If row 0 is selected, row 1 is used, which assumes rows 0 and 1
        // are not both preselected.
        int position = list.get(0).selected.get() ? 1 : 0;
        tap(position);
        assertTrue(list.get(position).selected.get());
        // Two preselected plus the tapped row gives 3. Tapping it again removes it and brings the
        // count back to 2, and the screen stays open throughout.
        assertEquals(3, SupplierListActivity.selectedSuppliers.size());
        tap(position);
        assertEquals(2, SupplierListActivity.selectedSuppliers.size());
        assertFalse(driver.top().isFinishing());
    }
}
