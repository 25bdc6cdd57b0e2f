/*
 * Binding for an inventory row that copies an InventoryBean's number, creator and merchant name
 * into three text views and puts one click listener on the left and right layouts. Each setter
 * stores its value, sets a dirty bit (1 for the inventory, 2 for the listener) and requests a
 * rebind. executeBindings later snapshots and clears the bits under the lock and refreshes only
 * the views whose bits are set, while bit 4 from invalidateAll forces every view to refresh.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.InventoryBean;

public class InventoryItemBinding3 extends ViewInventoryHeadBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Lets mapBindings place the goods_type_tv view in slot 6 of the bindings array; the other
     * slots come from the tags that the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView inventoryNoTv;
    @NonNull
    private final TextView createByTv;
    // Bits mark which bound values changed since the last executeBindings()
    private long dirtyFlags;

    static {
        viewsWithIds.put(R.id.goods_type_tv, 6);
    }

    public InventoryItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots cover the root, the five tagged views and the goods_type_tv view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private InventoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots 6, 5, 1 and 3 in that order, so each cast must stay paired with
        // its slot.
        super(bindingComponent, root, 0, (TextView) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[3]);
        // Holds every bit until invalidateAll narrows the value to the full-refresh bit 4.
        this.dirtyFlags = -1;
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inventoryNoTv = (TextView) bindings[2];
        this.inventoryNoTv.setTag(null);
        this.createByTv = (TextView) bindings[4];
        this.createByTv.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 alone already satisfies both masks used in
            // executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 routes to the inventory and id 10 to the listener; any other id returns false so
        // the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setInventory((InventoryBean) variable);
        } else if (10 != variableId) {
            return false;
        } else {
            setClickListener((OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setInventory(@Nullable InventoryBean inventory) {
        this.inventory = inventory;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String inventoryTotal = null;
        String inventoryCreateBy = null;
        String inventoryNo = null;
        synchronized (this) {
            // Copying and clearing together under the lock means a setter running now re-marks its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InventoryBean inventory = this.inventory;
        OnClickListener clickListener = this.clickListener;
        // Mask 5 is the inventory bit plus the full-refresh bit; a null inventory leaves the three
        // strings null, which clears the texts.
        if ((dirtyFlags & 5) != 0 && inventory != null) {
            inventoryTotal = inventory.merchantName;
            inventoryCreateBy = inventory.createBy;
            inventoryNo = inventory.inventoryNo;
        }
        // Mask 6 is the listener bit plus the full refresh. For example, after only setInventory
        // the flags are 1, so 1 & 6 is 0 and the listeners stay as they were.
        if ((dirtyFlags & 6) != 0) {
            this.leftLayout.setOnClickListener(clickListener);
            this.rightLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.inventoryNoTv, inventoryNo);
            TextViewBindingAdapter.setText(this.createByTv, inventoryCreateBy);
            TextViewBindingAdapter.setText(this.totalText, inventoryTotal);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
