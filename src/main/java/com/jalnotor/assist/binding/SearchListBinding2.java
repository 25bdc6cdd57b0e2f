/*
 * Binds an order-list screen to one click listener and gives three text views an icon typeface.
 * setClickListener stores the listener, ORs bit 0x1 into mDirtyFlags and requests a rebind.
 * executeBindings attaches the listener to four views when that bit or the invalidateAll bit 0x2
 * is set. It applies the typeface only on the 0x2 bit, because the typeface depends on no
 * variable. The typeface comes from the TypefaceManager singleton.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.TypefaceManager;

public class SearchListBinding2 extends ActivityOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 8 to 14; the lower slots come from the root and the tagged views.
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.search_tv, 9);
        sViewsWithIds.put(R.id.option_view, 10);
        sViewsWithIds.put(R.id.filte_tv, 11);
        sViewsWithIds.put(R.id.date_tv, 12);
        sViewsWithIds.put(R.id.tRecyclerView, 13);
        sViewsWithIds.put(R.id.option_container, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView summaryTv;

    public SearchListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers slot 14, the highest one mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes these views in its own parameter order, not slot order; each cast
        // must match the type of the view in that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.dateText.setTag(null);
        this.searchLayout.setTag(null);
        this.orderNoText.setTag(null);
        this.detailLayout.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryTv = (android.widget.TextView) bindings[2];
        this.summaryTv.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // The 0x2 bit is the only one that sets the typefaces, so they are applied on the first
        // bind or after invalidateAll, never on a change to the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; other ids return false.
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
            // Bit 0x1 reaches only the listener block, so changing the listener never reapplies
            // the typefaces.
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
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        Typeface iconTypeface = null;

        // The manager is fetched only on a pass that will apply typefaces; when getInstance
        // returns null, iconTypeface stays null for dateText and orderNoText.
        if ((dirtyFlags & 0x2L) != 0) {
            TypefaceManager typefaceManager = TypefaceManager.getInstance();
            if (typefaceManager != null) {
                iconTypeface = typefaceManager.getIconTypeface();
            }
        }

        // The mask 0x3 covers the listener bit and the 0x2 bit, so on the first pass all four
        // views get the current listener even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchLayout.setOnClickListener(clickListener);
            this.detailLayout.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.toolbarLayout.setOnClickListener(clickListener);
        }
        // This is the same 0x2 test as the fetch above, so iconTypeface has already been read
        // whenever this block runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dateText.setTypeface(iconTypeface);
            this.orderNoText.setTypeface(iconTypeface);
            this.summaryTv.setTypeface(TypefaceManager.getInstance().getIconTypeface());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
