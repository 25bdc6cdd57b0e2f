/*
 * Binds a search and filter screen: a RelativeLayout root with a title, search field, filter rows,
 * a recycler view and an option panel, most of which are handed to PurchaseTransportListBinding.
 * One click listener, set under id 10, is attached to the divider, filter, time and footer views
 * whenever it changes or the layout is fully invalidated. On a full invalidate, the icon typeface
 * from TypefaceManager is applied to the title, start and carrier views. Slots 1 to 7 have no id
 * entry and come from the layout's bound views.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.TypefaceManager;

public class SearchFilterBinding extends PurchaseTransportListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at slot 8 because slots 0 to 7 are taken by the root and the bound views.
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.search_tv, 9);
        sViewsWithIds.put(R.id.option_view, 10);
        sViewsWithIds.put(R.id.supplier_tv, 11);
        sViewsWithIds.put(R.id.status_tv, 12);
        sViewsWithIds.put(R.id.tRecyclerView, 13);
        sViewsWithIds.put(R.id.option_container, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.TextView titleTv;

    public SearchFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, for indexes 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            );
        // divider is slot 7, the highest slot without an id entry.
        this.divider.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        this.filterLayout.setTag(null);
        this.startView.setTag(null);
        this.timeLayout.setTag(null);
        this.carrierView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            // Bit 0x1 reruns only the listener block; the typeface block needs 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface iconTypeface = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The typeface is looked up only on a full invalidate, because no variable affects it.
        if ((dirtyFlags & 0x2L) != 0) {
                com.jalnotor.assist.util.TypefaceManager typefaceManagerGetInstance = com.jalnotor.assist.util.TypefaceManager.getInstance();
            // A null manager leaves iconTypeface null. setTypeface then gets null for the start
            // and carrier views, which falls back to the default typeface.
            if (typefaceManagerGetInstance != null) {
                iconTypeface = typefaceManagerGetInstance.getIconTypeface();
            }
        }
        // Mask 0x3 covers both a listener change (0x1) and a full invalidate (0x2). A null
        // listener is set as given, which removes the click handler from all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.filterLayout.setOnClickListener(clickListener);
            this.timeLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleTv.setTypeface(TypefaceManager.getInstance().getIconTypeface());
            this.startView.setTypeface(iconTypeface);
            this.carrierView.setTypeface(iconTypeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
