/*
 * Wires one click listener to five views of a list screen and gives three text views an icon
 * typeface. setClickHandler marks bit 0x1 and invalidateAll marks 0x2. executeBindings snapshots
 * and clears these bits under a lock, reassigns the listeners when either bit is set and reapplies
 * the typefaces only on 0x2. No fields are observed, so a new listener reaches the views only
 * through setClickHandler or through setVariable with id 10.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.TypefaceManager;

public class OrderFilterBinding extends InventoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids map to slots 9 to 16 of the 17-slot bindings array. Slots 0 to 8 come from
        // views the layout marks for binding, and the private constructor reads them by index.
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.search_tv, 10);
        sViewsWithIds.put(R.id.option_view, 11);
        sViewsWithIds.put(R.id.filte_tv, 12);
        sViewsWithIds.put(R.id.date_tv, 13);
        sViewsWithIds.put(R.id.tRecyclerView, 14);
        sViewsWithIds.put(R.id.bottom_view, 15);
        sViewsWithIds.put(R.id.option_container, 16);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView typefaceTextView;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public OrderFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    //getter setter


    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x1 matches the 0x3 listener mask but not the 0x2 typeface mask, so swapping the
            // handler leaves the typefaces as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        if (10 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            varSet = false;
        }
        return varSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the parent gets 0 local fields, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets a
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Typeface iconTypeface = null;
        View.OnClickListener clickHandler = this.clickHandler;

        if ((dirtyFlags & 0x2L) != 0) {

            // read TypefaceManager.getInstance()
            TypefaceManager typefaceManager = TypefaceManager.getInstance();
            // A null manager leaves iconTypeface null, and that null is then applied as the
            // typeface of totalCountText and sortText.
            if (typefaceManager != null) {
                // read TypefaceManager.getInstance().getIconTypeface()
                iconTypeface = typefaceManager.getIconTypeface();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null clickHandler is passed straight through, which removes any listener set
            // earlier on these views.
            this.titleText.setOnClickListener(clickHandler);
            this.filterLayout.setOnClickListener(clickHandler);
            this.listHeaderLayout.setOnClickListener(clickHandler);
            this.dividerView.setOnClickListener(clickHandler);
            this.bottomLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.totalCountText.setTypeface(iconTypeface);
            this.sortText.setTypeface(iconTypeface);
            typefaceTextView.setTypeface(TypefaceManager.getInstance().getIconTypeface());
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 matches both the 0x3 and 0x2 masks, so a full pass reapplies both the listeners
            // and the typefaces.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private OrderFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. The fifteen views cast here become fields of the parent class, so
        // their order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[3]
                , (View) bindings[8]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[1]
                , (TRecyclerView) bindings[14]
                , (FrameLayout) bindings[9]
        );

        this.titleText.setTag(null);
        this.totalCountText.setTag(null);
        this.filterLayout.setTag(null);
        this.sortText.setTag(null);
        this.listHeaderLayout.setTag(null);
        this.dividerView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        typefaceTextView = (TextView) bindings[2];
        typefaceTextView.setTag(null);
        this.bottomLayout.setTag(null);
        // invalidateAll runs last, so the first pass finds every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
