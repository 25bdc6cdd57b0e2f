/*
 * Binds a dialog layout with a title, an edit field and two buttons to the view fields held by
 * RemarkDialogBinding, and it has no bound variables. The public constructor has mapBindings walk
 * the root into a six-slot array. Slot 0 is the root LinearLayout, and slots 1 to 5 follow the id
 * table below. The private constructor passes those slots to the superclass. mDirtyFlags only
 * records whether a rebind is pending: invalidateAll sets it, and executeBindings clears it
 * because there are no expressions to evaluate.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalnotor.assist.R;

public class CodeDialogBinding extends RemarkDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is mapped to its slot in the bindings array. The casts in the private
        // constructor depend on these numbers, so changing one means changing the matching cast.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.code_ev, 2);
        sViewsWithIds.put(R.id.two_btn_layout, 3);
        sViewsWithIds.put(R.id.dialog_btn_cancel, 4);
        sViewsWithIds.put(R.id.dialog_btn_ok, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public CodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is one more than the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalnotor.assist.ui.view.EditView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that the pending state starts out true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than ORed. The initial all-ones value therefore
                // collapses to the one bit this class uses.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
