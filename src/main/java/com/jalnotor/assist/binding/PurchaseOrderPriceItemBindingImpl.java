/*
 * Binds one purchase-price history row: a creation date, a purchase price and a creator name, with
 * a row click reported to a listener. Setting the goods bean marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits and, when the bean changed or everything was
 * invalidated, formats and writes all three texts together. Clicks go through a
 * PositionClickListener to onPositionClick, which passes the view, stored position and bean to the
 * recycler item listener, and with no observed fields the views change only through the setters.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.PurchaseOrderGoodsPrice;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;

public class PurchaseOrderPriceItemBindingImpl extends ItemPurchasePriceBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is goods, 0x2 position, 0x4 recyclerItem and 0x8 full invalidation; -1 keeps
     * everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public PurchaseOrderPriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, read back at indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PurchaseOrderPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both bind masks, so the first pass sets the texts and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8 and 6 map to goods, position and recyclerItem; any other id returns false.
        if (2 == variableId) {
            setGoods((PurchaseOrderGoodsPrice) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
        } else if (6 == variableId) {
            setRecyclerItem((OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable PurchaseOrderGoodsPrice Goods) {
        this.goods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear in one locked step so a setter running during binding keeps its bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        String derivedFormatPrice = null;
        com.jalnotor.assist.bean.PurchaseOrderGoodsPrice goods = this.goods;
        String goodsCreateBy = null;
        String derivedFormatDateTime = null;
        long goodsPurchasePrice = 0;
        long goodsCreateTime = 0;

        // 0x9 is goods plus full invalidation; position and listener changes do not reformat text.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null bean the creator stays null but price and time stay 0 and are still
                // formatted, so two texts show formatted zero values.
                if (goods != null) {
                    // read goods.purchasePrice
                    goodsPurchasePrice = goods.purchasePrice;
                    // read goods.createBy
                    goodsCreateBy = goods.createBy;
                    // read goods.createTime
                    goodsCreateTime = goods.createTime;
                }


                // read MoneyFormatter.formatPrice(goods.purchasePrice)
                derivedFormatPrice = MoneyFormatter.formatPrice(goodsPurchasePrice);
                // read DateTimeUtil.formatSlashDateTime(goods.createTime)
                derivedFormatDateTime = DateTimeUtil.formatSlashDateTime(goodsCreateTime);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Date goes to mboundView1, price to mboundView2 and creator to mboundView3.
            TextViewBindingAdapter.setText(this.mboundView1, derivedFormatDateTime);
            TextViewBindingAdapter.setText(this.mboundView2, derivedFormatPrice);
            TextViewBindingAdapter.setText(this.mboundView3, goodsCreateBy);
        }
    }

    @Override
    public void setRecyclerItem(@Nullable OnItemActionListener RecyclerItem) {
        this.recyclerItem = RecyclerItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Values are read at click time, so a click reports the latest bean and position.
        com.jalnotor.assist.bean.PurchaseOrderGoodsPrice goods = this.goods;
        int itemPosition = this.position;
        OnItemActionListener recyclerItem = this.recyclerItem;
        boolean itemJavaLangObjectNull = false;


        itemJavaLangObjectNull = (recyclerItem) != (null);
        // Without a recycler item listener the click is dropped.
        if (itemJavaLangObjectNull) {
            recyclerItem.onItemAction(callbackArg_1, itemPosition, goods);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(int position) {
        // Bit 0x2 is outside both bind masks; position only matters for clicks.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
