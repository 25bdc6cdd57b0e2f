/*
 * Binds a purchase order header to its views. setPurchaseOrder and setClickListener store a value,
 * set a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears that mask and redraws only the groups whose bits are set. Order data fills the number,
 * supplier, status, creation time, creator and merchant texts; a supplier id of 0 swaps the
 * supplier name for a fixed label, and an empty order number hides four detail layouts. The click
 * listener goes to four views, and a full invalidation refreshes both groups.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.util.DateTimeUtil;

public class PurchaseOrderBinding5 extends ViewPurchaseOrderDraftHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only goods_view is found by id, into slot 15; every other slot comes from its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_view, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout createByLayout;
    @NonNull
    private final android.widget.TextView supplierNameView;
    @NonNull
    private final android.widget.LinearLayout statusLabelLayout;
    @NonNull
    private final android.widget.LinearLayout statusValueLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.LinearLayout dateLayout;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.LinearLayout createByLabelLayout;
    @NonNull
    private final android.widget.TextView createByText;

    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x4. Bit 0x1
     * marks a new order, 0x2 a new listener and 0x4 a full refresh; executeBindings adds branch
     * bits from 0x8 upward to its local copy only.
     */
    private long mDirtyFlags = -1L;

    public PurchaseOrderBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15, the highest being goods_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PurchaseOrderBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // No observable fields are tracked (the 0), and the seven views are cast in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[15], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[10]
        );
        this.orderNoView.setTag(null);
        this.supplierView.setTag(null);
        this.dateView.setTag(null);
        // These views are held only in this class, so the superclass cannot reach them.
        this.createByLayout = (android.widget.LinearLayout) bindings[0];
        this.createByLayout.setTag(null);
        this.supplierNameView = (android.widget.TextView) bindings[12];
        this.supplierNameView.setTag(null);
        this.statusLabelLayout = (android.widget.LinearLayout) bindings[2];
        this.statusLabelLayout.setTag(null);
        this.statusValueLayout = (android.widget.LinearLayout) bindings[4];
        this.statusValueLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.dateLayout = (android.widget.LinearLayout) bindings[6];
        this.dateLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[7];
        this.dateText.setTag(null);
        this.createByLabelLayout = (android.widget.LinearLayout) bindings[8];
        this.createByLabelLayout.setTag(null);
        this.createByText = (android.widget.TextView) bindings[9];
        this.createByText.setTag(null);
        this.totalView.setTag(null);
        this.statusLayout.setTag(null);
        this.remarkLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // invalidate all
        invalidateAll();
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
        // Ids 2 and 10 are generated variable ids; a value of the wrong type fails with
        // ClassCastException at the cast.
        if (2 == variableId) {
            setPurchaseOrder((com.jalnotor.assist.bean.PurchaseOrder) value);
        } else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Replaces the mask with 0x4, which both the 0x5 order test and the 0x6 listener test
            // include, so one full pass redraws everything.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public void setPurchaseOrder(@Nullable com.jalnotor.assist.bean.PurchaseOrder purchaseOrder) {
        this.purchaseOrder = purchaseOrder;
        synchronized (this) {
            // Bit 0x1 makes the next pass redraw the order texts and visibilities, and leaves the
            // listener views alone.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-attach the listener without redrawing order data.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the mask under the lock, so a setter called during the pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseOrder order = this.purchaseOrder;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Non-zero for a new order (0x1) or a full refresh (0x4).
        long orderChanged = dirtyFlags & 0x5L;
        String orderCreateBy;
        String orderPoId;
        String orderStatusName;
        String orderMerchantName;
        String createTimeText;
        int orderDetailsVisibility;
        boolean orderSupplierUnset;
        if (orderChanged != 0) {
            int orderSupplierId;
            long orderCreateTime;
            // A null order is drawn as if it were empty: its supplier id of 0 makes the supplier
            // view show the fixed label, and its null poId hides the detail layouts.
            if (order != null) {
                orderCreateBy = order.createBy;
                orderSupplierId = order.supplierId;
                orderPoId = order.poId;
                orderCreateTime = order.createTime;
                orderStatusName = order.statusName;
                orderMerchantName = order.merchantName;
            } else {
                orderCreateTime = 0L;
                orderStatusName = null;
                orderMerchantName = null;
                orderSupplierId = 0;
                orderPoId = null;
                orderCreateBy = null;
            }
            // Only a supplier id of exactly 0 counts as no supplier; any other value, including a
            // negative one, shows supplierName.
            orderSupplierUnset = orderSupplierId == 0;
            boolean orderPoIdNotEmpty = org.apache.commons.lang3.StringUtils.isNotEmpty(orderPoId);
            // Called even for a null order, with a time of 0.
            createTimeText = DateTimeUtil.formatSlashDateTime(orderCreateTime);
            if (orderChanged != 0) {
                // Records the supplier branch in the local mask: 0x10 when the id is 0, 0x8
                // otherwise. Bit 0x8 later decides whether supplierName is read.
                dirtyFlags |= orderSupplierUnset ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Records whether poId is non-empty (0x40) or null or empty (0x20).
                dirtyFlags |= orderPoIdNotEmpty ? 0x40L : 0x20L;
            }
            // the detail rows are only shown while the order has no number yet
            orderDetailsVisibility = orderPoIdNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            // These defaults apply when the order is not redrawn; none of them reaches a view,
            // because every text and visibility write below sits under the same 0x5 test.
            orderDetailsVisibility = 0;
            createTimeText = null;
            orderStatusName = null;
            orderMerchantName = null;
            orderPoId = null;
            orderCreateBy = null;
            orderSupplierUnset = false;
        }
        // Non-zero for a new listener (0x2) or a full refresh (0x4).
        long clickListenerChanged = 0x6L & dirtyFlags;
        // Example: supplierId 7 sets 0x8, so order.supplierName is used; supplierId 0 leaves the
        // name null here, and the next step substitutes the fixed label.
        String orderSupplierName = (dirtyFlags & 0x8L) != 0 && order != null ? order.supplierName : null;
        long orderBound = dirtyFlags & 0x5L;
        if (orderBound != 0) {
            // The fixed label replaces the name only on a pass that redraws the order.
            if (orderSupplierUnset) {
                orderSupplierName = "设置";
            }
        } else {
            orderSupplierName = null;
        }
        if (clickListenerChanged != 0) {
            // These four views share one listener, which may be null to remove an earlier one.
            this.orderNoView.setOnClickListener(clickListener);
            this.supplierView.setOnClickListener(clickListener);
            this.statusLayout.setOnClickListener(clickListener);
            this.remarkLayout.setOnClickListener(clickListener);
        }
        if (orderBound != 0) {
            // The view held as dateView shows the order number, and totalView, the last view
            // written, shows merchantName.
            TextViewBindingAdapter.setText(this.dateView, orderPoId);
            TextViewBindingAdapter.setText(this.supplierNameView, orderSupplierName);
            // The four detail layouts share one visibility: VISIBLE when poId is non-empty, GONE
            // when it is null or empty.
            this.statusLabelLayout.setVisibility(orderDetailsVisibility);
            this.statusValueLayout.setVisibility(orderDetailsVisibility);
            TextViewBindingAdapter.setText(this.statusText, orderStatusName);
            this.dateLayout.setVisibility(orderDetailsVisibility);
            // Shows the creation time as formatted by DateTimeUtil.
            TextViewBindingAdapter.setText(this.dateText, createTimeText);
            this.createByLabelLayout.setVisibility(orderDetailsVisibility);
            TextViewBindingAdapter.setText(this.createByText, orderCreateBy);
            TextViewBindingAdapter.setText(this.totalView, orderMerchantName);
        }
    }
}
