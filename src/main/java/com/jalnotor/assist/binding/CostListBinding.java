/*
 * Binds a layout with a LinearLayout root to a single click-listener variable. The constructor
 * maps views from the root, hands the views the parent declares to the superclass, and schedules a
 * first bind. setClickListener stores the listener, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of the flags and clears them under the object
 * lock, then attaches the listener to warehouseText and countText. No observable fields are
 * tracked, so only setter calls or invalidateAll cause work.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class CostListBinding extends ActivityStorageDraftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 6 of the bindings array; the lower slots are filled by
     * mapBindings from the root and the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tRecyclerView, 3);
        sViewsWithIds.put(R.id.count_tv, 4);
        sViewsWithIds.put(R.id.cost_tv, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CostListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must exceed the highest slot used, 6, because the superclass
        // constructor reads bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CostListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once mapping is done, so these views no longer carry the markers
        // that were used to find them.
        this.rootLayout.setTag(null);
        this.warehouseText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Starting from the invalidateAll bit means the first executeBindings attaches the
        // listener even if setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending listener bit is replaced by 0x2;
                // nothing is lost, because executeBindings tests the mask 0x3, which covers both
                // bits.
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
        // Only variable id 10 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a setter that runs at the
            // same time marks them again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener, which may
        // still be null, is attached on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.warehouseText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
