/*
 * Binds a layout with a root LinearLayout, a clickable text view, a second TextView and three
 * custom TableLayouts. Its one variable is a click listener, stored under variable id 10.
 * setClickListener stores the listener, sets dirty bit 1 and requests a rebind. executeBindings
 * takes and clears the bits under a lock and, when bit 1 or 2 is set, attaches the listener to
 * firstText. The other mapped views are passed to the superclass but are not touched here.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TableLayout;

public class OrderTableBinding extends ViewOrderFilter3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps four view ids to array slots 2 through 5, so mapBindings finds those views by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pay_status_tb, 2);
        viewsWithIds.put(R.id.refund_status_tb, 3);
        viewsWithIds.put(R.id.third_type_tb, 4);
        viewsWithIds.put(R.id.ok_tv, 5);
    }

    /**
     * Guarded by this: -1 marks every bit, bit 1 means the listener changed and bit 2 means
     * invalidateAll ran.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public OrderTableBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is firstText found by tag, and 2 to 5 are the id-mapped
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Variable id 10 carries the click listener. A value that is not a View.OnClickListener
        // throws ClassCastException, and any other id returns false.
        if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Here, firstText is the single view that receives the listener. For example, after
        // setClickListener the flags equal 1, and 1 & 3 is nonzero, so the listener is attached.
        if ((dirtyFlags & 3) != 0) {
            this.firstText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, which mask 3 still matches on the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private OrderTableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot layout: 1 for firstText, 5 for the ok_tv TextView, and 2
        // to 4 for the three TableLayouts, matching viewsWithIds.
        super(bindingComponent, root, 0
                , (TextView) bindings[1], (TextView) bindings[5], (TableLayout) bindings[2], (TableLayout) bindings[3], (TableLayout) bindings[4]);
        // Only views found by tag, firstText and the root, have their binding tags cleared; the
        // id-mapped views carry none.
        this.firstText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Sets bit 1 under the lock, so a rebind already running is followed by another pass
            // rather than missing the change.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
