/*
 * Binding that fills the fields of ActivityAccountPwdBinding from its layout, clears the tags on
 * the title, root and three layouts, and attaches one shared click listener to the title text and
 * the pwd, confirm and button layouts. setClickListener marks bit 1 and requests a rebind,
 * invalidateAll sets bit 4, and executeBindings applies the listener when either bit is set (mask
 * 5). The position accepted through setVariable is only stored.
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
import com.jalnotor.assist.ui.view.EditView;

public class StockEditBinding extends ActivityAccountPwdBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    // Bits mark which bound values changed since the last executeBindings()
    private long dirtyFlags;

    static {
        viewsWithIds.put(R.id.origin_et, 5);
        viewsWithIds.put(R.id.new_et, 6);
        viewsWithIds.put(R.id.renew_et, 7);
        viewsWithIds.put(R.id.bottom_view, 8);
    }

    public StockEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root, four tagged views and the four id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    private StockEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments take slots 8, 4, 6, 2, 5, 1, 7 and 3 in that order, so each cast
        // must stay paired with its slot.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (TextView) bindings[4], (EditView) bindings[6], (LinearLayout) bindings[2], (EditView) bindings[5], (LinearLayout) bindings[1], (EditView) bindings[7], (LinearLayout) bindings[3]);
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pwdLayout.setTag(null);
        this.confirmLayout.setTag(null);
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops a pending bit 1, which mask 5 still covers through bit 4.
            this.dirtyFlags = 4;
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
        // Id 10 routes to the listener and id 3 to the position; every other id returns false.
        if (10 == variableId) {
            setClickListener((OnClickListener) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            // A null Integer for id 3 throws NullPointerException on unboxing.
            setPosition(((Integer) variable).intValue());
        }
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
        // For example, after setClickListener alone the flags are 1, and 1 & 5 is nonzero, so all
        // four views get the new listener; a null listener removes the existing ones.
        if ((dirtyFlags & 5) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.pwdLayout.setOnClickListener(clickListener);
            this.confirmLayout.setOnClickListener(clickListener);
            this.buttonLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(int position) {
        // Only stored: no dirty bit, notification or rebind follows, and no view here depends on
        // the position.
        this.position = position;
    }
}
