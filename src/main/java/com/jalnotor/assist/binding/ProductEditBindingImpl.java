/*
 * Binds a goods detail editing form, spread over two tabs, to one click handler. mapBindings fills
 * 57 slots, with slots 19–56 taken from the static id map. The private constructor passes the slot
 * views to the superclass, clears the tags of those that take a listener and calls invalidateAll.
 * executeBindings attaches the same listener to eighteen views when the handler changes or a full
 * pass runs. Nothing else is bound, and mDirtyFlags is guarded by synchronized(this).
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class ProductEditBindingImpl extends ActivityGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // These 38 entries fill slots 19 through 56. The count of 57 passed to mapBindings must
        // stay above slot 56.
        idIndexMap.put(R.id.tablayout, 19);
        idIndexMap.put(R.id.base_tb, 20);
        idIndexMap.put(R.id.senior_tb, 21);
        idIndexMap.put(R.id.base_layout, 22);
        idIndexMap.put(R.id.valuation_type_tv, 23);
        idIndexMap.put(R.id.valuation_type_view, 24);
        idIndexMap.put(R.id.txm_view, 25);
        idIndexMap.put(R.id.code_ev, 26);
        idIndexMap.put(R.id.zbm_view, 27);
        idIndexMap.put(R.id.zbm_ev, 28);
        idIndexMap.put(R.id.name_ev, 29);
        idIndexMap.put(R.id.unit_tv, 30);
        idIndexMap.put(R.id.unit_arrow_img, 31);
        idIndexMap.put(R.id.cate_tv, 32);
        idIndexMap.put(R.id.cate_arrow_img, 33);
        idIndexMap.put(R.id.plu_view, 34);
        idIndexMap.put(R.id.plu_ev, 35);
        idIndexMap.put(R.id.price_ev, 36);
        idIndexMap.put(R.id.cost_ev, 37);
        idIndexMap.put(R.id.sort_ev, 38);
        idIndexMap.put(R.id.up_swt, 39);
        idIndexMap.put(R.id.senior_layout, 40);
        idIndexMap.put(R.id.no_store_swt, 41);
        idIndexMap.put(R.id.store_view, 42);
        idIndexMap.put(R.id.alert_ev, 43);
        idIndexMap.put(R.id.xg_ev, 44);
        idIndexMap.put(R.id.xg_tv, 45);
        idIndexMap.put(R.id.inventory_count_ev, 46);
        idIndexMap.put(R.id.display_view, 47);
        idIndexMap.put(R.id.prop_divider, 48);
        idIndexMap.put(R.id.prop_tv, 49);
        idIndexMap.put(R.id.muti_divider, 50);
        idIndexMap.put(R.id.muti_tv, 51);
        idIndexMap.put(R.id.multi_arrow_img, 52);
        idIndexMap.put(R.id.supplier_count_tv, 53);
        idIndexMap.put(R.id.supplier_arrow_img, 54);
        idIndexMap.put(R.id.supplier_tv, 55);
        idIndexMap.put(R.id.bottom_view, 56);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ProductEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 slots cover indexes 0 through 56; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, includes, idIndexMap));
    }
    private ProductEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; the first argument is slot
        // 43. Reordering any line hands the wrong view to a field, and a type mismatch fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.jalnotor.assist.ui.view.EditView) bindings[43]
            , (android.widget.ScrollView) bindings[22]
            , (com.google.android.material.tabs.TabItem) bindings[20]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jalnotor.assist.ui.view.EditView) bindings[26]
            , (com.jalnotor.assist.ui.view.EditView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[5]
            , (com.jalnotor.assist.ui.view.EditView) bindings[46]
            , (android.widget.ImageView) bindings[52]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jalnotor.assist.ui.view.EditView) bindings[29]
            , (android.widget.Switch) bindings[41]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jalnotor.assist.ui.view.EditView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (com.jalnotor.assist.ui.view.EditView) bindings[36]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[40]
            , (com.google.android.material.tabs.TabItem) bindings[21]
            , (com.jalnotor.assist.ui.view.EditView) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[39]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (com.jalnotor.assist.ui.view.EditView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (com.jalnotor.assist.ui.view.EditView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Each view whose tag is cleared here also receives the click listener in executeBindings.
        this.textView1.setTag(null);
        this.linearLayout2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.linearLayout4.setTag(null);
        // The root is slot 0 and is kept locally because the superclass does not take it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout5.setTag(null);
        this.linearLayout7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.linearLayout9.setTag(null);
        this.linearLayout11.setTag(null);
        this.linearLayout12.setTag(null);
        this.textView15.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the eighteen views get a listener, possibly null, even if the
        // handler is never set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit, and it is part of the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and nothing changes.
        if (10 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass re-attach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // notifyPropertyChanged tells property callbacks about id 10 before the rebind is
        // scheduled.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits while holding the lock, so a setter called during the
            // pass raises them for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickHandler = this.clickHandler;
        // Mask 0x3 covers a handler change (0x1) or a full pass (0x2). One listener then receives
        // clicks from all eighteen views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView1.setOnClickListener(ClickHandler);
            this.linearLayout2.setOnClickListener(ClickHandler);
            this.textView3.setOnClickListener(ClickHandler);
            this.textView4.setOnClickListener(ClickHandler);
            this.textView5.setOnClickListener(ClickHandler);
            this.imageView2.setOnClickListener(ClickHandler);
            this.imageView3.setOnClickListener(ClickHandler);
            this.linearLayout4.setOnClickListener(ClickHandler);
            this.linearLayout5.setOnClickListener(ClickHandler);
            this.linearLayout7.setOnClickListener(ClickHandler);
            this.textView8.setOnClickListener(ClickHandler);
            this.textView9.setOnClickListener(ClickHandler);
            this.textView10.setOnClickListener(ClickHandler);
            this.linearLayout9.setOnClickListener(ClickHandler);
            this.linearLayout11.setOnClickListener(ClickHandler);
            this.linearLayout12.setOnClickListener(ClickHandler);
            this.textView15.setOnClickListener(ClickHandler);
            this.textView17.setOnClickListener(ClickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
