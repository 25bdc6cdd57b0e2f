/*
 * Centered dialog for entering or showing a code string, with a confirm button whose click handler
 * the caller supplies. setCode and getCode write and read the same edit view, so a caller can
 * prefill a value and read back whatever the user left there.
 */
package com.jalnotor.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.DialogCodeBinding;

public class CodeDialog extends Dialog {

    private DialogCodeBinding binding;

    public CodeDialog(Context context) {
        super(context, R.style.hint_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_code, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // The pattern matches any character that is not an ASCII letter or digit.
        binding.editView.setFilter("[^a-zA-Z0-9]");
        binding.editView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        binding.editView.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setCode(String code) {
        binding.editView.setText(code);
    }

    public String getCode() {
        return binding.editView.getText();
    }

    /**
     * Only attaches the handler; the dialog never dismisses itself on confirm, so the supplied
     * listener must call dismiss if it should close.
     */
    public void setGenerateClickListener(View.OnClickListener onClickListener) {
        binding.confirmTv.setOnClickListener(onClickListener);
    }
}
