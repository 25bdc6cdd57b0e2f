/*
 * Concrete row binding for one goods entry of a purchase plan: it loads the entry's image, shows
 * its name and its purchase and inventory quantities, and shows imageView only when the extras ask
 * for it. It forwards both row and imageView clicks to an OnItemActionListener. The detail,
 * position, item and extras setters set dirty bits 0x1, 0x2, 0x4 and 0x8, and invalidateAll sets
 * 0x10. executeBindings applies each group of view updates only when one of its bits is set.
 * onPositionClick reads the current position, item and detail at click time.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.util.UnitConverter;

public class PurchasePlanItemBindingImpl extends ItemPurchasePlanGoodsBinding implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null since all six views are reached through binding tags rather than ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView goodsImageView;
    @NonNull
    private final android.widget.TextView inventoryTextView;
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 16.
     */
    private long mDirtyFlags = -1L;

    public PurchasePlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private PurchasePlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes indices 5, 4 and 2 in its parameter order. Together with the root at 0,
        // the goods image at 1 and the inventory text at 3, they cover all six mapped slots.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImageView = (android.widget.ImageView) bindings[1];
        this.goodsImageView.setTag(null);
        this.inventoryTextView = (android.widget.TextView) bindings[3];
        this.inventoryTextView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        this.deleteClickListener = new com.jalnotor.assist.listener.PositionClickListener(this, 2);
        this.itemClickListener = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets only 16 (0x10), which falls inside the 0x11, 0x18 and 0x10 masks,
            // so every view group is refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setDetail((com.jalnotor.assist.bean.PurchasePlanDetail) variable);
        }
        else if (8 == variableId) {
            // Unboxes to int, so passing null for id 8 throws NullPointerException; a value of
            // another type for any id fails with ClassCastException.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItem((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        }
        else if (7 == variableId) {
            // Id 7 takes the Bundle whose "delete" flag controls imageView visibility.
            setExtras((android.os.Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.jalnotor.assist.bean.PurchasePlanDetail Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExtras(@Nullable android.os.Bundle Extras) {
        this.extras = Extras;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailGoodsName = null;
        java.lang.String detailImageUrl = null;
        java.lang.String detailSalesUnit = null;
        com.jalnotor.assist.bean.PurchasePlanDetail detail = this.detail;
        java.lang.String stringFormatInputQuantityPurchaseCount = null;
        int detailValuationType = 0;
        android.os.Bundle extras = this.extras;
        int extrasDeleteVisibility = 0;
        int detailPurchaseCount = 0;
        java.lang.String stringFormatInputQuantityInventoryCount = null;
        int detailInventoryCount = 0;
        boolean extrasGetBooleanDelete = false;

        // Detail-driven values are computed when the detail bit or the full-rebind bit is set; a
        // position or item change alone recomputes nothing. Both quantities use the same valuation
        // type and unit and differ only in the count: purchaseCount for the first, inventoryCount
        // for the second.
        if ((dirtyFlags & 0x11L) != 0) {



                // For a null detail the name, image URL and unit stay null, while valuation type
                // and both counts stay 0. Those values are still handed to formatWithUnit and
                // loadImage.
                if (detail != null) {
                    // read detail.goodsName
                    detailGoodsName = detail.goodsName;
                    // read detail.imageUrl
                    detailImageUrl = detail.imageUrl;
                    // read detail.salesUnit
                    detailSalesUnit = detail.salesUnit;
                    // read detail.valuationType
                    detailValuationType = detail.valuationType;
                    // read detail.purchaseCount
                    detailPurchaseCount = detail.purchaseCount;
                    // read detail.inventoryCount
                    detailInventoryCount = detail.inventoryCount;
                }


                // read com.jalnotor.assist.util.UnitConverter.formatWithUnit(detail.valuationType, detail.salesUnit, detail.purchaseCount)
                stringFormatInputQuantityPurchaseCount = UnitConverter.formatWithUnit(detailValuationType, detailSalesUnit, detailPurchaseCount);
                // read com.jalnotor.assist.util.UnitConverter.formatWithUnit(detail.valuationType, detail.salesUnit, detail.inventoryCount)
                stringFormatInputQuantityInventoryCount = UnitConverter.formatWithUnit(detailValuationType, detailSalesUnit, detailInventoryCount);


                // read ("采购数量 ") + (com.jalnotor.assist.util.UnitConverter.formatWithUnit(detail.valuationType, detail.salesUnit, detail.purchaseCount))
                stringFormatInputQuantityPurchaseCount = "采购数量 " + stringFormatInputQuantityPurchaseCount;
                // read ("当前库存 ") + (com.jalnotor.assist.util.UnitConverter.formatWithUnit(detail.valuationType, detail.salesUnit, detail.inventoryCount))
                stringFormatInputQuantityInventoryCount = "当前库存 " + stringFormatInputQuantityInventoryCount;
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null bundle, or one without a "delete" entry, leaves the flag false. For
                // example, extras holding delete=true give VISIBLE, and an empty bundle gives
                // GONE.
                if (extras != null) {
                    // read extras.getBoolean("delete")
                    extrasGetBooleanDelete = extras.getBoolean("delete");
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(extrasGetBooleanDelete) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read extras.getBoolean("delete") ? View.VISIBLE : View.GONE
                extrasDeleteVisibility = ((extrasGetBooleanDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // GONE rather than INVISIBLE, so the hidden imageView takes no space in the row.
            this.imageView.setVisibility(extrasDeleteVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are final fields, so attaching them on the full-rebind bit alone is
            // enough.
            this.imageView.setOnClickListener(deleteClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.jalnotor.assist.util.BindingAdapters.loadImage(this.goodsImageView, detailImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventoryTextView, stringFormatInputQuantityInventoryCount);
            // titleText receives the prefixed purchase quantity and priceText the goods name, as
            // the bindings name them; the inventory text goes to its own view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringFormatInputQuantityPurchaseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, detailGoodsName);
        }
    }

    /**
     * Both branches below do the same work, so the listener can tell a row click from an imageView
     * click only by the view passed in; a viewId outside 1 and 2 does nothing.
     */
    @Override
    public final void onPositionClick(int viewId, android.view.View view) {
        // position
        int itemDetailPosition = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = null;
        // detail
        com.jalnotor.assist.bean.PurchasePlanDetail detail = null;


        switch(viewId) {
            case 1: {
                // position
                itemDetailPosition = this.position;
                // item
                item = this.item;
                // detail
                detail = this.detail;


                itemJavaLangObjectNull = (item) != (null);
                // A click that arrives before setItem, or after the item was set to null, is
                // ignored.
                if (itemJavaLangObjectNull) {




                    item.onItemAction(view, itemDetailPosition, detail);
                }
                break;
            }
            case 2: {
                // position
                itemDetailPosition = this.position;
                // item
                item = this.item;
                // detail
                detail = this.detail;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onItemAction(view, itemDetailPosition, detail);
                }
                break;
            }
        }
    }
}
