/*
 * Binds the category-search goods-list layout. The public constructor gathers the layout's views
 * into an 18-slot array, hands them to the parent binding and marks everything dirty. Setting the
 * click listener sets bit 0x1 in dirtyFlags and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears those bits under the object lock. It attaches the listener
 * to five views when either bit is set, and applies the icon typeface to two text views only on a
 * full rebind.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.TypefaceManager;

public class CateSearchBinding extends ActivityGoodsListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView titleTv;

    // pending rebind flags; 0x1 clickListener changed, 0x2 full rebind
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each untagged view id to its slot in the bindings array, filling slots 8 to 17.
        // Slots 0 to 7 hold the tagged views that the private constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.search_tv, 9);
        sViewsWithIds.put(R.id.catelist, 10);
        sViewsWithIds.put(R.id.option_view, 11);
        sViewsWithIds.put(R.id.count_tv, 12);
        sViewsWithIds.put(R.id.filte_tv, 13);
        sViewsWithIds.put(R.id.tRecyclerView, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.bottom_view, 16);
        sViewsWithIds.put(R.id.option_container, 17);
    }

    public CateSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 18 covers every index from 0 through 17 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CateSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[5]
            , (ListView) bindings[10]
            , (TextView) bindings[12]
            , (View) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[3]
            , (View) bindings[7]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[1]
            , (TRecyclerView) bindings[14]
            , (FrameLayout) bindings[8]
            );
        // Clears the tag each of these views carried so mapBindings could locate it. The root
        // layout and title view, which the parent does not hold, are cast and kept in this class.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.footerLayout.setTag(null);
        this.separator.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (TextView) bindings[2];
        this.titleTv.setTag(null);
        this.actionLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x2 rather than OR-ing it, so a pending 0x1 is dropped. A full pass still
        // rebinds the listener, because executeBindings tests both bits together with the mask
        // 0x3.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, and any set bit counts as pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same id passed to notifyPropertyChanged for the listener. Any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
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
            // Sets only the listener bit, so the next pass rebinds the listeners and skips the
            // typeface work.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable field is tracked and a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter running during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Typeface IconProductOrder = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x2L) != 0) {
                // read TypefaceManager.getInstance()
                TypefaceManager TypefaceManager0 = TypefaceManager.getInstance();

                if (TypefaceManager0 != null) {
                    // read TypefaceManager.getInstance().getIconTypeface()
                    IconProductOrder = TypefaceManager0.getIconTypeface();
                }
        }

        // Example: after setClickListener alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // five views get the listener. Since 0x1 & 0x2 is zero, the typeface block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                this.titleText.setOnClickListener(clickListener);
                this.subtitleText.setOnClickListener(clickListener);
                this.footerLayout.setOnClickListener(clickListener);
                this.separator.setOnClickListener(clickListener);
                this.actionLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.priceText.setTypeface(IconProductOrder);
                this.titleTv.setTypeface(com.jalnotor.assist.util.TypefaceManager.getInstance().getIconTypeface());
        }
    }
}
