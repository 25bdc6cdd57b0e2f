/*
 * Tests the account pages opened from the mine page's profile row: logout, profile edit with an
 * avatar upload, password change, and the permission list in read-only and editable modes. setUp
 * signs in as the store admin through SignedIn.home against a StubServer on port 18080. It then
 * opens AccountDetailActivity, so each test begins with that screen on top. tearDown closes the
 * driver and stops the server. Results move between screens through AppSession and AppPreference,
 * and the image picker's result is passed back by hand with receiveResult.
 */
package com.jalnotor.assist.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.UmsAuth;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.server.StubServer;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SignedIn;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.util.AppSession;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The account page from the mine page: profile edit with avatar, password change, permissions, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
        MainActivity main = SignedIn.home(driver);
        SignedIn.mine(main).profilePanel.performClick();
        assertTrue(driver.waitForTop(AccountDetailActivity.class, 5000));
    }

    @After
    public void tearDown() {
        driver.close();
        server.stop();
    }

    @Test
    public void logOutGoesToLogin() throws Exception {
        // The role row must show the session admin's roleName. The logout click then asks for
        // confirmation through a NormalDialog, and its OK leads to login and clears the stored
        // admin detail.
        assertEquals(AppSession.adminDetail.roleName, ((TextView) driver.top().findViewById(R.id.role_tv)).getText().toString());
        driver.top().findViewById(R.id.logout_tv).performClick();
        ((NormalDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        assertTrue(driver.waitForTop(LoginActivity.class, 5000));
        assertNull(AppPreference.getAdminDetail());
    }

    @Test
    public void profileEditUploadsAvatarAndSaves() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // One picture file in the public pictures folder gives the image selector an item to
        // return.
        Files.write(new File(pictures, "me.png").toPath(), new byte[]{1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        driver.top().findViewById(R.id.info_view).performClick();
        assertTrue(driver.waitForTop(AccountInfoActivity.class, 5000));
        Activity info = driver.top();

        info.findViewById(R.id.avatar_view).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        // After the picker's result is passed back, a dialog must appear and then close within the
        // wait, which the test takes as the avatar step finishing.
        shadowOf(info).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(driver.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));

        ((EditText) info.findViewById(R.id.realname_et)).setText("王店长");
        ((EditText) info.findViewById(R.id.phone_et)).setText("13800000000");
        // Confirm must finish the screen and put the new real name and avatar into the session.
        // The stored admin detail must hold the same avatar.
        info.findViewById(R.id.confirm_tv).performClick();
        assertTrue(driver.waitFor(info::isFinishing, 5000));
        assertEquals("王店长", AppSession.adminDetail.truename);
        assertEquals(AppSession.adminDetail.avatar, AppPreference.getAdminDetail().avatar);
        // The avatar must be a URL under /files/ on the local server on port 18080, ending in .png
        // like the picked file.
        assertTrue(AppSession.adminDetail.avatar.matches("http://127.0.0.1:18080/files/.*\\.png"));
    }

    @Test
    public void passwordChangeChecksInputsThenLogsOut() throws Exception {
        driver.top().findViewById(R.id.pwd_view).performClick();
        assertTrue(driver.waitForTop(AccountPwdActivity.class, 5000));
        Activity pwd = driver.top();
        ((EditView) pwd.findViewById(R.id.origin_et)).setText("123456");
        ((EditView) pwd.findViewById(R.id.new_et)).setText("abc12");
        ((EditView) pwd.findViewById(R.id.renew_et)).setText("abc12");
        // Three submissions check the rules in order. First, the 5-character abc12 fails the 6-32
        // length rule. Next, the 6-character abc123 fails because it differs from the repeat.
        // Last, once both fields agree, the change goes through.
        pwd.findViewById(R.id.confirm_tv).performClick();
        assertEquals("密码必须是6-32位的数字、字母组合", ShadowToast.getTextOfLatestToast());

        ((EditView) pwd.findViewById(R.id.new_et)).setText("abc123");
        pwd.findViewById(R.id.confirm_tv).performClick();
        assertEquals("两次密码不同", ShadowToast.getTextOfLatestToast());

        ((EditView) pwd.findViewById(R.id.renew_et)).setText("abc123");
        pwd.findViewById(R.id.confirm_tv).performClick();
        // A successful change leads to LoginActivity, and the new password abc123 must then sign
        // the store admin back in.
        assertTrue(driver.waitForTop(LoginActivity.class, 5000));
        ((EditText) driver.top().findViewById(R.id.name_et)).setText("store");
        ((EditText) driver.top().findViewById(R.id.pwd_et)).setText("abc123");
        driver.top().findViewById(R.id.login_tv).performClick();
        assertTrue(driver.waitFor(() -> AppSession.adminDetail != null, 5000));
    }

    @Test
    public void permissionsShowTheAdminsTicks() throws Exception {
        driver.top().findViewById(R.id.role_view).performClick();
        assertTrue(driver.waitForTop(AuthActivity.class, 5000));
        AuthActivity auth = (AuthActivity) driver.top();
        // When opened from the role row, AuthActivity is read-only: editable is false, and a click
        // on a sub-item leaves its isSelf at 1.
        assertFalse(auth.editable);
        ListView subs = auth.findViewById(R.id.listview1);
        // The sub-list is filled later, so the test waits for at least one item before it reads
        // the first.
        assertTrue(driver.waitFor(() -> subs.getAdapter().getCount() > 0, 5000));
        UmsAuth first = (UmsAuth) subs.getAdapter().getItem(0);
        assertEquals(1, first.isSelf);
        subs.performItemClick(null, 0, 0);
        assertEquals(1, first.isSelf);
    }

    @Test
    public void permissionsPickedWhenEditable() throws Exception {
        // Started directly with an empty ids extra and edit set to true, AuthActivity becomes a
        // picker with its own title and no item ticked.
        Navigator.startActivityWithExtras(AuthActivity.class, ExtraMap.create("ids", "").add("edit", true).build());
        assertTrue(driver.waitForTop(AuthActivity.class, 5000));
        assertEquals("选择权限", driver.top().getTitle().toString());
        ListView groups = driver.top().findViewById(R.id.listview0);
        ListView subs = driver.top().findViewById(R.id.listview1);
        assertTrue(driver.waitFor(() -> subs.getAdapter().getCount() > 0, 5000));
        UmsAuth group = (UmsAuth) groups.getAdapter().getItem(0);
        UmsAuth first = (UmsAuth) subs.getAdapter().getItem(0);
        assertEquals(0, first.isSelf);
        // Each click toggles the item's isSelf, and the group's count follows it: 0 becomes 1
        // after the first click and goes back to 0 after the second.
        subs.performItemClick(null, 0, 0);
        assertEquals(1, first.isSelf);
        assertEquals(1, group.count);
        subs.performItemClick(null, 0, 0);
        assertEquals(0, group.count);
    }
}
