/*
 * Walks the signed-in app from two home tiles to the stock report and to the sales ranking, with a
 * local server on port 18080 answering its requests. The first test reads the report adapter's
 * GoodsBean rows and sums their inventory costs. It expects that sum, formatted by MoneyFormatter,
 * on screen, then opens the cola row's movements and narrows them to one change type until both
 * the totals line and the list are empty. The second test waits for a ranking that spans several
 * categories, picks one category and expects every remaining row to belong to it.
 */
package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsStatistics;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.MoneyFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stock report with its totals, one goods' movements filtered by change type, and the sales ranking. */
@RunWith(RobolectricTestRunner.class)
public class GoodsStorageActivityTest {
    private StubServer server;
    /**
     * JUnit builds a new test instance for each test, so each test gets its own driver, which
     * tearDown closes.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws InterruptedException {
        // Every test class here starts its server on the same fixed port 18080, so each one has to
        // be stopped in tearDown before the next test can start another.
        server = StubServer.start(18080);
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void reportTotalsTheStockedGoodsAndARowShowsItsMovements() throws InterruptedException {
        SignedIn.tiles(SignedIn.home(driver)).reportLayout.performClick();
        assertTrue(driver.waitForTop(GoodsStorageActivity.class, GoodsScreens.WAIT));
        // Asks GoodsScreens.rows for six rows so that the adapter is not read while the report is
        // still loading.
        GoodsScreens.rows(driver, 6);
        TRecyclerView list = driver.find(TRecyclerView.class);
        // A category name on screen shows that the rows have been bound, not just fetched.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("零食"), GoodsScreens.WAIT));
        // The report's total is checked against the sum of the rows' own costs, so the test does
        // not depend on fixed amounts; for example, costs of 1200 and 800 give 2000, and
        // format(2000) is the text it looks for.
        long cost = 0;
        GoodsBean cola = null;
        for (Object item : list.getAdapter().getItems()) {
            GoodsBean goods = (GoodsBean) item;
            cost += goods.inventoryCost;
            // If no row has this name, cola stays null and building the stock text below throws;
            // if two rows share the name, the last one wins.
            cola = "可口可乐 330ml".equals(goods.name) ? goods : cola;
        }
        String total = MoneyFormatter.format(cost);
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains(total), GoodsScreens.WAIT));

        GoodsScreens.clickRow(driver, "可口可乐 330ml");
        assertTrue(driver.waitForTop(GoodsRecordActivity.class, GoodsScreens.WAIT));
        // Built from the row's own count, so a count of 24 gives "当前库存 24罐".
        String stock = "当前库存 " + cola.inventoryCount + "罐";
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains(stock), GoodsScreens.WAIT));
        // Today's sales and no refunds: the refund filter (change type 2) empties the list and the totals
        TRecyclerView records = driver.find(TRecyclerView.class);
        // The list must have items first, or the empty check at the end would pass on a list that
        // never loaded.
        assertTrue(driver.waitFor(() -> records.getAdapter().getItems().size() > 0, GoodsScreens.WAIT));
        driver.top().findViewById(R.id.filte_view).performClick();
        View panel = driver.top().findViewById(R.id.option_container);
        // The options are clicked only once the panel is visible; findText on a panel that is not
        // yet shown could miss them.
        assertTrue(driver.waitFor(() -> panel.getVisibility() == View.VISIBLE, GoodsScreens.WAIT));
        AppDriver.findText(panel, "退货").performClick();
        AppDriver.findText(panel, "确定").performClick();
        // The totals and the list are two requests: wait for both answers
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("入库 0罐   出库 0罐")
                && records.getAdapter().getItems().isEmpty(), GoodsScreens.WAIT));
    }

    @Test
    public void rankingFiltersByCategory() throws InterruptedException {
        // The customer tile leads to the ranking screen, as the next assertion checks.
        SignedIn.tiles(SignedIn.home(driver)).customerLayout.performClick();
        assertTrue(driver.waitForTop(GoodsRankListActivity.class, GoodsScreens.WAIT));
        TRecyclerView ranks = driver.find(TRecyclerView.class);
        // Requires at least one row outside "饮料", so that the filtered result can be told apart
        // from the starting list.
        assertTrue(driver.waitFor(() -> ranks.getAdapter().getItems().stream()
                .anyMatch(s -> !"饮料".equals(((GoodsStatistics) s).categoryName)), GoodsScreens.WAIT));
        driver.top().findViewById(R.id.cate_view).performClick();
        View panel = driver.top().findViewById(R.id.option_container);
        // findText returns null until the category options are bound, so the click on the next
        // line waits for both conditions.
        assertTrue(driver.waitFor(() -> panel.getVisibility() == View.VISIBLE && AppDriver.findText(panel, "饮料") != null, GoodsScreens.WAIT));
        ((View) AppDriver.findText(panel, "饮料").getParent()).performClick();
        // allMatch is true on an empty stream, so the non-empty check is what proves rows came
        // back.
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("饮料") && !ranks.getAdapter().getItems().isEmpty()
                && ranks.getAdapter().getItems().stream().allMatch(s -> "饮料".equals(((GoodsStatistics) s).categoryName)), GoodsScreens.WAIT));
    }
}
