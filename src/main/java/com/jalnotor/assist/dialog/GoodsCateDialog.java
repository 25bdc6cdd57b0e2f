/*
 * Centered form for adding or editing a goods category's name and sort number. setGoodsCate
 * chooses edit mode, which keeps the given bean, or add mode, which creates a blank bean with
 * seqNum 50. The text watchers then write every keystroke straight into that bean. The caller
 * reads isEdit and getGoodsCate from its save click listener; the dialog dismisses itself only
 * from textView1.
 */
package com.jalnotor.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.binding.DialogGoodsCateBinding;
import com.jalnotor.assist.util.DisplayUtil;

public class GoodsCateDialog extends Dialog {

    private DialogGoodsCateBinding binding;
    private GoodsCateBean goodsCate;

    private boolean isEdit = false;

    public GoodsCateDialog(Context context) {
        super(context, R.style.hint_dialog);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_goods_cate, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Runs before the watchers are attached, so goodsCate is non-null before any watcher can
        // fire.
        setGoodsCate(null);

        // One 13 sp span is set on both hints, so hint text has a fixed size regardless of the
        // typed text size.
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(DisplayUtil.spToPx(13), false);
        SpannableString ss1 = new SpannableString("输入分类名称");
        ss1.setSpan(size, 0, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.editText1.setHint(new SpannedString(ss1));
        SpannableString ss2 = new SpannableString("排名越大越靠前");
        ss2.setSpan(size, 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.editText2.setHint(new SpannedString(ss2));

        binding.textView1.setOnClickListener(v -> dismiss());

        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In edit mode this changes the caller's bean directly, even if the dialog is
                // later dismissed without saving.
                goodsCate.name = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field stores -1. Otherwise the text must be a decimal integer within
                // int range, because Integer.valueOf throws on anything else.
                if (s.length() > 0) {
                    goodsCate.seqNum = Integer.valueOf(s.toString());
                } else {
                    goodsCate.seqNum = -1;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public boolean isEdit() {
        return isEdit;
    }

    public GoodsCateBean getGoodsCate() {
        return goodsCate;
    }

    /**
     * Null selects add mode. Any bean selects edit mode and is kept as the same object, not
     * copied.
     */
    public void setGoodsCate(GoodsCateBean goodsCate) {
        this.goodsCate = goodsCate;
        if (this.goodsCate != null) {
            binding.textView3.setText("编辑分类");
            isEdit = true;
        } else {
            this.goodsCate = new GoodsCateBean();
            this.goodsCate.seqNum = 50;
            this.goodsCate.name = "";
            binding.textView3.setText("添加分类");
            isEdit = false;
        }

        // These setText calls fire the watchers once they are attached, and the watchers write the
        // same values back into the bean. A new bean shows an empty name and 50.
        binding.editText1.setText(this.goodsCate.name);
        binding.editText2.setText("" + this.goodsCate.seqNum);
    }

    public void setSaveClickListener(View.OnClickListener listener) {
        binding.textView2.setOnClickListener(listener);
    }
}
