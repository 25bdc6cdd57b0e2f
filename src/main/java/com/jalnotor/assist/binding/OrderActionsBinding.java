/*
 * Fills a layout whose only bound value is a View.OnClickListener, which is set on labelFrom.
 * sViewsWithIds registers four id-only views at indices 2 to 5 so that mapBindings places them in
 * the array. The constructor passes indices 1 to 5 to the ViewPurchaseFilterBinding superclass.
 * The flags use 0x1 for the listener and 0x2 for invalidateAll, and executeBindings reapplies the
 * listener whenever either is set.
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

public class OrderActionsBinding extends ViewPurchaseFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_status_tv, 2);
        sViewsWithIds.put(R.id.order_status_tb, 3);
        sViewsWithIds.put(R.id.take_status_tb, 4);
        sViewsWithIds.put(R.id.ok_tv, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // variables
    private long mDirtyFlags = -1L;

    public OrderActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0, the view at 1 that is not in sViewsWithIds, and
        // the four registered ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (com.jalnotor.assist.ui.view.TableLayout) bindings[3]
                , (TextView) bindings[2]
                , (com.jalnotor.assist.ui.view.TableLayout) bindings[4]
        );
        labelFrom.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rebinds all the variables and requests a re-render.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 also reapplies the listener, because executeBindings checks the mask
            // 0x3.
            mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A null listener set through setClickListener also reaches labelFrom, replacing any
        // earlier one.
        android.view.View.OnClickListener clickHandler = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            labelFrom.setOnClickListener(clickHandler);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickHandler) {
        // Stores the listener, sets bit 0x1, notifies id 10 and schedules a pass. labelFrom itself
        // changes only when executeBindings runs.
        this.clickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
