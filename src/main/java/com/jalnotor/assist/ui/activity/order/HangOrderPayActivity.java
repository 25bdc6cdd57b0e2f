/*
 * Submits payment for a hung order, then polls its status until it succeeds, fails or has waited
 * too long. initView sets up the header for stored-value-card or scan payment and calls submitPay.
 * Every response, from submitPay or from queryHangOrder, lands in payResp and goes through
 * handlePayStatus, which queues the next queryHangOrder while payStatus is 0. retryCount and
 * retryDelay are shared by these three methods and decide when polling stops and how long each
 * wait is. On success the flow sets HangOrderToPayActivity.closePending and, if auto print is on,
 * loads the order detail and prints it.
 */
package com.jalnotor.assist.ui.activity.order;

import android.app.AlertDialog;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.bean.MemberBean;
import com.jalnotor.assist.bean.OrderDetail;
import com.jalnotor.assist.bean.PayResp;
import com.jalnotor.assist.binding.HangOrderPayBinding;
import com.jalnotor.assist.data.CashierPayTypeEnum;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.printer.layout.CashierPrinter;

import rx.Observable;
import api.ApiRequests;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

@Router
public class HangOrderPayActivity extends DataBindingActivity<HangOrderPayBinding> {

    /**
     * Polling stops once retryCount exceeds this value; onBackPressed also uses it to decide
     * whether to ask before leaving.
     */
    private static final int MAX_NUM = 9;

    @Extra("hangOrder")
    public HangOrder hangOrder;

    @Extra("authCode")
    public String authCode;

    @Extra("memberBean")
    public MemberBean memberBean;

    /**
     * retryCount is 0 until the first response and 1 after it, then each status query increments
     * it; retryDelay is the wait in seconds before the next query.
     */
    private int retryCount, retryDelay;
    private PayResp payResp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hang_order_pay;
    }

    @Override
    public void initView() {
        setTitle("收款状态");

        if (hangOrder.payType == CashierPayTypeEnum.VALUE_CARD_PAY.getCode()) {
            viewBinding.headerLayout.setVisibility(View.VISIBLE);
            viewBinding.payLayout.setVisibility(View.VISIBLE);
            if (memberBean != null && memberBean.valueCardMem != null) {
                viewBinding.titleText.setText(MoneyFormatter.format(memberBean.valueCardMem.storeMoney));
                viewBinding.labelText.setText(memberBean.valueCardMem.valueCardMemNo);
            }
            viewBinding.statusText.setText("储值卡支付");

        } else {
            viewBinding.headerLayout.setVisibility(View.GONE);
            viewBinding.payLayout.setVisibility(View.GONE);
            viewBinding.statusText.setText("扫码支付");
        }

        if (memberBean != null) {
            viewBinding.footerLayout.setVisibility(View.VISIBLE);
            viewBinding.amountText.setText(memberBean.getName());
        } else {
            viewBinding.footerLayout.setVisibility(View.GONE);
        }

        viewBinding.totalText.setText(MoneyFormatter.format(hangOrder.payMoney));

        // A placeholder with payStatus 0, so onBackPressed and the error callbacks can read
        // payResp before any response arrives.
        payResp = new PayResp();
        payResp.payStatus = 0;
        submitPay();
    }

    @Override
    public void onBackPressed() {
        // While the payment is pending and polls remain, leaving asks for confirmation; once
        // retryCount passes MAX_NUM or a final status is known, back works normally.
        if (payResp.payStatus == 0 && retryCount <= MAX_NUM) {
            new AlertDialog.Builder(context).setTitle("提示")
                    .setMessage("正在获取交易信息，真的要退出吗")
                    .setNegativeButton("取消", (d, w) -> d.dismiss())
                    .setPositiveButton("确定", (d, w) -> finish())
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    private void submitPay() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", hangOrder.id);
        params.put("payType", hangOrder.payType);
        params.put("authCode", authCode);
        if (memberBean != null) {
            params.put("memberCode", memberBean.memberCode);
            params.put("memberMobile", memberBean.mobile);
            if (hangOrder.payType == CashierPayTypeEnum.VALUE_CARD_PAY.getCode()
                    && memberBean.valueCardMem != null) {
                params.put("valueCardNo", memberBean.valueCardMem.valueCardMemNo);
                params.put("valueCardId", memberBean.valueCardMem.valueCardId);
            }
        }

        compositeSubscription.clear();
        compositeSubscription.add(
                ApiRequests.payHangOrder(params).subscribe(new HttpResultSubscriber<PayResp>() {
                    @Override
                    public void _onError(String message) {
                        // A network error keeps payStatus at 0 and resets the counters, so
                        // handlePayStatus falls back to polling. Any other error is marked as
                        // failure (3) and shown with its message.
                        if ("网络异常".equals(message)) {
                            retryDelay = 3;
                            retryCount = 1;
                        } else {
                            payResp.payStatus = 3;
                        }
                        handlePayStatus(message);
                    }

                    @Override
                    public void onSuccess(PayResp resp) {
                        payResp = resp;
                        retryDelay = 3;
                        // Resetting to 1 makes handlePayStatus show the waiting note and start the
                        // polling sequence.
                        retryCount = 1;
                        viewBinding.discountText.setText(resp.cashierOrderId);
                        handlePayStatus(payResp.respMsg);
                    }
                }));
    }

    private void queryPayStatus() {
        // Counts 2 to 5 keep a 3 second wait, and 6 onward use 5 seconds. Counting submitPay's
        // first wait, queries run at counts 2 to 10 after about 3×5 + 5×4 = 35 seconds of waiting
        // in total. The response at count 10 then ends polling in handlePayStatus.
        retryCount++;
        // 前5次每3秒查询一次，之后每5秒
        if (retryCount <= 5) {
            retryDelay = 3;
        } else {
            retryDelay = 5;
        }
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", hangOrder.id);

        compositeSubscription.add(
                ApiRequests.queryHangOrder(params).subscribe(new HttpResultSubscriber<PayResp>() {
                    @Override
                    public void _onError(String message) {
                        // This message becomes a final failure with a readable text. Any other
                        // error is toasted, and handlePayStatus runs with the status unchanged, so
                        // a pending payment keeps polling.
                        if ("No value present".equals(message)) {
                            payResp.payStatus = 3;
                            message = "网络异常，请重试";
                        } else {
                            ToastUtils.showToast(message);
                        }
                        handlePayStatus(message);
                    }

                    @Override
                    public void onSuccess(PayResp resp) {
                        payResp = resp;
                        viewBinding.discountText.setText(resp.cashierOrderId);
                        handlePayStatus(payResp.respMsg);
                    }
                }));
    }

    private void handlePayStatus(String message) {
        if (payResp.payStatus == 0) { //支付中
            if (retryCount > MAX_NUM) { //重试次数>9
                viewBinding.noteText.setText("等待支付时间过长");
                return;
            }

            if (retryCount == 1) {
                viewBinding.noteText.setText("用户付款中,等待确认付款");
            }

            // Hands compositeSubscription the next queryHangOrder call with retryDelay in seconds;
            // this is the only place where polling continues.
            compositeSubscription.add
                    (Observable.timer(retryDelay, TimeUnit.SECONDS)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(k -> queryPayStatus()));

        } else if (payResp.payStatus == 1) { //支付成功
            viewBinding.iconImage.setImageResource(R.mipmap.pay_success);
            viewBinding.noteText.setText("收款成功");
            if (hangOrder.payType == CashierPayTypeEnum.VALUE_CARD_PAY.getCode()) {
                // The balance is computed locally as the balance read at login minus the paid
                // amount, e.g. storeMoney 10000 and payMoney 3550 give 6450 before formatting. It
                // reads memberBean, which the value-card path supplies.
                viewBinding.titleText.setText(MoneyFormatter.format(memberBean.valueCardMem.storeMoney - hangOrder.payMoney));
            }
            // Static flag read in HangOrderToPayActivity.onResume, which finishes that screen when
            // the user returns to it.
            HangOrderToPayActivity.closePending = true;
            // 打印小票
            if (CashierPrinter.isAutoPrint()) {
                loadOrderDetail(payResp.cashierOrderId);
            }

        } else {
            viewBinding.iconImage.setImageResource(R.mipmap.pay_fail);
            viewBinding.noteText.setText("收款失败-" + message);
        }
    }

    /**
     * Fetches the order by the id from the pay response and prints it with its trade list and the
     * member, if any. Errors only toast, and the payment result stays on screen.
     */
    private void loadOrderDetail(String orderId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", orderId);
        progressDialog.show();

        ApiRequests.getOrderDetail(params).subscribe(new HttpResultSubscriber<OrderDetail>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(OrderDetail orderDetail) {
                progressDialog.dismiss();

                CashierPrinter.printOrder(orderDetail, orderDetail.tradeIndexList, memberBean);
            }
        });
    }
}
