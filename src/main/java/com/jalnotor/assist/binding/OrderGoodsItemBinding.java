/*
 * Shows one ordered goods line: its name, its property text and its formatted total money.
 * setGoods stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * copies and clears the flags and writes all three texts in one pass. Views are found by tag only,
 * so there are no id-mapped slots.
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

import com.jalnotor.assist.util.MoneyFormatter;

public class OrderGoodsItemBinding extends ItemHangGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView goodsNameView;
    @NonNull
    private final TextView propInfoView;
    @NonNull
    private final TextView totalMoneyView;

    public OrderGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root LinearLayout and three TextViews. The null id map means
        // every slot comes from a view tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        // Clears each tag after lookup, so the views are not matched again as binding targets.
        this.container.setTag(null);
        this.goodsNameView = (TextView) bindings[1];
        this.goodsNameView.setTag(null);
        this.propInfoView = (TextView) bindings[2];
        this.propInfoView.setTag(null);
        this.totalMoneyView = (TextView) bindings[3];
        this.totalMoneyView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first bind; 0x2 falls inside mask 0x3, so all texts are
        // written.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear under the lock keeps bits set by a concurrent setGoods for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long goodsTotalMoneyLong = 0;
        java.lang.String stringFormatTotalMoneyGoodsDataGoodsTotalMoney = null;
        java.lang.String goodsPropInfo = null;
        com.jalnotor.assist.bean.OrderGoods goods = this.mGoods;
        java.lang.String goodsGoodsName = null;

        // Mask 0x3 is the goods bit 0x1 or the invalidate bit 0x2; it is the only input, so every
        // view refreshes together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null goods the name and property text stay null and the total stays 0. The
                // formatter still runs, on 0.
                if (goods != null) {
                    // read goods.totalMoney
                    goodsTotalMoneyLong = goods.getTotalMoney();
                    // read goods.propInfo
                    goodsPropInfo = goods.getPropInfo();
                    // read goods.goodsName
                    goodsGoodsName = goods.goodsName;
                }
            // read MoneyFormatter.formatMoney(goods.totalMoney)
            stringFormatTotalMoneyGoodsDataGoodsTotalMoney = MoneyFormatter.formatMoney(goodsTotalMoneyLong);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameView, goodsGoodsName);
            TextViewBindingAdapter.setText(this.propInfoView, goodsPropInfo);
            TextViewBindingAdapter.setText(this.totalMoneyView, stringFormatTotalMoneyGoodsDataGoodsTotalMoney);
        }
    }

    @Override
    public void setGoods(@Nullable com.jalnotor.assist.bean.OrderGoods goods) {
        this.mGoods = goods;
        synchronized(this) {
            // Bit 0x1 triggers the full text refresh in the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2, the one setGoods reports to notifyPropertyChanged, is accepted. Other ids
        // return false.
        switch(variableId) {
            case 2 :
                setGoods((com.jalnotor.assist.bean.OrderGoods) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces pending bits with 0x2, which still covers every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
