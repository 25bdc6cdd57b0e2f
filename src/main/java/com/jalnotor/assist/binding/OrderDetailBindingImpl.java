/*
 * Fills an order detail screen from one order bean and wires a click handler onto four containers.
 * mapBindings builds a 23-slot array; the constructor unpacks tagged views from slots 0–17 and
 * leaves the tabs, scroll view and recycler in slots 18–22 to the superclass. setOrder and
 * setClickHandler raise separate dirty bits and schedule a rebind. executeBindings reads the bean
 * once, formats its times and amounts, and writes thirteen text views together. Bits 0x8 to 0x100
 * exist only in the local copy during a pass; they record which branch of each zero test applies,
 * so a time is formatted only when it is nonzero.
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

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;

public class OrderDetailBindingImpl extends ActivityOrderDetail2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Slots 18–22 hold views that have no expressions, only ids. The count of 23 passed to
        // mapBindings covers slots 0 through 22.
        idIndexMap.put(R.id.tablayout, 18);
        idIndexMap.put(R.id.base_tb, 19);
        idIndexMap.put(R.id.goods_tb, 20);
        idIndexMap.put(R.id.base_view, 21);
        idIndexMap.put(R.id.tRecyclerView, 22);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView writeOffCodeView;
    @NonNull
    private final TextView channelOrderIdView;
    @NonNull
    private final TextView orderMoneyView;
    @NonNull
    private final TextView payMoneyView;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView payTimeView;
    @NonNull
    private final TextView writeOffTimeView;
    @NonNull
    private final TextView userInfoView;
    @NonNull
    private final TextView fromNameView;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final TextView payTypeNameView;
    @NonNull
    private final TextView payStatusView;
    @NonNull
    private final TextView writeOffStatusView;
    @NonNull
    private final TextView orderIdView;

    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, idIndexMap));
    }
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so slot 19 comes
        // first. Reordering a cast would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (android.widget.ScrollView) bindings[21]
            , (com.google.android.material.tabs.TabItem) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            );
        // Clears each tag after its view is taken from the array. This covers the text views and
        // the three linear layouts kept by the superclass.
        this.linearLayout1.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.writeOffCodeView = (android.widget.TextView) bindings[1];
        this.writeOffCodeView.setTag(null);
        this.channelOrderIdView = (android.widget.TextView) bindings[10];
        this.channelOrderIdView.setTag(null);
        this.orderMoneyView = (android.widget.TextView) bindings[11];
        this.orderMoneyView.setTag(null);
        this.payMoneyView = (android.widget.TextView) bindings[12];
        this.payMoneyView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[13];
        this.createTimeView.setTag(null);
        this.payTimeView = (android.widget.TextView) bindings[14];
        this.payTimeView.setTag(null);
        this.writeOffTimeView = (android.widget.TextView) bindings[15];
        this.writeOffTimeView.setTag(null);
        this.userInfoView = (android.widget.TextView) bindings[16];
        this.userInfoView.setTag(null);
        this.fromNameView = (android.widget.TextView) bindings[17];
        this.fromNameView.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.payTypeNameView = (android.widget.TextView) bindings[3];
        this.payTypeNameView.setTag(null);
        this.payStatusView = (android.widget.TextView) bindings[5];
        this.payStatusView.setTag(null);
        this.writeOffStatusView = (android.widget.TextView) bindings[6];
        this.writeOffStatusView.setTag(null);
        this.orderIdView = (android.widget.TextView) bindings[8];
        this.orderIdView.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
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
                // 0x4 is the full-pass bit. Both masks used later, 0x5 for order text and 0x6 for
                // listeners, include it, so one invalidation refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setOrder and id 10 to setClickHandler. Any other id leaves both untouched
        // and returns false.
        if (2 == variableId) {
            setOrder((com.jalnotor.assist.bean.OrderBean) variable);
        }
        else if (10 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 marks only the text step dirty, so a new order does not re-attach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 marks only the listener step dirty, so a new handler leaves the text views
            // as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits, so the branch bits ORed in below never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.OrderBean order = this.order;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Mask 0x5 is true when the order was replaced (0x1) or on a full pass (0x4).
        long orderDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String channelOrderName;
        java.lang.String writeOffCodeViewAndroidStringWriteOffCodeViewWriteOffCode;
        java.lang.String fromNameViewAndroidStringFromNameViewFromName;
        long orderWriteOffTime;
        long orderPayTime;
        boolean orderWriteOffTimeJavaLangObjectNull;
        boolean orderPayTimeJavaLangObjectNull;
        java.lang.String payMoneyViewAndroidStringRmb;
        java.lang.String userInfoViewAndroidStringUserInfoViewUserInfo;
        java.lang.String payStatus;
        java.lang.String payTypeName;
        java.lang.String orderIdViewAndroidStringIdViewId;
        java.lang.String writeOffStatusText;
        java.lang.String orderMoneyViewAndroidStringOrderMoneyViewOrderMoney;
        java.lang.String createTimeViewAndroidStringCreateTimeCreateTime;

        // All the order-derived values are computed only in this branch; otherwise they stay null
        // and no text view is written.
        if (orderDirtyFlags != 0) {
            long orderCreateTime;
            long orderPayMoneyJavaLangObjectNull;
            long orderOrderMoneyJavaLangObjectNull;
            int orderWriteOffStatus;
            // A null order falls back to null strings and zero numbers. Its times then show as
            // "--" and its amounts are formatted from zero.
            if (order != null) {
                // read order.channelOrderId
                channelOrderName = order.channelOrderId;
                // read order.getUserInfo()
                userInfoViewAndroidStringUserInfoViewUserInfo = order.getUserInfo();
                // read order.writeOffCode
                writeOffCodeViewAndroidStringWriteOffCodeViewWriteOffCode = order.writeOffCode;
                // read order.createTime
                orderCreateTime = order.createTime;
                // read order.fromName
                fromNameViewAndroidStringFromNameViewFromName = order.fromName;
                // read order.writeOffTime
                orderWriteOffTime = order.writeOffTime;
                // read order.payMoney
                orderPayMoneyJavaLangObjectNull = order.payMoney;
                // read order.orderMoney
                orderOrderMoneyJavaLangObjectNull = order.orderMoney;
                // read order.getPayStatus()
                payStatus = order.getPayStatus();
                // read order.writeOffStatus
                orderWriteOffStatus = order.writeOffStatus;
                // read order.getPayTypeName()
                payTypeName = order.getPayTypeName();
                // read order.id
                orderIdViewAndroidStringIdViewId = order.id;
                // read order.payTime
                orderPayTime = order.payTime;
            } else {
                writeOffCodeViewAndroidStringWriteOffCodeViewWriteOffCode = null;
                fromNameViewAndroidStringFromNameViewFromName = null;
                channelOrderName = null;
                userInfoViewAndroidStringUserInfoViewUserInfo = null;
                payStatus = null;
                payTypeName = null;
                orderIdViewAndroidStringIdViewId = null;
                orderWriteOffTime = 0L;
                orderCreateTime = 0L;
                orderPayTime = 0L;
                orderPayMoneyJavaLangObjectNull = 0L;
                orderOrderMoneyJavaLangObjectNull = 0L;
                orderWriteOffStatus = 0;
            }

            // read DateTimeUtil.formatDateTime(orderCreateTime)
            createTimeViewAndroidStringCreateTimeCreateTime = DateTimeUtil.formatDateTime(orderCreateTime);
            // read orderWriteOffTime == 0
            orderWriteOffTimeJavaLangObjectNull = orderWriteOffTime == 0L;
            // Both amounts are boxed and passed to MoneyFormatter.format; the currency prefix is
            // added further down.
            java.lang.String payMoneyText = MoneyFormatter.format(Long.valueOf(orderPayMoneyJavaLangObjectNull));
            java.lang.String orderMoneyText = MoneyFormatter.format(Long.valueOf(orderOrderMoneyJavaLangObjectNull));
            // read order.writeOffStatus == 0
            boolean orderWriteOffStatusJavaLangObjectNull = orderWriteOffStatus == 0;
            // read orderPayTime == 0
            orderPayTimeJavaLangObjectNull = orderPayTime == 0L;
            // mark which branch of each conditional value is needed
            if (orderDirtyFlags != 0) {
                // writeOffTime 0 sets 0x100, and any other value sets 0x80.
                dirtyFlags |= orderWriteOffTimeJavaLangObjectNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= orderWriteOffStatusJavaLangObjectNull ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // payTime 0 sets 0x10, and any other value sets 0x8.
                dirtyFlags |= orderPayTimeJavaLangObjectNull ? 0x10L : 0x8L;
            }

            payMoneyViewAndroidStringRmb = "\u00a5" + payMoneyText;
            orderMoneyViewAndroidStringOrderMoneyViewOrderMoney = "\u00a5" + orderMoneyText;
            // The two literal texts follow the zero test made above; nothing else changes the
            // status text.
            writeOffStatusText = orderWriteOffStatusJavaLangObjectNull ? "未核销" : "已核销";
        } else {
            // Nothing order-related is dirty. These nulls are never written to views, because
            // textDirtyFlags below will also be zero.
            createTimeViewAndroidStringCreateTimeCreateTime = null;
            payMoneyViewAndroidStringRmb = null;
            orderMoneyViewAndroidStringOrderMoneyViewOrderMoney = null;
            userInfoViewAndroidStringUserInfoViewUserInfo = null;
            writeOffCodeViewAndroidStringWriteOffCodeViewWriteOffCode = null;
            fromNameViewAndroidStringFromNameViewFromName = null;
            channelOrderName = null;
            writeOffStatusText = null;
            payStatus = null;
            payTypeName = null;
            orderIdViewAndroidStringIdViewId = null;
            orderWriteOffTime = 0L;
            orderWriteOffTimeJavaLangObjectNull = false;
            orderPayTime = 0L;
            orderPayTimeJavaLangObjectNull = false;
        }
        // Mask 0x6 is true when the handler changed (0x2) or on a full pass (0x4).
        long clickDirtyFlags = dirtyFlags & 0x6L;
        // read DateTimeUtil.formatDateTime(orderPayTime)
        java.lang.String payTimeVisibilityPayTime = (dirtyFlags & 0x8L) != 0 ? DateTimeUtil.formatDateTime(orderPayTime) : null;
        // read DateTimeUtil.formatDateTime(orderWriteOffTime)
        java.lang.String writeOffTimeVisibilityWriteOffTime = (dirtyFlags & 0x80L) != 0 ? DateTimeUtil.formatDateTime(orderWriteOffTime) : null;
        // Same mask as orderDirtyFlags. The branch bits lie outside 0x5, so ORing them in has not
        // changed the result.
        long textDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String writeOffTimeText;
        java.lang.String payTimeText;
        if (textDirtyFlags != 0) {
            // writeOffTime 0 gives "--". A nonzero time gives the string formatted earlier under
            // bit 0x80.
            writeOffTimeText = orderWriteOffTimeJavaLangObjectNull ? "--" : writeOffTimeVisibilityWriteOffTime;
            payTimeText = orderPayTimeJavaLangObjectNull ? "--" : payTimeVisibilityPayTime;
        } else {
            payTimeText = null;
            writeOffTimeText = null;
        }
        // All four containers share one listener, so that listener receives clicks from each of
        // them.
        if (clickDirtyFlags != 0) {
            this.linearLayout1.setOnClickListener(clickHandler);
            this.actionLayout.setOnClickListener(clickHandler);
            this.linearLayout2.setOnClickListener(clickHandler);
            this.linearLayout3.setOnClickListener(clickHandler);
        }
        // All thirteen text views are rewritten together whenever the order changed or a full pass
        // runs, even if only one field differs.
        if (textDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writeOffCodeView, writeOffCodeViewAndroidStringWriteOffCodeViewWriteOffCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelOrderIdView, channelOrderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderMoneyView, orderMoneyViewAndroidStringOrderMoneyViewOrderMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyView, payMoneyViewAndroidStringRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTimeViewAndroidStringCreateTimeCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeView, payTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writeOffTimeView, writeOffTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInfoView, userInfoViewAndroidStringUserInfoViewUserInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromNameView, fromNameViewAndroidStringFromNameViewFromName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeNameView, payTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payStatusView, payStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writeOffStatusView, writeOffStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdView, orderIdViewAndroidStringIdViewId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the order bean are not seen until
        // setOrder is called again.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Order
        flag 1 (0x2L): ClickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): payTime != 0
        flag 4 (0x10L): payTime == 0
        flag 5 (0x20L): writeOffStatus != 0
        flag 6 (0x40L): writeOffStatus == 0
        flag 7 (0x80L): writeOffTime != 0
        flag 8 (0x100L): writeOffTime == 0
    flag mapping end*/
}
