package com.jalnotor.assist;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalnotor.assist.ui.activity.WelcomeActivity;
import com.jalnotor.assist.ui.activity.account.LoginActivity;
import com.jalnotor.assist.ui.activity.merchant.BranchListActivity;
import com.jalnotor.assist.ui.activity.merchant.CompanyListActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (scripts/start.sh): launches the app's LAUNCHER activity under Robolectric, with the
 * manifest's Application, against the backend stand-in that the script started, and prints what the screen
 * shows once it settles. Given -Dstart.user and -Dstart.password it logs in on the login screen and takes
 * the first company and store offered. With native graphics (-Drobolectric.graphicsMode=NATIVE) it also
 * writes the screen to the PNG named by -Dstart.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch(WelcomeActivity.class);
        String user = System.getProperty("start.user");
        if (user != null && driver.waitForTop(LoginActivity.class, 5000)) {
            driver.logIn(user, System.getProperty("start.password", ""));
            driver.waitFor(() -> !(driver.top() instanceof LoginActivity) || ShadowToast.getTextOfLatestToast() != null, 5000);
            if (driver.top() instanceof CompanyListActivity) {
                driver.pickFirst(CompanyListActivity.class);
            }
            driver.pickFirst(BranchListActivity.class);
        }
        // Let the app settle: the launcher hands over to the next screen, which loads its data.
        driver.waitFor(() -> false, Long.getLong("start.millis", 4000));
        Activity top = driver.top();
        System.out.println("== Screen: " + (top == null ? "(app ended)" : top.getClass().getSimpleName()));
        for (String text : driver.visibleTexts()) {
            System.out.println(text);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== Toast: " + ShadowToast.getTextOfLatestToast());
        }
        String png = System.getProperty("start.png");
        if (top != null && png != null && GraphicsMode.Mode.NATIVE.name().equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = top.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(png))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== PNG: " + png);
        }
        driver.close();
    }
}
