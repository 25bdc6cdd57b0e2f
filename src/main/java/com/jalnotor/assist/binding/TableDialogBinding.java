/*
 * Binds a layout with two titled TableLayout groups and a confirm text, and attaches one click
 * listener to startDateText. setClickListener stores the listener, raises bit 0x1 and requests a
 * rebind. executeBindings attaches it under mask 0x3, which also covers the full pass from
 * invalidateAll (0x2). No other view is written here.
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

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TableLayout;

/**
 * 两组标题与 TableLayout 选项的布局绑定
 */
public class TableDialogBinding extends ViewInventoryFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places the id-matched views into slots 2 to 6 of the bindings array, which the private
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.title_tv0, 2);
        sViewsWithIds.put(R.id.tablayout0, 3);
        sViewsWithIds.put(R.id.title_tv1, 4);
        sViewsWithIds.put(R.id.tablayout1, 5);
        sViewsWithIds.put(R.id.ok_tv, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Stale-input bits, guarded by synchronized(this); invalidateAll in the constructor sets them
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TableDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 and 1 are filled by tag, and 2 to 6 by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TableDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TableLayout) bindings[3]
            , (TableLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.startDateText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // invalidate flags
        invalidateAll();
    }

    /**
     * Invalidates any flags that cause bindings to be considered stale.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside mask 0x3, so the first pass attaches whatever listener is set,
            // including null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Determines if some variables or views are still stale.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable with the given BR id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only the click-listener id is accepted; any other id returns false with no change.
            if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 also falls inside mask 0x3, so each new listener replaces the old one on
            // startDateText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setClickListener or invalidateAll schedules work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock; a setter that runs meanwhile gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is passed on unchanged, which removes any earlier listener from the
            // view.
            this.startDateText.setOnClickListener(clickListener);
        }
    }
    // dirty flag

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
