package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.UnitConverter;

import java.math.BigDecimal;

public class StorageGoodsItemBinding3 extends com.jalnotor.assist.binding.ItemInventoryGoodsBinding implements PositionClickListener.PositionCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view ids are registered; mapBindings fills seven slots, with slot 0 as the root and
        // slots 4 and 6 passed to the parent.
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ImageView mImageView;
    @NonNull
    private final View mDividerView;
    @NonNull
    private final TextView mProfitView;
    @NonNull
    private final TextView mStockView;
    /**
     * The constructor's invalidateAll swaps the initial -1 for 0x8, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1;
    public StorageGoodsItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private StorageGoodsItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mDividerView = (View) bindings[2];
        this.mDividerView.setTag(null);
        this.mProfitView = (TextView) bindings[3];
        this.mProfitView.setTag(null);
        this.mStockView = (TextView) bindings[5];
        this.mStockView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unrecognised ids return false, so the caller can tell the variable was not taken.
        if (2 == variableId) {
            setGoods((StorageGoods) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
        } else if (6 == variableId) {
            setItem((OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable StorageGoods goods) {
        this.goods = goods;
        synchronized(this) {
            // Bit 0x1 is in mask 0x9, so a new goods refreshes the image, the texts and the profit
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 satisfies both the 0x9 mask and the listener mask, so it rebinds all views and
            // attaches mCallback.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so bits set by a setter during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.StorageGoods goods = this.goods;
        java.lang.String goodsImageUrl = null;
        java.lang.String stockText = null;
        java.lang.String profitText = null;
        java.lang.String goodsName1 = null;
        int profitViewsVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            int goodsValuationType1 = 0;
            int goodsCheckCount = 0;
            long goodsPlMoney1 = 0L;
            int goodsStatus = 0;
            int plCount = 0;
            int goodsInventoryCount = 0;
            java.lang.String goodsSalesUnit = null;

            // With null goods every count and amount stays 0, status 0 hides the profit views, and
            // the name and image URL stay null.
            if(goods != null) {
                    // read goods.imageUrl
                    goodsImageUrl = goods.imageUrl;
                    // read goods.inventoryCount
                    goodsInventoryCount = goods.inventoryCount;
                    // read goods.salesUnit
                    goodsSalesUnit = goods.salesUnit;
                    // read goods.valuationType
                    goodsValuationType1 = goods.valuationType;
                    // read goods.checkCount
                    goodsCheckCount = goods.checkCount;
                    // read goods.plMoney
                    goodsPlMoney1 = goods.plMoney;
                    // read goods.status
                    goodsStatus = goods.status;
                    // read goods.goodsName
                    goodsName1 = goods.goodsName;
                    // read goods.plCount
                    plCount = goods.plCount;
            }
            // Both quantities go through UnitConverter.formatWithUnit with the same valuation type
            // and sales unit, so the two halves of the stock line share one unit.
            java.lang.String inventoryCountText = UnitConverter.formatWithUnit(goodsValuationType1, goodsSalesUnit, goodsInventoryCount);
            java.lang.String checkCountText = UnitConverter.formatWithUnit(goodsValuationType1, goodsSalesUnit, goodsCheckCount);
            // MoneyFormatter.toDecimal turns plMoney into a BigDecimal, which is appended after
            // the yuan sign in the profit text.
            BigDecimal plMoneyAmount = MoneyFormatter.toDecimal(goodsPlMoney1);
            // profit/loss views are shown only for status 3
            boolean profitStatus = goodsStatus == 3;
            java.lang.String plCountText = "盈亏数 " + plCount;

            if((dirtyFlags & 0x9L) != 0) {
                if(profitStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            java.lang.String inventoryText = "库存 " + inventoryCountText;
            // read profitStatus ? View.VISIBLE : View.GONE
            profitViewsVisibility = profitStatus ? View.VISIBLE : View.GONE;
            // Example: plCount 2 gives the count label and "2", then three spaces, the amount
            // label, the yuan sign and the decimal amount.
            profitText = plCountText + "   盈亏额 ¥" + plMoneyAmount;
            // The stock line is the inventory text, a comma, a label and the formatted checked
            // quantity.
            stockText = inventoryText + ",实存 " + checkCountText;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on full invalidation; the single mCallback instance
            // stays valid for every goods bound later.
            this.mRootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadImage(this.mImageView, goodsImageUrl);
            this.mDividerView.setVisibility(profitViewsVisibility);
            this.mProfitView.setVisibility(profitViewsVisibility);
            TextViewBindingAdapter.setText(this.mStockView, stockText);
            // Going by the code, titleText shows the profit/loss text and subtitleText shows the
            // goods name, while mStockView holds the stock line.
            TextViewBindingAdapter.setText(this.titleText, profitText);
            TextViewBindingAdapter.setText(this.subtitleText, goodsName1);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // goods
        com.jalnotor.assist.bean.StorageGoods goods1 = this.goods;
        // position
        int position1 = this.position;
        // item
        OnItemActionListener item1 = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Without an item listener the click does nothing.
        itemJavaLangObjectNull = (item1) != (null);

        if (itemJavaLangObjectNull) {
            // Uses the goods and position present when the click happens.
            item1.onItemAction(view, position1, goods1);
        }
    }
}
