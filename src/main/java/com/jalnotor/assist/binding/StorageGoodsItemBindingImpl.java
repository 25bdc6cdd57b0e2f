/*
 * Binds one list row for a stocked goods item. It loads the item image, shows the name and a text
 * built from the inventory cost, and builds a stock line from two unit-formatted counts and a
 * "type" string taken from an extras Bundle. Setters store their value, set a dirty bit and
 * request a rebind, and executeBindings refreshes each group of views only when its inputs
 * changed. Two PositionClickListeners, ids 1 and 2, are wired to the row root and the cover image;
 * onPositionClick sends either click to the current OnItemActionListener with the clicked view,
 * position and item.
 */
package com.jalnotor.assist.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StorageGoodsItemBindingImpl extends StorageGoodsItemBinding implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final TextView stockView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rowClickCallback;
    @Nullable
    private final android.view.View.OnClickListener detailClickCallback;

    // dirtyFlag
    private  long mDirtyFlags = -1L;
    /**
     * 构造函数
     * @param bindingComponent
     * @param root
     */
     public StorageGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so all six slots, with the root at 0, are found through binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StorageGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; the three views follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.stockView = (TextView) bindings[3];
        this.stockView.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.rowClickCallback = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        this.detailClickCallback = new com.jalnotor.assist.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 goods, 0x2 position, 0x4 listener, 0x8 extras, 0x10 full invalidate.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; a null value for id 8 throws NullPointerException on unboxing.
        if (8 == variableId) {
            setPosition((int) variable);
        }
        else if (2 == variableId) {
            setStorageGoods((com.jalnotor.assist.bean.StorageGoods) variable);
        }
        else if (6 == variableId) {
            setItemModel((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        }
        else if (7 == variableId) {
            setExtras((android.os.Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter called while binding sets a fresh bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storageGoodsImageUrl = null;
        java.lang.String storageGoodsSed = null;
        java.lang.String storageGoodsGoodsName = null;
        java.lang.String stockViewText = null;
        com.jalnotor.assist.bean.StorageGoods storageGoods = mStorageGoods;
        android.os.Bundle extras = mExtras;



        // 0x19 is goods, extras or invalidate, the inputs of the stock line; the nested 0x11 test
        // limits image, name and cost to goods or invalidate changes.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                long storageGoodsInventoryCost = 0;
                if (storageGoods != null) {
                    // read storageGoods.imageUrl
                    storageGoodsImageUrl = storageGoods.imageUrl;
                    // read storageGoods.inventoryCost
                    storageGoodsInventoryCost = storageGoods.inventoryCost;
                    // read storageGoods.goodsName
                    storageGoodsGoodsName = storageGoods.goodsName;
                }


                // A fixed prefix plus the decimal's string form; a null goods item leaves the cost
                // at 0, so the text is still built, formatted from 0.
                storageGoodsSed = "\u603b\u6210\u672c \u00a5" + com.jalnotor.assist.util.MoneyFormatter.toDecimal(Long.valueOf(storageGoodsInventoryCost));
            }
                // These counts, unit and valuation type are read outside the 0x11 block because
                // the stock line is rebuilt on an extras change too.
                int storageGoodsInventoryCount = 0;
                int storageGoodsGoodsInventoryCount = 0;
                java.lang.String storageGoodsSalesUnit = null;
                int storageGoodsValuationType = 0;
                if (storageGoods != null) {
                    // read storageGoods.goodsInventoryCount
                    storageGoodsGoodsInventoryCount = storageGoods.goodsInventoryCount;
                    // read storageGoods.inventoryCount
                    storageGoodsInventoryCount = storageGoods.inventoryCount;
                    // read storageGoods.salesUnit
                    storageGoodsSalesUnit = storageGoods.salesUnit;
                    // read storageGoods.valuationType
                    storageGoodsValuationType = storageGoods.valuationType;
                }
                // read extras != null ? extras.getString("type") : null
                java.lang.String extrasValue = ((extras != null) ? (extras.getString("type")) : (null));
                // Both counts go through the same valuation type and sales unit, so both halves of
                // the line share one unit format.
                java.lang.String goodsInventoryCountText = com.jalnotor.assist.util.UnitConverter.formatWithUnit(storageGoodsValuationType, storageGoodsSalesUnit, storageGoodsGoodsInventoryCount);
                java.lang.String inventoryCountText = com.jalnotor.assist.util.UnitConverter.formatWithUnit(storageGoodsValuationType, storageGoodsSalesUnit, storageGoodsInventoryCount);
                // String concatenation turns a null extras value into the text null, and a null
                // goods item passes counts of 0 and a null unit to the formatter.
                stockViewText = "\u5f53\u524d\u5e93\u5b58 " + goodsInventoryCountText + "," + extrasValue + "\u6570\u91cf " + inventoryCountText;
        }
        // The two click listeners never change after construction, so they are attached only on a
        // full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.coverImage.setOnClickListener(detailClickCallback);
            this.rootLayout.setOnClickListener(rowClickCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.jalnotor.assist.util.BindingAdapters.loadImage(this.imageView, storageGoodsImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, storageGoodsSed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, storageGoodsGoodsName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the stock line depends on extras, which is why it alone sits under 0x19.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockView, stockViewText);
        }
    }

    /**
     * 设置当前position
     * @param Position
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Position has no bound view; the rebind finds nothing under 0x2, and the value is read
        // only on click.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * 设置库存商品
     * @param StorageGoods
     */
    @Override
    public void setStorageGoods(@Nullable com.jalnotor.assist.bean.StorageGoods StorageGoods) {
        this.mStorageGoods = StorageGoods;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 设置监听器
     * @param ItemListener
     */
    @Override
    public void setItemModel(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener ItemListener) {
        this.mItemModel = ItemListener;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * 设置扩展字段
     * @param Extras
     */
    @Override
    public void setExtras(@Nullable android.os.Bundle Extras) {
        this.mExtras = Extras;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        switch(callbackArg_0) {
            // Case 1 is the row root click and case 2 the cover image click; both forward
            // identical arguments, so the listener can tell them apart only by the view passed.
            case 1: {
                com.jalnotor.assist.bean.StorageGoods storageGoods = mStorageGoods;
                // Read at click time so the latest position and item are reported, not the values
                // from the last bind.
                int position = mPosition;
                com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener itemModel = this.mItemModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull = false;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                // Without a listener the row click is dropped.
                if (itemModelJavaLangObjectNull) {

                    itemModel.onItemAction(callbackArg_1, position, storageGoods);
                }
                break;
            }
            case 2: {
                com.jalnotor.assist.bean.StorageGoods storageGoods1 = mStorageGoods;
                int position1 = mPosition;
                com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener itemModel1 = this.mItemModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull1 = false;

                itemModelJavaLangObjectNull1 = (itemModel1) != (null);
                // Same null check as case 1; a cover image click with no listener is dropped.
                if (itemModelJavaLangObjectNull1) {

                    itemModel1.onItemAction(callbackArg_1, position1, storageGoods1);
                }
                break;
            }
        }
    }

}
