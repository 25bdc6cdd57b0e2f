/*
 * Base class for dialogs whose content is a data-binding layout chosen by the subclass. The
 * constructor inflates getLayoutId(), sets it as content, sizes the window by theme and then calls
 * initView(), so binding is ready when subclass setup runs. One ResultListener receives integer
 * results through notifyListener.
 */
package com.jalnotor.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {

    protected Context context;
    protected ResultListener listener;
    private int themeResId;

    protected B binding;

    /**
     * Defaults to hint_dialog, which takes the centered 85%-width branch below.
     */
    public BaseBindingDialog(@NonNull Context context) {
        this(context, R.style.hint_dialog);
    }

    public BaseBindingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.themeResId = themeResId;

        // initView runs inside this superclass constructor, before the subclass's own field
        // initializers execute. Subclass initView code must therefore rely only on binding and the
        // base fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        // bottom_dialog gets a full-width sheet pinned to the bottom. Every other theme gets a
        // centered window 85% of the display width, e.g. 918 px on a 1080 px display.
        if (themeResId != R.style.bottom_dialog) {
            lp.width = (int) (d.getWidth() * 0.85);
            lp.gravity = Gravity.CENTER;
        } else {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initView();
    }

    /**
     * Both abstract methods are package-private, so subclasses must live in this package.
     */
    abstract int getLayoutId();

    abstract void initView();

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener is set, so callers need not check.
     */
    protected void notifyListener(int result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    public ResultListener getListener() {
        return listener;
    }
}
