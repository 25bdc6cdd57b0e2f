/*
 * Drives the app from WelcomeActivity through login and the company and store choice into
 * MainActivity, checking where each user lands and what AppSession and AppPreference then hold.
 * setUp starts a StubServer on port 18080 and clears the static session before every test, and
 * tearDown closes the AppDriver before stopping the server. The helpers chain: startAndLogIn
 * launches and submits credentials, and waitForHome waits for the filled home page. The two users
 * take different routes. "store" goes straight to the branch list. "admin" picks a company first.
 */
package com.jalnotor.assist.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.CompoundButton;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.account.LoginActivity;
import com.jalnotor.assist.ui.activity.merchant.BranchListActivity;
import com.jalnotor.assist.ui.activity.merchant.CompanyListActivity;
import com.jalnotor.assist.ui.activity.zxing.CaptureActivity;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start chain: launcher, login, company and store choice, home and mine pages, log out, settings. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // Each test gets a fresh server, and tearDown stops it so that the fixed port is free for
        // the next test.
        server = StubServer.start(18080);
        // The session lives in static fields, which outlast a test.
        AppSession.logout();
        // The cancel flags are static like the session, so a true value left by an earlier test
        // would carry into this one.
        AppSession.loginCancelled = false;
        AppSession.selectCancelled = false;
    }

    @After
    public void tearDown() {
        // The driver's activities are closed first, and the server is stopped after them.
        driver.close();
        server.stop();
    }

    private void startAndLogIn(String user, String password) throws InterruptedException {
        driver.launch(WelcomeActivity.class);
        assertTrue(driver.waitForTop(LoginActivity.class, 5000));
        driver.logIn(user, password);
    }

    private MainActivity waitForHome() throws InterruptedException {
        // Home counts as ready when three things hold: MainActivity is on top, the session has a
        // goods store, and the home page's pending text is non-empty.
        assertTrue(driver.waitFor(() -> driver.top() instanceof MainActivity && AppSession.goodsStore != null
                && ((MainActivity) driver.top()).homeBinding.pendingText.length() > 0, 5000));
        return (MainActivity) driver.top();
    }

    @Test
    public void startAndLogIn_wrongPasswordShowsServerMessage() throws Exception {
        // A wrong password keeps the user on LoginActivity with a toast. A second try with the
        // right password on the same screen then reaches the branch list.
        startAndLogIn("store", "wrong-password");
        assertTrue(driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.top() instanceof LoginActivity);

        driver.logIn("store", "123456");
        assertTrue(driver.waitForTop(BranchListActivity.class, 5000));
        assertEquals("store", AppSession.adminDetail.username);
    }

    @Test
    public void backOutOfLoginEndsTheApp() throws Exception {
        driver.launch(WelcomeActivity.class);
        assertTrue(driver.waitForTop(LoginActivity.class, 5000));
        driver.back();
        // A null top activity means no activity is left, which is how the test sees that the app
        // has ended.
        assertTrue(driver.waitFor(() -> driver.top() == null, 5000));
    }

    @Test
    public void storeAdminBackOutOfStoreChoiceEndsTheApp() throws Exception {
        startAndLogIn("store", "123456");
        assertTrue(driver.waitForTop(BranchListActivity.class, 5000));
        driver.back();
        assertTrue(driver.waitFor(() -> driver.top() == null, 5000));
        // The login is kept: the next start goes straight to the store choice.
        driver.launch(WelcomeActivity.class);
        assertTrue(driver.waitForTop(BranchListActivity.class, 5000));
    }

    @Test
    public void superAdminPicksCompanyAndStore() throws Exception {
        startAndLogIn("admin", "123456");
        // The admin user is shown the company list first and then the branch list. pickFirst
        // chooses the first row of each and reports whether that worked.
        assertTrue(driver.pickFirst(CompanyListActivity.class));
        assertTrue(driver.pickFirst(BranchListActivity.class));
        MainActivity main = waitForHome();
        assertTrue(AppSession.hasCompany());
        // After the company choice, the session's current user and the stored merchant must share
        // an id.
        assertEquals(AppSession.currentUser.id, AppPreference.getMerchant().id);
        assertTrue(AppSession.goodsStore.goodsStoreHouseId > 0);
        // The coupon panel on the mine page is visible for this user, while storeAdminPicksStore
        // expects it GONE for a store admin.
        assertEquals(android.view.View.VISIBLE, main.mineBinding.couponPanel.getVisibility());
    }

    @Test
    public void storeAdminPicksStore() throws Exception {
        startAndLogIn("store", "123456");
        assertTrue(driver.pickFirst(BranchListActivity.class));
        MainActivity main = waitForHome();
        assertTrue(AppSession.hasMerchant());
        // No company switch for a store admin.
        assertEquals(android.view.View.GONE, main.mineBinding.couponPanel.getVisibility());
        assertEquals(AppSession.adminDetail.getName(), main.mineBinding.nameView.getText().toString());
    }

    @Test
    public void logOutGoesBackToLogin() throws Exception {
        startAndLogIn("store", "123456");
        assertTrue(driver.pickFirst(BranchListActivity.class));
        MainActivity main = waitForHome();
        // Logging out needs confirming: the click opens a NormalDialog, and its OK button does the
        // logout.
        main.mineBinding.logoutView.performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(LoginActivity.class, 5000));
        // Both the in-memory admin detail and the stored one must be cleared.
        assertNull(AppSession.adminDetail);
        assertNull(AppPreference.getAdminDetail());

        // The next login has to choose a store again.
        driver.logIn("store", "123456");
        assertTrue(driver.waitForTop(BranchListActivity.class, 5000));
    }

    @Test
    public void settingsScanTypeReachesTheScanner() throws Exception {
        startAndLogIn("store", "123456");
        assertTrue(driver.pickFirst(BranchListActivity.class));
        MainActivity main = waitForHome();
        main.mineBinding.settingsPanel.performClick();
        assertTrue(driver.waitForTop(SettingActivity.class, 5000));
        CompoundButton scanSwitch = driver.top().findViewById(R.id.qrcode_swt);
        // The scan switch starts off, and one click makes the stored scan type 2.
        assertFalse(scanSwitch.isChecked());
        scanSwitch.performClick();
        assertEquals(2, AppPreference.getScanType());
        driver.back();
        assertTrue(driver.waitForTop(MainActivity.class, 5000));

        // Camera permission is granted first. The callback does nothing because only the scanner's
        // scanType is checked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Navigator.scanBarcode(code -> { });
        assertTrue(driver.waitForTop(CaptureActivity.class, 5000));
        // CaptureActivity picks up the scan type set in settings, so the 2 from the switch above
        // carries over.
        assertEquals(2, ((CaptureActivity) driver.top()).scanType);
    }
}
