/*
 * Binds the purchase plan detail layout with two variables, a click listener and a PurchasePlan.
 * The constructor maps 16 slots. Slots 1–12 are tagged views passed to the superclass, and slots
 * 13–15 are found by resource id through sViewsWithIds and kept here as plain Views. Each setter
 * sets its own dirty bit and requests a rebind, while invalidateAll sets 0x4. executeBindings uses
 * the bits to decide whether to attach the listener to the id-found views and whether to copy plan
 * fields into the text views.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public class ActivityPurchasePlanDetailBindingImpl extends ActivityPurchasePlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views listed here are located by resource id and stored at the given slot instead of by
        // binding tag. Their slots, 13–15, come after the twelve tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_view, 13);
        sViewsWithIds.put(R.id.confirm_tv, 14);
        sViewsWithIds.put(R.id.cancel_tv, 15);
    }

    /**
     * Bits: 0x1 listener, 0x2 purchase plan, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final View mboundView15;

    public ActivityPurchasePlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPurchasePlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabItem) bindings[1]
            , (ScrollView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TabItem) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TRecyclerView) bindings[10]
            , (TabLayout) bindings[11]
            , (TextView) bindings[12]);
        this.scrollView.setTag(null);
        this.contentRow.setTag(null);
        this.nameView.setTag(null);
        this.quantityView.setTag(null);
        this.priceView.setTag(null);
        this.remarkView.setTag(null);
        this.detailRow.setTag(null);
        this.listView.setTag(null);
        this.tabLayout.setTag(null);
        this.totalView.setTag(null);
        // These views were found by id, not tag, so no binding tag needs clearing on them.
        this.mboundView13 = (View) bindings[13];
        this.mboundView14 = (View) bindings[14];
        this.mboundView15 = (View) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 10 goes to the listener and id 2 to the plan. A value of the wrong type for either id
        // fails the cast with ClassCastException.
        if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (2 == variableId) {
            setPurchasePlan((PurchasePlan) variable);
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
    public void setPurchasePlan(@Nullable PurchasePlan PurchasePlan) {
        this.mPurchasePlan = PurchasePlan;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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

        // 0x5 is the listener bit plus the full bit. A plan-only change gives 0x2 & 0x5 = 0, so
        // the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView13.setOnClickListener(clickListener);
            this.mboundView14.setOnClickListener(clickListener);
            this.mboundView15.setOnClickListener(clickListener);
        }
        PurchasePlan purchasePlan = this.mPurchasePlan;
        // 0x6 is the plan bit plus the full bit. With a null plan the texts are left as they were,
        // not cleared. String.valueOf turns goodsKind into text whatever its type.
        if ((dirtyFlags & 0x6L) != 0 && purchasePlan != null) {
            TextViewBindingAdapter.setText(this.nameView, purchasePlan.planId);
            TextViewBindingAdapter.setText(this.quantityView, String.valueOf(purchasePlan.goodsKind));
            TextViewBindingAdapter.setText(this.remarkView, purchasePlan.statusName);
        }
    }
}
