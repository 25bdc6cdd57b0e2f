/*
 * Concrete GoodsSelectListBinding for a layout whose LinearLayout root holds a TRecyclerView. The
 * constructor maps the tree into a two-slot array, passes the recycler view to the superclass and
 * calls invalidateAll. setClickHandler and setVariable only store the handler in the inherited
 * field. They set no dirty bit, and executeBindings just clears dirtyFlags without touching any
 * view.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public class RecyclerLayoutBindingImpl extends GoodsSelectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only the TRecyclerView is found by id, at slot 1. Slot 0 holds the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    // positions of the views with ids in the bindings array
    static {
        viewIdMap.put(R.id.tRecyclerView, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RecyclerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 2 views, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TRecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable accepted. For any other id the method returns false.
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
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied to a view here. The method only resets dirtyFlags under the lock, so
        // hasPendingBindings turns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no observed fields, so every change is ignored.
        return false;
    }


}
