/*
 * Attaches one shared click handler to five views of a list screen with status and date options,
 * and gives three text views an icon typeface. setClickHandler stores the handler, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings reassigns the handler when
 * either bit is set. It reloads the typeface only on bit 0x2, because the typeface depends on no
 * variable.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.TypefaceManager;

public class StatusDateListBinding extends PurchasePlanListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 9 to 16; slots 0 to 8 are found by tag and have their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.search_tv, 10);
        sViewsWithIds.put(R.id.option_view, 11);
        sViewsWithIds.put(R.id.status_tv, 12);
        sViewsWithIds.put(R.id.date_tv, 13);
        sViewsWithIds.put(R.id.tRecyclerView, 14);
        sViewsWithIds.put(R.id.bottom_view, 15);
        sViewsWithIds.put(R.id.option_container, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 2; it gets the icon typeface on each full invalidation.
     */
    @NonNull
    private final android.widget.TextView textView;

    public StatusDateListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, one more than the highest index (16) in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes follow the superclass parameter order, not slot order; each must match the
     * layout or the cast fails.
     */
    private StatusDateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.supplierText.setTag(null);
        this.amountText.setTag(null);
        this.divider.setTag(null);
        this.detailLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.statusLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x2, so the first pass sets the typefaces and assigns the handler.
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
     * Assigns 0x2, the only bit that reapplies the typeface.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * A new handler reruns only the listener assignment.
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
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface androidStringClassConstFont = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // If getInstance returns null, amountText and detailLayout get a null typeface.
        if (((dirtyFlags & 0x2L) != 0)) {
            TypefaceManager typefaceManager = TypefaceManager.getInstance();
            if (typefaceManager != null) {
                androidStringClassConstFont = typefaceManager.getIconTypeface();
            }
        }
        // The five views share one handler, which must tell them apart by the clicked view; a null
        // handler clears all five listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.supplierText.setOnClickListener(clickHandler);
            this.divider.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
            this.statusLayout.setOnClickListener(clickHandler);
            this.footerLayout.setOnClickListener(clickHandler);
        }
        // This runs only on full invalidation; a handler change alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.amountText.setTypeface(androidStringClassConstFont);
            this.detailLayout.setTypeface(androidStringClassConstFont);
            this.textView.setTypeface(TypefaceManager.getInstance().getIconTypeface());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
