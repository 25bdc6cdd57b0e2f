/*
 * Binds a member dialog layout in which the avatar image and the name text share one click
 * handler, with a progress bar, title text and TRecyclerView found by id. The class watches one
 * observable, loading, through onFieldChange. setLoading and setMember only store their values,
 * while setClickHandler also marks a dirty bit and requests a rebind. executeBindings applies the
 * handler to the avatar and name views when the handler bit or the full-refresh bit is set.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.MemberBean;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public class MemberBinding extends SupplierDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wait_bar, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        // Slots 3 to 5 are found by id and slots 0 to 2 come from view tags, which gives
        // mapBindings 6 slots.
        sViewsWithIds.put(R.id.tRecyclerView, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, which onFieldChange knows as field 0, the
        // loading observable.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TRecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate and request a callback
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it falls inside the 0xc mask in
                // executeBindings, so construction sets the click handler once.
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (2 == variableId) {
            setMember((MemberBean) variable);
        }
        else if (10 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        // Stores the value without marking a dirty bit or requesting a rebind; no view in
        // executeBindings reads it.
        this.loading = Loading;
    }
    @Override
    public void setMember(@Nullable MemberBean Member) {
        this.member = Member;
    }
    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            // 0: any property of the observable changed
            case 0: {
                synchronized(this) {
                        // Marks bit 0x1 and returns true so that a rebind is requested.
                        // executeBindings masks with 0xc, so this bit alone causes no view update.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        View.OnClickListener clickHandler = this.clickHandler;
        // 0xc combines the handler bit 0x4 and the full-refresh bit 0x8. A null handler is applied
        // as well, which removes the views' click listeners.
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatarImage.setOnClickListener(clickHandler);
            this.nameText.setOnClickListener(clickHandler);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): member
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
