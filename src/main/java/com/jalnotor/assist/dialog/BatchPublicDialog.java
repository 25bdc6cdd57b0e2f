/*
 * Lets the user pick which of four batch fields to apply, kept as bits in selectedFlags, and
 * reports confirmation through the base listener. showWithCount resets the selection, shows the
 * count and opens the dialog. Each toggle click flips one bit and redraws every highlight from the
 * flags. The caller reads getFlags when the listener fires with 1.
 */
package com.jalnotor.assist.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.DialogBatchPublicBinding;

public class BatchPublicDialog extends BaseBindingDialog<DialogBatchPublicBinding> implements
        View.OnClickListener {

    // Flag bits: 1 = name, 2 = status, 4 = price, 8 = prop
    private int selectedFlags;

    public BatchPublicDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Each bit drives the selected state of one layout and its label. For example, flags 5 (1|4)
     * highlight firstLayout and secondLayout along with hintText and firstValueText.
     */
    private void updateFlagViews() {
        binding.firstLayout.setSelected((selectedFlags & 1) > 0);
        binding.hintText.setSelected((selectedFlags & 1) > 0);
        binding.fourthLayout.setSelected((selectedFlags & 2) > 0);
        binding.thirdValueText.setSelected((selectedFlags & 2) > 0);
        binding.secondLayout.setSelected((selectedFlags & 4) > 0);
        binding.firstValueText.setSelected((selectedFlags & 4) > 0);
        binding.thirdLayout.setSelected((selectedFlags & 8) > 0);
        binding.secondValueText.setSelected((selectedFlags & 8) > 0);
    }

    public void showWithCount(int cateType, int count) {
        binding.subtitleText.setText("" + count);
        // The layout tied to bit 8 is visible only for cateType 1.
        binding.thirdLayout.setVisibility(cateType == 1 ? View.VISIBLE : View.GONE);
        // Clearing the flags on every show stops a previous selection from carrying over.
        selectedFlags = 0;
        updateFlagViews();
        show();
    }

    @Override
    void initView() {
        binding.setClickListener(this);
    }

    public int getFlags() {
        return selectedFlags;
    }

    @Override
    int getLayoutId() {
        return R.layout.dialog_batch_public;
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.name_view:
                // XOR toggles a single bit: tapping name and then price gives 5, and tapping name
                // again gives 4.
                selectedFlags ^= 1;
                updateFlagViews();
                break;
            case R.id.status_view:
                selectedFlags ^= 2;
                updateFlagViews();
                break;
            case R.id.price_view:
                selectedFlags ^= 4;
                updateFlagViews();
                break;
            case R.id.prop_view:
                selectedFlags ^= 8;
                updateFlagViews();
                break;
            case R.id.close_img:
                dismiss();
                break;
            case R.id.confirm_tv:
                // Confirm does not dismiss the dialog; the listener decides, typically after
                // reading getFlags.
                notifyListener(1);
                break;

            default:
                break;
        }
    }
}
