/*
 * Binds one goods row: a GoodsBean, a position, an item handler and a Bundle of checked flags
 * drive the title, image, price and stock text, the visibility of the divider, stock view and
 * check mark, and a click on the row. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the view groups whose inputs are dirty. A row click goes through
 * PositionClickListener to onPositionClick, which forwards the current goods and position to the
 * item handler.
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

import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.UnitConverter;

import java.math.BigDecimal;

public class GoodsItemBinding5 extends ItemGoodsBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null because no view is looked up by id, so mapBindings fills all 8 slots from
        // view tags alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView avatarIv;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView stockTv;
    @NonNull
    private final ImageView thumbnailIv;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public GoodsItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarIv = (ImageView) bindings[1];
        this.avatarIv.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.stockTv = (TextView) bindings[3];
        this.stockTv.setTag(null);
        this.thumbnailIv = (ImageView) bindings[4];
        this.thumbnailIv.setTag(null);
        this.priceText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
    // Invalidate and request a callback
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no variable; it falls inside every mask tested in
                // executeBindings, so one full pass runs after construction.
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
        // Ids map to setters: 2 goods, 8 position, 6 item handler, 7 extras. Any other id returns
        // false so the caller learns this layout lacks that variable. A null position fails when
        // it is unboxed to int.
        if (2 == variableId) {
            setGoods((GoodsBean) variable);
        }
        else if (8 == variableId) {
            setPosition((Integer) variable);
        }
        else if (6 == variableId) {
            setItemHandler((OnItemActionListener) variable);
        }
        else if (7 == variableId) {
            setExtras((Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable GoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x1 marks the goods-dependent views, and it stays set until executeBindings
            // swaps the flags to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position drives no view and is only read at click time, so bit 0x2 is tested nowhere
            // in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable OnItemActionListener ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Like position, the handler bit 0x4 is never tested in executeBindings; the handler
            // is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExtras(@Nullable Bundle Extras) {
        this.mExtras = Extras;
        synchronized(this) {
            // Bit 0x8 redoes only the check mark, because the checked flag is looked up in the
            // Bundle by goods id.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsBean goods = this.mGoods;
        Bundle extras = this.mExtras;
        String goodsPriceText = null;
        String goodsName = null;
        String goodsStockText = null;
        String goodsImageUrl = null;
        int statusVisibility = 0;
        int checkedVisibility = 0;

        // 0x19 covers goods, extras and the full-refresh bit. For example, setExtras alone leaves
        // 0x8: this block runs for the check mark, but the inner 0x11 test fails, so the price and
        // stock text are not rebuilt.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                int goodsInventoryCount = 0;
                long goodsRetailPrice = 0;
                String goodsSalesUnit = null;
                int goodsValuationType = 0;
                int goodsStatus = 0;
                // With null goods the locals keep their defaults: null strings, zero price and
                // count, and status 0. Status 0 is not 1, so the divider and stock text stay
                // visible.
                if (goods != null) {
                    // read goods.imageUrl
                    goodsImageUrl = goods.imageUrl;
                    // read goods.inventoryCount
                    goodsInventoryCount = goods.inventoryCount;
                    // read goods.retailPrice
                    goodsRetailPrice = goods.retailPrice;
                    // read goods.salesUnit
                    goodsSalesUnit = goods.salesUnit;
                    // read goods.name
                    goodsName = goods.name;
                    // read goods.valuationType
                    goodsValuationType = goods.valuationType;
                    // read goods.status
                    goodsStatus = goods.status;
                }
                // read MoneyFormatter.bigFromCents(goods.retailPrice)
                BigDecimal MoneyFormatterbigFromCentsGoodsRetailPrice = MoneyFormatter.bigFromCents(goodsRetailPrice);
                // read UnitConverter.formatWithUnit(goods.valuationType, goods.salesUnit, goods.inventoryCount)
                String UnitConverterformatWithUnitGoods = UnitConverter.formatWithUnit(goodsValuationType, goodsSalesUnit, goodsInventoryCount);
                // read goods.status == 1
                boolean goodsStatusIsOne = goodsStatus == 1;
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= goodsStatusIsOne ? 0x40L : 0x20L;
                }
                // The price is the BigDecimal from bigFromCents, appended in its string form after
                // the currency sign.
                goodsPriceText = "¥" + MoneyFormatterbigFromCentsGoodsRetailPrice;
                goodsStockText = "库存 " + UnitConverterformatWithUnitGoods;
                // divider and stock text are hidden for status 1
                statusVisibility = goodsStatusIsOne ? View.GONE : View.VISIBLE;
            }

            // read "" + goods.goodsId
            String goodsIdKey = "" + (goods != null ? goods.goodsId : 0L);
            // extras != null && extras.getBoolean("" + goods.goodsId)
            boolean extrasChecked = extras != null ? extras.getBoolean(goodsIdKey) : false;
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= extrasChecked ? 0x100L : 0x80L;
            }
            checkedVisibility = extrasChecked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, goodsName);
            BindingAdapters.loadImage(this.avatarIv, goodsImageUrl);
            this.divider.setVisibility(statusVisibility);
            this.stockTv.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.priceText, goodsPriceText);
            TextViewBindingAdapter.setText(this.unitText, goodsStockText);
        }
        // The row listener is set only on a full refresh, because clickListener is final and never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.thumbnailIv.setVisibility(checkedVisibility);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId, View view) {
        // localize variables for thread safety
        GoodsBean goods = this.mGoods;
        int position = this.mPosition;
        OnItemActionListener itemHandler = this.mItemHandler;

        // The fields are read once above, so the handler gets one consistent goods and position
        // even if setters run during the click. With no handler set, the click is dropped.
        if (itemHandler != null) {
            itemHandler.onItemAction(view, position, goods);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): position
        flag 2 (0x4L): itemHandler
        flag 3 (0x8L): extras
        flag 4 (0x10L): null
    flag mapping end*/
}
