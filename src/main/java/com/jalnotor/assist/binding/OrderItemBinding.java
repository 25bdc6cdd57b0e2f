/*
 * Binds one order row from an OrderBean. It shows the nick name, order id, write-off status,
 * creation time, pay status and formatted amount, colours the status label by order type, and
 * forwards root clicks to an OnItemActionListener. Each setter stores its value, sets a dirty bit
 * (order 0x1, position 0x2, item 0x4) and requests a rebind; invalidateAll sets 0x8.
 * executeBindings swaps the flags out under the lock, rebuilds every text when 0x1 or 0x8 is set,
 * and attaches the click listener only on 0x8. Clicks read order, position and item at click time,
 * so changing position or item needs no view refresh.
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

public class OrderItemBinding extends ItemOrder2Binding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // line0 is the only view found by id. The constructor clears the tags of slots 0 to 6
        // instead.
        sViewsWithIds.put(R.id.line0, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView amountView;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * All bits start set. invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 6 are the text views, and 7 is line0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5]);
        this.orderNoTv.setTag(null);
        this.dateTv.setTag(null);
        this.statusTv.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView = (TextView) bindings[1];
        this.createTimeView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.amountView = (TextView) bindings[6];
        this.amountView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8 and 6 map to order, position and item, and an unknown id returns false. A null
        // value for id 8 throws when it is unboxed to int.
        if (2 == variableId) {
            setOrder((OrderBean) variable);
        } else if (8 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setItem((OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public void setPosition(int position) {
        // Bit 0x2 triggers no view change in executeBindings, because the position is only read
        // when a click arrives.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable OrderBean order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Uses the current fields rather than values captured at bind time. The position argument
        // from the listener is ignored in favour of the bound position. A null item means the
        // click does nothing.
        OrderBean tmpOrder = this.order;
        int itemPosition = this.position;
        OnItemActionListener tmpItem = this.item;

        boolean itemNonNull = tmpItem != null;

        if (itemNonNull) {
            tmpItem.onItemAction(view, itemPosition, tmpOrder);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OrderBean tmpOrder = this.order;
        // 0x9 means the order changed (0x1) or a full invalidate happened (0x8). Either one
        // rebuilds all texts.
        long orderDirtyFlags = dirtyFlags & 0x9L;

        String createTimeText = null;
        String nickNameText;
        String orderIdText;
        int statusTextColor;
        String writeOffText;
        int statusBackgroundColor;
        String amountText;
        String orderPayStatus;

        if (orderDirtyFlags != 0) {
            long orderCreateTime;
            String orderNickName;
            long orderPayMoney;
            int orderWriteOffStatus;
            String orderId;
            int orderType;

            if (tmpOrder != null) {
                // read order.createTime
                orderCreateTime = tmpOrder.createTime;
                // read order.nickName
                orderNickName = tmpOrder.nickName;
                // read order.payMoney
                orderPayMoney = tmpOrder.payMoney;
                // read order.getPayStatus
                orderPayStatus = tmpOrder.getPayStatus();
                // read order.writeOffStatus
                orderWriteOffStatus = tmpOrder.writeOffStatus;
                // read order.id
                orderId = tmpOrder.id;
                // read order.orderType
                orderType = tmpOrder.orderType;
            } else {
                // A null order falls back to zeros and nulls. String concatenation then produces
                // text such as "单号: null", and the time is formatted from 0.
                orderPayMoney = 0L;
                orderId = null;
                orderNickName = null;
                orderPayStatus = null;
                orderType = 0;
                orderWriteOffStatus = 0;
                orderCreateTime = 0L;
            }

            createTimeText = DateTimeUtil.formatSlashDateTime(orderCreateTime);
            nickNameText = "消费用户: " + orderNickName;
            String formattedPayMoney = MoneyFormatter.formatAmount(orderPayMoney);
            // A writeOffStatus of 0 selects the not-written-off label. Any other value, for
            // example 2, selects "已核销".
            boolean notWrittenOff = orderWriteOffStatus == 0;
            orderIdText = "单号: " + orderId;
            // Only orderType 1 gets pink1 and pink0. Type 0, or any other type, gets color_eb and
            // color_6.
            boolean onlineOrder = orderType == 1;
            if (orderDirtyFlags != 0) {
                dirtyFlags |= notWrittenOff ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (onlineOrder) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Whatever MoneyFormatter.formatAmount returns is prefixed with ¥.
            amountText = "¥" + formattedPayMoney;
            String writeOffStatusText = notWrittenOff ? "未核销" : "已核销";
            // Colours are resolved from resources through statusView.
            statusBackgroundColor = getColorFromResource(this.statusView, onlineOrder ? R.color.pink1 : R.color.color_eb);
            statusTextColor = getColorFromResource(this.statusView, onlineOrder ? R.color.pink0 : R.color.color_6);
            writeOffText = "核销状态: " + writeOffStatusText;
        } else {
            orderPayStatus = null;
            orderIdText = null;
            nickNameText = null;
            writeOffText = null;
            amountText = null;
            statusTextColor = 0;
            statusBackgroundColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.orderNoTv, nickNameText);
            TextViewBindingAdapter.setText(this.dateTv, orderIdText);
            TextViewBindingAdapter.setText(this.statusTv, writeOffText);
            TextViewBindingAdapter.setText(this.createTimeView, createTimeText);
            TextViewBindingAdapter.setText(this.statusView, orderPayStatus);
            // The background is a plain colour drawable, so each rebind replaces whatever drawable
            // statusView had.
            ViewBindingAdapter.setBackground(this.statusView, Converters.convertColorToDrawable(statusBackgroundColor));
            this.statusView.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.amountView, amountText);
        }
        // Attached only on a full invalidate. The listener object never changes after
        // construction, so order changes do not need to touch it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

}
