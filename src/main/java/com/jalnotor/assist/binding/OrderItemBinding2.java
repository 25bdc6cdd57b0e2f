/*
 * Binds one order row. The setters for order, position and itemModel store their values and raise
 * dirty bits, executeBindings turns the order into six text lines, and onPositionClick forwards a
 * row click to itemModel.onItemAction. Bits 0x1, 0x2 and 0x4 belong to order, position and
 * itemModel, and 0x8 marks a full invalidation. Only 0x1 and 0x8 refresh text, and only 0x8
 * attaches the click listener and row colors, so a new position or itemModel changes no view and
 * is read only when the row is clicked.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;

public class OrderItemBinding2 extends ItemOrder3Binding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only line0 is found by id, in slot 7. Slots 0 to 6 come from binding tags, so
        // mapBindings needs 8 entries.
        sViewsWithIds.put(R.id.line0, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView6;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 so that the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public OrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );

        // Each tag-found view has its tag cleared once mapBindings has used the tag to locate it.
        this.orderNoView.setTag(null);
        this.orderDateView.setTag(null);
        this.orderStatusView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);

        // Built with this binding as its PositionCallback and the value 1. executeBindings
        // attaches it to the root row only in a pass with bit 0x8.
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8 and 6 route to the three setters, and any other id returns false. A null for id
        // 8 throws NullPointerException when unboxed to int, and a value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setOrder((OrderBean) variable);
        } else if (8 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setItemModel((OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderBean Order) {
        this.order = Order;
        // The bit is set under the lock before requestRebind, so the pass that follows sees it.
        // notifyPropertyChanged(2) uses the same id that setVariable routes to this setter.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable OnItemActionListener itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String deviceCodeFormat2 = null;
        java.lang.String deviceModel = null;
        long payMoneyCents = 0;
        String payStatus = null;
        java.lang.String orderId = null;
        String payMoneyFormat = null;
        java.lang.String payDateStr = null;
        String payTypeStr = null;
        String deviceStr = null;
        boolean payRRecv = false;
        String stringBuilder2 = null;
        String stringBuilder4 = null;
        String payMoneyStr = null;
        long payDateCents = 0;
        int orderOrderType = 0;
        // Copying and clearing the flags under one lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean order = this.order;

        if ((dirtyFlags & 0x9L) != 0) {


            // With a null order the defaults stay: amount 0 and time 0 are still formatted, and
            // the concatenations below embed the text "null", so the order-number line ends in
            // "null".
            if (order != null) {
                // read order.deviceModel
                deviceModel = order.deviceModel;
                // read order.payMoney
                payMoneyCents = order.payMoney;
                // read order.getPayStatus()
                payStatus = order.getPayStatus();
                // read order.deviceCode
                deviceCodeFormat2 = order.deviceCode;
                // read order.getPayTypeName()
                payTypeStr = order.getPayTypeName();
                // read order.id
                orderId = order.id;
                // read order.payTime
                payDateCents = order.payTime;
                // read order.orderType
                orderOrderType = order.orderType;
            }
            // read MoneyFormatter.formatYuan(order.payMoney)
            payMoneyFormat = MoneyFormatter.formatYuan(payMoneyCents);
            // "单号: " + order id
            stringBuilder4 = "单号: " + orderId;
            // read DateTimeUtil.formatSlashDateTime(order.payTime)
            payDateStr = DateTimeUtil.formatSlashDateTime(payDateCents);


            // Order type 1 selects the payment label below. Any other value selects the refund
            // label, including the 0 that a null order leaves behind.
            payRRecv = (orderOrderType) == (1);
            if ((dirtyFlags & 0x9L) != 0) {
                if (payRRecv) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            payMoneyStr = "¥" + payMoneyFormat;

            // "设备码: " + device code + "(" + device model + ")"
            deviceStr = "设备码: " + deviceCodeFormat2 + "(" + deviceModel + ")";

            // payment or refund label, followed by the pay type name
            stringBuilder2 = (payRRecv ? ("支付方式: ") : ("退款方式: ")) + payTypeStr;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Views get what the code writes, not what their names suggest: orderNoView shows the
            // device line, orderDateView the order-number line, and orderStatusView the payment or
            // refund line.
            TextViewBindingAdapter.setText(this.orderNoView, deviceStr);
            TextViewBindingAdapter.setText(this.orderDateView, stringBuilder4);
            TextViewBindingAdapter.setText(this.orderStatusView, stringBuilder2);
            TextViewBindingAdapter.setText(this.mboundView1, payDateStr);
            TextViewBindingAdapter.setText(this.mboundView2, payStatus);
            TextViewBindingAdapter.setText(this.mboundView6, payMoneyStr);
        }
        // Runs only on a full invalidation. It attaches the click listener and sets the pay-status
        // view's pink1 background and pink0 text color, none of which depend on the order.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(getColorFromResource(this.mboundView2, R.color.pink1)));
            this.mboundView2.setTextColor(getColorFromResource(this.mboundView2, R.color.pink0));
        }
    }

    // callback impls

    @Override
    public final void onPositionClick(int position, View view) {
        // item
        com.jalnotor.assist.bean.OrderBean item = this.order;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // itemModel
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener itemModel = this.itemModel;
        // position
        int position_ = this.position;


        // The position argument is ignored; the stored position and order are read at click time.
        // If no itemModel is set, the click does nothing.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {


            itemModel.onItemAction(view, position_, item);
        }
    }


}
