/*
 * Bottom-anchored, full-width dialog offering two payment choices and reporting which was tapped
 * to a ResultListener: card_view sends 2 and scan_view sends 1, while close_img dismisses.
 */
package com.jalnotor.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.PayTypeDialogBinding;

public class PayTypeDialog extends Dialog implements View.OnClickListener {

    private ResultListener listener;
    private Context context;
    private PayTypeDialogBinding binding;

    /**
     * The binding receives this dialog as its click listener, so onClick handles all three views.
     */
    public PayTypeDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pay_type, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this);

        Window window = this.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();

        // Width matches the display and gravity pins the window to the bottom; height wraps the
        // content.
        params.width = display.getWidth();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Choosing an option leaves the dialog open, so the listener must dismiss it; with no
        // listener set, a choice does nothing.
        switch (v.getId()) {
            case R.id.card_view:
                if (listener != null) {
                    listener.onResult(2);
                }
                break;
            case R.id.close_img:
                dismiss();
                break;
            case R.id.scan_view:
                if (listener != null) {
                    listener.onResult(1);
                }
                break;
        }
    }
}
