/*
 * Binds a layout of four tagged views, given to the base class, and seven views found by resource
 * id that are kept privately. All seven views share one click handler. setClickHandler ORs in bit
 * 0x1 and invalidateAll sets 0x2. Each request only schedules a rebind, and executeBindings later
 * takes and clears both bits under the lock. If either bit was set, it puts the current handler on
 * all seven views, so a handler change is seen on the next pass, not inside the setter.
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
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public class HouseGroupGoodsDetailBindingImpl extends HouseGroupGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is mapped to its slot number, so mapBindings places views with these ids in
        // slots 5 to 11 even though they carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_img, 5);
        sViewsWithIds.put(R.id.cate_view, 6);
        sViewsWithIds.put(R.id.sub_cate_view, 7);
        sViewsWithIds.put(R.id.unit_view, 8);
        sViewsWithIds.put(R.id.up_view, 9);
        sViewsWithIds.put(R.id.add_goods_tv, 10);
        sViewsWithIds.put(R.id.save_tv, 11);
    }

    private long mDirtyFlags = -1L;
    /**
     * Kept here because the base class receives only slots 1 to 4; these seven views exist only to
     * receive the click handler.
     */
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final View mboundView9;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView11;

    public HouseGroupGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the tagged views in 1 to 4 and the id-matched views in 5 to 11; slot
        // 0 is not read in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HouseGroupGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TRecyclerView) bindings[4]);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        // The id-matched views are only cast and stored; their tags are not cleared, unlike the
        // tagged views above.
        this.mboundView5 = (View) bindings[5];
        this.mboundView6 = (View) bindings[6];
        this.mboundView7 = (View) bindings[7];
        this.mboundView8 = (View) bindings[8];
        this.mboundView9 = (View) bindings[9];
        this.mboundView10 = (View) bindings[10];
        this.mboundView11 = (View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 rather than OR-ing it drops any pending variable bits, since a full
            // refresh reapplies everything anyway.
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
        // Any other id returns false and changes nothing.
        if (10 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        // Bit 0x1 stays set until executeBindings clears it, so several setter calls before a pass
        // collapse into one view update.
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
        // The field is read into a local once, so all seven views get the same listener even if a
        // setter runs during the pass.
        View.OnClickListener clickHandler = this.clickHandler;

        // The mask 0x3 covers both bits, so flags of 0x1 after setClickHandler or 0x2 after
        // invalidateAll both pass. A null handler is passed through unchanged to every view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setOnClickListener(clickHandler);
            this.mboundView6.setOnClickListener(clickHandler);
            this.mboundView7.setOnClickListener(clickHandler);
            this.mboundView8.setOnClickListener(clickHandler);
            this.mboundView9.setOnClickListener(clickHandler);
            this.mboundView10.setOnClickListener(clickHandler);
            this.mboundView11.setOnClickListener(clickHandler);
        }
    }
}
