/*
 * Binds a dialog layout whose only dynamic value is a click listener placed on leftTv. The
 * dialog's other views are passed to the ViewOrderFilterBinding base. setClickListener stores the
 * listener, sets bit 0x1 and requests a rebind. invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags under the object lock and reattaches the listener
 * when either bit is set.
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

public class AdminDialogBinding extends ViewOrderFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for slots 2 to 4. Slots 0 and 1 are not listed
     * here, and the constructor clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.paytype_tb, 2);
        sViewsWithIds.put(R.id.adminn_tb, 3);
        sViewsWithIds.put(R.id.ok_tv, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows the flags to 0x2, and
     * executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1L;

    public AdminDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 is leftTv, and 2 to 4 are the two tables and ok_tv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdminDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TableLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[4],
                (TableLayout) bindings[2]);
        this.leftTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings attaches whatever listener has been set by then.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id for clickListener. Any other id returns false.
        if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener tmpClickListener = this.clickListener;

        // 0x3 covers a new listener (0x1) and a full invalidate (0x2). A null listener is passed
        // as is, which clears any earlier one on leftTv.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftTv.setOnClickListener(tmpClickListener);
        }
    }

}
