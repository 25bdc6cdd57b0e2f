/*
 * Offers two single-choice chip groups. Pay-type chips are built from PayType constants in
 * bodyTable at construction, and admin chips are added to headerTable when an asynchronous admin
 * list request succeeds. Each chip carries its PayType or UmsAdminDetail as its tag. A tap moves
 * the pending selection to that chip, and a second tap on the selected chip clears it. Confirm
 * turns the pending chips into the payType and adminDetail fields, which the getters expose as a
 * code or id. restoreSelection rebuilds chip states from those confirmed fields.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import api.ApiRequests;

import com.jalnotor.assist.R;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.DLIST;
import com.jalnotor.assist.bean.UmsAdminDetail;
import com.jalnotor.assist.binding.ViewOrderFilterBinding;
import com.jalnotor.assist.data.PayType;

import java.util.TreeMap;

public class OrderFilterView implements View.OnClickListener{

    /**
     * These are the confirmed values, set only on confirm. null means no filter.
     */
    private UmsAdminDetail adminDetail;
    private PayType payType;

    private View selectedAdminView;
    private View selectedPayTypeView;

    private ViewOrderFilterBinding binding;
    public OrderFilterView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_filter, null, false);
        binding.setClickListener(this);

        for (PayType type : PayType.values()){
            TextView textView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.item_cate2, binding.bodyTable, false);
            textView.setText(type.getName());
            textView.setTag(type);
            binding.bodyTable.addView(textView);

            textView.setOnClickListener((v)->{
                if (selectedPayTypeView == v) {
                    //反选
                    selectedPayTypeView.setSelected(false);
                    selectedPayTypeView = null;
                    return;
                }
                if (selectedPayTypeView != null) {
                    selectedPayTypeView.setSelected(false);
                }
                v.setSelected(true);
                selectedPayTypeView = v;
            });
        }

        loadAdmins();

    }

    /**
     * The arguments size 100 and reverse 1 go to ApiRequests.getAdminList. Admin chips exist only
     * after onSuccess, so a restoreSelection that runs earlier finds no admin chips to mark.
     */
    private void loadAdmins(){
        TreeMap<String, Object> args = new TreeMap<>();
        args.put("size", 100);
        args.put("reverse", 1);
        ApiRequests.getAdminList(args)
                .subscribe(new HttpResultSubscriber<DLIST<UmsAdminDetail>>(){
                    @Override
                    public void _onError(String s) {

                    }

                    @Override
                    public void onSuccess(DLIST<UmsAdminDetail> detailDLIST) {
                        // Chips are appended to whatever headerTable already holds.
                        for (UmsAdminDetail detail : detailDLIST.list) {
                            // The context comes from the root view because the constructor does
                            // not keep its context.
                            TextView textView = (TextView) LayoutInflater.from(getRootView().getContext())
                                    .inflate(R.layout.item_cate2, binding.headerTable, false);
                            textView.setText(detail.getName());
                            textView.setTag(detail);
                            binding.headerTable.addView(textView);

                            textView.setOnClickListener((v)->{
                                if (selectedAdminView == v) {
                                    //反选
                                    selectedAdminView.setSelected(false);
                                    selectedAdminView = null;
                                    return;
                                }
                                if (selectedAdminView != null) {
                                    selectedAdminView.setSelected(false);
                                }
                                v.setSelected(true);
                                selectedAdminView = v;
                            });
                        }
                    }
                });
    }

    /**
     * Clears only the pending chips. payType and adminDetail keep their values until the next
     * confirm.
     */
    private void clearSelection(){
        if (selectedPayTypeView != null) {
            selectedPayTypeView.setSelected(false);
            selectedPayTypeView = null;
        }
        if (selectedAdminView != null) {
            selectedAdminView.setSelected(false);
            selectedAdminView = null;
        }

    }


    public void restoreSelection() {
        selectedPayTypeView = null;
        selectedAdminView = null;
        for (int i = 0; i < binding.bodyTable.getChildCount(); i++){
            View child = binding.bodyTable.getChildAt(i);
            child.setSelected(child.getTag().equals(payType));
            if (child.isSelected()) {
                selectedPayTypeView = child;
            }
        }
        for (int i = 0; i < binding.headerTable.getChildCount(); i++){
            View child = binding.headerTable.getChildAt(i);
            // Matching depends on UmsAdminDetail.equals between each chip tag and the confirmed
            // admin. A null adminDetail leaves every admin chip unselected.
            child.setSelected(child.getTag().equals(adminDetail));
            if (child.isSelected()) {
                selectedAdminView = child;
            }
        }
    }

    public Integer getAdminId() {
        // Reads the id field of the confirmed admin, and returns null when no admin was confirmed.
        return adminDetail == null ? null : adminDetail.id;
    }

    public Integer getPayTypeCode() {
        return payType == null ? null : payType.getCode();
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        // Pending chips become the confirmed values before the caller's listener runs, so the
        // getters already return the new choice inside it.
        binding.rightTv.setOnClickListener((v -> {
            payType = selectedPayTypeView != null ?
                    (PayType) selectedPayTypeView.getTag() : null;

            adminDetail = selectedAdminView != null ?
                    (UmsAdminDetail) selectedAdminView.getTag() : null;
            listener.onClick(v);
        }));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            clearSelection();
        }
    }
}
