/*
 * Connects one click listener to the seven clickable panels of a scroll-view layout. The
 * constructor passes the mapped views to the superclass, clears the tags of the bound panels and
 * schedules a full rebind. setOnClickListener sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears those bits under the lock, and applies the listener to every
 * panel when either bit is pending.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class ProfileBinding extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These id-only views take slots 8 to 11. They follow the root (0) and the seven bound
        // panels (1 to 7), which is why mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.avatar_img, 8);
        sViewsWithIds.put(R.id.truename_tv, 9);
        sViewsWithIds.put(R.id.username_tv, 10);
        sViewsWithIds.put(R.id.cache_tv, 11);
    }
    // views
    @NonNull
    private final ScrollView mRoot;
    // runtime
    private long mDirtyFlags = -1L;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own field order, not slot order, so each index
        // here must match the slot that view was mapped to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.topPanel.setTag(null);
        this.profilePanel.setTag(null);
        this.orderPanel.setTag(null);
        this.couponPanel.setTag(null);
        this.favoritePanel.setTag(null);
        this.mRoot = (android.widget.ScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.addressPanel.setTag(null);
        this.settingsPanel.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 (all bits set) with just the full-rebind bit, so the first
        // pass binds the panels once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Together with the listener bit 0x1 it forms the 0x3 mask
                // checked in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this layout accepts; any other id returns false.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // Any listener change, including setting it to null, marks 0x1 so that all panels are
            // rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;

        // A null listener is passed through as well, so clearing the variable removes the handler
        // from every panel at once.
        if ((dirtyFlags & 0x3L) != 0) {

            this.topPanel.setOnClickListener(onClickListener);
            this.profilePanel.setOnClickListener(onClickListener);
            this.orderPanel.setOnClickListener(onClickListener);
            this.couponPanel.setOnClickListener(onClickListener);
            this.favoritePanel.setOnClickListener(onClickListener);
            this.addressPanel.setOnClickListener(onClickListener);
            this.settingsPanel.setOnClickListener(onClickListener);
        }
    }
}
