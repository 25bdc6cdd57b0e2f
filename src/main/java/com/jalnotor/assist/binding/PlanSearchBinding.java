/*
 * Binds a plan search screen whose only variable is a click listener. The same listener is
 * attached to five views, and three text views get the icon typeface from TypefaceManager. The
 * constructor maps 18 slots, passes the views to the superclass, and forces a first full pass via
 * invalidateAll. setClickListener sets bit 0x1 and requests a rebind, and executeBindings clears
 * the flags under the lock before applying them.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.TypefaceManager;

public class PlanSearchBinding extends PurchaseOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 to 17 hold views with no binding expression; the lower slots are found through
        // their binding tags.
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.plan_id_tv, 10);
        sViewsWithIds.put(R.id.search_tv, 11);
        sViewsWithIds.put(R.id.option_view, 12);
        sViewsWithIds.put(R.id.status_tv, 13);
        sViewsWithIds.put(R.id.date_tv, 14);
        sViewsWithIds.put(R.id.tRecyclerView, 15);
        sViewsWithIds.put(R.id.bottom_view, 16);
        sViewsWithIds.put(R.id.option_container, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleTv;

    public PlanSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, and each index must match a cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PlanSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (View) bindings[8]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[13]
            , (TRecyclerView) bindings[15]
            , (LinearLayout) bindings[9]
            );
        // Tags are cleared on the superclass views that later receive the listener or the
        // typeface, after super has stored them.
        this.titleText.setTag(null);
        this.firstText.setTag(null);
        this.contentLayout.setTag(null);
        this.labelText.setTag(null);
        this.listLayout.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        this.summaryLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the typeface is applied even if no listener is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that loads the typeface; a listener change alone never
                // reloads it.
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
        // Only id 10 exists here; any other id, such as 2, returns false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Stays null when TypefaceManager.getInstance returns null, and setTypeface(null) then
        // gives the default typeface.
        Typeface typeface = null;
        View.OnClickListener clickListener = this.clickListener;
        long fontDirty = dirtyFlags & 0x2L;

        if (fontDirty != 0L) {
            TypefaceManager typefaceManager = TypefaceManager.getInstance();
            if (typefaceManager != null) {
                typeface = typefaceManager.getIconTypeface();
            }
        }
        // Mask 0x3 covers a new listener or a full rebind; a null listener clears click handling
        // on all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.listLayout.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.summaryLayout.setOnClickListener(clickListener);
        }
        // The typeface is written only on a full-rebind pass, so a later change inside
        // TypefaceManager is not picked up until invalidateAll runs again.
        if (fontDirty != 0L) {
            this.firstText.setTypeface(typeface);
            this.labelText.setTypeface(typeface);
            this.titleTv.setTypeface(typeface);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: clickListener
        0x2L: full rebind
    flag mapping end*/
}
