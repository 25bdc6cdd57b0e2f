/*
 * Builds two single-choice chip groups at construction: one chip per InventoryType in statusTable
 * and one per InventoryStatus in categoryTable, each chip carrying its enum constant as its tag.
 * Tapping a chip selects it and unselects the previous one in its group, and tapping the selected
 * chip again empties the group. Taps only move the selectedTypeView and selectedStatusView
 * references; confirm reads their tags into the inventoryType and inventoryStatus fields.
 * restoreSelection rebuilds chip states from those confirmed fields, and the code getters return
 * null for an empty group.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.ViewInventoryFilterBinding;
import com.jalnotor.assist.data.InventoryStatus;
import com.jalnotor.assist.data.InventoryType;

public class InventoryFilterView implements View.OnClickListener {

    /**
     * These are the confirmed values, written only by the confirm listener. null means no filter
     * in that group.
     */
    private InventoryStatus inventoryStatus;
    private InventoryType inventoryType;

    /**
     * These hold the chip currently selected in each group, or null, and track taps before
     * confirm.
     */
    private View selectedTypeView;
    private View selectedStatusView;

    private ViewInventoryFilterBinding binding;

    public InventoryFilterView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_inventory_filter, null, false);
        binding.setClickListener(this);
        //绑定库存来源
        for (InventoryType type : InventoryType.values()) {
            // statusTable is passed only for layout params with attach off, so the addView below
            // adds the chip exactly once.
            TextView textView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.item_cate2, binding.statusTable, false);
            textView.setText(type.getName());
            textView.setTag(type);
            binding.statusTable.addView(textView);

            // Example: tap chip A, then chip B, and A is unselected while B is selected and
            // stored. Tap B again and the group is empty.
            textView.setOnClickListener(v -> {
                if (selectedTypeView == v) {
                    //反选
                    selectedTypeView.setSelected(false);
                    selectedTypeView = null;
                } else {
                    if (selectedTypeView != null) {
                        selectedTypeView.setSelected(false);
                    }
                    v.setSelected(true);
                    selectedTypeView = v;
                }
            });
        }
        //绑定单据状态
        for (InventoryStatus status : InventoryStatus.values()) {
            TextView textView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.item_cate2, binding.categoryTable, false);
            textView.setText(status.getName());
            textView.setTag(status);
            binding.categoryTable.addView(textView);

            textView.setOnClickListener(v -> {
                if (selectedStatusView == v) {
                    //反选
                    selectedStatusView.setSelected(false);
                    selectedStatusView = null;
                } else {
                    if (selectedStatusView != null) {
                        selectedStatusView.setSelected(false);
                    }
                    v.setSelected(true);
                    selectedStatusView = v;
                }
            });
        }
    }
    //清空选择
    private void clearSelection(){
        if (selectedTypeView != null) {
            selectedTypeView.setSelected(false);
            selectedTypeView = null;
        }
        if (selectedStatusView != null) {
            selectedStatusView.setSelected(false);
            selectedStatusView = null;
        }
    }

    /**
     * 按已确认的筛选值恢复各选项的选中状态
     */
    public void restoreSelection() {
        // The references are reset first and refilled by the loops. A null confirmed value matches
        // no tag, so that group ends with no chip selected.
        selectedTypeView = null;
        selectedStatusView = null;
        for (int i = 0; i < binding.statusTable.getChildCount(); i++) {
            View child = binding.statusTable.getChildAt(i);
            child.setSelected(child.getTag().equals(inventoryType));
            if (child.isSelected()) {
                selectedTypeView = child;
            }
        }
        for (int i = 0; i < binding.categoryTable.getChildCount(); i++) {
            View child = binding.categoryTable.getChildAt(i);
            child.setSelected(child.getTag().equals(inventoryStatus));
            if (child.isSelected()) {
                selectedStatusView = child;
            }
        }
    }


    /**
     * Returns the code of the confirmed status, not the chip tapped since the last confirm.
     */
    public Integer getStatusCode() {
        return inventoryStatus == null ? null : inventoryStatus.getCode();
    }

    public Integer getTypeCode() {
        return inventoryType == null ? null : inventoryType.getCode();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            //取消按钮
            clearSelection();
        }
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        // The tags are read at confirm time, so the chip held from the last tap becomes the
        // confirmed enum. A null reference confirms no filter for that group.
        binding.endDateText.setOnClickListener(v -> {
            //选定的结果对应的枚举值
            inventoryType = selectedTypeView != null ?
                    (InventoryType) selectedTypeView.getTag() : null;
            inventoryStatus = selectedStatusView != null ?
                    (InventoryStatus) selectedStatusView.getTag() : null;
            listener.onClick(v);
        });
    }
}
