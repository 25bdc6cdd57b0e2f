/*
 * Attaches one shared click handler to seven views of a filterable list screen and gives two text
 * views an icon typeface. setClickHandler stores the handler, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings reassigns the handler when either bit is set. It
 * applies the typeface only on bit 0x2, since the typeface depends on no variable.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.TypefaceManager;

public class FilterListBinding extends HouseGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 10 to 19; slots 0 to 9 are found by tag, and only those have their tags
     * cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.search_tv, 11);
        sViewsWithIds.put(R.id.catelist, 12);
        sViewsWithIds.put(R.id.option_view, 13);
        sViewsWithIds.put(R.id.count_tv, 14);
        sViewsWithIds.put(R.id.filte_tv, 15);
        sViewsWithIds.put(R.id.tRecyclerView, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.bottom_view, 18);
        sViewsWithIds.put(R.id.option_container, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 4; it gets the icon typeface on every full invalidation.
     */
    @NonNull
    private final android.widget.TextView iconText;

    public FilterListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, one more than the highest index (19) in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes follow the superclass parameter order, so they are not sequential; each must
     * match the layout or the cast fails.
     */
    private FilterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ListView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.filterLayout.setTag(null);
        this.sortText.setTag(null);
        this.totalText.setTag(null);
        this.bottomDivider.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconText = (android.widget.TextView) bindings[4];
        this.iconText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x2, so the first pass loads the typeface and assigns the handler,
        // even if the handler is still null.
        invalidateAll();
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
    /**
     * Assigns 0x2, the only bit that makes executeBindings reapply the typeface.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * A new handler reruns only the listener assignment; the typeface is not touched.
     */
    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock keeps a concurrent setter's bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface androidStringClassConstFont = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // If getInstance returns null, the local stays null and filterLayout's typeface is set to
        // null.
        if (((dirtyFlags & 0x2L) != 0)) {
            TypefaceManager typefaceManager = TypefaceManager.getInstance();
            if (typefaceManager != null) {
                androidStringClassConstFont = typefaceManager.getIconTypeface();
            }
        }
        // Either bit reassigns the handler. All seven views share it, so it must tell them apart
        // by the view it receives, and a null handler clears all seven listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.priceText.setOnClickListener(clickHandler);
            this.subtitleText.setOnClickListener(clickHandler);
            this.sortText.setOnClickListener(clickHandler);
            this.totalText.setOnClickListener(clickHandler);
            this.bottomDivider.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
            this.contentLayout.setOnClickListener(clickHandler);
        }
        // This runs only on full invalidation; a handler change alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.filterLayout.setTypeface(androidStringClassConstFont);
            this.iconText.setTypeface(TypefaceManager.getInstance().getIconTypeface());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
