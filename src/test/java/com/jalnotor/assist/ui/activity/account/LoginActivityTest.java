/*
 * Checks sign-in on LoginActivity alone, built with Robolectric's ActivityController instead of
 * through the launcher, against a StubServer on port 18080. signIn fills in name and password and
 * clicks login. The local waitFor then runs the main looper until the expected outcome appears.
 * The three tests cover a good password, a wrong one and a stopped server, checking the session,
 * the stored admin detail and the toast each time.
 */
package com.jalnotor.assist.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.jalnotor.assist.R;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.util.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Signing in through LoginActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private ActivityController<LoginActivity> controller;

    @Before
    public void setUp() {
        server = StubServer.start(18080);
        // The session lives in static fields, which outlast a test.
        AppSession.logout();
        // The pending-message flag is static like the session, so it is cleared here too.
        AppSession.hasPendingMessage = false;
    }

    @After
    public void tearDown() {
        // Either field may be null: controller when no activity was built, and server after
        // unreachableServerShowsNetworkError has stopped it.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
    }

    private LoginActivity signIn(String user, String password) {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.name_et)).setText(user);
        ((EditText) activity.findViewById(R.id.pwd_et)).setText(password);
        activity.findViewById(R.id.login_tv).performClick();
        return activity;
    }

    /**
     * Each pass idles the main looper so that posted callbacks run, then sleeps 20 ms. After 10000
     * ms the method returns without failing, and the test's own asserts report the miss.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void goodPasswordStoresTheSession() throws InterruptedException {
        LoginActivity activity = signIn("store", "123456");
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("store", AppSession.adminDetail.username);
        assertNotNull(AppSession.token);
        // The token in the session must be the same one saved with the stored admin detail.
        assertEquals(AppSession.token, AppPreference.getAdminDetail().token);
        assertNotNull(AppSession.industryStruct);
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws InterruptedException {
        LoginActivity activity = signIn("store", "654321");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(AppSession.adminDetail);
        assertNull(AppPreference.getAdminDetail());
    }

    @Test
    public void unreachableServerShowsNetworkError() throws InterruptedException {
        // Setting server to null after stopping it keeps tearDown from stopping it a second time.
        // The login then reaches no server, and the test expects a network error toast.
        server.stop();
        server = null;
        signIn("store", "123456");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertNull(AppSession.adminDetail);
    }
}
