/*
 * Binds one InventoryBean row into four text views (creation time, creator, goods-category count
 * and total value) and makes the whole row clickable. Each setter stores the bean, position or
 * handler, raises one bit in mDirtyFlags and requests a rebind. executeBindings copies and clears
 * the bits. It rebuilds the four strings only when the bean changed or a full pass is pending, and
 * attaches the click listener only on the full pass. A click reads the current bean, position and
 * handler and passes them to the OnItemActionListener, skipping the call when no handler is set.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;

/**
 * InventoryBean 列表项布局绑定
 */
public class InventoryItemBinding extends ItemInventoryBinding implements PositionClickListener.PositionCallback {

    /**
     * No included layouts or id-only views, so all five views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Bit set of stale inputs, guarded by synchronized(this); invalidateAll in the constructor
     * replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public InventoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InventoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        final Object[] localBindings = bindings;
        mboundView0 = (LinearLayout) localBindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (TextView) localBindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (TextView) localBindings[2];
        this.mboundView2.setTag(null);
        mboundView3 = (TextView) localBindings[3];
        this.mboundView3.setTag(null);
        mboundView4 = (TextView) localBindings[4];
        this.mboundView4.setTag(null);

        // Links this binding to the root view; the single listener created next, with id 1, is
        // attached to the row on the full pass.
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // invalidate flags
        invalidateAll();
    }

    /**
     * Invalidates any flags that cause bindings to be considered stale.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks that executeBindings tests (0x9 and 0x8), so a full pass
            // rewrites the texts and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Determines if some variables or views are still stale.
     */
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
     * Sets the variable with the given BR id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false without changing state; the position id unboxes its value to
        // int, so a null there throws.
        boolean variableSet = true;
        if (2 == variableId) {
            setInventory((InventoryBean) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
        } else  if (6 == variableId) {
            setItemHandler((OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInventory(@Nullable InventoryBean inventory) {
        this.mInventory = inventory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // Bit 0x2 lies outside both masks (0x2 & 0x9 = 0), so the pass it triggers writes no view;
        // the value is read only on click.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(@Nullable OnItemActionListener itemHandler) {
        // The handler is also read only on click; bit 0x4 triggers a pass with no view writes.
        this.mItemHandler = itemHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bean fields are not observed, so in-place edits to an InventoryBean appear only after
        // setInventory or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock, so a setter that races the pass gets a fresh bit and a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryBean inventory = mInventory;
        int inventoryGoodsCategoryCount = 0;
        long inventoryDirty = dirtyFlags & 0x9L;
        String inventoryCreateBy = null;
        String createTimeText = null;
        String createByText;
        String goodsCategoryText;
        String totalMoneyText;

        if (inventoryDirty != 0) {
            long inventoryTotalMoney;
            long inventoryCreateTime;
            // A null bean leaves creator null, count 0, money 0 and time 0, and these values are
            // still formatted and bound.
            if (inventory != null) {
                inventoryCreateBy = inventory.createBy;
                inventoryTotalMoney = inventory.totalMoney;
                inventoryGoodsCategoryCount = inventory.goodsCategoryCount;
                inventoryCreateTime = inventory.createTime;
            } else {
                inventoryTotalMoney = 0L;
                inventoryCreateTime = 0L;
            }
            // String concatenation turns a null creator into the text null after the label.
            createByText = "操作人: " + inventoryCreateBy;
            String totalMoneyFormatted = MoneyFormatter.format(Long.valueOf(inventoryTotalMoney));
            // For example, a count of 12 gives "商品种类: 12".
            goodsCategoryText = "商品种类: " + inventoryGoodsCategoryCount;
            createTimeText = DateTimeUtil.formatDateTime(inventoryCreateTime);
            totalMoneyText = "总价值: " + totalMoneyFormatted;
        } else {
            // These nulls never reach the views, because the text writes below use the same
            // inventoryDirty test.
            createByText = null;
            goodsCategoryText = null;
            totalMoneyText = null;
        }
        // The listener object never changes, so it is attached only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if (inventoryDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, createTimeText);
            TextViewBindingAdapter.setText(this.mboundView2, createByText);
            TextViewBindingAdapter.setText(this.mboundView3, goodsCategoryText);
            TextViewBindingAdapter.setText(this.mboundView4, totalMoneyText);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int position, View view) {
        // The first argument is not read; the position passed on is mPosition as last stored by
        // setPosition, read at click time.
        InventoryBean inventory = mInventory;
        int _mPosition = mPosition;
        OnItemActionListener itemHandler = mItemHandler;

        boolean itemHandlerNotNull = (itemHandler) != (null);
        if (itemHandlerNotNull) {
            itemHandler.onItemAction(view, _mPosition, inventory);
        }
    }
    // dirty flag

    /* flag mapping
        flag 0 (0x1L): inventory
        flag 1 (0x2L): position
        flag 2 (0x4L): itemHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
