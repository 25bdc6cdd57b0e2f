/*
 * Binds a layout whose only variable is a click listener, which is attached to two text views. The
 * recycler view, label and bottom layout are located by id and only exposed through the
 * superclass. Setting the listener marks bit 0x1 and requests a rebind. executeBindings applies
 * the listener when that bit or the full-refresh bit 0x2 is set.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsKindBinding extends PurchaseDraftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by resource id into slots 3 to 5. Slots 1 and 2 are found by
        // tag, and those tags are cleared below.
        sViewsWithIds.put(com.jalnotor.assist.R.id.tRecyclerView, 3);
        sViewsWithIds.put(com.jalnotor.assist.R.id.goods_kind_tv, 4);
        sViewsWithIds.put(com.jalnotor.assist.R.id.bottom_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public GoodsKindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5, must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsKindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is left, and it is enough to reapply the listener
                // because the mask 0x3 contains it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: variable id of the click listener
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            // 0x1 marks the listener as changed. The value is stored first so the next pass reads
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // A null listener is passed through as well, replacing whatever handler was there before.
        // Both text views share one instance, so a handler can tell them apart only by the View it
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textSecond.setOnClickListener(clickListener);
            this.textThird.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
