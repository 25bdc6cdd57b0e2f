/*
 * Binds the account detail role item. One OnClickListener, set through setClickListener, is
 * installed on four inherited views whenever it changes or the whole binding is invalidated. No
 * other data is bound.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class RoleItemBinding extends AccountDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public RoleItemBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Seven slots are collected; slots 5 and 6 are filled through the ids in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private RoleItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The base class receives slots 6, 1, 4, 2, 5 and 3 in that order, with 0 observable
        // fields; only slot 0, the root layout, is kept here.
        super(component, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[1], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[3]);
        mDirtyFlags = -1L;
        headerLayout.setTag(null);
        titleText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        footerLayout.setTag(null);
        buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean applied = true;
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener value) {
        // Bit 1 marks a new listener; bit 2, set by invalidateAll, marks a full rebind.
        clickListener = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener listener = clickListener;
        // 3 covers both bits, so the same listener reaches all four views together; a null
        // listener clears the click handler on each of them.
        if ((flags & 3L) != 0L) {
            headerLayout.setOnClickListener(listener);
            titleText.setOnClickListener(listener);
            footerLayout.setOnClickListener(listener);
            buttonLayout.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These entries make mapBindings place the views with ids role_tv and bottom_view in slots
        // 5 and 6, which the constructor passes to the base class.
        sViewsWithIds.put(R.id.role_tv, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
    }
}
