/*
 * Bottom sheet that requests a coupon claim code for a chosen quantity and a validity in minutes,
 * then opens CouponGiveActivity with the result. showCoupon must run first: it stores the coupon
 * and writes the start values, and the text watchers turn both edit fields into the count and time
 * fields. The plus and minus buttons step those fields and write them back. generateCode rechecks
 * the ranges before sending. The request disables the title view until the success or error
 * callback restores it.
 */
package com.jalnotor.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import api.ApiRequests;

import com.jalnotor.assist.R;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.CouponBean;
import com.jalnotor.assist.bean.CouponCode;
import com.jalnotor.assist.binding.DialogCouponCodeBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.activity.coupon.CouponGiveActivity;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import java.util.TreeMap;

public class CouponCodeDialog extends Dialog implements View.OnClickListener {

    private DialogCouponCodeBinding binding;
    /**
     * Set only by showCoupon. The add button and generateCode both dereference it, so neither may
     * run before a coupon has been shown.
     */
    private CouponBean coupon;

    /**
     * Both follow their edit fields through the watchers and may be null; the buttons and
     * generateCode treat null as invalid input.
     */
    private Integer count;
    private Integer time;

    public CouponCodeDialog(Context context) {
        super(context, R.style.bottom_dialog);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_coupon_code, null,
                        false);

        binding.setClickListener(this);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = d.getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-parses the whole field on every change, including changes made by setText
                // from the buttons and from showCoupon.
                CouponCodeDialog.this.count = MoneyFormatter.toInteger(binding.codeEdit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CouponCodeDialog.this.time = MoneyFormatter.toInteger(binding.amountEdit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.count_reduce_tv: {
                // The lower bound is 1; minus does nothing at 1 or when there is no valid number.
                if (count == null || count <= 1) return;
                count--;
                // Writing the text back fires the watcher again, which re-parses the same value
                // into count.
                binding.codeEdit.setText(count.toString());
                break;
            }
            case R.id.count_add_tv: {
                // Plus stops at the coupon's giveNum or at 9999, whichever is lower. For example,
                // with giveNum 5 and count 5 the field stays unchanged.
                if (count == null || count >= coupon.giveNum) return;
                if (count >= 9999) return;
                count++;
                binding.codeEdit.setText(count.toString());
                break;
            }
            case R.id.time_reduce_tv: {
                // Time is kept within 10 to 60 minutes, the same range generateCode enforces.
                if (time == null || time <= 10) return;
                time--;
                binding.amountEdit.setText(time.toString());
                break;
            }
            case R.id.time_add_tv: {
                if (time == null || time >= 60) return;
                time++;
                binding.amountEdit.setText(time.toString());
                break;
            }
            case R.id.confirm_tv:
                generateCode();
                break;

            case R.id.close_img:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void showCoupon(CouponBean couponBean) {
        this.coupon = couponBean;
        // These setText calls fire the watchers, which set count and time from the new text.
        binding.codeEdit.setText("1");
        binding.amountEdit.setText("10");
        show();
    }

    private void generateCode() {
        // Null means the field held no parsable number.
        if (count == null) {
            ToastUtils.showToast("请输入正确的数量");
            return;
        }
        if (count < 1 || count > coupon.giveNum) {
            ToastUtils.showToast("请输入正确的数量");
            return;
        }

        if (time == null) {
            ToastUtils.showToast("请输入正确的时间");
            return;
        }

        if (time < 10 || time > 60) {
            ToastUtils.showToast("限制10到60分钟");
            return;
        }

        // TreeMap keeps the parameter keys sorted by name.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("giveNum", count);
        params.put("expiresMinites", time);
        params.put("couponId", coupon.couponId);
        params.put("clearNodeId", 1);


        // The title view doubles as a busy indicator while the request runs. Both callbacks
        // restore its text and enabled state.
        binding.titleView.setText("加载中...");
        binding.titleView.setEnabled(false);
        ApiRequests.giveCouponByQrcode(params).subscribe(new HttpResultSubscriber<CouponCode>() {
            @Override
            public void onSuccess(CouponCode data) {
                binding.titleView.setText("生成领券码");
                binding.titleView.setEnabled(true);
                ToastUtils.showToast("生成成功");
                dismiss();

                // Count and time are copied onto the response before it goes to CouponGiveActivity
                // together with the coupon.
                data.count = count;
                data.time = time;
                Navigator.startActivityWithExtras(CouponGiveActivity.class, ExtraMap
                        .create("couponCode", data)
                        .add("couponBean", coupon)
                        .build());
            }

            @Override
            public void _onError(String msg) {
                binding.titleView.setText("生成领券码");
                binding.titleView.setEnabled(true);
                ToastUtils.showToast(msg);
            }
        });
    }
}
