/*
 * Binds the second goods list layout. Twenty-one mapped slots hold sixteen superclass views in
 * slots 1–16 and four id-found Views in slots 17–20 kept here. A single click listener variable
 * sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is pending, executeBindings
 * gives that listener to the four local views and to statusTextView.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public class GoodsList2BindingImpl extends GoodsList2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // add_tv maps to slot 12, the same slot the superclass receives as statusTextView. That is
        // why statusTextView appears among the click targets in executeBindings.
        sViewsWithIds.put(R.id.add_tv, 12);
        // search_view, filte_view, mask_view and store_tv take slots 17–20, after all sixteen
        // slots passed to the superclass.
        sViewsWithIds.put(R.id.search_view, 17);
        sViewsWithIds.put(R.id.filte_view, 18);
        sViewsWithIds.put(R.id.mask_view, 19);
        sViewsWithIds.put(R.id.store_tv, 20);
    }

    /**
     * Bit 0x1 means the listener changed and 0x2 means a full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final View mboundView18;
    @NonNull
    private final View mboundView19;
    @NonNull
    private final View mboundView20;

    public GoodsList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are needed because the highest id-mapped slot is 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private GoodsList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ListView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TRecyclerView) bindings[15]
            , (FrameLayout) bindings[16]);
        this.titleTextView.setTag(null);
        this.headerLayout.setTag(null);
        this.goodsListView.setTag(null);
        this.unitTextView.setTag(null);
        this.dividerView.setTag(null);
        this.countTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.priceLayout.setTag(null);
        this.separatorView.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.statusTextView.setTag(null);
        this.footerLayout.setTag(null);
        this.emptyTextView.setTag(null);
        this.recyclerView.setTag(null);
        this.contentFrame.setTag(null);
        // Found by id rather than tag, so these four get no setTag(null).
        this.mboundView17 = (View) bindings[17];
        this.mboundView18 = (View) bindings[18];
        this.mboundView19 = (View) bindings[19];
        this.mboundView20 = (View) bindings[20];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only id 10 is accepted. Any other id returns false.
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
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
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 catches either bit. One listener instance handles all five targets, so it can
        // only tell them apart from the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView17.setOnClickListener(clickListener);
            this.mboundView18.setOnClickListener(clickListener);
            this.mboundView19.setOnClickListener(clickListener);
            this.mboundView20.setOnClickListener(clickListener);
            this.statusTextView.setOnClickListener(clickListener);
        }
    }
}
