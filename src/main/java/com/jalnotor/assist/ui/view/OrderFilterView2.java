/*
 * Builds a filter panel with three single-choice chip groups: pay status, refund status and third
 * type. It keeps two layers of selection: the chip views being toggled, and the enum values
 * committed when the confirm view is tapped. Chip clicks change only the pending views. The
 * handler installed by setConfirmListener copies their tags into the committed fields, then calls
 * the caller's listener, and the code getters read only those fields. The cancel view clears
 * pending chips, and restoreSelection rebuilds the chips from the committed values, dropping
 * unconfirmed changes.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.ViewOrderFilter3Binding;
import com.jalnotor.assist.data.PayStatusEnum;
import com.jalnotor.assist.data.RefundStatusEnum;
import com.jalnotor.assist.data.ThirdTypeEnum;

public class OrderFilterView2 implements View.OnClickListener {
    private ViewOrderFilter3Binding binding;
    /**
     * A value of 1 shows the pay status group and makes getSelectedCode report it; any other
     * value, including the default 0, selects the refund group instead.
     */
    private int filterMode;
    /**
     * Committed values, written only by the confirm handler and read by the code getters and
     * restoreSelection; null means that group applies no filter.
     */
    private PayStatusEnum selectedPayStatus;
    private RefundStatusEnum selectedRefundStatus;
    private ThirdTypeEnum selectedThirdType;
    /**
     * Chip currently highlighted in each group before confirmation, or null; each group keeps at
     * most one highlighted chip.
     */
    private View selectedPayItem;
    private View selectedRefundItem;
    private View selectedThirdItem;

    public OrderFilterView2(Context context) {

        // Inflated with no parent, so the caller must attach the view returned by getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_filter3, null, false);
        // Hands this object to the binding as its click listener; onClick reacts only to the view
        // with id cancel_tv.
        binding.setClickListener(this);
        for (PayStatusEnum value : PayStatusEnum.values()) {
            // Each chip is tagged with its enum constant so the confirm handler and
            // restoreSelection can map the view back to a value.
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_cate2, binding.firstFilter, false);
            tv.setText(value.getName());
            tv.setTag(value);
            binding.firstFilter.addView(tv);
            tv.setOnClickListener(v -> {
                // Tapping the highlighted chip deselects it, and tapping another moves the
                // highlight: tapping A then B leaves only B selected, and tapping B again leaves
                // none.
                if (selectedPayItem == v) {
                    selectedPayItem.setSelected(false);
                    selectedPayItem = null;
                } else {
                    if (selectedPayItem != null) {
                        selectedPayItem.setSelected(false);
                    }
                    v.setSelected(true);
                    selectedPayItem = v;
                }
            });
        }
        // Refund status chips follow the same toggle rule, tracked in selectedRefundItem.
        for (RefundStatusEnum value : RefundStatusEnum.values()) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_cate2, binding.secondFilter, false);
            tv.setText(value.getName());
            tv.setTag(value);
            binding.secondFilter.addView(tv);
            tv.setOnClickListener(v -> {
                if (selectedRefundItem == v) {
                    selectedRefundItem.setSelected(false);
                    selectedRefundItem = null;
                } else {
                    if (selectedRefundItem != null) {
                        selectedRefundItem.setSelected(false);
                    }
                    v.setSelected(true);
                    selectedRefundItem = v;
                }
            });
        }
        for (ThirdTypeEnum value : ThirdTypeEnum.values()) {
            // binding is already assigned here, so its root view's context is usable; third type
            // chips stay visible whatever the filter mode.
            TextView tv = (TextView) LayoutInflater.from(getRootView().getContext()).inflate(R.layout.item_cate2, binding.thirdFilter, false);
            tv.setText(value.getName());
            tv.setTag(value);
            binding.thirdFilter.addView(tv);
            tv.setOnClickListener(v -> {
                if (selectedThirdItem == v) {
                    selectedThirdItem.setSelected(false);
                    selectedThirdItem = null;
                } else {
                    if (selectedThirdItem != null) {
                        selectedThirdItem.setSelected(false);
                    }
                    v.setSelected(true);
                    selectedThirdItem = v;
                }
            });
        }
    }

    /**
     * Clears only the pending highlights; committed values stay, so the getters keep returning the
     * last confirmed filter.
     */
    private void clearSelection() {
        if (selectedPayItem != null) {
            selectedPayItem.setSelected(false);
            selectedPayItem = null;
        }
        if (selectedRefundItem != null) {
            selectedRefundItem.setSelected(false);
            selectedRefundItem = null;
        }
        if (selectedThirdItem != null) {
            selectedThirdItem.setSelected(false);
            selectedThirdItem = null;
        }
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public Byte getSelectedCode() {
        // Reports the group the mode shows; the result is null when nothing in that group was
        // confirmed.
        if (filterMode == 1) {
            return getPayStatusCode();
        } else {
            return getRefundStatusCode();
        }
    }

    public Byte getThirdTypeCode() {
        return selectedThirdType == null ? null : selectedThirdType.getCode();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            clearSelection();
        }
    }

    /**
     * Only visibility changes; a hidden group keeps its chips and committed value, which its own
     * getter can still return.
     */
    public void setFilterMode(int mode) {
        filterMode = mode;
        if (mode == 1) {
            binding.firstFilter.setVisibility(View.VISIBLE);
            binding.secondFilter.setVisibility(View.GONE);
        } else {
            binding.firstFilter.setVisibility(View.GONE);
            binding.secondFilter.setVisibility(View.VISIBLE);
        }
    }

    public Byte getPayStatusCode() {
        return selectedPayStatus == null ? null : selectedPayStatus.getCode();
    }

    public Byte getRefundStatusCode() {
        return selectedRefundStatus == null ? null : selectedRefundStatus.getCode();
    }

    public void setConfirmListener(View.OnClickListener listener) {
        // The confirm view commits nothing until this has been called.
        binding.secondText.setOnClickListener(v -> {
            // Every group is captured, hidden ones included, before the caller's listener runs, so
            // the listener already sees the new codes.
            if (selectedPayItem != null) {
                selectedPayStatus = (PayStatusEnum) selectedPayItem.getTag();
            } else {
                selectedPayStatus = null;
            }
            if (selectedRefundItem != null) {
                selectedRefundStatus = (RefundStatusEnum) selectedRefundItem.getTag();
            } else {
                selectedRefundStatus = null;
            }
            if (selectedThirdItem != null) {
                selectedThirdType = (ThirdTypeEnum) selectedThirdItem.getTag();
            } else {
                selectedThirdType = null;
            }
            listener.onClick(v);
        });
    }

    /**
     * Drops the pending highlights, then selects each chip whose tag equals the committed value;
     * equals against a null committed value is false, so that group ends with no chip selected.
     */
    public void restoreSelection() {
        selectedPayItem = null;
        selectedRefundItem = null;
        selectedThirdItem = null;
        for (int i = 0; i < binding.firstFilter.getChildCount(); i++) {
            View child = binding.firstFilter.getChildAt(i);
            child.setSelected(child.getTag().equals(selectedPayStatus));
            if (child.isSelected()) selectedPayItem = child;
        }
        for (int i = 0; i < binding.secondFilter.getChildCount(); i++) {
            View child = binding.secondFilter.getChildAt(i);
            child.setSelected(child.getTag().equals(selectedRefundStatus));
            if (child.isSelected()) selectedRefundItem = child;
        }
        for (int i = 0; i < binding.thirdFilter.getChildCount(); i++) {
            View child = binding.thirdFilter.getChildAt(i);
            child.setSelected(child.getTag().equals(selectedThirdType));
            if (child.isSelected()) selectedThirdItem = child;
        }
    }
}
