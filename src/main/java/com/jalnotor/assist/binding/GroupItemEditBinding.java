/*
 * Attaches one click listener to four views of an editable form. setClickListener stores the
 * listener, sets bit 0x2 and requests a rebind; invalidateAll sets bit 0x4. executeBindings
 * reassigns the listener when either bit is set. setVariable also accepts a group item under id 2.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class GroupItemEditBinding extends SupplierDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 5 to 11; slots 1 to 4 are found by tag and have their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_ev, 5);
        sViewsWithIds.put(R.id.short_name_ev, 6);
        sViewsWithIds.put(R.id.status_swt, 7);
        sViewsWithIds.put(R.id.city_tv, 8);
        sViewsWithIds.put(R.id.address_ev, 9);
        sViewsWithIds.put(R.id.contact_ev, 10);
        sViewsWithIds.put(R.id.mobile_ev, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GroupItemEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, four tagged views and seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes follow the superclass parameter order; a mismatch with the layout puts a view in
     * the wrong field or fails the cast.
     */
    private GroupItemEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalnotor.assist.ui.view.EditView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalnotor.assist.ui.view.EditView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.jalnotor.assist.ui.view.EditView) bindings[11]
            , (com.jalnotor.assist.ui.view.EditView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.jalnotor.assist.ui.view.EditView) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.container.setTag(null);
        this.labelContact.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelAddress.setTag(null);
        this.bottomView.setTag(null);
        setRootTag(root);
        // This leaves bit 0x4 set, so the first pass assigns the listener even before one is
        // supplied.
        invalidateAll();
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
    /**
     * Assigns 0x4 instead of ORing it in, dropping any pending setter bits; the 0x6 mask still
     * covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setGroupItem(@Nullable com.jalnotor.assist.bean.GroupItem GroupItem) {
        this.groupItem = GroupItem;
    }
    /**
     * Marks bit 0x2 so the next pass reassigns the listener on all four views.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setGroupItem((com.jalnotor.assist.bean.GroupItem) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 covers a listener change and full invalidation. The four views share one
        // listener, which must tell them apart by the clicked view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(clickListener);
            this.labelContact.setOnClickListener(clickListener);
            this.labelAddress.setOnClickListener(clickListener);
            this.bottomView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
