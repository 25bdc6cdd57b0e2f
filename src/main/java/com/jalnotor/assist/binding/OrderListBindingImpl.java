/*
 * Binds an order list header that has search, filter and date controls. mapBindings fills fifteen
 * slots, slots 8–14 coming from the static id map. The constructor hands the slot views to the
 * superclass, clears their tags and calls invalidateAll. executeBindings attaches one click
 * handler to four views whenever the handler changes or a full pass runs. It applies the icon
 * typeface from TypefaceManager to three text views only on a full pass. mDirtyFlags is read and
 * written under synchronized(this).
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
import com.jalnotor.assist.util.TypefaceManager;

public class OrderListBindingImpl extends ActivityPurchaseOrderList2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Ids mapped here fill slots 8–14. The count of 15 passed to mapBindings covers slots 0
        // through 14.
        idIndexMap.put(R.id.top_view, 8);
        idIndexMap.put(R.id.search_tv, 9);
        idIndexMap.put(R.id.option_view, 10);
        idIndexMap.put(R.id.status_tv, 11);
        idIndexMap.put(R.id.date_tv, 12);
        idIndexMap.put(R.id.tRecyclerView, 13);
        idIndexMap.put(R.id.option_container, 14);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView searchTextView;

    public OrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, idIndexMap));
    }
    private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, not slot order, so slot 6 comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.textView1.setTag(null);
        this.linearLayout1.setTag(null);
        this.textView3.setTag(null);
        this.linearLayout2.setTag(null);
        this.view.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The search text view is kept locally because the superclass does not take slot 2.
        this.searchTextView = (android.widget.TextView) bindings[2];
        this.searchTextView.setTag(null);
        this.linearLayout5.setTag(null);
        setRootTag(root);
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
                // Bit 0x2 is the only route to the typeface step. Typefaces are therefore applied
                // after invalidateAll, not when the handler alone changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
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
            // Bit 0x1 limits the next pass to re-attaching listeners.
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
            // Clears the shared bits under the lock so that setters running during the pass raise
            // them again for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        android.graphics.Typeface TextView04AndroidCompatGetFontIconTypefaceTextView04ContextTextView04Context = null;

        // The typeface is fetched only on a full pass. If getInstance() returns null, the local
        // stays null and setTypeface receives null.
        if ((dirtyFlags & 0x2L) != 0) {
            TypefaceManager typefaceManager = TypefaceManager.getInstance();
            if (typefaceManager != null) {
                // read TypefaceManager.getInstance().getIconTypeface()
                TextView04AndroidCompatGetFontIconTypefaceTextView04ContextTextView04Context = typefaceManager.getIconTypeface();
            }
        }
        // Mask 0x3 is true when the handler changed (0x1) or on a full pass (0x2). On the first
        // pass, a handler that was never set attaches null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout2.setOnClickListener(clickHandler);
            this.view.setOnClickListener(clickHandler);
            this.linearLayout5.setOnClickListener(clickHandler);
            this.linearLayout1.setOnClickListener(clickHandler);
        }
        // Runs only on a full pass, so the same typeface is reapplied only when invalidateAll is
        // called again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView1.setTypeface(TextView04AndroidCompatGetFontIconTypefaceTextView04ContextTextView04Context);
            this.textView3.setTypeface(TextView04AndroidCompatGetFontIconTypefaceTextView04ContextTextView04Context);
            this.searchTextView.setTypeface(TypefaceManager.getInstance().getIconTypeface());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
