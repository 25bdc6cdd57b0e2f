/*
 * Shows one purchase-order goods entry: name, barcode, retail price, inventory with unit, the
 * sales unit in three places and a per-unit cost summary. Clicks from two views are routed to a
 * shared listener. setPurchaseOrderGoods sets dirty bit 0x1, setOnClickListener sets 0x2 and
 * invalidateAll sets 0x4. executeBindings rebuilds the texts under mask 0x5 and rebinds the
 * listener under 0x6, so changing one variable never touches the other's views. During a text
 * pass, local bits 0x8 and 0x10 record whether the cost is non-negative or negative, so the cost
 * string is formatted only when it will be shown.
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

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.UnitConverter;

public class PurchaseOrderGoodsBinding2 extends ActivityPurchaseOrderGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take slots 11 to 19. Before them come the root (0), eight bound text views
        // (1 to 8) and the two clickable views (9 and 10), giving the 20 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.purchase_count_ev, 11);
        sViewsWithIds.put(R.id.give_count_ev, 12);
        sViewsWithIds.put(R.id.total_count_tv, 13);
        sViewsWithIds.put(R.id.purchase_price_ev, 14);
        sViewsWithIds.put(R.id.po_money_tv, 15);
        sViewsWithIds.put(R.id.total_value_tv, 16);
        sViewsWithIds.put(R.id.ml_tv, 17);
        sViewsWithIds.put(R.id.ml_money_tv, 18);
        sViewsWithIds.put(R.id.bottom_view, 19);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mGoodsNameTv;
    @NonNull
    private final TextView mBarcodeTv;
    @NonNull
    private final TextView mPriceTv;
    @NonNull
    private final TextView mValuationTv;
    @NonNull
    private final TextView mSalesUnitTv;
    @NonNull
    private final TextView mSalesUnitTv2;
    @NonNull
    private final TextView mSalesUnitTv3;
    @NonNull
    private final TextView mSummaryTv;
    // runtime
    private long mDirtyFlags = -1L;

    public PurchaseOrderGoodsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PurchaseOrderGoodsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own field order, not slot order, so each index
        // here must match the slot that view was mapped to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (com.jalnotor.assist.ui.view.EditView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.jalnotor.assist.ui.view.EditView) bindings[11]
            , (com.jalnotor.assist.ui.view.EditView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.nameView.setTag(null);
        this.quantityRow.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mGoodsNameTv = (android.widget.TextView) bindings[1];
        this.mGoodsNameTv.setTag(null);
        this.mBarcodeTv = (android.widget.TextView) bindings[2];
        this.mBarcodeTv.setTag(null);
        this.mPriceTv = (android.widget.TextView) bindings[3];
        this.mPriceTv.setTag(null);
        this.mValuationTv = (android.widget.TextView) bindings[4];
        this.mValuationTv.setTag(null);
        this.mSalesUnitTv = (android.widget.TextView) bindings[5];
        this.mSalesUnitTv.setTag(null);
        this.mSalesUnitTv2 = (android.widget.TextView) bindings[6];
        this.mSalesUnitTv2.setTag(null);
        this.mSalesUnitTv3 = (android.widget.TextView) bindings[7];
        this.mSalesUnitTv3.setTag(null);
        this.mSummaryTv = (android.widget.TextView) bindings[8];
        this.mSummaryTv.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 (all bits set) with the full-rebind bit, so the first pass
        // fills both the texts and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It lies inside both the 0x5 text mask and the 0x6 listener
                // mask, so one call refreshes everything.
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
        // Ids 2 and 10 are the goods and listener variables; any other id returns false.
        if (2 == variableId) {
            setPurchaseOrderGoods((com.jalnotor.assist.bean.PurchaseOrderGoods) variable);
        }
        else if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setPurchaseOrderGoods(@Nullable com.jalnotor.assist.bean.PurchaseOrderGoods PurchaseOrderGoods) {
        this.purchaseOrderGoods = PurchaseOrderGoods;
        synchronized(this) {
            // Bit 0x1 triggers only the text updates; the click listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 triggers only the listener rebinding; no text is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseOrderGoods purchaseOrderGoods = this.purchaseOrderGoods;
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        java.lang.String purchaseOrderGoodsGoodsName = null;
        java.lang.String purchaseOrderGoodsSalesUnit = null;
        java.lang.String purchaseOrderGoodsBarcode = null;
        java.lang.String priceText = null;
        java.lang.String inventoryText = null;
        java.lang.String costText = null;
        boolean purchaseOrderGoodsPerCostLong0 = false;
        int purchaseOrderGoodsInventoryCount = 0;
        long purchaseOrderGoodsRetailPrice = 0;
        int purchaseOrderGoodsValuationType = 0;
        long purchaseOrderGoodsPerCost = 0;

        // Runs for new goods or a full rebind. With null goods, strings stay null and numbers
        // zero. The price then shows the formatted zero after "¥ ", and because a cost of 0 is not
        // negative, the non-negative cost branch is chosen.
        if ((dirtyFlags & 0x5L) != 0) {



                if (purchaseOrderGoods != null) {
                    // read purchaseOrderGoods.barcode
                    purchaseOrderGoodsBarcode = purchaseOrderGoods.barcode;
                    // read purchaseOrderGoods.inventoryCount
                    purchaseOrderGoodsInventoryCount = purchaseOrderGoods.inventoryCount;
                    // read purchaseOrderGoods.retailPrice
                    purchaseOrderGoodsRetailPrice = purchaseOrderGoods.retailPrice;
                    // read purchaseOrderGoods.salesUnit
                    purchaseOrderGoodsSalesUnit = purchaseOrderGoods.salesUnit;
                    // read purchaseOrderGoods.perCost
                    purchaseOrderGoodsPerCost = purchaseOrderGoods.perCost;
                    // read purchaseOrderGoods.valuationType
                    purchaseOrderGoodsValuationType = purchaseOrderGoods.valuationType;
                    // read purchaseOrderGoods.goodsName
                    purchaseOrderGoodsGoodsName = purchaseOrderGoods.goodsName;
                }


                // read MoneyFormatter.formatPrice(purchaseOrderGoods.retailPrice)
                java.lang.String priceStr = MoneyFormatter.formatPrice(purchaseOrderGoodsRetailPrice);
                // read (purchaseOrderGoods.perCost < (long)0)
                purchaseOrderGoodsPerCostLong0 = (purchaseOrderGoodsPerCost) < ((long)(0));
                // read UnitConverter.formatWithUnit(purchaseOrderGoods.valuationType, purchaseOrderGoods.salesUnit, purchaseOrderGoods.inventoryCount)
                inventoryText = UnitConverter.formatWithUnit(purchaseOrderGoodsValuationType, purchaseOrderGoodsSalesUnit, purchaseOrderGoodsInventoryCount);
            // Example: perCost -1 sets 0x10, and the summary later becomes "-". perCost 250 sets
            // 0x8, so formatCost(250) followed by "/" and the sales unit is built.
            if((dirtyFlags & 0x5L) != 0) {
                if(purchaseOrderGoodsPerCostLong0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ("¥ ") + (priceStr)
                priceText = ("¥ ") + (priceStr);
        }
        // No 0x5 guard is needed here, because 0x8 can only have been set inside the block above.
        if((dirtyFlags & 0x8L) != 0) {
            // read (MoneyFormatter.formatCost(purchaseOrderGoods.perCost) + "/") + purchaseOrderGoods.salesUnit
            costText = ((MoneyFormatter.formatCost(purchaseOrderGoodsPerCost)) + ("/")) + (purchaseOrderGoodsSalesUnit);
        }
        // A negative cost replaces costText with a dash. Otherwise the string built above is kept;
        // it was built exactly when the cost was not negative.
        if ((dirtyFlags & 0x5L) != 0) {
            // a negative cost is shown as a dash
            costText = ((purchaseOrderGoodsPerCostLong0) ? ("-") : (costText));
        }
        // Runs for listener changes or full rebinds only. A goods-only change (0x1) skips this,
        // because 0x1 lies outside 0x6.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameView.setOnClickListener(onClickListener);
            this.quantityRow.setOnClickListener(onClickListener);
        }
        // All eight texts refresh together whenever new goods or a full rebind is pending, and the
        // same sales unit fills three views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mGoodsNameTv, purchaseOrderGoodsGoodsName);
            TextViewBindingAdapter.setText(this.mBarcodeTv, purchaseOrderGoodsBarcode);
            TextViewBindingAdapter.setText(this.mPriceTv, priceText);
            TextViewBindingAdapter.setText(this.mValuationTv, inventoryText);
            TextViewBindingAdapter.setText(this.mSalesUnitTv, purchaseOrderGoodsSalesUnit);
            TextViewBindingAdapter.setText(this.mSalesUnitTv2, purchaseOrderGoodsSalesUnit);
            TextViewBindingAdapter.setText(this.mSalesUnitTv3, purchaseOrderGoodsSalesUnit);
            TextViewBindingAdapter.setText(this.mSummaryTv, costText);
        }
    }
}
