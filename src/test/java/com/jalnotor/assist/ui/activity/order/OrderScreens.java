package com.jalnotor.assist.ui.activity.order;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.jalnotor.assist.AppDriver;
import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.HomeFragmentBinding;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.WelcomeActivity;
import com.jalnotor.assist.ui.activity.account.LoginActivity;
import com.jalnotor.assist.ui.activity.merchant.BranchListActivity;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.AppSession;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The way in for the order screens' tests: the store admin logs in, picks the store, and taps a home entry. */
class OrderScreens {
    static HomeFragmentBinding home(AppDriver driver) throws Exception {
        driver.launch(WelcomeActivity.class);
        assertTrue(driver.waitForTop(LoginActivity.class, 5000));
        Activity login = driver.top();
        ((EditText) login.findViewById(R.id.name_et)).setText("store");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        login.findViewById(R.id.login_tv).performClick();
        assertTrue(driver.waitForTop(BranchListActivity.class, 5000));
        clickRow(driver, 0);
        assertTrue(driver.waitFor(() -> driver.top() instanceof MainActivity && AppSession.goodsStore != null, 5000));
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField("homeBinding");
        field.setAccessible(true);
        return (HomeFragmentBinding) field.get(driver.top());
    }

    /** The rows a list screen has loaded, once it has some. */
    static List<?> rows(AppDriver driver) throws InterruptedException {
        TRecyclerView list = driver.find(TRecyclerView.class);
        assertTrue(driver.waitFor(() -> list.getAdapter().getItems().size() > 0, 5000));
        return list.getAdapter().getItems();
    }

    static void clickRow(AppDriver driver, int position) throws InterruptedException {
        RecyclerView list = driver.find(RecyclerView.class);
        list.scrollToPosition(position);
        assertTrue(driver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The screen's binding. */
    @SuppressWarnings("unchecked")
    static <T> T binding(Activity activity) throws Exception {
        java.lang.reflect.Field field = com.jalnotor.assist.base.DataBindingActivity.class.getDeclaredField("viewBinding");
        field.setAccessible(true);
        return (T) field.get(activity);
    }

    /** The shown text view with this text, in the top activity or its latest dialog. */
    static TextView withText(AppDriver driver, String text) {
        return driver.findText(text);
    }

    /** What the scanner stand-in's camera sees: a barcode of the text (the scanner reads 1-D codes by default). */
    static void showToCamera(String text) throws Exception {
        BitMatrix m = new Code128Writer().encode(text, BarcodeFormat.CODE_128, 400, 120);
        BufferedImage image = new BufferedImage(400, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("frame", ".png");
        ImageIO.write(image, "png", file);
        System.setProperty(QRCodeView.FRAME_SETTING, file.getPath());
    }
}
