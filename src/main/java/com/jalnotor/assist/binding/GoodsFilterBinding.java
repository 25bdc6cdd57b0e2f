/*
 * Binds a filter panel. The public constructor locates 44 views in the inflated layout, and the
 * private one passes them to the superclass and clears their lookup tags. executeBindings then
 * gives eighteen of them one shared click listener. All state changes go through mDirtyFlags, a
 * bit mask guarded by the instance lock: setters and invalidateAll set bits and call
 * requestRebind, and executeBindings takes and clears the mask before touching views. The typeface
 * variable is only stored, so setting it never schedules a rebind by itself.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

/**
 * Fills the view fields declared by ViewFilterBinding and accepts two variables, a typeface and a
 * click listener, of which only the listener is applied to views.
 */
public class GoodsFilterBinding extends ViewFilterBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding tag to their slots 19 to 43 in the bindings
     * array; the remaining slots are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valuationType_tv, 19);
        sViewsWithIds.put(R.id.valuationType_view, 20);
        sViewsWithIds.put(R.id.valuationType_all_tv, 21);
        sViewsWithIds.put(R.id.jj_tv, 22);
        sViewsWithIds.put(R.id.cz_tv, 23);
        sViewsWithIds.put(R.id.all_tv, 24);
        sViewsWithIds.put(R.id.up_tv, 25);
        sViewsWithIds.put(R.id.down_tv, 26);
        sViewsWithIds.put(R.id.status_layout, 27);
        sViewsWithIds.put(R.id.sort_tv0, 28);
        sViewsWithIds.put(R.id.sort_tv1, 29);
        sViewsWithIds.put(R.id.sort_tv2, 30);
        sViewsWithIds.put(R.id.sort_tv3, 31);
        sViewsWithIds.put(R.id.sort_tv4, 32);
        sViewsWithIds.put(R.id.display_tv, 33);
        sViewsWithIds.put(R.id.display_view, 34);
        sViewsWithIds.put(R.id.display_tv0, 35);
        sViewsWithIds.put(R.id.display_tv1, 36);
        sViewsWithIds.put(R.id.display_tv2, 37);
        sViewsWithIds.put(R.id.display_tv3, 38);
        sViewsWithIds.put(R.id.inventory_tv, 39);
        sViewsWithIds.put(R.id.inventory_view, 40);
        sViewsWithIds.put(R.id.all_goods_tv, 41);
        sViewsWithIds.put(R.id.un_add_tv, 42);
        sViewsWithIds.put(R.id.ok_tv, 43);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;

    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x4; bit 0x2
     * marks a new click listener and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public GoodsFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 44 slots, indices 0 to 43, which covers the highest index 43 used
        // in sViewsWithIds; the resulting array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private GoodsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 0 tells the base class that this binding tracks no observable fields, which matches
        // onFieldChange always returning false. The casts must follow the superclass constructor's
        // parameter order, because a slot in the wrong position fails at the cast or fills the
        // wrong field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[41], (android.widget.LinearLayout) bindings[16], (android.widget.TextView) bindings[24], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38], (com.jalnotor.assist.ui.view.TableLayout) bindings[34], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.TextView) bindings[26], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[39]
                , (com.jalnotor.assist.ui.view.TableLayout) bindings[40], (android.widget.TextView) bindings[22], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[43],
                (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11]
                , (com.jalnotor.assist.ui.view.TableLayout) bindings[27], (android.widget.TextView) bindings[42], (android.widget.LinearLayout) bindings[17], (android.widget.TextView) bindings[25], (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[21], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[19], (com.jalnotor.assist.ui.view.TableLayout) bindings[20]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.titleRow.setTag(null);
        this.nameRow.setTag(null);
        this.codeView.setTag(null);
        this.amountRow.setTag(null);
        this.rowA.setTag(null);
        this.rowB.setTag(null);
        this.rowC.setTag(null);
        this.rowD.setTag(null);
        this.rowE.setTag(null);
        this.summaryRow.setTag(null);
        // Slot 0 is held only by this class, and it gets no click listener in executeBindings.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rowF.setTag(null);
        this.rowG.setTag(null);
        this.rowH.setTag(null);
        this.rowI.setTag(null);
        this.rowJ.setTag(null);
        this.footerRow.setTag(null);
        this.footerRow2.setTag(null);
        this.footerRow3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    /**
     * Sets the binding variable with the given id to the given {@code value}.
     *
     * @param variableId the id of the variable to set
     * @param value      the new value
     * @return {@code true} if the variable is set, {@code false} if this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable ids 5 and 10 are generated ids; a value of the wrong type throws
        // ClassCastException at the cast instead of returning false.
        if (5 == variableId) {
            setTypeface((android.graphics.Typeface) value);
        } else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns {@code true} if there are pending changes to the bound data or layout that have not
     * yet been rendered.
     *
     * @return {@code true} if there are pending changes
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of ORing into it; 0x4 alone is enough, because
            // executeBindings tests 0x6, which includes it.
            mDirtyFlags = 0x4;
        }
        // requestRebind schedules executeBindings instead of updating the views here.
        requestRebind();
    }

    @Override
    public void setTypeface(@Nullable android.graphics.Typeface typeface) {
        // Only stores the typeface: it sets no dirty bit and requests no rebind.
        this.typeface = typeface;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 is what lets the next executeBindings re-attach the listener; without it,
            // the 0x6 test would skip the views.
            mDirtyFlags |= 0x2;
        }
        // Notifies observers of this binding that variable 10 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * This binding observes no fields, so nothing is reported as changed.
     *
     * @return always {@code false}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step, so a setter that runs during the view
        // updates sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all eighteen views get the same listener even if it is
        // replaced during the pass.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Runs for a new listener (0x2) or a full refresh (0x4). For example, after construction
        // the mask is 0x4, and 0x4 & 0x6 is non-zero, so every view gets the listener; the
        // listener may be null, which removes any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleRow.setOnClickListener(clickListener);
            this.nameRow.setOnClickListener(clickListener);
            this.codeView.setOnClickListener(clickListener);
            this.amountRow.setOnClickListener(clickListener);
            this.rowA.setOnClickListener(clickListener);
            this.rowB.setOnClickListener(clickListener);
            this.rowC.setOnClickListener(clickListener);
            this.rowD.setOnClickListener(clickListener);
            this.rowE.setOnClickListener(clickListener);
            this.summaryRow.setOnClickListener(clickListener);
            this.rowF.setOnClickListener(clickListener);
            this.rowG.setOnClickListener(clickListener);
            this.rowH.setOnClickListener(clickListener);
            this.rowI.setOnClickListener(clickListener);
            this.rowJ.setOnClickListener(clickListener);
            this.footerRow.setOnClickListener(clickListener);
            this.footerRow2.setOnClickListener(clickListener);
            this.footerRow3.setOnClickListener(clickListener);
        }
    }
}
