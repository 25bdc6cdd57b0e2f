/*
 * Non-cancelable progress dialog, half the display wide and built from a plainly inflated layout,
 * whose message can be changed through setMessage while it is shown.
 */
package com.jalnotor.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalnotor.assist.R;

public class WaitDialog extends Dialog {

    private TextView messageView;

    public WaitDialog(Context context) {
        super(context, R.style.wait_dialog);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wait, null);
        messageView = view.findViewById(R.id.wait_message_tv);

        // Back press and outside taps cannot close it; it goes away only through a dismiss call in
        // code.
        setCancelable(false);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();

        // Half the display width, e.g. 540 px on a 1080 px display; height stays as the style and
        // layout set it.
        params.width = (int) (display.getWidth() * 0.5);
        window.setAttributes(params);
    }

    public void setMessage(String message) {
        // The update is skipped if the layout had no wait_message_tv view.
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
