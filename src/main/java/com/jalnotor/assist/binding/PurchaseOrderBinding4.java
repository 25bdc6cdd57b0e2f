/*
 * Binds a purchase-order detail screen to a PurchaseOrder and a click listener. Each setter stores
 * its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings takes a copy
 * of the flags and clears them under the lock. When the order bit or the invalidateAll bit is set,
 * it reads seven string fields from the order and writes them unchanged into seven text views. The
 * listener is attached to supplierText and itemLayout when its bit or the invalidateAll bit is
 * set. The tabs, recycler views and other views found by id are only handed to the superclass;
 * nothing here updates them.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class PurchaseOrderBinding4 extends ActivityPurchaseOrderTransportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 10 to 19; slots 0 to 9 come from the root and the tagged views.
        sViewsWithIds.put(R.id.tablayout, 10);
        sViewsWithIds.put(R.id.base_tb, 11);
        sViewsWithIds.put(R.id.goods_tb, 12);
        sViewsWithIds.put(R.id.append_tb, 13);
        sViewsWithIds.put(R.id.base_view, 14);
        sViewsWithIds.put(R.id.id_tv, 15);
        sViewsWithIds.put(R.id.count_tv, 16);
        sViewsWithIds.put(R.id.tRecyclerView, 17);
        sViewsWithIds.put(R.id.tRecyclerView2, 18);
        sViewsWithIds.put(R.id.bottom_view, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView merchantNameTv;
    @NonNull
    private final android.widget.TextView supplierNameTv;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView poIdTv;
    @NonNull
    private final android.widget.TextView takeStatusTv;
    @NonNull
    private final android.widget.TextView recipientsTv;
    @NonNull
    private final android.widget.TextView phoneTv;
    @NonNull
    private final android.widget.TextView addressTv;

    public PurchaseOrderBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slot 19, the highest one mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PurchaseOrderBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes these views in its own parameter order, which differs from slot
        // order; a wrong index or cast here puts a view into the wrong field or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[17]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            );
        // supplierText and itemLayout are superclass fields filled from the slots above; their
        // tags are cleared just like those of the local views.
        this.supplierText.setTag(null);
        this.itemLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.merchantNameTv = (android.widget.TextView) bindings[1];
        this.merchantNameTv.setTag(null);
        this.supplierNameTv = (android.widget.TextView) bindings[2];
        this.supplierNameTv.setTag(null);
        this.poIdTv = (android.widget.TextView) bindings[4];
        this.poIdTv.setTag(null);
        this.takeStatusTv = (android.widget.TextView) bindings[5];
        this.takeStatusTv.setTag(null);
        this.recipientsTv = (android.widget.TextView) bindings[6];
        this.recipientsTv.setTag(null);
        this.phoneTv = (android.widget.TextView) bindings[7];
        this.phoneTv.setTag(null);
        this.addressTv = (android.widget.TextView) bindings[8];
        this.addressTv.setTag(null);
        setRootTag(root);
        // The starting bit 0x4 makes the first pass set all seven texts and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 2 and 10 go to the order setter and the listener setter; other ids return false.
        if (2 == variableId) {
            setPurchaseOrder((com.jalnotor.assist.bean.PurchaseOrder) variable);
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
    public void setPurchaseOrder(@Nullable com.jalnotor.assist.bean.PurchaseOrder PurchaseOrder) {
        this.purchaseOrder = PurchaseOrder;
        // The bit is set inside the lock, so a concurrent executeBindings picks it up either now
        // or on the rebind requested below.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 only drives the listener block; it does not cause the order's texts to be
            // rewritten.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalnotor.assist.bean.PurchaseOrder purchaseOrder = this.purchaseOrder;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String purchaseOrderPhone = null;
        java.lang.String purchaseOrderPoIdStr = null;
        java.lang.String purchaseOrderTakeStatusName = null;
        java.lang.String purchaseOrderAddress = null;
        java.lang.String purchaseOrderSupplierName = null;
        java.lang.String purchaseOrderRecipients = null;
        java.lang.String purchaseOrderMerchantName = null;

        // The mask 0x5 is the order bit plus the invalidateAll bit; a change to the listener alone
        // skips reading the order.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order all seven strings stay null and are passed to the text views
                // as null.
                if (purchaseOrder != null) {
                    // read purchaseOrder.phone
                    purchaseOrderPhone = purchaseOrder.phone;
                    // read purchaseOrder.poId
                    purchaseOrderPoIdStr = purchaseOrder.poId;
                    // read purchaseOrder.takeStatusName
                    purchaseOrderTakeStatusName = purchaseOrder.takeStatusName;
                    // read purchaseOrder.address
                    purchaseOrderAddress = purchaseOrder.address;
                    // read purchaseOrder.supplierName
                    purchaseOrderSupplierName = purchaseOrder.supplierName;
                    // read purchaseOrder.recipients
                    purchaseOrderRecipients = purchaseOrder.recipients;
                    // read purchaseOrder.merchantName
                    purchaseOrderMerchantName = purchaseOrder.merchantName;
                }
        }
        // The mask 0x6 is the listener bit plus the invalidateAll bit, so a change to the order
        // alone leaves the listeners in place.
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener instance, which may be null.
            this.supplierText.setOnClickListener(clickListener);
            this.itemLayout.setOnClickListener(clickListener);
        }
        // The values are written as read, with no formatting; for example, poIdTv shows poId
        // exactly as stored.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameTv, purchaseOrderMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierNameTv, purchaseOrderSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poIdTv, purchaseOrderPoIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeStatusTv, purchaseOrderTakeStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientsTv, purchaseOrderRecipients);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, purchaseOrderPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, purchaseOrderAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseOrder
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
