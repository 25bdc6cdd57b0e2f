/*
 * Binds a list-screen layout with a search text view, a TRecyclerView and several panels. It sets
 * an icon typeface on the search text view and connects one click listener to titleView and
 * footerPanel. setOnClickListener sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * copies and clears these bits under the lock, loads the typeface only on a full rebind (0x2), and
 * reapplies the listener when either bit is pending (mask 0x3).
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class SearchListBinding extends ActivityWriteoffListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take slots 4 to 7. The root is slot 0 and the bound views are slots 1 to
        // 3, giving the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.search_tv, 5);
        sViewsWithIds.put(R.id.tRecyclerView, 6);
        sViewsWithIds.put(R.id.bottom_view, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final TextView mSearchTv;
    // runtime
    private long mDirtyFlags = -1L;

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own field order, not slot order, so each index
        // here must match the slot that view was mapped to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSearchTv = (android.widget.TextView) bindings[2];
        this.mSearchTv.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 (all bits set) with the full-rebind bit, so the first pass
        // sets both the typeface and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It is the only bit that loads the typeface, and it is also part
                // of the 0x3 listener mask.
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
        // Id 10 is the only variable this layout accepts; any other id returns false.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // Only 0x1 is set, so a listener change does not reload the typeface.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a listener set during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface typefaceManagerGetInstanceGetIconTypeface = null;
        com.jalnotor.assist.util.TypefaceManager iosPlaceHolderTypefaceManager = null;
        android.view.View.OnClickListener onClickListener = this.onClickListener;

        // The typeface is fetched only on a full rebind, because no variable feeds it. Later
        // listener-only passes leave the view's typeface as already set.
        if ((dirtyFlags & 0x2L) != 0) {


                // read com.jalnotor.assist.util.TypefaceManager.getInstance()
                iosPlaceHolderTypefaceManager = com.jalnotor.assist.util.TypefaceManager.getInstance();


                // read com.jalnotor.assist.util.TypefaceManager.getInstance().getIconTypeface()
                typefaceManagerGetInstanceGetIconTypeface = iosPlaceHolderTypefaceManager.getIconTypeface();
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.mSearchTv.setTypeface(typefaceManagerGetInstanceGetIconTypeface);
        }
        // Either bit rebinds the listener, including a null one, on both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setOnClickListener(onClickListener);
            this.footerPanel.setOnClickListener(onClickListener);
        }
    }
}
