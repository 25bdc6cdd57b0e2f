/*
 * Builds a draft from one server query. The user enters an inventoryCount and a purchaseCount,
 * both digits only, and confirm sends them with the current warehouse and merchant ids to
 * getPlanGoodsList. Every returned line gets the entered purchaseCount, the list is handed to
 * PurchaseDraftActivity.setPlanDetails and the screen closes. On error the screen stays open and
 * shows the message.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.text.InputType;
import android.view.View;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.binding.PurchasePlanOneClickBinding;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.List;
import java.util.TreeMap;

import api.ApiRequests;

@Router
public class PurchasePlanOneClickActivity extends
        DataBindingActivity<PurchasePlanOneClickBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        setTitle("一键添加");

        viewBinding.setClickHandler(this);

        // Both fields use the digits-only filter and phone keypad, the same setup as whole-number
        // quantities on the goods screen.
        viewBinding.quantityEditView.setFilter("[^0-9]");
        viewBinding.quantityEditView.setInputType(InputType.TYPE_CLASS_PHONE);
        viewBinding.quantityEditView.setMoney(false);
        viewBinding.remarkEditView.setFilter("[^0-9]");
        viewBinding.remarkEditView.setInputType(InputType.TYPE_CLASS_PHONE);
        viewBinding.remarkEditView.setMoney(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.confirm_tv:
                // When StringUtils.isEmpty is true for the first field's text, the request is not sent.
                if (StringUtils.isEmpty(viewBinding.quantityEditView.getText())) {
                    ToastUtils.showToast("请输入正确筛选数量");
                    return;
                }
                // quantityEditView feeds inventoryCount and remarkEditView feeds purchaseCount.
                int inventoryCount = MoneyFormatter.toInt(viewBinding.quantityEditView.getText());
                int purchaseCount = MoneyFormatter.toInt(viewBinding.remarkEditView.getText());
                // An inventoryCount of 0 is allowed; only purchaseCount must be above 0.
                if (purchaseCount <= 0) {
                    ToastUtils.showToast("请输入正确采购数量");
                    return;
                }
                submitPlans(inventoryCount, purchaseCount);
                break;
            default:
                break;
        }
    }

    private void submitPlans(int inventoryCount, int purchaseCount) {
        TreeMap<String, Object> map = new TreeMap<>();
        // valuationType is fixed at 1 for this query.
        map.put("valuationType", 1);
        map.put("goodsStoreHouseId", AppSession.getGoodsStoreHouseId());
        map.put("merchantId", AppSession.getMerchantId());
        map.put("inventoryCount", inventoryCount);
        map.put("purchaseCount", purchaseCount);

        showProgressDialog();
        ApiRequests.getPlanGoodsList(map)
                .subscribe(new HttpResultSubscriber<List<PurchasePlanDetail>>() {

                    @Override
                    public void _onError(String message) {
                        // Nothing changes on failure; the entered values stay for a retry.
                        progressDialog.dismiss();
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccess(List<PurchasePlanDetail> purchasePlanDetails) {
                        progressDialog.dismiss();
                        for (PurchasePlanDetail detail : purchasePlanDetails) {
                            // Every returned line gets the entered purchaseCount, overwriting
                            // whatever count it arrived with.
                            detail.purchaseCount = purchaseCount;
                        }
                        // Hands the lines to the draft screen through its static setter, then
                        // closes.
                        PurchaseDraftActivity.setPlanDetails(purchasePlanDetails);
                        finish();
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_plan_one_click;
    }
}
