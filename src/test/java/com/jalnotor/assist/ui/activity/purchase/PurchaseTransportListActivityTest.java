/*
 * A Robolectric test of the delivery screens against a stub backend. A submitted purchase order
 * with a single line of quantity 1 is seeded through the backend. Its delivery then shows in the
 * list with status 1 and is opened. Signing for it moves the status to 2 on the detail and, after
 * going back, on the list row as well.
 */
package com.jalnotor.assist.ui.activity.purchase;

import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.clickRow;
import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.ok;
import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.order;
import static com.jalnotor.assist.ui.activity.purchase.PurchaseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseTransport;
import com.jalnotor.assist.bean.PurchaseTransportGoods;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deliveries from the home tile: the note of a submitted order is opened and signed for. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTransportListActivityTest {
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

    @Test
    public void aDeliveryIsSigned() throws InterruptedException {
        MainActivity main = SignedIn.home(driver);
        // Status 1 seeds a submitted order rather than a draft, and the list below expects a
        // delivery row for it.
        order(driver, 1);
        // This tile leads to the delivery list, as the wait below checks.
        SignedIn.tiles(main).menuLayout.performClick();
        assertTrue(driver.waitForTop(PurchaseTransportListActivity.class, 5000));
        assertEquals(1, ((PurchaseTransport) rows(driver, 1).get(0)).status);
        clickRow(driver, 0);
        assertTrue(driver.waitForTop(PurchaseTransportDetailActivity.class, 5000));
        PurchaseTransportDetailActivity detail = (PurchaseTransportDetailActivity) driver.top();
        // The delivery line's poTotal of 1 is the quantity 1 that the seeding helper gives each
        // order line.
        assertEquals(1, ((PurchaseTransportGoods) rows(driver, 1).get(0)).poTotal);
        detail.findViewById(R.id.confirm_tv).performClick();
        ok(driver);
        // Confirming the dialog moves the delivery to status 2, and 已签收 is then shown.
        assertTrue(driver.waitFor(() -> detail.purchaseTransport.status == 2, 5000));
        assertTrue(driver.waitFor(() -> driver.visibleTexts().contains("已签收"), 5000));
        driver.back();
        TRecyclerView list = driver.find(TRecyclerView.class);
        // After going back, the list's first row has to show status 2 as well.
        assertTrue(driver.waitFor(() -> ((PurchaseTransport) list.getAdapter().getItems().get(0)).status == 2, 5000));
    }
}
