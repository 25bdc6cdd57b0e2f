/*
 * Shows a device code as plain text, as a QR code and as a barcode, in a centered dialog 85% of
 * the display wide. The constructor inflates the layout and sizes the window once. showDeviceCode
 * fills all three views from the same string and can be called again to replace them.
 */
package com.jalnotor.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.DeviceCodeBean;
import com.jalnotor.assist.binding.DialogActiveCodeBinding;
import com.jalnotor.assist.util.CodeImageUtils;
import com.jalnotor.assist.util.DisplayUtil;

public class ActiveCodeDialog extends Dialog {

    private DialogActiveCodeBinding binding;

    /**
     * The width comes from the default display at construction time, so a 1080 px wide display
     * gives a 918 px dialog. The height wraps the content.
     */
    public ActiveCodeDialog(Context context) {
        super(context, R.style.hint_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_active_code, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Both bitmaps are rendered at pixel sizes converted from dp (QR 120x120 dp, barcode 240x60
     * dp), so their pixel size matches the screen density.
     */
    public void showDeviceCode(DeviceCodeBean deviceCode) {
        binding.textView.setText(deviceCode.deviceCode);

        int w = DisplayUtil.dpToPx(120);
        int h = DisplayUtil.dpToPx(120);
        Bitmap qrCode = CodeImageUtils.createQrCode(deviceCode.deviceCode, w, h, null);
        binding.imageView2.setImageBitmap(qrCode);

        w = DisplayUtil.dpToPx(240);
        h = DisplayUtil.dpToPx(60);
        Bitmap barCode = CodeImageUtils.createBarcode(deviceCode.deviceCode, w, h, false);
        binding.imageView1.setImageBitmap(barCode);
    }
}
