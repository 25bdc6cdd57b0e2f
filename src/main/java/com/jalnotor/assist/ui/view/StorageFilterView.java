/*
 * Builds a filter panel for storage records with one table of sub-type chips and one of status
 * chips, each a single-choice toggle. Each chip carries its enum value as its view tag. Clicks
 * only move the selected mark; the confirm listener reads the tags into selectedSubType and
 * selectedStatus, and the code getters report those confirmed values. restoreSelection re-marks
 * the chips from the confirmed values, while cancel clears only the marks, so the confirmed values
 * last until the next confirm.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.data.StorageStatus;
import com.jalnotor.assist.data.StorageSubType;
import com.jalnotor.assist.binding.ViewStorageSubFilterBinding;

public class StorageFilterView implements View.OnClickListener {
    private ViewStorageSubFilterBinding binding;
    /**
     * Confirmed values, written only by the confirm listener; null means no filter.
     */
    private StorageSubType selectedSubType;
    private StorageStatus selectedStatus;
    /**
     * Working selection: the chip views currently marked selected, or null.
     */
    private View selectedTypeView;
    private View selectedStatusView;

    public StorageFilterView(Context context, int mode) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_storage_sub_filter,
                null,
                false);
        binding.setClickListener(this);
        // Mode 1 uses the inbound labels; any other mode uses the outbound labels.
        if (mode == 1) {
            binding.firstValue.setText("入库类型");
            binding.secondValue.setText("入库状态");
        } else {
            binding.firstValue.setText("出库类型");
            binding.secondValue.setText("出库状态");
        }

        for (StorageSubType type : StorageSubType.values()) {
            // Mode 1 keeps sub-types with codes up to 3 and mode 2 those above 3, e.g. code 5 is
            // skipped in mode 1 and code 2 in mode 2; any other mode passes both checks and lists
            // every sub-type.
            if (mode != 1 || type.getCode() <= 3) {
                if (mode != 2 || type.getCode() > 3) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_cate2, binding.firstTable, false);
                    TextView textview = (TextView) view;
                    textview.setText(type.getName());
                    // The tag is how confirm and restoreSelection map a chip back to its enum.
                    textview.setTag(type);
                    binding.firstTable.addView(view);
                    textview.setOnClickListener(v -> {
                        // Clicking the marked chip unmarks it; clicking another moves the mark, so
                        // at most one type chip is selected.
                        if (selectedTypeView == v) {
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
            }
        }

        for (StorageStatus status : StorageStatus.values()) {
            // Every status is listed, whatever the mode.
            View view = LayoutInflater.from(context).inflate(R.layout.item_cate2, binding.secondTable, false);
            TextView textview = (TextView) view;
            textview.setText(status.getName());
            textview.setTag(status);
            binding.secondTable.addView(view);
            textview.setOnClickListener(v -> {
                if (selectedStatusView == v) {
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

    /**
     * Clears only the marks; the confirmed values stay until the next confirm, where an empty
     * selection turns them into null.
     */
    private void clearSelection() {
        if (selectedTypeView != null) {
            selectedTypeView.setSelected(false);
            selectedTypeView = null;
        }
        if (selectedStatusView != null) {
            selectedStatusView.setSelected(false);
            selectedStatusView = null;
        }
    }

    public Integer getStatusCode() {
        // Returns null when no status was confirmed, so a caller can leave the filter out.
        return selectedStatus == null ? null : selectedStatus.getCode();
    }

    public Integer getSubTypeCode() {
        return selectedSubType == null ? null : selectedSubType.getCode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                clearSelection();
                break;
        }
    }

    public void setConfirmListener(View.OnClickListener listener) {
        binding.secondLabel.setOnClickListener(v1 -> {
            // Reads the tag set in the constructor; with no marked chip the confirmed filter
            // becomes null.
            if (selectedTypeView != null) {
                selectedSubType = (StorageSubType) selectedTypeView.getTag();
            } else {
                selectedSubType = null;
            }

            if (selectedStatusView != null) {
                selectedStatus = (StorageStatus) selectedStatusView.getTag();
            } else {
                selectedStatus = null;
            }
            listener.onClick(v1);
        });
    }

    public View getView() {
        return binding.getRoot();
    }

    public void restoreSelection() {
        selectedTypeView = null;
        for (int i = 0; i < binding.firstTable.getChildCount(); i++) {
            View view = binding.firstTable.getChildAt(i);
            // equals against a null confirmed value is false, so with nothing confirmed every chip
            // ends up unmarked; the loop also points selectedTypeView at the matching chip.
            view.setSelected(view.getTag().equals(selectedSubType));
            if (view.isSelected()) selectedTypeView = view;
        }

        selectedStatusView = null;
        for (int i = 0; i < binding.secondTable.getChildCount(); i++) {
            View view = binding.secondTable.getChildAt(i);
            view.setSelected(view.getTag().equals(selectedStatus));
            if (view.isSelected()) selectedStatusView = view;
        }
    }
}
