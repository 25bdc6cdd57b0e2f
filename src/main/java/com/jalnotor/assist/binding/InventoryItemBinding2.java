/*
 * Binds one InventoryBean to a list row: update time, number, plCount, plMoney, operator, and a
 * status text whose color follows the status code. The superclass constructor receives no views,
 * so all seven views are kept in private fields taken from the mapped array. setInventory,
 * setPosition and setItem store their value, set a dirty bit and request a rebind. executeBindings
 * refreshes the texts only for a new record or an invalidation. Row clicks reach onPositionClick
 * through a PositionClickListener, which forwards the record, the stored position and the
 * callback.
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

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.listener.PositionClickListener;

public class InventoryItemBinding2 extends ItemInventoryBinding2 implements PositionClickListener.PositionCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id, so all seven slots are filled by mapBindings from the
        // layout.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView updateTimeTv;
    @NonNull
    private final TextView inventoryNoTv;
    @NonNull
    private final TextView plCountTv;
    @NonNull
    private final TextView plMoneyTv;
    @NonNull
    private final TextView createByTv;
    @NonNull
    private final TextView statusTv;
    /**
     * Bits: 0x01 inventory, 0x02 position, 0x04 item callback, 0x08 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener clickListener;


    public InventoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InventoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views here; each row view is held in a final field of this
        // class.
        super(bindingComponent, root, 0
        );

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.updateTimeTv = (TextView) bindings[1];
        this.updateTimeTv.setTag(null);
        this.inventoryNoTv = (TextView) bindings[2];
        this.inventoryNoTv.setTag(null);
        this.plCountTv = (TextView) bindings[3];
        this.plCountTv.setTag(null);
        this.plMoneyTv = (TextView) bindings[4];
        this.plMoneyTv.setTag(null);
        this.createByTv = (TextView) bindings[5];
        this.createByTv.setTag(null);
        this.statusTv = (TextView) bindings[6];
        this.statusTv.setTag(null);

        setRootTag(root);
        // One listener is made per row, with this object as callback. It is attached to the root
        // only on an invalidation pass.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8 and 6 are accepted. The value for id 8 is unboxed to int, so a null value
        // throws NullPointerException.
        if (2 == variableId) {
            setInventory((InventoryBean) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
        } else if (6 == variableId) {
            setItem((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        java.lang.String inventoryInventoryNo = null;
        int inventoryPlCount = 0;
        long dirtyFlags;
        java.lang.String inventoryCreateBy = null;
        java.lang.String createByText = null;
        java.lang.String inventoryGetStatusStr = null;
        long inventoryUpdateTime = 0;
        java.lang.String plMoneyText = null;
        int inventoryStatusIsTwo = 0;
        java.lang.String plCountText = null;
        int inventoryStatusIsOne = 0;
        int inventoryStatus = 0;
        int statusColor = 0;
        java.lang.String updateTimeText = null;
        long inventoryPlMoney = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InventoryBean inventoryValue = this.inventory;

        // Mask 0x09 covers a new record or an invalidation. With a null record every value keeps
        // its default, so status is 0, both status flags are 0, and color_ab is chosen.
        if ((dirtyFlags & 0x09L) != 0) {

            if (inventoryValue != null) {
                // read inventory.inventoryNo
                inventoryInventoryNo = inventoryValue.inventoryNo;
                // read inventory.status
                inventoryStatus = inventoryValue.status;
                // read inventory.updateTime
                inventoryUpdateTime = inventoryValue.updateTime;
                // read inventory.getStatusStr()
                inventoryGetStatusStr = inventoryValue.getStatusStr();
                // read inventory.plCount
                inventoryPlCount = inventoryValue.plCount;
                // read inventory.createBy
                inventoryCreateBy = inventoryValue.createBy;
                // read inventory.plMoney
                inventoryPlMoney = inventoryValue.plMoney;
            }


            // read inventory.status == 1 ? true : false
            inventoryStatusIsOne = ((inventoryStatus) == (1)) ? 1 : 0;
            // read "盈亏数: " + inventory.plCount
            plCountText = "盈亏数: " + inventoryPlCount;
            // read "操作人: " + inventory.createBy
            createByText = "操作人: " + inventoryCreateBy;
            // read "盈亏额: " + formatAmount(inventory.plMoney)
            plMoneyText = "盈亏额: " + com.jalnotor.assist.util.MoneyFormatter.formatAmount(inventoryPlMoney);
            // read formatDateTime(inventory.updateTime)
            updateTimeText = com.jalnotor.assist.util.DateTimeUtil.formatDateTime(inventoryUpdateTime);
            // read "单号: " + inventory.inventoryNo
            inventoryInventoryNo = "单号: " + inventoryInventoryNo;
            // read inventory.status == 2 ? true : false
            inventoryStatusIsTwo = ((inventoryStatus) == (2)) ? 1 : 0;
            // status 1 shows pink0, status 2 color_6, any other status color_ab
            statusColor = ((inventoryStatusIsOne) == (1)) ? (getColorFromResource(statusTv, R.color.pink0)) : (((inventoryStatusIsTwo) == (1)) ? (getColorFromResource(statusTv, R.color.color_6)) : (getColorFromResource(statusTv, R.color.color_ab)));
        }

        // Only the invalidation bit reattaches the click listener. The listener object never
        // changes after construction.
        if ((dirtyFlags & 0x08L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x09L) != 0) {

            TextViewBindingAdapter.setText(this.updateTimeTv, updateTimeText);
            TextViewBindingAdapter.setText(this.inventoryNoTv, inventoryInventoryNo);
            TextViewBindingAdapter.setText(this.plCountTv, plCountText);
            TextViewBindingAdapter.setText(this.plMoneyTv, plMoneyText);
            TextViewBindingAdapter.setText(this.createByTv, createByText);
            // The status label comes from getStatusStr(), while the color chosen above uses the
            // raw status code.
            TextViewBindingAdapter.setText(this.statusTv, inventoryGetStatusStr);

            // statusColor holds a color already resolved by getColorFromResource through the
            // view's context, not a resource id.
            this.statusTv.setTextColor(statusColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x08 drops pending bits. Because 0x08 lies in the 0x09 mask, one pass
            // rebinds every text, the color and the root listener.
            mDirtyFlags = 0x08L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInventory(@Nullable InventoryBean inventory) {
        this.inventory = inventory;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View v) {
        InventoryBean inventoryBean = this.inventory;
        int pos = this.position;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener action = this.item;

        if (action != null) {
            action.onItemAction(v, pos, inventoryBean);
        }
    }

}
