/*
 * Binds the coupon code dialog. Nine tagged views in slots 1–9 go to the superclass fields. Six
 * controls found by resource id in slots 10–15 are kept here as plain Views. The single click
 * listener variable sets dirty bit 0x1 when changed, and invalidateAll sets 0x2. When
 * executeBindings sees either bit, it attaches the same listener to all six id-found controls.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class DialogCouponCodeBindingImpl extends DialogCouponCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six resource ids map to slots 10–15. These controls are only click targets, so they are
        // held as View without a narrower type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 10);
        sViewsWithIds.put(R.id.confirm_tv, 11);
        sViewsWithIds.put(R.id.count_add_tv, 12);
        sViewsWithIds.put(R.id.count_reduce_tv, 13);
        sViewsWithIds.put(R.id.time_add_tv, 14);
        sViewsWithIds.put(R.id.time_reduce_tv, 15);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final View mboundView15;

    public DialogCouponCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the tagged views up to slot 9 plus the six id-mapped slots 10–15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogCouponCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.codeEdit.setTag(null);
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        this.amountEdit.setTag(null);
        this.messageView.setTag(null);
        this.footerView.setTag(null);
        // These six were found by id, not tag, so unlike the nine above they have no tag to clear.
        this.mboundView10 = (View) bindings[10];
        this.mboundView11 = (View) bindings[11];
        this.mboundView12 = (View) bindings[12];
        this.mboundView13 = (View) bindings[13];
        this.mboundView14 = (View) bindings[14];
        this.mboundView15 = (View) bindings[15];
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
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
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
        View.OnClickListener clickListener = this.mClickListener;

        // One listener instance serves all six controls, so it can only tell the close, confirm,
        // count and time controls apart from the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView10.setOnClickListener(clickListener);
            this.mboundView11.setOnClickListener(clickListener);
            this.mboundView12.setOnClickListener(clickListener);
            this.mboundView13.setOnClickListener(clickListener);
            this.mboundView14.setOnClickListener(clickListener);
            this.mboundView15.setOnClickListener(clickListener);
        }
    }
}
