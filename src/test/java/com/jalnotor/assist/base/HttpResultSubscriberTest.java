/*
 * Tests how HttpResultSubscriber handles an expired token, against a local stub server. It stores
 * an admin with token "expired" in the session and in preferences, then requests the admin detail.
 * It pumps the main looper until the subscriber reports or 10 seconds pass. It then expects the
 * re-login message as the error, the session and stored admin cleared, and that message left
 * pending.
 */
package com.jalnotor.assist.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnotor.assist.bean.UmsAdminDetail;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.util.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;

import api.ApiRequests;

/** An expired token ends the session and leaves the server's message for the login screen. */
@RunWith(RobolectricTestRunner.class)
public class HttpResultSubscriberTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(18080);
    }

    @After
    public void tearDown() {
        server.stop();
        // The pending flag is static, so it is reset here to keep this test's message out of later
        // tests.
        AppSession.hasPendingMessage = false;
    }

    @Test
    public void expiredTokenLogsOut() throws InterruptedException {
        // The token is placed both in memory and in preferences so the test can check that both
        // are wiped.
        UmsAdminDetail admin = new UmsAdminDetail();
        admin.token = "expired";
        AppSession.adminDetail = admin;
        AppSession.token = admin.token;
        AppPreference.setAdminDetail(admin);

        String[] error = new String[1];
        ApiRequests.getAdminDetail(new TreeMap<>()).subscribe(new HttpResultSubscriber<UmsAdminDetail>() {
            @Override
            public void onSuccess(UmsAdminDetail data) {
                error[0] = "success";
            }

            @Override
            public void _onError(String message) {
                error[0] = message;
            }
        });
        // The result arrives on the main looper, so the loop idles it repeatedly; if nothing
        // arrives in time, error[0] stays null and the first assertion fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (error[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("登录已过期，请重新登录", error[0]);
        assertNull(AppSession.adminDetail);
        assertNull(AppSession.token);
        assertNull(AppPreference.getAdminDetail());
        assertTrue(AppSession.hasPendingMessage);
        assertEquals(error[0], AppSession.pendingMessage);
    }
}
