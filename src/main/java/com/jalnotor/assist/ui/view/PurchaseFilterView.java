/*
 * Builds a purchase filter panel with two single-choice chip groups: order status in tableLeft and
 * take status in tableRight. Pending chip highlights are kept apart from the values committed when
 * the confirm view, labelTo, is tapped. Chip clicks toggle only the pending views. The handler set
 * by setConfirmListener copies their tags into the committed fields and then calls the caller's
 * listener, and the code getters read only those fields. The cancel view clears the pending
 * highlights, and restoreSelection re-derives them from the committed values.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.ViewPurchaseFilterBinding;
import com.jalnotor.assist.data.PurchaseOrderStatusEnum;
import com.jalnotor.assist.data.PurchaseTakeStatusEnum;

public class PurchaseFilterView implements View.OnClickListener {
    private ViewPurchaseFilterBinding binding;
    /**
     * Committed values, set only in the confirm handler; null means that group applies no filter.
     */
    private PurchaseOrderStatusEnum selectedOrderStatus;
    private PurchaseTakeStatusEnum selectedTakeStatus;
    /**
     * Pending highlighted chip per group, or null; each group keeps at most one.
     */
    private View selectedOrderItem;
    private View selectedTakeItem;

    public PurchaseFilterView(Context context) {

        // Inflated without a parent; callers attach the view from getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_purchase_filter, null, false);
        // onClick handles only the view with id cancel_tv.
        binding.setClickListener(this);
        for (PurchaseOrderStatusEnum value : PurchaseOrderStatusEnum.values()) {
            // The tag holds the enum constant so a selected chip can be mapped back to its value
            // on confirm and on restore.
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_cate2, binding.tableLeft, false);
            tv.setText(value.getName());
            tv.setTag(value);
            binding.tableLeft.addView(tv);
            tv.setOnClickListener(v -> {
                // Tapping the highlighted chip clears it, and tapping a different chip moves the
                // single highlight to it.
                if (selectedOrderItem == v) {
                    selectedOrderItem.setSelected(false);
                    selectedOrderItem = null;
                } else {
                    if (selectedOrderItem != null) {
                        selectedOrderItem.setSelected(false);
                    }
                    v.setSelected(true);
                    selectedOrderItem = v;
                }
            });
        }
        // Take status chips use the same toggle rule within their own group.
        for (PurchaseTakeStatusEnum value : PurchaseTakeStatusEnum.values()) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_cate2, binding.tableRight, false);
            tv.setText(value.getName());
            tv.setTag(value);
            binding.tableRight.addView(tv);
            tv.setOnClickListener(v -> {
                if (selectedTakeItem == v) {
                    selectedTakeItem.setSelected(false);
                    selectedTakeItem = null;
                } else {
                    if (selectedTakeItem != null) {
                        selectedTakeItem.setSelected(false);
                    }
                    v.setSelected(true);
                    selectedTakeItem = v;
                }
            });
        }
    }

    /**
     * Only pending highlights are cleared; the confirmed codes stay unchanged until the next
     * confirm.
     */
    private void clearSelection() {
        if (selectedOrderItem != null) {
            selectedOrderItem.setSelected(false);
            selectedOrderItem = null;
        }
        if (selectedTakeItem != null) {
            selectedTakeItem.setSelected(false);
            selectedTakeItem = null;
        }
    }

    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * null when no take status was confirmed.
     */
    public Integer getTakeStatusCode() {
        return selectedTakeStatus == null ? null : selectedTakeStatus.getCode();
    }

    /**
     * Only visibility changes: a chip already selected in the hidden table is still read on
     * confirm.
     */
    public void hideFilters() {
        binding.labelFilter.setVisibility(View.GONE);
        binding.tableLeft.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            clearSelection();
        }
    }

    public void setConfirmListener(View.OnClickListener listener) {
        // Both groups are captured before the caller's listener runs, so its getters see the new
        // codes; no handler is attached until this is called.
        binding.labelTo.setOnClickListener(v -> {
            if (selectedOrderItem != null) {
                selectedOrderStatus = (PurchaseOrderStatusEnum) selectedOrderItem.getTag();
            } else {
                selectedOrderStatus = null;
            }
            if (selectedTakeItem != null) {
                selectedTakeStatus = (PurchaseTakeStatusEnum) selectedTakeItem.getTag();
            } else {
                selectedTakeStatus = null;
            }
            listener.onClick(v);
        });
    }

    /**
     * null when no order status was confirmed.
     */
    public Integer getOrderStatusCode() {
        return selectedOrderStatus == null ? null : selectedOrderStatus.getCode();
    }

    /**
     * Clears the pending references, then highlights each chip whose tag equals the committed
     * value; a null committed value matches no chip, leaving that group unselected.
     */
    public void restoreSelection() {
        selectedOrderItem = null;
        selectedTakeItem = null;
        for (int i = 0; i < binding.tableLeft.getChildCount(); i++) {
            View child = binding.tableLeft.getChildAt(i);
            child.setSelected(child.getTag().equals(selectedOrderStatus));
            if (child.isSelected()) {
                selectedOrderItem = child;
            }
        }
        for (int i = 0; i < binding.tableRight.getChildCount(); i++) {
            View child = binding.tableRight.getChildAt(i);
            child.setSelected(child.getTag().equals(selectedTakeStatus));
            if (child.isSelected()) {
                selectedTakeItem = child;
            }
        }
    }
}
