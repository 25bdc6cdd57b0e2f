/*
 * Edits one plan line: its purchase quantity and, when type is not 0, its supplier. All edits go
 * to editingDetail, a JsonUtils copy of the injected line, and planDetail fields are assigned only
 * on confirm. Confirm converts and checks the quantity. For type 0 it adds the line to the draft's
 * shared static lists; for other types it writes count and suppliers back to planDetail. New
 * suppliers are picked on SupplierListActivity and handed back through its static
 * selectedSupplier, which onResume consumes.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.text.InputType;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.binding.PurchasePlanGoodsBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.util.UnitConverter;
import com.jalnotor.assist.dialog.SupplierDialog;

import java.util.HashSet;
import java.util.Set;

@Router
public class PurchasePlanGoodsActivity extends
        DataBindingActivity<PurchasePlanGoodsBinding> implements View.OnClickListener {

    @Extra("planDetail")
    public PurchasePlanDetail planDetail;
    @Extra("type")
    public int type;

    /**
     * Working object that receives every edit; planDetail is only written on confirm.
     */
    private PurchasePlanDetail editingDetail;
    /**
     * Ids already present in editingDetail.supplierIds. onResume checks it so a supplier is never
     * added twice.
     */
    private Set<Integer> selectedSupplierIds = new HashSet<>();
    private SupplierDialog supplierDialog;

    private void bindView() {
        viewBinding.setPurchasePlanDetail(editingDetail);
        viewBinding.textView2.setText("箱规换算："
                + UnitConverter.formatWithUnit(editingDetail.valuationType, editingDetail.salesUnit,
                editingDetail.boxGauge) + "/箱");

        // Only valuationType 2 with a unit other than g accepts a decimal point. valuationType 2
        // in g takes whole digits only, like every other type.
        if (editingDetail.valuationType == 2 && !"g".equals(editingDetail.salesUnit)) {
            viewBinding.editView1.setFilter("[^0-9.]");
            viewBinding.editView1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            viewBinding.editView1.setMoney(true);
        } else {
            viewBinding.editView1.setFilter("[^0-9]");
            viewBinding.editView1.setInputType(InputType.TYPE_CLASS_PHONE);
            viewBinding.editView1.setMoney(false);
        }
        // Fills the field with the current count before any edit.
        viewBinding.editView1.setText(editingDetail.purchaseCount + "");
    }

    @Override
    public void initView() {
        // All edits go to this object; planDetail is only assigned in the confirm branch.
        editingDetail = JsonUtils.copy(planDetail, PurchasePlanDetail.class);

        // A null supplier list is tolerated here; the id set then starts empty.
        if (editingDetail.supplierIds != null) {
            for (SupplierBean supplierBean : editingDetail.supplierIds) {
                selectedSupplierIds.add(supplierBean.id);
            }
        }

        setTitle("商品设置");

        viewBinding.setClickListener(this);

        // Type 0 hides container2, and the type 0 confirm path also never writes suppliers back.
        viewBinding.container2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);

        // Clears any supplier left from an earlier screen so onResume does not take it as a new
        // pick.
        SupplierListActivity.selectedSupplier = null;
        supplierDialog = new SupplierDialog(context);
        supplierDialog.setListener(action -> {
            // Action 1 keeps exactly one supplier flagged: every supplier is cleared, then the
            // dialog's choice becomes editingDetail.supplier and is flagged.
            if (action == 1) {
                for (SupplierBean supplierBean : editingDetail.supplierIds) {
                    supplierBean.selected.set(false);
                }
                editingDetail.supplier = supplierDialog.getSelected();
                editingDetail.supplier.selected.set(true);
                viewBinding.setPurchasePlanDetail(editingDetail);
                supplierDialog.dismiss();

            } else if (action == 2) {
                // Action 2 opens the supplier list with goodsId 0, the current supplier's id (0 if
                // none) and manage false. The pick comes back through onResume.
                ExtraMap extra = ExtraMap.create("goodsId", 0);
                SupplierBean supplier = editingDetail.supplier;
                int supplierId = supplier == null ? 0 : supplier.id;
                Navigator.startActivityWithExtras(SupplierListActivity.class,
                        extra.add("supplierId", supplierId).add("manage", false).build());
            }
        });

        bindView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.supplier_view:
                supplierDialog.setSuppliers(editingDetail.supplierIds);
                supplierDialog.show();
                break;
            case R.id.confirm_tv:
                // For valuationType 2 the text is converted with the sales unit via unitToGrams;
                // other types parse it with MoneyFormatter.toInt.
                if (editingDetail.valuationType == 2) {
                    editingDetail.purchaseCount = UnitConverter.unitToGrams(editingDetail.salesUnit,
                            viewBinding.editView1.getText());
                } else {
                    editingDetail.purchaseCount = MoneyFormatter.toInt(viewBinding.editView1.getText());
                }
                // A count of zero or less stops here with a toast, and no list is changed.
                if (editingDetail.purchaseCount <= 0) {
                    ToastUtils.showToast("请输入正确采购数量");
                    return;
                }
                if (type == 0) {
                    PurchasePlanDetail existDetail = PurchaseDraftActivity.detailsByGoodsId
                            .get(editingDetail.goodsId);
                    // The draft is flagged to refresh whether the line is new or already there.
                    PurchaseDraftActivity.refreshPending = true;
                    // Goods already in the draft are not added again; the count is written onto
                    // planDetail and the screen closes.
                    if (existDetail != null) {
                        planDetail.purchaseCount = editingDetail.purchaseCount;
                        finish();
                        return;
                    }

                    // New lines go to the front of the draft list and into the goodsId map, which
                    // later confirms use as the duplicate check.
                    PurchaseDraftActivity.planDetails.add(0, editingDetail);
                    PurchaseDraftActivity.detailsByGoodsId.put(editingDetail.goodsId, editingDetail);
                    // Keeps the goods list's selection in step with the draft and marks that list
                    // as changed.
                    GoodsListActivity.selectPlanDetails(PurchaseDraftActivity.planDetails);
                    GoodsListActivity.dataChanged = true;
                } else {
                    // Non-draft path: count, supplier list and chosen supplier are written back to
                    // the injected line.
                    planDetail.purchaseCount = editingDetail.purchaseCount;
                    planDetail.supplierIds = editingDetail.supplierIds;
                    planDetail.supplier = editingDetail.supplier;
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A supplier picked on SupplierListActivity arrives here through its static field.
        if (SupplierListActivity.selectedSupplier != null) {
            // Ids already seen are ignored, so picking the same supplier twice keeps one entry.
            if (!selectedSupplierIds.contains(SupplierListActivity.selectedSupplier.id)) {
                editingDetail.supplierIds.add(SupplierListActivity.selectedSupplier);
                selectedSupplierIds.add(SupplierListActivity.selectedSupplier.id);
                supplierDialog.setSuppliers(editingDetail.supplierIds);
            }
            // Cleared after use so later resumes do not add it again.
            SupplierListActivity.selectedSupplier = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_plan_goods;
    }
}
