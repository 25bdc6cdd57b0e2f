/*
 * Bottom-styled list dialog for picking a supplier. setSuppliers fills the list, and a tap on a
 * row stores that row as selected and notifies the listener with 1. relation_tv notifies with 2,
 * and close_img dismisses.
 */
package com.jalnotor.assist.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.binding.SupplierDialogBinding;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;

import java.util.List;

public class SupplierDialog extends BaseBindingDialog<SupplierDialogBinding> implements View.OnClickListener {

    private List<SupplierBean> suppliers;
    /**
     * Null until the first row tap; it keeps the last tapped row even after the list is replaced.
     */
    private SupplierBean selected;

    public SupplierDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    void initView() {

        binding.setClickHandler(this);

        ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 1.0F, 0);
        binding.memberList.addItemDecoration(decoration);
        // The item is cast to SupplierBean, so the list must hold only SupplierBean entries.
        binding.memberList.setOnItemClickListener((itemView, position, item) -> {
            selected = (SupplierBean) item;
            notifyListener(1);
        });
    }

    public SupplierBean getSelected() {
        return selected;
    }

    @Override
    int getLayoutId() {
        return R.layout.dialog_supplier;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                dismiss();
                break;
            case R.id.relation_tv:
                notifyListener(2);
                break;
        }
    }

    public void setSuppliers(List<SupplierBean> suppliers) {
        // The same list object is both kept here and handed to the list view.
        this.suppliers = suppliers;
        binding.memberList.setData(this.suppliers);
    }
}
