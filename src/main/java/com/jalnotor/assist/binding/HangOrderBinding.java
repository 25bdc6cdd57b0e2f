/*
 * Binds a held-order summary layout to a HangOrder and a click listener. Each setter stores its
 * value, ORs its own bit into mDirtyFlags and requests a rebind. When the order bit or the
 * invalidateAll bit is set, executeBindings copies the creator, creation time, reduce money,
 * remark and pay money from the order. It formats them through DateTimeUtil and MoneyFormatter and
 * derives two visibility values: one from whether reduce money is positive, one from whether the
 * remark is non-empty. It then writes all the texts and visibilities to the views. The listener
 * goes to two views whenever its own bit or the invalidateAll bit is set.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;

public class HangOrderBinding extends ActivityHangToPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 14 are found by id; slots 0 to 11 come from the root and the tagged views.
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.name_tv, 13);
        sViewsWithIds.put(R.id.bottom_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout orderContainer;
    @NonNull
    private final android.widget.TextView remarkTv;
    @NonNull
    private final android.widget.TextView reduceTv;
    @NonNull
    private final android.widget.TextView reduceContainer;
    @NonNull
    private final android.widget.TextView moneyTv;
    @NonNull
    private final android.widget.LinearLayout payContainer;
    @NonNull
    private final android.widget.TextView payTv;
    @NonNull
    private final android.widget.TextView timeTv;
    @NonNull
    private final android.widget.TextView remarkContainer;

    public HangOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HangOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives these views in its own parameter order, which is not slot order;
        // changing a cast or an index here would put a view into the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // amountText, methodLayout and dueText are superclass fields; their tags are cleared just
        // like those of the views held locally.
        this.amountText.setTag(null);
        this.methodLayout.setTag(null);
        this.orderContainer = (android.widget.LinearLayout) bindings[0];
        this.orderContainer.setTag(null);
        this.payContainer = (android.widget.LinearLayout) bindings[1];
        this.payContainer.setTag(null);
        this.remarkTv = (android.widget.TextView) bindings[10];
        this.remarkTv.setTag(null);
        this.reduceTv = (android.widget.TextView) bindings[2];
        this.reduceTv.setTag(null);
        this.reduceContainer = (android.widget.TextView) bindings[3];
        this.reduceContainer.setTag(null);
        this.moneyTv = (android.widget.TextView) bindings[4];
        this.moneyTv.setTag(null);
        this.payTv = (android.widget.TextView) bindings[5];
        this.payTv.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[8];
        this.timeTv.setTag(null);
        this.remarkContainer = (android.widget.TextView) bindings[9];
        this.remarkContainer.setTag(null);
        this.dueText.setTag(null);
        setRootTag(root);
        // The starting bit 0x4 makes the first pass fill every text and visibility and attach the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 10 select the order setter and the listener setter; other ids return false.
        if (2 == variableId) {
            setHangOrder((com.jalnotor.assist.bean.HangOrder) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHangOrder(@Nullable com.jalnotor.assist.bean.HangOrder HangOrder) {
        this.hangOrder = HangOrder;
        synchronized(this) {
            // The bit is set inside the lock, so a concurrent executeBindings sees it either now
            // or on the rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalnotor.assist.bean.HangOrder hangOrder = this.hangOrder;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String hangOrderCreateByAamp = null;
        int hangOrderShowPayJavaLangStringVISIBLEHangOrderShowPay = 0;
        long hangOrderCreateTime = 0;
        long hangOrderOrderReduceMoney = 0;
        long hangOrderPayMoney = 0;
        java.lang.String hangOrderOrderReduceMoneyStr = null;
        java.lang.String hangOrderOrderReduceMoney_likeNegative = null;
        java.lang.String hangOrderPayMoneyStr = null;
        int hangOrderShowOrderContainerJavaLangStringVISIBLEGONE = 0;
        boolean hangOrderShowPay = false;
        java.lang.String hangOrderCreateTimeStr = null;
        java.lang.String hangOrderRemarkAamp = null;
        boolean hangOrderShowOrderContainer = false;

        // The mask 0x5 is the order bit 0x1 plus the invalidateAll bit 0x4, so a change to the
        // listener alone skips all reading and formatting.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order the strings stay null and the amounts and time stay 0. The
                // formatters still run on those zeros, and both visibilities come out GONE: 0 is
                // not above 0, and isNotEmpty(null) is false.
                if (hangOrder != null) {
                    // read hangOrder.createBy
                    hangOrderCreateByAamp = hangOrder.createBy;
                    // read hangOrder.createTime
                    hangOrderCreateTime = hangOrder.createTime;
                    // read hangOrder.orderReduceMoney
                    hangOrderOrderReduceMoney = hangOrder.orderReduceMoney;
                    // read hangOrder.remark
                    hangOrderRemarkAamp = hangOrder.remark;
                    // read hangOrder.payMoney
                    hangOrderPayMoney = hangOrder.payMoney;
                }


                // read DateTimeUtil.formatSlashDateTime(hangOrderCreateTime)
                hangOrderCreateTimeStr = DateTimeUtil.formatSlashDateTime(hangOrderCreateTime);
                // read (hangOrderOrderReduceMoney) > (0L)
                hangOrderShowOrderContainer = (hangOrderOrderReduceMoney) > (0L);
                // read MoneyFormatter.formatReduceMoney(hangOrderOrderReduceMoney)
                hangOrderOrderReduceMoneyStr = MoneyFormatter.formatReduceMoney(hangOrderOrderReduceMoney);
                // read StringUtils.isNotEmpty(hangOrderRemarkAamp): whether a remark is present
                hangOrderShowPay = org.apache.commons.lang3.StringUtils.isNotEmpty(hangOrderRemarkAamp);
                // read MoneyFormatter.formatPayMoney(hangOrderPayMoney)
                hangOrderPayMoneyStr = MoneyFormatter.formatPayMoney(hangOrderPayMoney);
            // Records in the local copy of the flags which branch of the reduce-money choice
            // applies: 0x10 when the amount is positive, 0x8 otherwise. For example, 150 gives
            // 0x10 and VISIBLE. The stored mDirtyFlags is not changed.
            if((dirtyFlags & 0x5L) != 0) {
                if(hangOrderShowOrderContainer) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Does the same for the remark: 0x40 when the remark is non-empty, 0x20 for null or
            // "".
            if((dirtyFlags & 0x5L) != 0) {
                if(hangOrderShowPay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (hangOrderShowOrderContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                hangOrderShowOrderContainerJavaLangStringVISIBLEGONE = ((hangOrderShowOrderContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("-") + (hangOrderOrderReduceMoneyStr)
                hangOrderOrderReduceMoney_likeNegative = ("-") + (hangOrderOrderReduceMoneyStr);
                // read (hangOrderShowPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                hangOrderShowPayJavaLangStringVISIBLEHangOrderShowPay = ((hangOrderShowPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This uses the same 0x5 mask as the block above, so every value written here was computed
        // there on this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // amountText receives the creator string read from createBy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, hangOrderCreateByAamp);
            // payContainer, reduceContainer and moneyTv share the reduce-money visibility; a
            // reduce money of 0 hides all three, and 1 shows them.
            this.payContainer.setVisibility(hangOrderShowOrderContainerJavaLangStringVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkTv, hangOrderRemarkAamp);
            // remarkTv and remarkContainer share the remark visibility, so a null or empty remark
            // hides both.
            this.remarkTv.setVisibility(hangOrderShowPayJavaLangStringVISIBLEHangOrderShowPay);
            // reduceTv shows "-" followed by the formatted reduce amount, while moneyTv below
            // shows the same formatted string without the sign.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reduceTv, hangOrderOrderReduceMoney_likeNegative);
            this.reduceContainer.setVisibility(hangOrderShowOrderContainerJavaLangStringVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, hangOrderOrderReduceMoneyStr);
            this.moneyTv.setVisibility(hangOrderShowOrderContainerJavaLangStringVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTv, hangOrderPayMoneyStr);
            // With a null order this shows the formatted value of createTime 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, hangOrderCreateTimeStr);
            this.remarkContainer.setVisibility(hangOrderShowPayJavaLangStringVISIBLEHangOrderShowPay);
        }
        // The mask 0x6 is the listener bit 0x2 plus the invalidateAll bit 0x4; a change to the
        // order alone leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views get the same listener instance, which may be null.
            this.methodLayout.setOnClickListener(clickListener);
            this.dueText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hangOrder
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): hangOrder.orderReduceMoney > 0 ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): hangOrder.orderReduceMoney > 0 ? View.VISIBLE : View.GONE == true
        flag 5 (0x20L): hangOrder.remark present ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): hangOrder.remark present ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
