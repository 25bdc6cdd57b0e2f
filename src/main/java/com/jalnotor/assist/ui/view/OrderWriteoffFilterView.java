/*
 * Shows pay-status chips in leftTable and writeoff-status chips in rightTable. The writeoff group
 * is visible only while no pay status is picked or the picked pay status has code 1 or 2. Picking
 * or clearing a pay chip calls setWriteoffVisibility with its code or null, and hiding the group
 * also drops any pending writeoff chip. Confirm copies the pending chips' enum tags into payStatus
 * and writeoffStatus. restoreSelection rebuilds chip states from them and reapplies the visibility
 * rule, and cancel clears the pending chips and shows the writeoff group again.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.ViewOrderFilter2Binding;
import com.jalnotor.assist.data.PayStatusEnum;
import com.jalnotor.assist.data.WriteoffStatusEnum;

public class OrderWriteoffFilterView implements View.OnClickListener{

    private PayStatusEnum payStatus;
    private WriteoffStatusEnum writeoffStatus;

    private View selectedPayView;
    private View selectedWriteoffView;

    private ViewOrderFilter2Binding binding;

    public OrderWriteoffFilterView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_filter2, null, false);
        binding.setClickListener(this);

        for (PayStatusEnum pse : PayStatusEnum.values()) {
            TextView textView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.item_cate2, binding.leftTable, false);
            textView.setText(pse.getName());
            textView.setTag(pse);
            binding.leftTable.addView(textView);

            // Example: picking a pay status with code 3 hides the writeoff label and table and
            // unselects any writeoff chip. Tapping it again shows them again with nothing
            // selected.
            textView.setOnClickListener((v)->{
                if (selectedPayView == v) {
                    //反选
                    selectedPayView.setSelected(false);
                    selectedPayView = null;
                    setWriteoffVisibility(null);
                    return;
                }
                if (selectedPayView != null) {
                    selectedPayView.setSelected(false);
                }
                v.setSelected(true);
                selectedPayView = v;
                setWriteoffVisibility(pse.getCode());
            } );
        }


        for (WriteoffStatusEnum wse : WriteoffStatusEnum.values()) {
            // binding is already assigned above, so getRootView returns the inflated root whose
            // context is used here.
            TextView textView = (TextView) LayoutInflater.from(getRootView().getContext())
                    .inflate(R.layout.item_cate2, binding.rightTable, false);
            textView.setText(wse.getName());
            textView.setTag(wse);
            binding.rightTable.addView(textView);

            textView.setOnClickListener((v)->{
                if (selectedWriteoffView == v) {
                    //反选
                    selectedWriteoffView.setSelected(false);
                    selectedWriteoffView = null;
                    return;
                }
                if (selectedWriteoffView != null) {
                    selectedWriteoffView.setSelected(false);
                }
                v.setSelected(true);
                selectedWriteoffView = v;
            });
        }
    }

    private void clearSelection(){
        if (selectedPayView != null) {
            selectedPayView.setSelected(false);
            selectedPayView = null;
        }
        if (selectedWriteoffView != null) {
            selectedWriteoffView.setSelected(false);
            selectedWriteoffView = null;
        }
        // Passing null shows the writeoff group again, since no pay status is pending after the
        // clear.
        setWriteoffVisibility(null);

    }

    public void restoreSelection(){
        selectedPayView = null;
        selectedWriteoffView = null;
        for (int i = 0; i < binding.leftTable.getChildCount(); i++){
            View child = binding.leftTable.getChildAt(i);
            child.setSelected(child.getTag().equals(payStatus));
            if (child.isSelected()) selectedPayView = child;
        }
        for (int i = 0; i < binding.rightTable.getChildCount(); i++){
            View child = binding.rightTable.getChildAt(i);
            child.setSelected(child.getTag().equals(writeoffStatus));
            if (child.isSelected()) selectedWriteoffView = child;
        }
        // Visibility follows the confirmed pay status. If that status hides the group, the
        // writeoff chip just marked is unselected again.
        setWriteoffVisibility(getPayStatusCode());
    }

    //未选支付状态或支付状态为1、2时才显示核销状态选项
    public void setWriteoffVisibility(Byte payStatusCode){
        // null is tested first so the later comparisons never unbox null. A non-null Byte is
        // unboxed and compared as a number, so a code of 1 or 2 keeps the group shown.
        if (payStatusCode == null || payStatusCode == 1
                || payStatusCode == 2) {
            binding.footerText.setVisibility(View.VISIBLE);
            binding.rightTable.setVisibility(View.VISIBLE);
        } else {
            binding.footerText.setVisibility(View.GONE);
            binding.rightTable.setVisibility(View.GONE);
            if (selectedWriteoffView != null) {
                selectedWriteoffView.setSelected(false);
                selectedWriteoffView = null;
            }
        }
    }

    public Byte getPayStatusCode() {
        return payStatus == null ? null : payStatus.getCode();
    }

    /**
     * Returns the confirmed writeoff code, or null when nothing was confirmed in that group.
     */
    public Byte getWriteoffStatusCode() {
        return writeoffStatus == null ? null : writeoffStatus.getCode();
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        // The tags are read at confirm time. A writeoff chip dropped by a hiding pay status
        // therefore confirms as null.
        binding.subtitleText.setOnClickListener((v)->{
            payStatus = selectedPayView != null ?
                    (PayStatusEnum) selectedPayView.getTag() : null;
            writeoffStatus = selectedWriteoffView != null ?
                    (WriteoffStatusEnum) selectedWriteoffView.getTag() : null;
            listener.onClick(v);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            clearSelection();
        }
    }
}
