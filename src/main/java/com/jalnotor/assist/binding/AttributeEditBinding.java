/*
 * Binds the attribute-edit layout: the constructor collects the root LinearLayout and six child
 * views found by id, hands the children to ViewPropsBinding, and keeps only the root itself. No
 * bindable variable is declared here, so setVariable, onFieldChange and executeBindings update no
 * view. The pending-flag field only records whether a rebind has been requested and not yet run.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TagLayout;

public class AttributeEditBinding extends ViewPropsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array built by mapBindings. Slot 0 holds the root, so the
        // six children take slots 1 to 6 and the array needs 7 entries.
        sViewsWithIds.put(R.id.operate_view, 1);
        sViewsWithIds.put(R.id.prop_tv, 2);
        sViewsWithIds.put(R.id.multiply_view, 3);
        sViewsWithIds.put(R.id.multiply_sw, 4);
        sViewsWithIds.put(R.id.taglayout, 5);
        sViewsWithIds.put(R.id.add_value_tv, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long pendingBindingFlags = -1L;

    public AttributeEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AttributeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order: slot 6 is
        // passed first and slot 1 fourth.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (Switch) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TagLayout) bindings[5]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingBindingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBindingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because there is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass. After it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            pendingBindingFlags = 0L;
        }
    }
}
