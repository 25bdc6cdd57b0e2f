/*
 * Shows three handover counts: sales, online write-offs and refunds. Each count is written as a
 * number followed by "件". setHandover stores the bean and marks it dirty, and executeBindings then
 * rewrites all three texts together.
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

import com.jalnotor.assist.bean.HandoverBean;

public class HandoverBinding extends HandoverHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView saleCountText;
    @NonNull
    private final TextView onlineCountText;
    @NonNull
    private final TextView refundCountText;
    /**
     * Bit 1 marks a new handover bean and bit 2 a full rebind.
     */
    private long mDirtyFlags;

    public HandoverBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private HandoverBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means the base class tracks no observable fields, which is why onFieldChange never
        // has anything to handle.
        super(component, root, 0);
        mDirtyFlags = -1L;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        saleCountText = (TextView) bindings[1];
        saleCountText.setTag(null);
        onlineCountText = (TextView) bindings[2];
        onlineCountText.setTag(null);
        refundCountText = (TextView) bindings[3];
        refundCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean applied = true;
        if (2 == variableId) {
            setHandover((HandoverBean) value);
        } else {
            applied = false;
        }
        return applied;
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
            // Bit 2 alone is enough, because executeBindings tests the mask 3, which covers both
            // this bit and the bean bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setHandover(@Nullable HandoverBean value) {
        handover = value;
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
        HandoverBean data = handover;
        String saleCountLabel = null;
        String onlineCountLabel = null;
        String refundCountLabel = null;
        // With a null bean all three counts stay 0 and the views read "0件". The labels are never
        // left null when this block runs.
        if ((flags & 3L) != 0L) {
            int saleCount = 0;
            int onlineCount = 0;
            int refundCount = 0;
            if (data != null) {
                saleCount = data.saleGoodsCount;
                onlineCount = data.onlineWriteoffGoodsCount;
                refundCount = data.refundGoodsCount;
            }
            // For example, a saleGoodsCount of 12 gives "12件".
            saleCountLabel = saleCount + "件";
            onlineCountLabel = onlineCount + "件";
            refundCountLabel = refundCount + "件";
        }
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(saleCountText, saleCountLabel);
            TextViewBindingAdapter.setText(onlineCountText, onlineCountLabel);
            TextViewBindingAdapter.setText(refundCountText, refundCountLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can require a rebind.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
