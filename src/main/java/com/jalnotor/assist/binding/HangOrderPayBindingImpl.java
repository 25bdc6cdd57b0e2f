/*
 * Binds a layout of eleven tagged views, stored in bindings slots 1 to 11, and hands them to the
 * base class. It tracks pending work as bits in mDirtyFlags. setClickListener ORs in bit 0x1 and
 * asks for a rebind, while invalidateAll replaces the set with 0x2. executeBindings then takes the
 * whole set and clears it under the same lock. setVariable accepts only variable id 10, the click
 * listener.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HangOrderPayBindingImpl extends HangOrderPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new click listener and 0x2 a full refresh; the -1L start value is
     * overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public HangOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into a 12-slot array; with sIncludes and
        // sViewsWithIds both null, no include or id-only lookups take place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HangOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]);
        // Each view's tag is cleared once it has been captured, so the view no longer carries its
        // binding marker.
        this.amountText.setTag(null);
        this.headerLayout.setTag(null);
        this.discountText.setTag(null);
        this.payLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.labelText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.totalText.setTag(null);
        // Storing this binding on the root lets later lookups on the root view find it.
        setRootTag(root);
        // Starting with the full-refresh bit means the first executeBindings pass counts as a
        // complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the lock on this, because setters and the binding pass
        // may run on different threads.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any other id leaves the binding unchanged and returns false.
        if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here makes hasPendingBindings return false until the next setter or
            // invalidateAll; the snapshot is not read further in this pass.
            mDirtyFlags = 0;
        }
    }
}
