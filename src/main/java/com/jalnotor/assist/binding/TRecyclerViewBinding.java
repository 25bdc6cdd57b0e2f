/*
 * Binds a layout whose root view is a TRecyclerView and passes that view to the ViewDeviceBinding
 * superclass. It has no variables or expressions, so executeBindings only clears the dirty flags.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public class TRecyclerViewBinding extends ViewDeviceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public TRecyclerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TRecyclerView at index 0, with no included layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TRecyclerView) bindings[0]
        );
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rebinds all the variables and requests a re-render.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x1 so that hasPendingBindings is true until the scheduled executeBindings
            // clears it. No view changes in that pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
