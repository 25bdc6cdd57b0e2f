/*
 * Binds one purchase plan item to its views: name, barcode, price, valuation type, last purchase
 * time and count, stock, unit and supplier, plus a click listener on two views. The constructor
 * maps 15 slots, keeps the root and nine text views itself, and clears the tags of the views found
 * by binding tag. Stored dirty bits are 0x1 for the detail, 0x2 for the listener and 0x4 for a
 * full rebind. executeBindings builds the display strings when 0x1 or 0x4 is set and sets the
 * listener when 0x2 or 0x4 is set. Bits 0x8 to 0x40 live only in the local copy during one pass.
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

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.ui.view.EditView;

public class PurchasePlanDetailBinding2 extends PurchasePlanGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 12 to 14 are found by id; slots 1 to 11 come from binding tags and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_ev, 12);
        sViewsWithIds.put(R.id.xg_tv, 13);
        sViewsWithIds.put(R.id.bottom_view, 14);
    }

    // bit 0: detail changed, bit 1: click listener changed, bit 2: full rebind
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView supplierView;
    @NonNull
    private final TextView barcodeView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView weightTypeView;
    @NonNull
    private final TextView lastPurchaseTimeView;
    @NonNull
    private final TextView lastPurchaseCountView;
    @NonNull
    private final TextView stockView;
    @NonNull
    private final TextView unitView;

    public PurchasePlanDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
    private PurchasePlanDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (TextView) bindings[11]
            , (EditView) bindings[12]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[13]);
        // Every view below slot 12 was located through its binding tag, so each of those tags is
        // cleared after the lookup.
        this.textView1.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.supplierView = (TextView) bindings[10];
        this.supplierView.setTag(null);
        this.barcodeView = (TextView) bindings[2];
        this.barcodeView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.weightTypeView = (TextView) bindings[4];
        this.weightTypeView.setTag(null);
        this.lastPurchaseTimeView = (TextView) bindings[5];
        this.lastPurchaseTimeView.setTag(null);
        this.lastPurchaseCountView = (TextView) bindings[6];
        this.lastPurchaseCountView.setTag(null);
        this.stockView = (TextView) bindings[7];
        this.stockView.setTag(null);
        this.unitView = (TextView) bindings[8];
        this.unitView.setTag(null);
        this.container2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the text mask 0x5 and the listener mask 0x6, so the
                // first pass fills every view.
                mDirtyFlags = 0x4L;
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
            // Id 2 sets the detail and id 10 the listener; other ids return false.
            if (2 == variableId) {
                setPurchasePlanDetail((PurchasePlanDetail) variable);
            }
            else if (10 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPurchasePlanDetail(@Nullable PurchasePlanDetail PurchasePlanDetail) {
        this.purchasePlanDetail = PurchasePlanDetail;
        synchronized(this) {
            // 0x1 reformats every text on the next pass but leaves the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x2 reapplies the listener but skips rebuilding the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock; the derived bits added below are ORed only into
            // this local copy and never stored back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read into locals once, so every view in one pass is filled from the same
        // detail and listener.
        PurchasePlanDetail purchasePlanDetail = this.purchasePlanDetail;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String purchasePlanDetailSalesUnit;
        SupplierBean supplier;
        String lastPurchaseTimeText;
        boolean supplierIsNull;
        String priceText;
        String valuationTypeText;
        String lastPurchaseCountText;
        String stockText;
        String purchasePlanDetailBarcode;
        String purchasePlanDetailGoodsName;

        // Mask 0x5 means the detail changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
                int purchasePlanDetailInventoryCount;
                long purchasePlanDetailRetailPrice;
                long purchasePlanDetailLastPurchaseTime;
                int purchasePlanDetailValuationType;
                int purchasePlanDetailLastPurchaseCount;
                // A null detail yields null strings and zero numbers, so name, barcode and unit
                // show empty, the count shows 0 and the supplier falls back to the fixed label.
                if (purchasePlanDetail != null) {
                    purchasePlanDetailBarcode = purchasePlanDetail.barcode;
                    purchasePlanDetailInventoryCount = purchasePlanDetail.inventoryCount;
                    purchasePlanDetailRetailPrice = purchasePlanDetail.retailPrice;
                    purchasePlanDetailSalesUnit = purchasePlanDetail.salesUnit;
                    purchasePlanDetailLastPurchaseTime = purchasePlanDetail.lastPurchaseTime;
                    supplier = purchasePlanDetail.supplier;
                    purchasePlanDetailValuationType = purchasePlanDetail.valuationType;
                    purchasePlanDetailGoodsName = purchasePlanDetail.goodsName;
                    purchasePlanDetailLastPurchaseCount = purchasePlanDetail.lastPurchaseCount;
                }
                else {
                    purchasePlanDetailLastPurchaseCount = 0;
                    purchasePlanDetailValuationType = 0;
                    purchasePlanDetailGoodsName = null;
                    purchasePlanDetailSalesUnit = null;
                    supplier = null;
                    purchasePlanDetailLastPurchaseTime = 0;
                    purchasePlanDetailInventoryCount = 0;
                    purchasePlanDetailRetailPrice = 0;
                    purchasePlanDetailBarcode = null;
                }

                // retailPrice goes through MoneyFormatter here and gets its fixed prefix further
                // down; lastPurchaseTime and the stock text are formatted by their utility
                // classes, also from zero when the detail is null.
                String formattedRetailPrice = com.jalnotor.assist.util.MoneyFormatter.format(Long.valueOf(purchasePlanDetailRetailPrice));
                lastPurchaseTimeText = com.jalnotor.assist.util.DateTimeUtil.formatSlashDateTime(purchasePlanDetailLastPurchaseTime);
                supplierIsNull = supplier == null;
                stockText = com.jalnotor.assist.util.UnitConverter.formatWithUnit(purchasePlanDetailValuationType, purchasePlanDetailSalesUnit, purchasePlanDetailInventoryCount);
                // valuationType 1 selects the first of the two fixed labels; any other value,
                // including 0 from a null detail, selects the second.
                boolean valuationTypeIsPiece = purchasePlanDetailValuationType == 1;
                // String concatenation turns the count into text, so 12 becomes 12 and a null
                // detail gives 0.
                lastPurchaseCountText = "" + purchasePlanDetailLastPurchaseCount;
                // 0x20/0x40 pick the supplier text, 0x8/0x10 the valuation type text
                if ((dirtyFlags & 0x5L) != 0) {
                    // Exactly one bit of each pair is set per pass; the enclosing block already
                    // guarantees these mask tests pass.
                    dirtyFlags |= supplierIsNull ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= valuationTypeIsPiece ? 0x10L : 0x8L;
                }
                priceText = "\u00a5 " + formattedRetailPrice;
                valuationTypeText = valuationTypeIsPiece ? "\u8ba1\u4ef6" : "\u79f0\u91cd";
        }
        else {
                // Only the listener changed: these nulls are never shown, because the setText
                // block below is skipped under the same 0x5 mask.
                purchasePlanDetailBarcode = null;
                valuationTypeText = null;
                purchasePlanDetailGoodsName = null;
                lastPurchaseCountText = null;
                purchasePlanDetailSalesUnit = null;
                supplier = null;
                stockText = null;
                lastPurchaseTimeText = null;
                priceText = null;
                supplierIsNull = false;
        }

        // The supplier name is read only when 0x20 was set this pass, meaning the detail has a
        // supplier; otherwise the text starts as null.
        String supplierText = (dirtyFlags & 0x20L) != 0 && supplier != null ? supplier.name : null;
        if ((dirtyFlags & 0x5L) != 0) {
                // A detail whose supplier is null gets 0x40, skips the name read above and shows
                // this fixed label instead.
                if (supplierIsNull) {
                    supplierText = "\u8bbe\u7f6e";
                }
        }
        else {
                // Outside a detail or full-rebind pass the supplier text is never used, since the
                // text views are not touched.
                supplierText = null;
        }

        // Mask 0x6 means the listener changed or a full rebind is pending; textView1 and
        // container2 share the same listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.textView1.setOnClickListener(clickListener);
            this.container2.setOnClickListener(clickListener);
        }
        // All nine text views are written together, so any detail change refreshes every field,
        // even ones whose value did not change.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, purchasePlanDetailGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierView, supplierText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeView, purchasePlanDetailBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightTypeView, valuationTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPurchaseTimeView, lastPurchaseTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPurchaseCountView, lastPurchaseCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockView, stockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, purchasePlanDetailSalesUnit);
        }
    }
}
