/*
 * Drives a coupon filter panel with two independent single-choice groups, a discount type and a
 * use type, each held as an int code where 0 means no filter. Clicks handled in onClick toggle the
 * working codes and repaint the selected state of the matching views. The confirm listener copies
 * the working codes into the saved fields, and restoreSelection copies them back, so a caller can
 * throw away changes that were never confirmed. The getters report the working codes, with 0
 * mapped to null.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.ViewCouponFilterBinding;
import com.jalnotor.assist.util.TypefaceManager;

// 0-不限制, 1-满减, 2-抵扣
// 0-不限制, 1-开放, 2-内部
public class CouponFilterView implements View.OnClickListener {
    private ViewCouponFilterBinding binding;
    /**
     * Working use-type code (0, 1 or 2); savedUseType holds the value as of the last confirm.
     */
    private int selectedUseType = 0;
    private int savedUseType = 0;
    /**
     * Working discount-type code (0, 1 or 2); savedDiscountType holds the value as of the last
     * confirm.
     */
    private int selectedDiscountType = 0;
    private int savedDiscountType = 0;
    private View placeholderView;

    public CouponFilterView(Context context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_coupon_filter,
                null,
                false);
        binding.setClickListener(this);
        binding.setTypeface(TypefaceManager.getInstance().getIconTypeface());
        // Painting once here clears every selected flag to match the initial codes of 0.
        updateDiscountViews();
        updateUseTypeViews();
    }

    /**
     * Only the working codes are cleared; the saved codes stay, so restoreSelection can still
     * bring back the last confirmed filter.
     */
    private void resetSelection() {
        selectedDiscountType = 0;
        selectedUseType = 0;
        updateDiscountViews();
        updateUseTypeViews();
    }

    private void updateUseTypeViews() {
        // Each code marks two views at once, and because a code holds one value, at most one
        // option per group shows as selected.
        binding.secondRowLayout.setSelected(selectedUseType == 1);
        binding.firstRowLabel.setSelected(selectedUseType == 1);
        binding.fourthRowLayout.setSelected(selectedUseType == 2);
        binding.thirdRowLabel.setSelected(selectedUseType == 2);
    }

    private void updateDiscountViews() {
        binding.thirdRowLayout.setSelected(selectedDiscountType == 1);
        binding.secondRowLabel.setSelected(selectedDiscountType == 1);
        binding.firstRowLayout.setSelected(selectedDiscountType == 2);
        binding.subtitleView.setSelected(selectedDiscountType == 2);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        // The working codes are snapshotted before the caller's listener runs, so the listener and
        // any later restoreSelection see the same confirmed state.
        binding.fourthRowLabel.setOnClickListener(v1 -> {
            savedDiscountType = selectedDiscountType;
            savedUseType = selectedUseType;
            listener.onClick(v1);
        });
    }

    public Integer getUseTypeCode() {
        // Returns null rather than 0, so a caller can leave the parameter out when no use type is
        // chosen.
        return selectedUseType == 0 ? null : selectedUseType;
    }

    public View getView() {
        return binding.getRoot();
    }

    public Integer getDiscountTypeCode() {
        return selectedDiscountType == 0 ? null : selectedDiscountType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                resetSelection();
                break;

            case R.id.kaifang_view:
                // Clicking the option already chosen clears the group back to 0; clicking the
                // other option switches to it, e.g. code 2 followed by a kaifang_view click gives
                // 1.
                if (selectedUseType == 1) {
                    selectedUseType = 0;
                } else {
                    selectedUseType = 1;
                }
                updateUseTypeViews();
                break;

                case R.id.neibu_view:
                    if (selectedUseType == 2) {
                        selectedUseType = 0;
                    } else {
                        selectedUseType = 2;
                    }
                    updateUseTypeViews();
                    break;

            case R.id.manjian_view:
                if (selectedDiscountType == 1) {
                    selectedDiscountType = 0;
                } else {
                    selectedDiscountType = 1;
                }
                updateDiscountViews();
                break;

            case R.id.dikou_view:
                if (selectedDiscountType == 2) {
                    selectedDiscountType = 0;
                } else {
                    selectedDiscountType = 2;
                }
                updateDiscountViews();
                break;
        }
    }

    /**
     * Undoes any toggles or cancel made since the last confirm by copying the saved codes back and
     * repainting both groups.
     */
    public void restoreSelection() {
        selectedDiscountType = savedDiscountType;
        selectedUseType = savedUseType;
        updateDiscountViews();
        updateUseTypeViews();
    }
}
