/*
 * Data-binding implementation for the held-order detail screen, with two variables. The click
 * listener owns dirty bit 0x1 and the held order owns bit 0x2, while invalidateAll sets bit 0x4.
 * executeBindings clears the flags under the object lock. It sets the listener on the order id
 * view when 0x1 or 0x4 is set, and sets the title text from the order's orderId when 0x2 or 0x4 is
 * set. A change to one variable therefore updates only its own view.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.HangOrder;

public class ActivityHangDetailBindingImpl extends ActivityHangDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The order id view is found by id and stored at index 4. The title and the two panels
        // come from tagged slots 1 to 3.
        sViewsWithIds.put(R.id.order_id_view, 4);
    }

    /**
     * All bits start set, and the constructor's invalidateAll then leaves only 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView4;

    public ActivityHangDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHangDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]);
        this.titleView.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.mboundView4 = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It is part of both masks, 0x5 and 0x6, so a full
            // refresh rebinds the listener and the title.
            mDirtyFlags = 0x4L;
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
        // Id 10 maps to onClickListener and id 2 to hangOrder. Any other id returns false without
        // changing anything.
        if (10 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (2 == variableId) {
            setHangOrder((HangOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHangOrder(@Nullable HangOrder HangOrder) {
        this.hangOrder = HangOrder;
        synchronized (this) {
            // Sets only the order's bit. For example, flags of 0x2 fail the 0x5 test and pass the
            // 0x6 test, so only the title is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.onClickListener;

        // 0x5 is the listener bit plus the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setOnClickListener(onClickListener);
        }
        HangOrder hangOrder = this.hangOrder;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null order sets the title text to null instead of throwing.
            TextViewBindingAdapter.setText(this.titleView, hangOrder == null ? null : hangOrder.orderId);
        }
    }
}
