/*
 * Binds a list screen whose parent class receives nine of its views. One click listener goes to
 * three of those views, and an icon typeface goes to two title texts held here. The listener
 * arrives through setClickListener, or setVariable with id 10, and marks bit 0x1. The typeface is
 * fetched from TypefaceManager only when invalidateAll's bit 0x2 is set, as it is in the
 * constructor.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class OptionListBinding extends PurchaseGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tRecyclerView, 6);
        sViewsWithIds.put(R.id.bottom_view, 7);
        sViewsWithIds.put(R.id.option_view, 8);
        sViewsWithIds.put(R.id.head_count_tv, 9);
        sViewsWithIds.put(R.id.head_supplier_tv, 10);
        sViewsWithIds.put(R.id.head_category_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    @NonNull
    private final android.widget.TextView mSubtitleTv;
    @NonNull
    private final android.widget.TextView mTitleTv;
    // dirty flags: 0x1 clickListener, 0x2 rebind all
    private long mDirtyFlags = -1L;

    public OptionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 5 are found through layout tags and 6 to 11 through the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OptionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[6]
            );
        this.bottomLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSubtitleTv = (android.widget.TextView) bindings[5];
        this.mSubtitleTv.setTag(null);
        this.mTitleTv = (android.widget.TextView) bindings[3];
        this.mTitleTv.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set, but every branch of executeBindings tests a mask that contains
            // 0x2, so a full pass follows.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Stays null when TypefaceManager.getInstance() returns null, or on passes without bit
        // 0x2. In the second case the setTypeface block is skipped as well.
        android.graphics.Typeface typefaceManagerGetInstanceGetIconTypeface = null;


        // The typeface is not tied to any variable, so it is loaded only on rebind-all: once after
        // construction, and again on each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                com.jalnotor.assist.util.TypefaceManager typefaceManagerInstance = null;

                // read com.jalnotor.assist.util.TypefaceManager.getInstance()
                typefaceManagerInstance = com.jalnotor.assist.util.TypefaceManager.getInstance();

                // If getInstance() returns null, setTypeface below receives null.
                if (typefaceManagerInstance != null) {
                    // read com.jalnotor.assist.util.TypefaceManager.getInstance().getIconTypeface()
                    typefaceManagerGetInstanceGetIconTypeface = typefaceManagerInstance.getIconTypeface();
                }
        }
        // 0x3 covers the listener bit and rebind-all. The constructor's pass therefore attaches
        // the listener even while it is null, and a later setClickListener reaches all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomLayout.setOnClickListener(clickListener);
            this.infoLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener block and the typeface block touch different views, so their order
            // relative to each other does not matter.
            this.mSubtitleTv.setTypeface(typefaceManagerGetInstanceGetIconTypeface);
            this.mTitleTv.setTypeface(typefaceManagerGetInstanceGetIconTypeface);
        }
    }
}
