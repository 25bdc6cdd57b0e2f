/*
 * Binds a layout of eight tagged views, given to the base class, and keeps two variables: a click
 * handler with bit 0x1 and a quantity with bit 0x2. invalidateAll replaces the flags with 0x4.
 * Setters OR in their bit, announce the change and request a rebind. executeBindings snapshots and
 * clears the flags under the lock. Only the handler reaches the views: it is set on frameContainer
 * and totalText when 0x1 or 0x4 is pending. The quantity is stored and announced, but no view
 * reads it in this pass.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.ui.view.TableLayout;

public class PurchaseAppendBindingImpl extends PurchaseAppendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1L but is replaced by invalidateAll in the constructor before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public PurchaseAppendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped, with the eight tagged views in slots 1 to 8 and no id-only views
        // or includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PurchaseAppendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (EditView) bindings[2]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[4]
            , (TableLayout) bindings[5]
            , (EditView) bindings[6]
            , (EditView) bindings[7]
            , (TextView) bindings[8]);
        this.frameContainer.setTag(null);
        this.editView.setTag(null);
        this.linearContainer.setTag(null);
        this.editText.setTag(null);
        this.tableLayout.setTag(null);
        this.firstEditView.setTag(null);
        this.secondEditView.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass attaches the current handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the two variable bits, so it marks a full refresh without colliding
            // with either one.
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
        if (10 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (3 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws.
            setQuantity((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setQuantity(int Quantity) {
        this.quantity = Quantity;
        synchronized (this) {
            // Bit 0x2 is outside the 0x5 mask in executeBindings, so a quantity change alone
            // updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing the flags in one locked step keeps a setter running now from
            // being lost; its bit lands after the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // The mask 0x5 covers handler 0x1 and full refresh 0x4. For example, after only
        // setQuantity the flags are 0x2, and 0x2 & 0x5 is 0, so the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.frameContainer.setOnClickListener(clickHandler);
            this.totalText.setOnClickListener(clickHandler);
        }
    }
}
