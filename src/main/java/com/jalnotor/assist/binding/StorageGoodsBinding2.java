/*
 * Binds one storage goods row: the image, the goods name, a total cost line, and an inventory
 * line. The inventory line combines the goods stock, a "type" string taken from the row's Bundle
 * and the goods count, with both figures formatted with the sales unit. Setters store a value, set
 * a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the mask and redraws only the parts whose inputs changed. A PositionClickListener made in
 * the constructor is attached to the container once, and reports clicks through onPositionClick to
 * the item listener with the current count and goods.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.UnitConverter;

public class StorageGoodsBinding2 extends StorageGoodsItemBinding4 implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView goodsImage;
    @NonNull
    private final android.widget.TextView totalText;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks new goods, 0x2 a new count, 0x4 a new item listener, 0x8 a new bundle and 0x10
     * a full refresh; all bits are set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StorageGoodsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
        if (2 == variableId) {
            setGoods((com.jalnotor.assist.bean.StorageGoods) value);
        } else if (8 == variableId) {
            // The value is unboxed, so a null Integer throws NullPointerException.
            setCount((Integer) value);
        } else if (6 == variableId) {
            setItem((OnItemActionListener) value);
        } else if (7 == variableId) {
            setBundle((Bundle) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            // No test in executeBindings reads bit 0x2; the count matters only at click time.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns {@code true} if there are pending changes to the bound data or layout that have not
     * yet been rendered.
     *
     * @return {@code true} if there are pending changes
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
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is covered by the 0x19, 0x11 and 0x10 tests, so one full pass redraws
            // everything and attaches the listener.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    private StorageGoodsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.totalText = (android.widget.TextView) bindings[3];
        this.totalText.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setGoods(@Nullable com.jalnotor.assist.bean.StorageGoods goods) {
        this.goods = goods;
        synchronized (this) {
            // Bit 0x1 redraws the image, name and cost views as well as the inventory line.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask under the lock, so a setter that runs during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        StorageGoods goods = this.goods;
        android.os.Bundle extras = this.bundle;
        // Non-zero when the goods (0x1) or the bundle (0x8) changed, or on a full refresh (0x10);
        // all of these feed the inventory line.
        long goodsOrExtrasChanged = 0x19L & dirtyFlags;
        String goodsGoodsName;
        String totalCostText;
        String goodsImageUrl;
        String inventoryText;
        if (goodsOrExtrasChanged != 0) {
            // Image, name and cost depend only on the goods, so a bundle-only change (mask 0x8)
            // skips this block and leaves them null locally, and they are not written below.
            if ((dirtyFlags & 0x11L) != 0) {
                long goodsInventoryCost;
                if (goods != null) {
                    goodsImageUrl = goods.imageUrl;
                    goodsInventoryCost = goods.inventoryCost;
                    goodsGoodsName = goods.goodsName;
                } else {
                    // Null goods show a cost of 0 through MoneyFormatter.
                    goodsInventoryCost = 0L;
                    goodsImageUrl = null;
                    goodsGoodsName = null;
                }
                // The cost is boxed to Long before formatting and placed after a fixed prefix.
                totalCostText = "总成本 ¥" + MoneyFormatter.format(Long.valueOf(goodsInventoryCost));
            } else {
                goodsImageUrl = null;
                totalCostText = null;
                goodsGoodsName = null;
            }
            // The count part uses inventoryCount and the stock part uses goodsInventoryCount; both
            // stay 0 for null goods.
            int goodsInventoryCount = 0;
            String goodsSalesUnit;
            int goodsValuationType;
            int goodsGoodsInventoryCount;
            if (goods != null) {
                goodsGoodsInventoryCount = goods.goodsInventoryCount;
                goodsInventoryCount = goods.inventoryCount;
                goodsSalesUnit = goods.salesUnit;
                goodsValuationType = goods.valuationType;
            } else {
                goodsValuationType = 0;
                goodsSalesUnit = null;
                goodsGoodsInventoryCount = 0;
            }
            // Bundle.getString returns null when the key is absent, and string concatenation then
            // writes the text null into the line; a null bundle gives the same result.
            String extrasType = extras != null ? extras.getString("type") : null;
            String stockWithUnit = UnitConverter.formatWithUnit(
                    goodsValuationType, goodsSalesUnit, goodsGoodsInventoryCount);
            String countWithUnit = UnitConverter.formatWithUnit(
                    goodsValuationType, goodsSalesUnit, goodsInventoryCount);
            // A bundle-only change still rebuilds this whole line from the current goods, so the
            // stock and count stay in step with the new type.
            inventoryText = "当前库存 " + stockWithUnit + "," + extrasType + "数量 " + countWithUnit;
        } else {
            inventoryText = null;
            goodsImageUrl = null;
            totalCostText = null;
            goodsGoodsName = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full refresh; the field is final, so once is
            // enough.
            this.container.setOnClickListener(clickListener);
        }
        // Example: setBundle alone gives mask 0x8, and 0x8 & 0x11 is 0, so only totalText below is
        // rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.goodsImage, goodsImageUrl);
            TextViewBindingAdapter.setText(this.textFirst, totalCostText);
            TextViewBindingAdapter.setText(this.textSecond, goodsGoodsName);
        }
        if (goodsOrExtrasChanged != 0) {
            TextViewBindingAdapter.setText(this.totalText, inventoryText);
        }
    }

    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setBundle(@Nullable android.os.Bundle bundle) {
        this.bundle = bundle;
        synchronized (this) {
            // Bit 0x8 redraws only the inventory line, because the type string is part of it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // Prepare Locals
        com.jalnotor.assist.bean.StorageGoods goods = this.goods;
        // Read at click time, so the latest count and goods are reported.
        int count = this.count;
        OnItemActionListener itemListener = this.item;

        boolean predicateListenerNotNull = (itemListener) != (null);
        // Without an item listener, the click does nothing.
        if (predicateListenerNotNull) {
            itemListener.onItemAction(view, count, goods);
        }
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
}
