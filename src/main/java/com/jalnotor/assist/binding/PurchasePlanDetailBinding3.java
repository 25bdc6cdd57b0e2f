/*
 * Binds one purchase plan detail row: the goods image and name, the purchase and stock counts
 * formatted with their unit, and the supplier name in one of two colours, with a fixed text when
 * no supplier is set. Setters store a value, set a bit in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears the mask, and redraws the row when the detail
 * changed or everything was invalidated. A PositionClickListener built in the constructor is
 * attached to the row container once. Its callback, onPositionClick, passes the clicked view, the
 * current count and the current detail to the item listener, so the count and item are read at
 * click time rather than drawn.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.UnitConverter;

/**
 * Implements PositionCallback so the row's click listener can call back into onPositionClick.
 */
public class PurchasePlanDetailBinding3 extends PurchaseGoodsItemBinding2 implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so all six slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView goodsImage;
    @NonNull
    private final android.widget.TextView supplierText;
    @NonNull
    private final android.widget.TextView stockText;
    /**
     * Created once in the constructor and final, so the row keeps the same listener object for its
     * whole life.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a new detail, 0x2 a new count, 0x4 a new item listener and 0x10 a full
     * refresh; executeBindings adds supplier branch bits 0x20 to 0x100 to its local copy. All bits
     * are set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PurchasePlanDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Sets the binding variable with the given id to the given {@code value}.
     *
     * @param variableId the id of the variable to set
     * @param value      the new value
     * @return {@code true} if the variable is set, {@code false} if this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPlanDetail((com.jalnotor.assist.bean.PurchasePlanDetail) value);
        } else if (8 == variableId) {
            // The value is unboxed, so a null Integer throws NullPointerException.
            setCount((Integer) value);
        } else if (6 == variableId) {
            setItem((OnItemActionListener) value);
        } else if (7 == variableId) {
            // setBundle only stores the value; it sets no bit and requests no rebind.
            setBundle((Bundle) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            // executeBindings never tests bit 0x2, so a new count redraws nothing; onPositionClick
            // reads the latest count when the row is clicked.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns {@code true} if there are pending changes to the bound data or layout that have not
     * yet been rendered.
     *
     * @return {@code true} if there are pending changes
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x10, which is covered by both the 0x11 content test and the
            // 0x10 listener test.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    private PurchasePlanDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; the two TextViews are cast in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.supplierText = (android.widget.TextView) bindings[3];
        this.supplierText.setTag(null);
        this.stockText = (android.widget.TextView) bindings[4];
        this.stockText.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        this.clickListener = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setPlanDetail(@Nullable com.jalnotor.assist.bean.PurchasePlanDetail planDetail) {
        this.planDetail = planDetail;
        synchronized (this) {
            // Bit 0x1 makes the next pass redraw the row content.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the mask under the lock, so a setter that runs during the pass is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchasePlanDetail planDetail = this.planDetail;
        // Non-zero for a new detail (0x1) or a full refresh (0x10).
        long planDetailChanged = dirtyFlags & 0x11L;
        String planDetailImageUrl;
        String planDetailGoodsName;
        SupplierBean planDetailSupplier;
        boolean planDetailSupplierIsNull;
        int supplierTextColor;
        String purchaseCountText;
        String inventoryText;
        if (planDetailChanged != 0) {
            int planDetailInventoryCount;
            int planDetailPurchaseCount;
            int planDetailValuationType;
            String planDetailSalesUnit;
            // A null detail draws as empty: zero counts, no image URL and a null supplier, which
            // brings in the fixed text and the pink0 colour.
            if (planDetail != null) {
                planDetailImageUrl = planDetail.imageUrl;
                planDetailInventoryCount = planDetail.inventoryCount;
                planDetailPurchaseCount = planDetail.purchaseCount;
                planDetailSalesUnit = planDetail.salesUnit;
                planDetailSupplier = planDetail.supplier;
                planDetailValuationType = planDetail.valuationType;
                planDetailGoodsName = planDetail.goodsName;
            } else {
                planDetailSalesUnit = null;
                planDetailGoodsName = null;
                planDetailValuationType = 0;
                planDetailPurchaseCount = 0;
                planDetailSupplier = null;
                planDetailImageUrl = null;
                planDetailInventoryCount = 0;
            }
            // Only the supplier reference decides the branch; a supplier object whose name is null
            // still counts as set.
            planDetailSupplierIsNull = planDetailSupplier == null;
            // Both counts use the same valuation type and sales unit, so the purchase and stock
            // figures are formatted alike.
            String purchaseCountWithUnit = UnitConverter.formatWithUnit(
                    planDetailValuationType, planDetailSalesUnit, planDetailPurchaseCount);
            String inventoryCountWithUnit = UnitConverter.formatWithUnit(
                    planDetailValuationType, planDetailSalesUnit, planDetailInventoryCount);
            if (planDetailChanged != 0) {
                // Records the branch in the local mask: 0x40 and 0x100 without a supplier, 0x20
                // and 0x80 with one. Bit 0x20 later decides whether the supplier name is read.
                if (planDetailSupplierIsNull) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: no supplier gives R.color.pink0 and any supplier gives R.color.color_9,
            // each resolved against the supplierText view.
            supplierTextColor = getColorFromResource(this.supplierText,
                    planDetailSupplierIsNull ? R.color.pink0 : R.color.color_9);
            // Each count gets its own fixed label prefix before the formatted value.
            purchaseCountText = "采购数量 " + purchaseCountWithUnit;
            inventoryText = "当前库存 " + inventoryCountWithUnit;
        } else {
            inventoryText = null;
            planDetailGoodsName = null;
            purchaseCountText = null;
            supplierTextColor = 0;
            planDetailSupplier = null;
            planDetailImageUrl = null;
            planDetailSupplierIsNull = false;
        }
        // the supplier's name is only read when a supplier is set
        String planDetailSupplierName = (dirtyFlags & 0x20L) != 0 && planDetailSupplier != null
                ? planDetailSupplier.name : null;
        // With a supplier, the name read under 0x20 is kept; without one, the fixed text replaces
        // it. On a pass without 0x11, the value is dropped.
        if ((dirtyFlags & 0x11L) != 0) {
            if (planDetailSupplierIsNull) {
                planDetailSupplierName = "未关联供应商";
            }
        } else {
            planDetailSupplierName = null;
        }
        // Only a full refresh attaches the listener; because the field is final, attaching it once
        // from the constructor is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The image goes through BindingAdapters.loadImage, which receives a null URL for a
            // null detail.
            BindingAdapters.loadImage(this.goodsImage, planDetailImageUrl);
            TextViewBindingAdapter.setText(this.supplierText, planDetailSupplierName);
            this.supplierText.setTextColor(supplierTextColor);
            TextViewBindingAdapter.setText(this.stockText, inventoryText);
            // textFirst gets the purchase count line and textSecond the goods name.
            TextViewBindingAdapter.setText(this.textFirst, purchaseCountText);
            TextViewBindingAdapter.setText(this.textSecond, planDetailGoodsName);
        }
    }

    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setBundle(@Nullable android.os.Bundle bundle) {
        // Only stores the bundle: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.bundle = bundle;
    }

    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // Prepare Locals
        com.jalnotor.assist.bean.PurchasePlanDetail planDetail = this.planDetail;
        // Reads the count and the detail at click time, so the latest values set are passed even
        // if no rebind has run yet.
        int count = this.count;
        OnItemActionListener itemListener = this.item;

        // With no item listener, the click does nothing.
        boolean predicateListenerNotNull = (itemListener) != (null);
        if (predicateListenerNotNull) {
            // Passes the clicked view, the stored count and the detail, which may be null.
            itemListener.onItemAction(view, count, planDetail);
        }
    }

    /**
     * This binding observes no fields, so nothing is reported as changed.
     *
     * @return always {@code false}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
