/*
 * Concrete row binding for an order list item: it shows an order's write-off code, a prefixed
 * creation time and a prefixed price, and forwards row clicks to an OnItemActionListener. The
 * order, position and item setters each set their own dirty bit (0x1, 0x2, 0x4), notify their
 * property and request a rebind, while invalidateAll sets 0x8. executeBindings rewrites the texts
 * on 0x1 or 0x8 and attaches the root click listener only on 0x8. The click handler reads position
 * and item when the click arrives, which is why their bits trigger no view update.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderItemBindingImpl extends ItemWriteoffBinding implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view is located by its binding tag, none by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceTextView;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    /**
     * Starts at -1 so all bits read dirty until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTextView = (android.widget.TextView) bindings[3];
        this.priceTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.rootClickListener = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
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
            // Replaces any pending bits with 8; the 0x9 and 0x8 masks in executeBindings both
            // include it, so texts and the click listener are all reapplied.
            mDirtyFlags = 8L;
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
        if (2 == variableId) {
            setOrder((com.jalnotor.assist.bean.OrderBean) variable);
        }
        else if (8 == variableId) {
            // The variable is unboxed to int, so a null value for id 8 throws
            // NullPointerException.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItem((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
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
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long orderCreateTime = 0;
        java.lang.String stringFormatInputMoneyOrderPayMoney = null;
        java.lang.String stringFormatInputDketimeOrderCreateTime = null;
        java.lang.String orderWriteOffCode = null;
        com.jalnotor.assist.bean.OrderBean order = this.order;
        long orderPayMoney = 0;

        // Only the order bit and the full-rebind bit reach the texts; a position or item change
        // alone leaves them as they are.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null order leaves the code null and both numbers 0. The subtitle then still
                // shows the prefix plus the formatted time 0, and the price shows the currency
                // sign plus formatPrice(0).
                if (order != null) {
                    // read order.writeOffCode
                    orderWriteOffCode = order.writeOffCode;
                    // read order.createTime
                    orderCreateTime = order.createTime;
                    // read order.payMoney
                    orderPayMoney = order.payMoney;
                }


                // read com.jalnotor.assist.util.DateTimeUtil.formatDateTime(order.createTime)
                stringFormatInputDketimeOrderCreateTime = com.jalnotor.assist.util.DateTimeUtil.formatDateTime(orderCreateTime);
                // read com.jalnotor.assist.util.MoneyFormatter.formatPrice(order.payMoney)
                stringFormatInputMoneyOrderPayMoney = com.jalnotor.assist.util.MoneyFormatter.formatPrice(orderPayMoney);


                // read ("下单时间: ") + (com.jalnotor.assist.util.DateTimeUtil.formatDateTime(order.createTime))
                stringFormatInputDketimeOrderCreateTime = "下单时间: " + stringFormatInputDketimeOrderCreateTime;
                // read ("¥") + (com.jalnotor.assist.util.MoneyFormatter.formatPrice(order.payMoney))
                stringFormatInputMoneyOrderPayMoney = "¥" + stringFormatInputMoneyOrderPayMoney;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderWriteOffCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringFormatInputDketimeOrderCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, stringFormatInputMoneyOrderPayMoney);
        }
        // The listener is final, so it only needs attaching on a full rebind, not on every order
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void onPositionClick(int viewId, android.view.View view) {
        // order
        com.jalnotor.assist.bean.OrderBean order = this.order;
        // position
        int itemOrderPosition = this.position;
        // item
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);
        // Position, order and item are read at click time, so the values current at the tap are
        // used. With no item set the click is dropped, and viewId is not consulted because only
        // one listener exists.
        if (itemJavaLangObjectNull) {




            item.onItemAction(view, itemOrderPosition, order);
        }
    }
}
