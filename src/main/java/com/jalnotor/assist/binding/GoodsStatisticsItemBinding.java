/*
 * Binds one goods-statistics row in a list. A GoodsStatistics record fills three texts and an
 * image, and the row's list index is shown as a number starting at one. Setters for the record,
 * the index and the item callback store the value, set a dirty bit and request a rebind.
 * executeBindings clears the bits and refreshes only the views tied to bits that were set. Row
 * clicks go through a PositionClickListener created with this object as callback, and
 * onPositionClick forwards the current record and index.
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

import com.jalnotor.assist.bean.GoodsStatistics;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.util.BindingAdapters;

public class GoodsStatisticsItemBinding extends GoodsRankItemBinding implements PositionClickListener.PositionCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id, so all six slots are filled by mapBindings from the
        // layout.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView goodsImage;
    @NonNull
    private final TextView saleCountTv;
    /**
     * Bits: 0x01 statistics, 0x02 count, 0x04 item callback, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener clickListener;


    public GoodsStatisticsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodsStatisticsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );

        this.nameText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.goodsImage = (ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.saleCountTv = (TextView) bindings[2];
        this.saleCountTv.setTag(null);
        this.priceText.setTag(null);
        this.rankText.setTag(null);

        setRootTag(root);
        // The listener is created once per row with this object as its callback. It is attached to
        // the root only during an invalidation pass.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8, 6 and 7 map to statistics, count, item and extras. setCount unboxes its value,
        // so a null passed for id 8 throws NullPointerException.
        if (2 == variableId) {
            setStatistics((GoodsStatistics) variable);
        } else if (8 == variableId) {
            setCount((int) variable);
        } else if (6 == variableId) {
            setItem((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        } else if (7 == variableId) {
            setExtras((Bundle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        java.lang.String saleCountText = null;
        java.lang.String statisticsGoodsName = null;
        java.lang.String goodsNameText = null;
        int statisticsSaleCount = 0;
        java.lang.String saleMoneyText = null;
        long statisticsSaleMoney = 0;
        int countInt = 0;
        long dirtyFlags;
        java.lang.String indexText = null;
        java.lang.String statisticsImageUrl = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsStatistics statisticsValue = this.statistics;
        int countValue = this.count;

        // Mask 0x11 recomputes the texts on a new record or an invalidation. With a null record
        // the defaults remain: sale count and money are 0, and the name and image URL are null.
        if ((dirtyFlags & 0x11L) != 0) {

            if (statisticsValue != null) {

                statisticsSaleCount = statisticsValue.saleCount;
                statisticsSaleMoney = statisticsValue.saleMoney;
                statisticsImageUrl = statisticsValue.imageUrl;
                statisticsGoodsName = statisticsValue.goodsName;
            }
            // The label prefixes are joined directly to the raw count and to the output of
            // MoneyFormatter.formatMoney.
            saleCountText = "销售量" + statisticsSaleCount;
            java.lang.String formattedSaleMoney = "销售额 " + com.jalnotor.assist.util.MoneyFormatter.formatMoney(statisticsSaleMoney);

            goodsNameText = statisticsGoodsName;
            saleMoneyText = formattedSaleMoney;
        }
        // Mask 0x12 covers a new count or an invalidation. Count 0 yields the text "1", and count
        // 4 yields "5".
        if ((dirtyFlags & 0x12L) != 0) {

            // the list position is shown starting from 1
            countInt = countValue + 1;

            indexText = countInt + "";
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The pairing here is: the money text goes to nameText, the count text to priceText,
            // and the goods name to rankText.
            TextViewBindingAdapter.setText(this.nameText, saleMoneyText);
            BindingAdapters.loadImage(this.goodsImage, statisticsImageUrl);
            TextViewBindingAdapter.setText(this.priceText, saleCountText);
            TextViewBindingAdapter.setText(this.rankText, goodsNameText);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.saleCountTv, indexText);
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
            mDirtyFlags = 0x10L;
        }
        // Assigning 0x10 replaces pending bits. Because 0x10 lies in both the 0x11 and 0x12 masks,
        // one pass rebinds every text, the image and the root listener.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStatistics(@Nullable GoodsStatistics statistics) {
        this.statistics = statistics;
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
    public void setExtras(@Nullable Bundle extras) {
        // The value is only stored, with no dirty bit and no rebind, because executeBindings never
        // reads extras.
        this.extras = extras;
    }

    @Override
    public final void onPositionClick(int position, View v) {
        GoodsStatistics goodsStatistics = this.statistics;
        int recyleIndex = this.count;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener itemInterface = this.item;

        if (itemInterface != null) {
            itemInterface.onItemAction(v, recyleIndex, goodsStatistics);
        }
    }

}
