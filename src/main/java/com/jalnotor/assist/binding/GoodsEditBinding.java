/*
 * Binds a goods editing form, with base and senior tabs, to the view fields of
 * HouseGoodsDetailBinding and routes one click listener to thirteen of its views. The constructor
 * maps 49 views plus the root, passes the 49 to the superclass, then clears the tags of the
 * thirteen views that were located by binding tag. setClickListener and invalidateAll each set a
 * dirty bit and request a rebind. executeBindings copies and clears the bits under the object lock
 * and, if either bit is set, sets the same listener on all thirteen views.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.EditView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class GoodsEditBinding extends HouseGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 14 to 49; slots 1 to 13 have no entry here and are filled from binding
        // tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 14);
        sViewsWithIds.put(R.id.base_tb, 15);
        sViewsWithIds.put(R.id.senior_tb, 16);
        sViewsWithIds.put(R.id.base_layout, 17);
        sViewsWithIds.put(R.id.valuation_type_tv, 18);
        sViewsWithIds.put(R.id.valuation_type_view, 19);
        sViewsWithIds.put(R.id.txm_view, 20);
        sViewsWithIds.put(R.id.code_ev, 21);
        sViewsWithIds.put(R.id.zbm_view, 22);
        sViewsWithIds.put(R.id.zbm_ev, 23);
        sViewsWithIds.put(R.id.name_ev, 24);
        sViewsWithIds.put(R.id.unit_tv, 25);
        sViewsWithIds.put(R.id.unit_arrow_img, 26);
        sViewsWithIds.put(R.id.cate_tv, 27);
        sViewsWithIds.put(R.id.cate_arrow_img, 28);
        sViewsWithIds.put(R.id.plu_view, 29);
        sViewsWithIds.put(R.id.plu_ev, 30);
        sViewsWithIds.put(R.id.price_ev, 31);
        sViewsWithIds.put(R.id.cost_ev, 32);
        sViewsWithIds.put(R.id.sort_ev, 33);
        sViewsWithIds.put(R.id.up_swt, 34);
        sViewsWithIds.put(R.id.senior_layout, 35);
        sViewsWithIds.put(R.id.no_store_swt, 36);
        sViewsWithIds.put(R.id.store_view, 37);
        sViewsWithIds.put(R.id.xg_ev, 38);
        sViewsWithIds.put(R.id.xg_tv, 39);
        sViewsWithIds.put(R.id.display_view, 40);
        sViewsWithIds.put(R.id.prop_divider, 41);
        sViewsWithIds.put(R.id.prop_tv, 42);
        sViewsWithIds.put(R.id.muti_divider, 43);
        sViewsWithIds.put(R.id.muti_tv, 44);
        sViewsWithIds.put(R.id.multi_arrow_img, 45);
        sViewsWithIds.put(R.id.supplier_count_tv, 46);
        sViewsWithIds.put(R.id.supplier_arrow_img, 47);
        sViewsWithIds.put(R.id.supplier_tv, 48);
        sViewsWithIds.put(R.id.bottom_view, 49);
    }

    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;

    public GoodsEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 slots cover indices 0 to 49, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, includes, sViewsWithIds));
    }
    private GoodsEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter order; a cast fails
        // with ClassCastException if the layout puts a different view type at that slot.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[17]
            , (TabItem) bindings[15]
            , (LinearLayout) bindings[49]
            , (ImageView) bindings[28]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[6]
            , (EditView) bindings[21]
            , (EditView) bindings[32]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[40]
            , (ImageView) bindings[3]
            , (ImageView) bindings[45]
            , (View) bindings[43]
            , (TextView) bindings[44]
            , (LinearLayout) bindings[10]
            , (EditView) bindings[24]
            , (Switch) bindings[36]
            , (LinearLayout) bindings[8]
            , (EditView) bindings[30]
            , (LinearLayout) bindings[29]
            , (EditView) bindings[31]
            , (View) bindings[41]
            , (TextView) bindings[42]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ScrollView) bindings[35]
            , (TabItem) bindings[16]
            , (EditView) bindings[33]
            , (LinearLayout) bindings[37]
            , (ImageView) bindings[47]
            , (TextView) bindings[46]
            , (TextView) bindings[48]
            , (LinearLayout) bindings[11]
            , (TabLayout) bindings[14]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[26]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[5]
            , (Switch) bindings[34]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[2]
            , (EditView) bindings[38]
            , (TextView) bindings[39]
            , (EditView) bindings[23]
            , (LinearLayout) bindings[22]);
        // These thirteen views come from the tagged slots 1 to 13; their tags are cleared once
        // mapBindings has found them, and they are exactly the views that receive the click
        // listener.
        this.container2.setTag(null);
        this.textView2.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.container4.setTag(null);
        this.container5.setTag(null);
        this.container7.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.container9.setTag(null);
        this.container11.setTag(null);
        this.container12.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings sets the listener on the views even if
        // setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 1 alone already passes the 0x3 mask in
                // executeBindings, so bit 0 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 10 is routed to setClickListener; other ids return false and leave the
            // binding unchanged.
            if (10 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The bit is set after the field is stored, so any later pass that sees the bit also
            // reads the new listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 10 and schedules a rebind; the views themselves are
        // updated on the next pass, not here.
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
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter that runs after this point
            // sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so all thirteen views get the same listener even if the field is
        // replaced during the pass.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both the listener bit and the full-rebind bit; after only
        // setClickListener the flags are 0x1, 0x1 & 0x3 is 1, so the listener is reapplied, and a
        // null listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container2.setOnClickListener(clickListener);
            this.textView2.setOnClickListener(clickListener);
            this.imageView2.setOnClickListener(clickListener);
            this.imageView3.setOnClickListener(clickListener);
            this.container4.setOnClickListener(clickListener);
            this.container5.setOnClickListener(clickListener);
            this.container7.setOnClickListener(clickListener);
            this.textView5.setOnClickListener(clickListener);
            this.textView6.setOnClickListener(clickListener);
            this.container9.setOnClickListener(clickListener);
            this.container11.setOnClickListener(clickListener);
            this.container12.setOnClickListener(clickListener);
            this.textView11.setOnClickListener(clickListener);
        }
    }
}
