/*
 * Binds one payment or refund order row and forwards row taps to an item listener. setOrder,
 * setPosition and setItem store their values, set dirty bits 0x1, 0x2 and 0x4 and request a
 * rebind. executeBindings copies and clears the flags. When the order bit or the full-invalidate
 * bit 0x8 is set, it builds the operator, order number, payment method, time, type label and
 * amount texts from the order. orderType 1 selects one label, color pair and method prefix, and
 * any other value selects the other. The single PositionClickListener calls onPositionClick, which
 * reads the current order, position and listener at tap time.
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
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;

public class OrderItemBinding3 extends ItemOrderBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The line0 view gets slot 7, after tagged slots 0 to 6, which is why mapBindings is asked
        // for eight slots.
        sViewsWithIds.put(R.id.line0, 7);
    }
    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView typeView;
    @NonNull
    private final TextView moneyView;
    @Nullable
    private final View.OnClickListener clickListener;

    public OrderItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the line0 LinearLayout and the TextViews in slots 3, 4 and 5,
        // which become codeText, nameText and amountText.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The inherited views have their lookup tags cleared like the local ones, so no view is
        // matched twice.
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        this.typeView = (TextView) bindings[2];
        this.typeView.setTag(null);
        this.moneyView = (TextView) bindings[6];
        this.moneyView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x8, so the first pass fills every text and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the read-and-clear atomic against the synchronized setters.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderPayMoneyLongStringFormatPayMoney = null;
        java.lang.String orderCreateBy = null;
        long orderPayMoneyLong = 0;
        com.jalnotor.assist.bean.OrderBean order = this.mOrder;
        java.lang.String typeViewAndroidStringRefundTypeViewAndroidStringIncomeType = null;
        int orderTypeInt1TypeViewColorEb = 0;
        java.lang.String orderPayTypeName = null;
        boolean orderTypeInt1 = false;
        java.lang.String orderId = null;
        java.lang.String stringFormatPayTypePayTypeName = null;
        java.lang.String stringFormatCodeIdOrderId = null;
        long orderPayTime = 0;
        java.lang.String orderDate1Day = null;
        int orderOrderType = 0;
        int orderTypeInt1TypeView6PinkBgTypeViewGrayBg = 0;
        java.lang.String stringFormatOperatorCreateBy = null;
        java.lang.String stringFormatAmountPayMoney = null;

        // Mask 0x9 is the order bit 0x1 or the invalidate bit 0x8. Position and listener changes
        // need no redraw because only the tap handler uses them.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null order leaves the strings null and the numbers 0, so orderType 0 falls
                // into the non-1 branch.
                if (order != null) {
                    // read order.createBy
                    orderCreateBy = order.createBy;
                    // read order.payMoney
                    orderPayMoneyLong = order.payMoney;
                    // read order.getPayTypeName()
                    orderPayTypeName = order.getPayTypeName();
                    // read order.id
                    orderId = order.id;
                    // read order.payTime
                    orderPayTime = order.payTime;
                    // read order.orderType
                    orderOrderType = order.orderType;
                }

                // read "操作人: " + (orderCreateBy)
                stringFormatOperatorCreateBy = "\u64cd\u4f5c\u4eba: " + (orderCreateBy);
                // read MoneyFormatter.formatAmount(orderPayMoneyLong)
                orderPayMoneyLongStringFormatPayMoney = MoneyFormatter.formatAmount(orderPayMoneyLong);
                // read "单号: " + (orderId)
                stringFormatCodeIdOrderId = "\u5355\u53f7: " + (orderId);
                // read DateTimeUtil.formatTime(orderPayTime)
                orderDate1Day = DateTimeUtil.formatTime(orderPayTime);
                // read order.orderType == 1
                orderTypeInt1 = (orderOrderType) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                // Only orderType exactly 1 takes the first branch. For example, orderType 1 gives
                // the first label with pink1 behind pink0 text, while 2 gives the second label
                // with color_eb behind color_6 text.
                if(orderTypeInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read "\u00a5" + (orderPayMoneyLongStringFormatPayMoney)
                stringFormatAmountPayMoney = "\u00a5" + (orderPayMoneyLongStringFormatPayMoney);

                // read orderTypeInt1 ? pink1 : color_eb
                orderTypeInt1TypeViewColorEb = getColorFromResource(typeView, orderTypeInt1 ? R.color.pink1 : R.color.color_eb);
                // read orderTypeInt1 ? pink0 : color_6
                orderTypeInt1TypeView6PinkBgTypeViewGrayBg = getColorFromResource(typeView, orderTypeInt1 ? R.color.pink0 : R.color.color_6);
                // read orderTypeInt1 ? "收款" : "退款"
                typeViewAndroidStringRefundTypeViewAndroidStringIncomeType = orderTypeInt1 ? "\u6536\u6b3e" : "\u9000\u6b3e";

                // read (orderTypeInt1 ? "支付方式: " : "退款方式: ") + (orderPayTypeName)
                stringFormatPayTypePayTypeName = (orderTypeInt1 ? "\u652f\u4ed8\u65b9\u5f0f: " : "\u9000\u6b3e\u65b9\u5f0f: ") + (orderPayTypeName);
        }
        // Every value used here is computed inside the same 0x9 block above, so the writes always
        // use the current order.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, stringFormatOperatorCreateBy);
            // nameText shows the order-number string and codeText shows the operator string; the
            // view names do not match their contents.
            TextViewBindingAdapter.setText(this.nameText, stringFormatCodeIdOrderId);
            TextViewBindingAdapter.setText(this.amountText, stringFormatPayTypePayTypeName);
            TextViewBindingAdapter.setText(this.timeView, orderDate1Day);
            TextViewBindingAdapter.setText(this.typeView, typeViewAndroidStringRefundTypeViewAndroidStringIncomeType);
            // The color resolved from pink1 or color_eb becomes a solid-color drawable for the
            // type label's background.
            ViewBindingAdapter.setBackground(this.typeView, Converters.convertColorToDrawable(orderTypeInt1TypeViewColorEb));
            // The color resolved from pink0 or color_6 is used as the type label's text color.
            this.typeView.setTextColor(orderTypeInt1TypeView6PinkBgTypeViewGrayBg);
            TextViewBindingAdapter.setText(this.moneyView, stringFormatAmountPayMoney);
        }
        // The listener is fixed for the binding's life, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    /**
     * Reads the fields at tap time, so a later setPosition is honored without a rebind.
     */
    @Override
    public final void onPositionClick(int callbackId, View view) {
        // order
        com.jalnotor.assist.bean.OrderBean order = this.mOrder;
        // position
        int position = this.mPosition;
        // item
        OnItemActionListener item = this.mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // Taps are dropped while no item listener is set.
        if (itemJavaLangObjectNull) {
            item.onItemAction(view, position, order);
        }
    }
    @Override
    public void setOrder(@Nullable com.jalnotor.assist.bean.OrderBean order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x2 is outside both masks, so this rebind only clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2, 8 and 6 match the setters' notifyPropertyChanged ids. Unknown ids return false.
        switch(variableId) {
            case 2 :
                setOrder((com.jalnotor.assist.bean.OrderBean) variable);
                return true;
            case 8 :
                setPosition((int) variable);
                return true;
            case 6 :
                setItem((OnItemActionListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 discards pending setter bits, but 0x8 alone passes both masks, so
            // nothing is skipped.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
