/*
 * Centered dialog holding one text field for a remark. Callers prefill it with setMessage, read it
 * with getMessage and attach the confirm action with setOkListener, while the cancel view always
 * dismisses.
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

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.RemarkDialogBinding;

public class RemarkDialog extends Dialog {

    private RemarkDialogBinding binding;

    public RemarkDialog(Context context) {
        super(context, R.style.hint_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_remark, null, false);
        setContentView(binding.getRoot());

        Window window = this.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // 85% of the display width, e.g. 918 px on a 1080 px display; height wraps the content.
        params.width = (int) (display.getWidth() * 0.85);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        binding.remarkEdit.setGravity(Gravity.CENTER);
        binding.cancelView.setOnClickListener(v -> dismiss());
    }

    public void setMessage(String message) {
        binding.remarkEdit.setText(message);
    }

    public String getMessage() {
        return binding.remarkEdit.getText();
    }

    /**
     * Replaces the confirm handler. Confirm does not dismiss the dialog on its own, so the
     * supplied listener must call dismiss if that is wanted; until this is called, this class sets
     * no confirm handler.
     */
    public void setOkListener(View.OnClickListener l) {
        binding.confirmView.setOnClickListener(l);
    }
}
