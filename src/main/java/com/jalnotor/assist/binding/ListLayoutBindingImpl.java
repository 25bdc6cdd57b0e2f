/*
 * Concrete CodeListBinding for a layout whose LinearLayout root holds a ListView, a bottom
 * LinearLayout and a TextView. The constructor maps the view tree into a four-slot array, passes
 * the children to the superclass and calls invalidateAll, so the first executeBindings run applies
 * the click handler. dirtyFlags is shared state guarded by synchronized(this). setClickHandler
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * together, then puts the handler on emptyView if either bit was set.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class ListLayoutBindingImpl extends CodeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only the ListView and the bottom view are found by id, at slots 2 and 3. Slot 0 is the root
     * and slot 1 is filled without an entry here.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // positions of the views with ids in the bindings array
    static {
        viewIdMap.put(R.id.listview, 2);
        viewIdMap.put(R.id.bottom_view, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 4 views, and the private constructor unpacks
        // that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the bottom LinearLayout, slot 2 the ListView and slot 1 the TextView, in the
        // order the superclass constructor expects.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ListView) bindings[2],
            (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags the mapping used to find these views. setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, so the caller knows nothing
        // was applied.
        if (10 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // dirtyFlags, so a concurrent rebind cannot lose it.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs afterwards sets a
        // fresh bit for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;

        // The 0x3 mask covers the handler bit and the invalidateAll bit. After construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the listener is applied even if it is still
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still makes
                // executeBindings apply the handler.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
            return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

}
