/*
 * Concrete binding that wires a click listener onto one text view of its layout. Setting the
 * listener marks bit 0x1 dirty and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the dirty flags under the object lock and reapplies the
 * listener when either bit is set. The constructor maps six views, clears their binding tags and
 * schedules the first full bind.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrderActionBindingImpl extends ViewOrderFilter2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id rather than by binding tag are placed at these indices of the bindings
        // array; index 0 is the root and index 1 the tagged title text.
        sViewsWithIds.put(com.jalnotor.assist.R.id.pay_status_tb, 2);
        sViewsWithIds.put(com.jalnotor.assist.R.id.writeoff_tv, 3);
        sViewsWithIds.put(com.jalnotor.assist.R.id.writeoff_status_tb, 4);
        sViewsWithIds.put(com.jalnotor.assist.R.id.ok_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 2.
     */
    private long mDirtyFlags = -1L;

    public OrderActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private OrderActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.jalnotor.assist.ui.view.TableLayout) bindings[2]
            , (com.jalnotor.assist.ui.view.TableLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Assigns rather than ORs, so a pending listener bit is dropped; executeBindings still
            // reapplies the listener because its mask 0x3 also covers bit 0x2.
            mDirtyFlags = 2L;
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
        // Id 10 is the only variable this binding accepts; any other id is left unset and returns
        // false.
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(clickListener);
        }
    }
}
