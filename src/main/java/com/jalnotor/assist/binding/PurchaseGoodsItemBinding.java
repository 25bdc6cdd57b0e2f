/*
 * Binds one goods line of a purchase transport: its image, box spec, quantity and name, with row
 * taps sent to an item listener. setGoods, setPosition and setItem store their values, set bits
 * 0x1, 0x2 and 0x4 and request a rebind. executeBindings copies and clears the flags. It rebuilds
 * the texts and reloads the image when the goods bit or the invalidate bit 0x10 is set, and
 * attaches the click listener only under 0x10. onPositionClick, reached through the single
 * PositionClickListener, reads the current goods, position and listener at tap time.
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

import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public class PurchaseGoodsItemBinding extends ItemPurchaseTransportGoodsBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView specView;
    @Nullable
    private final View.OnClickListener clickListener;

    public PurchaseGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by tag: root, image, spec text, and the two TextViews handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PurchaseGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the inherited titleText and slot 2 becomes subtitleText.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.specView = (TextView) bindings[3];
        this.specView.setTag(null);
        // Inherited views have their lookup tags cleared too, so each is bound only through this
        // class.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones start value with 0x10, which passes both the 0x10 and 0x11 checks
        // on the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps bits set by concurrent setters for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatUnitCreBoundSalesUnit = null;
        com.jalnotor.assist.bean.PurchaseTransportGoods goods = this.mGoods;
        java.lang.String goodsSalesUnit = null;
        java.lang.String stringFormatDecimal1ConvertBoundForwardCount = null;
        java.lang.String goodsImageUrl = null;
        int goodsBoxGauge = 0;
        java.lang.String stringFormatBoundGaugeBoundSalesUnitPk = null;
        int goodsForwardCount = 0;
        int goodsValuationType = 0;
        java.lang.String goodsGoodsName = null;

        // Mask 0x11 is the goods bit 0x1 or the invalidate bit 0x10. For example, boxGauge 12 and
        // salesUnit kg give "12kg" before the fixed suffix is appended. formatWithUnit receives
        // valuationType, salesUnit and forwardCount, and its result follows the fixed prefix in
        // the quantity text.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null goods leaves the image URL, unit and name null and the three numbers 0
                // before the strings are built.
                if (goods != null) {
                    // read goods.imageUrl
                    goodsImageUrl = goods.imageUrl;
                    // read goods.salesUnit
                    goodsSalesUnit = goods.salesUnit;
                    // read goods.forwardCount
                    goodsForwardCount = goods.forwardCount;
                    // read goods.boxGauge
                    goodsBoxGauge = goods.boxGauge;
                    // read goods.valuationType
                    goodsValuationType = goods.valuationType;
                    // read goods.goodsName
                    goodsGoodsName = goods.goodsName;
                }

                // read (goods.boxGauge) + (goods.salesUnit)
                stringFormatBoundGaugeBoundSalesUnitPk = (goodsBoxGauge) + (goodsSalesUnit);
                // read UnitConverter.formatWithUnit(goods.valuationType, goods.salesUnit, goods.forwardCount)
                stringFormatDecimal1ConvertBoundForwardCount = com.jalnotor.assist.util.UnitConverter.formatWithUnit(goodsValuationType, goodsSalesUnit, goodsForwardCount);
            // read (goods.boxGauge + goods.salesUnit) + ("/箱")
            stringFormatBoundGaugeBoundSalesUnitPk = (stringFormatBoundGaugeBoundSalesUnitPk) + ("/\u7bb1");
                // read ("发货数量 ") + (formatWithUnit(goods.valuationType, goods.salesUnit, goods.forwardCount))
                stringFormatUnitCreBoundSalesUnit = ("\u53d1\u8d27\u6570\u91cf ") + (stringFormatDecimal1ConvertBoundForwardCount);
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // loadImage receives the URL, which is null when no goods is set.
            com.jalnotor.assist.util.BindingAdapters.loadImage(this.imageView, goodsImageUrl);
            TextViewBindingAdapter.setText(this.specView, stringFormatBoundGaugeBoundSalesUnitPk);
            // titleText shows the quantity string and subtitleText shows the goods name, despite
            // the view names.
            TextViewBindingAdapter.setText(this.titleText, stringFormatUnitCreBoundSalesUnit);
            TextViewBindingAdapter.setText(this.subtitleText, goodsGoodsName);
        }
    }

    /**
     * Uses the fields as they are when tapped, not as they were at the last bind.
     */
    @Override
    public final void onPositionClick(int callbackId, View view) {
        // goods
        com.jalnotor.assist.bean.PurchaseTransportGoods goods = this.mGoods;
        // position
        int position = this.mPosition;
        // item
        OnItemActionListener item = this.mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // Without an item listener the tap does nothing.
        if (itemJavaLangObjectNull) {
            item.onItemAction(view, position, goods);
        }
    }
    @Override
    public void setGoods(@Nullable com.jalnotor.assist.bean.PurchaseTransportGoods goods) {
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExtras(@Nullable Bundle extras) {
        this.mExtras = extras;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2, 8, 6 and 7 are accepted. Any other id returns false.
        switch(variableId) {
            case 2 :
                setGoods((com.jalnotor.assist.bean.PurchaseTransportGoods) variable);
                return true;
            case 8 :
                setPosition((int) variable);
                return true;
            case 6 :
                setItem((OnItemActionListener) variable);
                return true;
            case 7 :
                setExtras((Bundle) variable);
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
            // Assigning 0x10 drops pending setter bits, but 0x10 alone refreshes every view and
            // the listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
