/*
 * Centered dialog with a title, one text field, and cancel and OK buttons. The caller sets the
 * title, hint and text, then registers an InputCallback. OK passes the current field text to the
 * callback and cancel dismisses. OK does not dismiss, so the callback decides whether to close,
 * for example after validating the text.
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

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.DialogInputBinding;

public class InputDialog extends Dialog implements View.OnClickListener {

    private DialogInputBinding binding;
    private InputCallback callback;

    public InputDialog(Context context) {
        super(context, R.style.hint_dialog);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_input, null, false);
        binding.setClickListener(this);
        setInputGravity(Gravity.CENTER);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Touching outside does not close the dialog, so it is closed by the cancel button, the
        // back key or the callback.
        setCanceledOnTouchOutside(false);
    }

    public String getInput() {
        return binding.editInput.getText();
    }

    public void setHint(String hint) {
        binding.editInput.setHintText(hint);
    }

    public void setInputText(String text) {
        binding.editInput.setText(text);
    }

    /**
     * Overloads Dialog.setTitle with a String parameter. It writes labelTitle instead of the
     * window title, and a call with a String argument resolves here.
     */
    public void setTitle(String title) {
        binding.labelTitle.setText(title);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_cancel:
                dismiss();
                break;
            case R.id.dialog_btn_ok:
                // With no callback set, OK does nothing.
                if (callback != null) {
                    callback.onInput(getInput());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Has the same effect as setInputText.
     */
    public void setText(String text) {
        binding.editInput.setText(text);
    }

    public void setInputGravity(int gravity) {
        binding.editInput.setGravity(gravity);
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    public interface InputCallback {
        void onInput(String text);
    }
}
