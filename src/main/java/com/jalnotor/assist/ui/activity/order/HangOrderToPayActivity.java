/*
 * Shows a hung order's goods and lets the cashier collect it by scanned code or by a member's
 * stored-value card, or discard it. Choosing scan leads to onResult; choosing card leads through
 * member login in MemberDialog to payWithValueCard. Both paths set payType on the shared hangOrder
 * and open HangOrderPayActivity with it, the auth code and the member. NFC foreground dispatch is
 * on only while the member dialog waits for a card, and a tag read reaches the dialog's member
 * search through onNewIntent. The static closePending flag, set by the payment screen on success,
 * makes onResume close this screen.
 */
package com.jalnotor.assist.ui.activity.order;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.bean.OrderGoods;
import com.jalnotor.assist.binding.ActivityHangToPayBinding;
import com.jalnotor.assist.binding.ItemHangGoodsBinding;
import com.jalnotor.assist.data.CashierPayTypeEnum;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.dialog.MemberDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.dialog.PayTypeDialog;
import com.jalnotor.assist.ui.activity.zxing.ScanCallback;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.util.nfc.NfcManager;

import api.ApiRequests;
import core.util.log.DebugLogger;

import java.util.TreeMap;

@Router
public class HangOrderToPayActivity extends DataBindingActivity<ActivityHangToPayBinding> implements View.OnClickListener, ScanCallback {

    @Extra("hangOrder")
    public HangOrder hangOrder;

    private NormalDialog discardDialog; //废弃
    private PayTypeDialog payTypeDialog; //扫码，会员卡
    private MemberDialog memberDialog; //会员

    /**
     * Static so that HangOrderPayActivity can set it; onResume clears it before finishing, so one
     * success closes this screen once.
     */
    public static boolean closePending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hang_to_pay;
    }

    @Override
    public void initView() {
        setTitle("挂账订单");

        viewBinding.setHangOrder(hangOrder);
        viewBinding.setClickListener(this);

        for (OrderGoods goods : hangOrder.goodsList) {
            ItemHangGoodsBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_hang_goods, viewBinding.payLayout, false);
            binding.setGoods(goods);
            viewBinding.payLayout.addView(binding.getRoot());
        }

        memberDialog = new MemberDialog(context);
        // MemberDialog reports codes here: 99 after a member is found, 100 to log in again (which
        // resets the label), 10 to scan a member card instead of tapping one, and 1, which only
        // re-evaluates NFC dispatch.
        memberDialog.setListener(type -> {
            switch (type) {
                case 99: //会员登录
                    viewBinding.totalText.setText(memberDialog.getMember().getName());
                    updateNfcDispatch();
                    // The card payment choice in onClick opens the dialog with showWithPayType(1);
                    // when it reports 1 here, the found member goes straight to payment.
                    if (memberDialog.getPayType() == 1) {
                        memberDialog.dismiss();
                        if (memberDialog.getMember().valueCardMem == null) {
                            ToastUtils.showToast("该会员没有储值卡");
                            return;
                        }
                        payWithValueCard();
                    }
                    break;

                case 100: //重新登录
                    viewBinding.totalText.setText("登录");
                    updateNfcDispatch();
                    break;

                case 1:
                    updateNfcDispatch();
                    break;

                case 10: //会员卡扫码
                    // Dispatch is switched off before the scanner opens; the scanned code goes
                    // into the same member search that an NFC read uses.
                    if (NfcManager.adapter != null) {
                        NfcManager.adapter.disableForegroundDispatch(this);
                    }
                    Navigator.requestScan(code -> memberDialog.searchMember(code));
                    break;
            }
        });
        memberDialog.setOnDismissListener(dialog -> updateNfcDispatch());

        NfcManager.setup(activity);
    }

    /**
     * Dispatch is enabled only while the dialog is showing, in mode 1, with no member found yet.
     * Every other state disables it, so closing the dialog or finding a member switches NFC off.
     */
    private void updateNfcDispatch() {
        // 没nfc模块
        if (NfcManager.adapter == null) {
            return;
        }

        if (!memberDialog.isShowing() ||
                memberDialog.getMode() != 1 ||
                memberDialog.getMember() != null) {
            NfcManager.adapter.disableForegroundDispatch(this);
        } else {
            NfcManager.adapter.enableForegroundDispatch(this,
                    NfcManager.pendingIntent, NfcManager.intentFilters, NfcManager.techLists);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_view:
                memberDialog.showWithPayType(0);
                break;

            case R.id.sk_tv:
                // The dialog and its listener are created on first use and then reused. Type 1
                // scans a payment code; type 2 pays by card and first asks for member login if
                // nobody is logged in.
                if (payTypeDialog == null) {
                    payTypeDialog = new PayTypeDialog(context);
                    payTypeDialog.setListener(type -> {
                        payTypeDialog.dismiss();
                        if (type == 1) {
                            Navigator.requestScan(this);

                        } else if (type == 2) {
                            if (memberDialog.getMember() == null) {
                                memberDialog.showWithPayType(1);
                            } else {
                                payWithValueCard();
                            }
                        }
                    });
                }
                payTypeDialog.show();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discard, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_discard:
                if (discardDialog == null) {
                    discardDialog = new NormalDialog(context);
                    discardDialog.setContent("是否废弃该订单");
                    discardDialog.setOkListener(v -> discardOrder());
                }
                discardDialog.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on each resume because foreground dispatch only applies to a resumed
        // activity, and it may have been disabled while the scanner or payment screen was in
        // front.
        updateNfcDispatch();

        if (closePending) {
            closePending = false;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLogger.logJson("onDestroy");
        // Clears the shared static adapter, so the NFC checks in this class then see null and
        // return early.
        NfcManager.adapter = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleNfcIntent(intent);
    }

    public void handleNfcIntent(Intent intent) {
        // All three NFC discovery actions are handled the same way: NfcManager reads the tag's
        // card id, and the dialog searches for it as a member.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()) ||
                NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction()) ||
                NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {

            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            String id = NfcManager.readCardId(tag);
            memberDialog.searchMember(id);
        }
    }

    /**
     * Checks run in order. With no card it shows "暂无储值卡"; with a balance below the amount, e.g.
     * storeMoney 50 against payMoney 80, it shows "储值卡余额不够". Only after both pass is payType set
     * and the payment screen opened with a null authCode.
     */
    private void payWithValueCard() {
        if (memberDialog.getMember().valueCardMem == null) {
            ToastUtils.showToast("暂无储值卡");
            return;
        }

        if (memberDialog.getMember().valueCardMem.storeMoney < hangOrder.payMoney) {
            ToastUtils.showToast("储值卡余额不够");
            return;
        }

        hangOrder.payType = CashierPayTypeEnum.VALUE_CARD_PAY.getCode();
        Navigator.startActivityWithExtras(HangOrderPayActivity.class, ExtraMap.create("hangOrder", hangOrder)
                .add("authCode", null)
                .add("memberBean", memberDialog.getMember()).build());
    }

    private void discardOrder() {
        // Sends only the order id; on success it toasts and finishes, and the order list reloads
        // on resume.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", hangOrder.id);
        progressDialog.show();
        ApiRequests.cancelHangOrder(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(Object o) {
                progressDialog.dismiss();
                ToastUtils.showToast("废弃成功");
                finish();
            }
        });
    }

    @Override
    public void onResult(String result) { //扫码回调
        // payType 0 marks scan payment. The logged-in member is passed if there is one, otherwise
        // null, which hides the member footer on the payment screen.
        hangOrder.payType = 0;
        Navigator.startActivityWithExtras(HangOrderPayActivity.class, ExtraMap.create("hangOrder", hangOrder)
                .add("authCode", result)
                .add("memberBean", memberDialog.getMember()).build());
    }
}
