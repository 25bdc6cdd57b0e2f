/*
 * Binds one PurchaseOrderGoods row: image, goods name, purchase total, current stock and purchase
 * subtotal, plus an icon shown only when the extras Bundle asks for it. Four setters store the
 * goods, position, handler and extras; each raises its own bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears the bits. It then rewrites the goods views under mask
 * 0x11, the icon visibility under 0x18 and the listeners only on the full pass (0x10). Clicks on
 * the row and on the icon both reach onPositionClick, which reads the current goods, position and
 * handler and calls the handler if one is set.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.UnitConverter;

/**
 * 采购订单商品布局绑定
 */
public class PurchaseOrderGoodsBinding extends ItemPurchaseOrderGoodsBinding implements PositionClickListener.PositionCallback {

    /**
     * No included layouts or id-only views, so every view is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Stale-input bits, guarded by synchronized(this); invalidateAll in the constructor overwrites
     * -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PurchaseOrderGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PurchaseOrderGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.quantityText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Id 1 is attached to the root row and id 2 to coverImage; onPositionClick handles both
        // the same way.
        mCallback2 = new PositionClickListener(this, 2);
        // invalidate flags
        invalidateAll();
    }

    /**
     * Invalidates any flags that cause bindings to be considered stale.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks (0x11, 0x18 and 0x10), so a full pass rewrites text,
            // image, icon visibility and listeners.
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false and change nothing; the position id unboxes its value to int,
        // so a null there throws.
        boolean variableSet = true;
        if (2 == variableId) {
            setPurchaseOrderGoods((PurchaseOrderGoods) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
        } else  if (6 == variableId) {
            setItemHandler((OnItemActionListener) variable);
        } else  if (7 == variableId) {
            setExtras((Bundle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPurchaseOrderGoods(@Nullable PurchaseOrderGoods purchaseOrderGoods) {
        this.mPurchaseOrderGoods = purchaseOrderGoods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // Bit 0x2 is outside every mask, so the pass writes no view; the position is read only on
        // click.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(@Nullable OnItemActionListener itemHandler) {
        // The handler is also read only on click; bit 0x4 is in no view mask.
        this.mItemHandler = itemHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExtras(@Nullable Bundle extras) {
        // Bit 0x8 is in mask 0x18, so only the icon visibility is recomputed; flags 0x8 give 0x8 &
        // 0x11 = 0, so the goods texts stay as they are.
        this.mExtras = extras;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither goods fields nor extras entries are observed, so in-place edits show only after
        // the matching setter is called again or after invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during the pass gets a later pass
        // of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseOrderGoods purchaseOrderGoods = mPurchaseOrderGoods;
        Bundle extras = mExtras;
        String purchaseOrderGoodsImageUrl = null;
        String purchaseOrderGoodsGoodsName = null;
        String poTotalText = null;
        String inventoryCountText = null;
        String poMoneyText = null;

        if ((dirtyFlags & 0x11L) != 0) {
            long purchaseOrderGoodsPoMoney;
            int purchaseOrderGoodsInventoryCount;
            String purchaseOrderGoodsSalesUnit = null;
            int purchaseOrderGoodsPoTotal;
            int purchaseOrderGoodsValuationType;
            // A null goods object binds a null image and name, and formats zero money and zero
            // counts with a null unit and valuation type 0.
            if (purchaseOrderGoods != null) {
                purchaseOrderGoodsImageUrl = purchaseOrderGoods.imageUrl;
                purchaseOrderGoodsPoMoney = purchaseOrderGoods.poMoney;
                purchaseOrderGoodsInventoryCount = purchaseOrderGoods.inventoryCount;
                purchaseOrderGoodsSalesUnit = purchaseOrderGoods.salesUnit;
                purchaseOrderGoodsPoTotal = purchaseOrderGoods.poTotal;
                purchaseOrderGoodsValuationType = purchaseOrderGoods.valuationType;
                purchaseOrderGoodsGoodsName = purchaseOrderGoods.goodsName;
            } else {
                purchaseOrderGoodsPoMoney = 0L;
                purchaseOrderGoodsValuationType = 0;
                purchaseOrderGoodsInventoryCount = 0;
                purchaseOrderGoodsPoTotal = 0;
            }
            String poMoneyFormatted = MoneyFormatter.format(Long.valueOf(purchaseOrderGoodsPoMoney));
            // The total and the stock are formatted with the same valuation type and sales unit.
            String poTotalFormatted = UnitConverter.formatWithUnit(purchaseOrderGoodsValuationType, purchaseOrderGoodsSalesUnit, purchaseOrderGoodsPoTotal);
            String inventoryCountFormatted = UnitConverter.formatWithUnit(purchaseOrderGoodsValuationType, purchaseOrderGoodsSalesUnit, purchaseOrderGoodsInventoryCount);
            // Each label is followed directly by its formatted value, so the subtotal reads "采购小计
            // " and then MoneyFormatter's output for poMoney.
            poMoneyText = "采购小计 " + poMoneyFormatted;
            poTotalText = "采购合计 " + poTotalFormatted;
            inventoryCountText = "当前库存 " + inventoryCountFormatted;
        }
        long extrasDirty = dirtyFlags & 0x18L;
        int deleteVisibility;
        if (extrasDirty != 0) {
            boolean extrasDelete;
            if (extras != null) {
                // getBoolean returns false when the "delete" key is absent, so a Bundle without it
                // hides the icon just as a null Bundle does.
                extrasDelete = extras.getBoolean("delete");
            } else {
                extrasDelete = false;
            }
            if (extrasDirty != 0) {
                // Bits 0x20 and 0x40 only record the chosen branch in the local copy; no later
                // mask tests them.
                dirtyFlags |= extrasDelete ? 0x40L : 0x20L;
            }
            // the delete button is only shown when extras ask for it
            deleteVisibility = extrasDelete ? View.VISIBLE : View.GONE;
        } else {
            // Never applied, because the visibility write below uses the same 0x18 mask.
            deleteVisibility = 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.coverImage.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener objects are fixed, so attaching them once on the full pass is enough.
            this.coverImage.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // All goods views are written together, so none keeps a value from an earlier goods
            // object.
            BindingAdapters.loadImage(this.mboundView1, purchaseOrderGoodsImageUrl);
            TextViewBindingAdapter.setText(this.mboundView3, inventoryCountText);
            TextViewBindingAdapter.setText(this.mboundView4, poMoneyText);
            TextViewBindingAdapter.setText(this.nameText, poTotalText);
            TextViewBindingAdapter.setText(this.quantityText, purchaseOrderGoodsGoodsName);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int __internalId, View view) {
        // Both ids make the identical call; the clicked view (row or coverImage) is the only input
        // that differs for the handler, and a null handler drops the click.
        switch(__internalId)
        {
            case 1: {
                PurchaseOrderGoods purchaseOrderGoods = mPurchaseOrderGoods;
                int _mPosition = mPosition;
                OnItemActionListener itemHandler = mItemHandler;

                boolean itemHandlerNotNull = (itemHandler) != (null);
                if (itemHandlerNotNull) {
                    itemHandler.onItemAction(view, _mPosition, purchaseOrderGoods);
                }
                break;
            }
            case 2: {
                PurchaseOrderGoods purchaseOrderGoods = mPurchaseOrderGoods;
                int _mPosition = mPosition;
                OnItemActionListener itemHandler = mItemHandler;

                boolean itemHandlerNotNull = (itemHandler) != (null);
                if (itemHandlerNotNull) {
                    itemHandler.onItemAction(view, _mPosition, purchaseOrderGoods);
                }
                break;
            }
        }
    }
    // dirty flag

    /* flag mapping
        flag 0 (0x1L): purchaseOrderGoods
        flag 1 (0x2L): position
        flag 2 (0x4L): itemHandler
        flag 3 (0x8L): extras
        flag 4 (0x10L): null
        flag 5 (0x20L): extras "delete" is false
        flag 6 (0x40L): extras "delete" is true
    flag mapping end*/
}
