/*
 * Exercises three screens reached after signing in: About with its rating and agreement links,
 * WebviewActivity given raw content, and FeedbackActivity with pictures, a recorded video and
 * submission. setUp starts a StubServer on port 18080 and signs in through SignedIn.home, keeping
 * the returned MainActivity in main. tearDown closes the driver and stops the server. The feedback
 * test writes files to external storage, sets a system property and grants permissions before it
 * opens the screen. It then passes the image picker's result back by hand.
 */
package com.jalnotor.assist.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.server.StubServer;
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
import java.util.ArrayList;
import java.util.Calendar;

/** About (from the mine page) with its web page, the web page with content, feedback with pictures and a video. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {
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

    @Test
    public void aboutShowsVersionAndOpensRegistrationPage() throws Exception {
        // addressPanel is the mine-page row that opens AboutActivity.
        SignedIn.mine(main).addressPanel.performClick();
        assertTrue(driver.waitForTop(AboutActivity.class, 5000));
        assertEquals("V 1.0", ((TextView) driver.top().findViewById(R.id.version_tv)).getText().toString());
        assertTrue(((TextView) driver.top().findViewById(R.id.copyright_tv)).getText().toString()
                .endsWith("-" + Calendar.getInstance().get(Calendar.YEAR) + "年"));
        driver.top().findViewById(R.id.evaluate_view).performClick();
        // In this test, evaluate_view opens no new screen and only shows a toast.
        assertEquals("您未安装合适的应用市场软件", ShadowToast.getTextOfLatestToast());

        driver.top().findViewById(R.id.prodocol_view).performClick();
        assertTrue(driver.waitForTop(WebviewActivity.class, 5000));
        // The agreement link loads a fixed registration page URL into the WebView.
        assertEquals("https://merchant.example/static/html/mchRegister.html",
                shadowOf(driver.find(WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void webviewShowsGivenContent() throws Exception {
        // With an empty title and HTML content, the page is loaded as data rather than by URL, so
        // the check reads getLastLoadDataWithBaseURL.
        Navigator.openWebviewWithContent("", "<p>公告</p>");
        assertTrue(driver.waitForTop(WebviewActivity.class, 5000));
        assertEquals("<p>公告</p>", shadowOf(driver.find(WebView.class)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void feedbackSendsTextPicturesAndVideo() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Two small files in the public pictures folder give the image selector two items to
        // return, which matches the grid count of 2 expected below.
        Files.write(new File(pictures, "a.png").toPath(), new byte[]{1, 2});
        Files.write(new File(pictures, "b.jpg").toPath(), new byte[]{3, 4});
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{5, 6, 7});
        // The clip's path goes into the jcamera.video system property before VideoActivity is
        // opened below.
        System.setProperty("jcamera.video", clip.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);

        SignedIn.mine(main).favoritePanel.performClick();
        assertTrue(driver.waitForTop(FeedbackActivity.class, 5000));
        Activity feedback = driver.top();
        // The add-picture and submit views are found by their text inside the content view's first
        // child. Because of the call order, found holds the add-picture view at index 0 and submit
        // at index 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
        ArrayList<View> found = new ArrayList<>();
        form.findViewsWithText(found, "添加图片", View.FIND_VIEWS_WITH_TEXT);
        form.findViewsWithText(found, "提交", View.FIND_VIEWS_WITH_TEXT);
        TextView addPicture = (TextView) found.get(0);
        TextView submit = (TextView) found.get(1);
        ViewGroup grid = feedback.findViewById(R.id.images_view);

        addPicture.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        // The picker is built as its own activity from the captured intent. Its result code and
        // intent are then handed to the feedback screen through receiveResult.
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        shadowOf(feedback).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(driver.waitFor(() -> grid.getChildCount() == 2, 5000));

        // Menu item 1 opens VideoActivity. A click on the camera view returns to feedback, which
        // then shows a toast that the video was added.
        shadowOf(feedback).clickMenuItem(1);
        assertTrue(driver.waitForTop(VideoActivity.class, 5000));
        driver.top().findViewById(R.id.jcameraview).performClick();
        assertTrue(driver.waitForTop(FeedbackActivity.class, 5000));
        assertTrue(driver.waitFor(() -> "视频已添加".equals(ShadowToast.getTextOfLatestToast()), 5000));

        submit.performClick();
        // Submitting with no text is refused with a toast. Once content and a phone number are
        // filled in, the screen finishes with a success toast and its dialog closed.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.content_et)).setText("盘点页面希望能导出");
        ((EditText) feedback.findViewById(R.id.mobile_et)).setText("13800000000");
        submit.performClick();
        assertTrue(driver.waitFor(feedback::isFinishing, 5000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
