/*
 * Makes the installed package report version code 0, signs in, and waits in setUp for the update
 * dialog, which is found among the shown dialogs by its title prefix. One test declines the
 * download at the Wi-Fi warning and expects a toast and the home activity finishing. The other
 * dismisses that first dialog, checks the version again from the mine page, and accepts the
 * update. It then expects an install intent for a 64 KiB file in the app's download folder. The
 * server runs on port 18080 for each test.
 */
package com.jalnotor.assist.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** An installed version older than the server's oldest supported one must update: download and install, or leave. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
        Application app = RuntimeEnvironment.getApplication();
        // Reads the package with its activities, providers, receivers and meta-data, so the copy
        // installed again below still lists them.
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_PROVIDERS | PackageManager.GET_RECEIVERS
                        | PackageManager.GET_META_DATA);
        // Version 0 makes the app treat itself as outdated when it checks at sign-in, and setUp
        // waits for the dialog that this brings up.
        installed.versionCode = 0;
        shadowOf(app.getPackageManager()).installPackage(installed);
        main = SignedIn.home(driver);
        // The dialog comes from an asynchronous check, so each test starts only once the dialog is
        // showing.
        assertTrue(driver.waitFor(() -> updateDialog() != null, 5000));
    }

    /**
     * Returns the first showing NormalDialog whose title starts with the new-version text, or null
     * if there is none. Other dialogs and hidden ones are skipped.
     */
    private static NormalDialog updateDialog() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof NormalDialog && d.isShowing()
                    && ((NormalDialog) d).titleView.getText().toString().startsWith("发现新版本")) {
                return (NormalDialog) d;
            }
        }
        return null;
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void forcedUpdateDeclinedClosesTheApp() throws Exception {
        NormalDialog dialog = updateDialog();
        assertEquals("发现新版本  V1.1", dialog.titleView.getText().toString());
        // Agreeing to update first raises a system alert, which is taken here as the latest alert
        // dialog.
        dialog.gotItButton.performClick();
        AlertDialog wifiWarning = ShadowAlertDialog.getLatestAlertDialog();
        wifiWarning.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the queued main-thread work, so the toast and the finish happen before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请您更新后再使用", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void versionCheckFromMinePageDownloadsAndInstalls() throws Exception {
        // Dismisses the dialog raised at sign-in, so the manual check can open a fresh one.
        updateDialog().dismiss();
        TextView version = SignedIn.mine(main).versionView;
        version.performClick();
        // The version row first changes its text to the new-version label, and only then does the
        // dialog appear.
        assertTrue(driver.waitFor(() -> "发现新版本".contentEquals(version.getText()), 5000));
        assertTrue(driver.waitFor(() -> updateDialog() != null, 5000));
        updateDialog().gotItButton.performClick();
        // Granted before the positive button, so the permission is already held when the download
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Application app = RuntimeEnvironment.getApplication();
        // Polls for up to 5 s, idling the main looper every 20 ms, because the install intent is
        // started only after the download completes.
        long deadline = System.currentTimeMillis() + 5000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package file is offered through the app's FileProvider authority rather than as a
        // raw file path.
        assertEquals("com.jalnotor.assist.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/app.apk"));
        // The saved file must be exactly 64 x 1024 = 65536 bytes, the size the local server
        // serves.
        assertEquals(64 * 1024, new File(app.getExternalFilesDir("download"), "app.apk").length());
    }
}
