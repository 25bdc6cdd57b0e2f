/*
 * Binding for a purchase-transport goods row: it loads the goods image, shows the goods name, and
 * formats signed-for and purchase-total quantities through UnitConverter from the goods' valuation
 * type and sales unit. A click on the row goes through a PositionClickListener back to
 * onPositionClick, which hands the view, the current position and the goods to the
 * OnItemActionListener stored as item. Setters mark dirty bits (1 goods, 2 position, 4 item) and
 * request a rebind. executeBindings reads and clears those bits under the lock and redraws only
 * what depends on the goods bit or the full-refresh bit 16.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.PurchaseTransportGoods;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.UnitConverter;

public class PurchaseItemBinding extends ItemPurchaseOrderTransportGoodsBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * With no id-only views, mapBindings fills all five slots from view tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView goodsImage;
    @NonNull
    private final TextView purchaseTotal;
    /**
     * Created once in the constructor and final, so the row's click reaches this instance's
     * onPositionClick for the binding's lifetime.
     */
    @Nullable
    private final OnClickListener clickListener;
    // Bits mark which bound values changed since the last executeBindings()
    private long dirtyFlags;

    public PurchaseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private PurchaseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 4 and then slot 2 as its two text views.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.purchaseTotal = (TextView) bindings[3];
        this.purchaseTotal.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Callback id 1 is passed on to onPositionClick, which does not read it.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone satisfies the listener step and, through mask 17, the image and text
            // steps.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setGoods((PurchaseTransportGoods) variable);
        } else if (8 == variableId) {
            // Unboxes directly, so a null value for id 8 throws NullPointerException.
            setPosition(((Integer) variable).intValue());
        } else if (6 == variableId) {
            setItem((OnItemActionListener) variable);
        } else if (7 != variableId) {
            return false;
        } else {
            // Extras are stored without a dirty bit or rebind, and no view here reads them.
            setExtras((Bundle) variable);
        }
        return true;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        // Position sets bit 2, but no view step tests it; the click handler reads the field at
        // click time instead.
        super.requestRebind();
    }

    @Override
    public void setGoods(@Nullable PurchaseTransportGoods goods) {
        this.goods = goods;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExtras(@Nullable Bundle extras) {
        this.extras = extras;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String goodsImageUrl = null;
        String purchaseTotalStr = null;
        String purchaseStr = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PurchaseTransportGoods goods = this.goods;
        String goodsName = null;
        // Mask 17 is the goods bit plus the full refresh. When goods is null the counts stay 0 and
        // the unit stays null, and the labels are still built from those values rather than left
        // empty.
        if ((dirtyFlags & 17) != 0) {
            int poTotal = 0;
            int forwardCount = 0;
            int valuationType = 0;
            if (goods != null) {
                // goodsImageUrl receives imageUrl through this local, and purchaseStr first holds
                // the sales unit.
                String purchaseUnit = goods.imageUrl;
                String unit = goods.salesUnit;
                poTotal = goods.poTotal;
                forwardCount = goods.forwardCount;
                valuationType = goods.valuationType;
                goodsName = goods.goodsName;
                goodsImageUrl = purchaseUnit;
                purchaseStr = unit;
            }
            // Both labels share the valuation type and unit. For example, forwardCount 3 gives
            // formatWithUnit(valuationType, unit, 3) behind the signed prefix, and poTotal is
            // formatted the same way behind the total prefix.
            String signStr = UnitConverter.formatWithUnit(valuationType, purchaseStr, forwardCount);
            purchaseTotalStr = "采购合计 " + UnitConverter.formatWithUnit(valuationType, purchaseStr, poTotal);
            // purchaseStr is reused: it enters holding the sales unit and leaves as the signed-for
            // text shown in primaryText.
            purchaseStr = "已签收 " + signStr;
        }
        if ((dirtyFlags & 16) != 0) {
            // Set only on a full refresh, because the listener field is final.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 17) != 0) {
            BindingAdapters.loadImage(this.goodsImage, goodsImageUrl);
            TextViewBindingAdapter.setText(this.purchaseTotal, purchaseTotalStr);
            TextViewBindingAdapter.setText(this.primaryText, purchaseStr);
            TextViewBindingAdapter.setText(this.secondaryText, goodsName);
        }
    }

    /**
     * Reads goods, position and item at click time, so a row rebound to new data reports the
     * latest values; with no item set the click is dropped.
     */
    @Override
    public final void onPositionClick(int callbackId, View view) {
        PurchaseTransportGoods goods = this.goods;
        int position = this.position;
        OnItemActionListener callBack = this.item;
        if (callBack != null) {
            callBack.onItemAction(view, position, goods);
        }
    }
}
