/*
 * Concrete binding that fills a header of order text views from an OrderBean. setOrder stores the
 * order, marks bit 0x1, notifies property 2 and requests a rebind, while invalidateAll sets bit
 * 0x4. executeBindings snapshots and clears the dirty flags under the lock. When bit 0x1 or 0x4 is
 * set, it reads the order's fields, formats them and writes five text views.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderDetailBindingImpl2 extends ViewWriteoffHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two views found by id go to indices 6 and 7; indices 0 to 5 are the tagged root and
        // text views that the constructor assigns.
        sViewsWithIds.put(com.jalnotor.assist.R.id.type_tv, 6);
        sViewsWithIds.put(com.jalnotor.assist.R.id.goods_type_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView writeOffCodeTextView;
    @NonNull
    private final android.widget.TextView payMoneyTextView;
    @NonNull
    private final android.widget.TextView nickNameTextView;
    @NonNull
    private final android.widget.TextView statusTextView;
    /**
     * Bit 0x1 means the order changed and bit 0x4 means a full rebind; -1 keeps everything dirty
     * until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }
    private OrderDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives indices 7, 2 and 6 in that parameter order, and index 2 is the view
        // later reached as subtitleText.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.writeOffCodeTextView = (android.widget.TextView) bindings[1];
        this.writeOffCodeTextView.setTag(null);
        this.payMoneyTextView = (android.widget.TextView) bindings[3];
        this.payMoneyTextView.setTag(null);
        this.nickNameTextView = (android.widget.TextView) bindings[4];
        this.nickNameTextView.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[5];
        this.statusTextView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the order and id 10 the click listener; a value of the wrong type for either
        // fails with ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setOrder((com.jalnotor.assist.bean.OrderBean) variable);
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
    public void setOrder(@Nullable com.jalnotor.assist.bean.OrderBean Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.clickListener = ClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderWriteOffStatus = 0;
        boolean orderWriteOffStatusInt0 = false;
        long orderPayTime = 0;
        java.lang.String orderWriteOffCode = null;
        java.lang.String stringFormatInputMoneyOrderPayMoney = null;
        // The order is read once into a local, so a setOrder call made during this pass is picked
        // up only by the next rebind.
        com.jalnotor.assist.bean.OrderBean order = this.order;
        java.lang.String orderWriteOffStatusText = null;
        java.lang.String stringFormatInputDketimeOrderPayTime = null;
        java.lang.String orderNickName = null;
        long orderPayMoney = 0;

        // Pay time goes through DateTimeUtil.formatDateTime and pay money through
        // MoneyFormatter.formatAmount. A writeOffStatus of 0 selects the first status literal; any
        // other value, such as 1, selects the second.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order every field keeps its default: status 0, code and nickname
                // null, pay time and pay money 0. Those zeros still go to the formatters, and
                // status 0 still yields the first literal.
                if (order != null) {
                    // read order.writeOffStatus
                    orderWriteOffStatus = order.writeOffStatus;
                    // read order.writeOffCode
                    orderWriteOffCode = order.writeOffCode;
                    // read order.payTime
                    orderPayTime = order.payTime;
                    // read order.nickName
                    orderNickName = order.nickName;
                    // read order.payMoney
                    orderPayMoney = order.payMoney;
                }


                // read order.writeOffStatus == 0
                orderWriteOffStatusInt0 = (orderWriteOffStatus) == (0);
                // read com.jalnotor.assist.util.DateTimeUtil.formatDateTime(order.payTime)
                stringFormatInputDketimeOrderPayTime = com.jalnotor.assist.util.DateTimeUtil.formatDateTime(orderPayTime);
                // read com.jalnotor.assist.util.MoneyFormatter.formatAmount(order.payMoney)
                stringFormatInputMoneyOrderPayMoney = com.jalnotor.assist.util.MoneyFormatter.formatAmount(orderPayMoney);
            if((dirtyFlags & 0x5L) != 0) {
                if(orderWriteOffStatusInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read order.writeOffStatus == 0 ? "未核销" : "已核销"
                orderWriteOffStatusText = ((orderWriteOffStatusInt0) ? ("未核销") : ("已核销"));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // subtitleText receives the formatted pay time, and the status view receives the
            // literal chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writeOffCodeTextView, orderWriteOffCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyTextView, stringFormatInputMoneyOrderPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTextView, orderNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, orderWriteOffStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringFormatInputDketimeOrderPayTime);
        }
    }
}
