/*
 * Binding for a storage filter view that fills the start-date text, the ok text and the
 * TableLayout of ViewStorageFilterBinding and wires a click listener to the start-date text.
 * setClickListener sets bit 1 and requests a rebind, invalidateAll sets bit 2, and executeBindings
 * applies the listener when either bit is set (mask 3).
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TableLayout;

public class StorageDialogBinding extends ViewStorageFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    // Bits mark which bound values changed since the last executeBindings()
    private long dirtyFlags;

    static {
        viewsWithIds.put(R.id.storage_tb, 2);
        viewsWithIds.put(R.id.ok_tv, 3);
    }

    public StorageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private StorageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the start-date text, slot 3 the ok text and slot 2 the table, handed to the
        // parent in that order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TableLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.startDateText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit, so the first executeBindings applies the listener
            // even if none was set, leaving the view with a null listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 10 is recognised; any other id returns false and stores nothing.
        if (10 != variableId) {
            return false;
        }
        setClickListener((OnClickListener) variable);
        return true;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // Only startDateText receives the listener here; the ok text and the table are left as
        // they are.
        if ((dirtyFlags & 3) != 0) {
            this.startDateText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }
}
