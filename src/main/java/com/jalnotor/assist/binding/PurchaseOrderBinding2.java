/*
 * Binds one purchase-order list row. An order's time, status, id, supplier, amount and creator
 * fill six text views. setPurchaseOrder, setPosition and setPresenter each store a value and set a
 * dirty bit. executeBindings redraws only for a new order or a full rebind. A tap on the container
 * reaches onPositionClick through a PositionClickListener, which hands the order and its position
 * to the presenter.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;

public class PurchaseOrderBinding2 extends PurchaseOrderBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView orderIdText;
    @NonNull
    private final TextView supplierText;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final TextView creatorText;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Pending-change bits: 1 is purchaseOrder, 2 is position, 4 is presenter and 8 marks a full
     * rebind.
     */
    private long mDirtyFlags;

    public PurchaseOrderBinding2(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private PurchaseOrderBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 7 is the view found through sViewsWithIds, and it is handed to the base class as
        // its only extra view.
        super(component, root, 0, (LinearLayout) bindings[7]);
        mDirtyFlags = -1L;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        timeText = (TextView) bindings[1];
        timeText.setTag(null);
        statusText = (TextView) bindings[2];
        statusText.setTag(null);
        orderIdText = (TextView) bindings[3];
        orderIdText.setTag(null);
        supplierText = (TextView) bindings[4];
        supplierText.setTag(null);
        moneyText = (TextView) bindings[5];
        moneyText.setTag(null);
        creatorText = (TextView) bindings[6];
        creatorText.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // An unmatched id returns false at once. A null value for id 8 throws NullPointerException
        // when it is unboxed.
        if (2 == variableId) {
            setPurchaseOrder((PurchaseOrder) value);
        } else if (8 == variableId) {
            setPosition(((Integer) value).intValue());
        } else if (6 == variableId) {
            setPresenter((OnItemActionListener) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(int position) {
        // Bit 2 falls in no mask that executeBindings tests, so the position is only read when the
        // row is tapped.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setPurchaseOrder(@Nullable PurchaseOrder value) {
        purchaseOrder = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PurchaseOrder order = purchaseOrder;
        String formattedTime = null;
        String statusName = null;
        String orderId = null;
        String supplierName = null;
        String formattedMoney = null;
        String creatorName = null;
        // 9 is 8|1, so the order fields are reformatted after a new order or a full rebind only.
        if ((flags & 9L) != 0L) {
            long totalMoney = 0L;
            long createTime = 0L;
            // With a null order the four string views are set to null, and the amount and time are
            // formatted from 0.
            if (order != null) {
                creatorName = order.createBy;
                totalMoney = order.poMoney;
                statusName = order.statusName;
                orderId = order.poId;
                createTime = order.createTime;
                supplierName = order.supplierName;
            }
            formattedMoney = MoneyFormatter.format(Long.valueOf(totalMoney));
            formattedTime = DateTimeUtil.formatSlashDateTime(createTime);
        }
        // The click listener is attached only on a full rebind, because it never changes after
        // construction.
        if ((flags & 8L) != 0L) {
            container.setOnClickListener(clickListener);
        }
        if ((flags & 9L) != 0L) {
            TextViewBindingAdapter.setText(timeText, formattedTime);
            TextViewBindingAdapter.setText(statusText, statusName);
            TextViewBindingAdapter.setText(orderIdText, orderId);
            TextViewBindingAdapter.setText(supplierText, supplierName);
            TextViewBindingAdapter.setText(moneyText, formattedMoney);
            TextViewBindingAdapter.setText(creatorText, creatorName);
        }
    }

    @Override
    public void setPresenter(@Nullable OnItemActionListener value) {
        presenter = value;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionClick(int variable, View value) {
        // The order, position and presenter are read at tap time; with a null presenter the tap is
        // ignored.
        PurchaseOrder currentOrder = purchaseOrder;
        int currentPosition = position;
        OnItemActionListener currentPresenter = presenter;
        boolean attached = currentPresenter != null;
        if (attached) {
            currentPresenter.onItemAction(value, currentPosition, currentOrder);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.line0 to slot 7 of the ten-slot... of the eight-slot array, so mapBindings
        // puts that view where the constructor reads it.
        sViewsWithIds.put(R.id.line0, 7);
    }
}
