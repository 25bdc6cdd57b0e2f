package com.jalnotor.assist.ui.activity.product;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import com.jalnotor.assist.AppDriver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Shared steps of the goods screens' tests: find and click rows and texts, show a barcode to the camera. */
final class GoodsScreens {
    /** How long a step may take: the machine running the tests may be busy. */
    static final long WAIT = 15000;

    private GoodsScreens() {
    }

    /** The recycler view once it holds at least min rows and shows the first. */
    static RecyclerView rows(AppDriver driver, int min) throws InterruptedException {
        RecyclerView list = driver.find(RecyclerView.class);
        assertTrue(driver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= min
                && (min == 0 || list.findViewHolderForAdapterPosition(0) != null), WAIT));
        return list;
    }

    /** Clicks the row of the recycler view that shows the text. */
    static void clickRow(AppDriver driver, String text) throws InterruptedException {
        RecyclerView list = rows(driver, 1);
        assertTrue(driver.waitFor(() -> text(list, text) != null, WAIT));
        View row = text(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** What the scanner stand-in's camera sees next: a 1-D barcode of the code. */
    static void showToCamera(String code) throws IOException {
        BitMatrix m = new Code128Writer().encode(code, BarcodeFormat.CODE_128, 400, 120);
        BufferedImage image = new BufferedImage(400, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty(QRCodeView.FRAME_SETTING, file.getPath());
    }

    /** The first view under root showing the text. */
    static TextView text(View root, String text) {
        return AppDriver.findText(root, text);
    }
}
