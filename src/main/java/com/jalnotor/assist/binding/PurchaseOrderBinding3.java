/*
 * Binds a purchase order detail screen: one PurchaseOrder fills twelve text views with merchant,
 * recipient, contact, remark, supplier, id, status, creator and two formatted times. One click
 * handler is attached to the order number text, the supplier text and the footer layout. Tabs,
 * scroll views, the goods list and other containers are only located and handed to the superclass.
 * Each setter marks its own bit and requests a rebind; executeBindings takes and clears the bits
 * and updates the text group, the listener group, or both after invalidateAll.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.ui.view.TableLayout;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.DateTimeUtil;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class PurchaseOrderBinding3 extends PurchaseOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 16);
        sViewsWithIds.put(R.id.base_tb, 17);
        sViewsWithIds.put(R.id.goods_tb, 18);
        sViewsWithIds.put(R.id.append_tb, 19);
        sViewsWithIds.put(R.id.base_view, 20);
        sViewsWithIds.put(R.id.id_tv, 21);
        sViewsWithIds.put(R.id.time_tv, 22);
        sViewsWithIds.put(R.id.count_tv, 23);
        sViewsWithIds.put(R.id.tRecyclerView, 24);
        sViewsWithIds.put(R.id.append_view, 25);
        sViewsWithIds.put(R.id.remark_tv, 26);
        sViewsWithIds.put(R.id.img_tb, 27);
        // Slots 16 to 28 are looked up by id and slots 0 to 15 by view tag, so mapBindings fills
        // 29 slots.
        sViewsWithIds.put(R.id.bottom_view, 28);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView merchantNameTv;
    @NonNull
    private final TextView recipientsTv;
    @NonNull
    private final TextView phoneTv;
    @NonNull
    private final TextView addressTv;
    @NonNull
    private final TextView remarkTv;
    @NonNull
    private final TextView supplierNameTv;
    @NonNull
    private final TextView poIdTv;
    @NonNull
    private final TextView statusNameTv;
    @NonNull
    private final TextView takeStatusNameTv;
    @NonNull
    private final TextView createByTv;
    @NonNull
    private final TextView createTimeTv;
    @NonNull
    private final TextView updateTimeTv;

    public PurchaseOrderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PurchaseOrderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (TabItem) bindings[19]
            , (LinearLayout) bindings[25]
            , (TabItem) bindings[17]
            , (ScrollView) bindings[20]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[23]
            , (TabItem) bindings[18]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[3]
            , (TableLayout) bindings[27]
            , (TextView) bindings[26]
            , (TRecyclerView) bindings[24]
            , (TabLayout) bindings[16]
            , (TextView) bindings[22]
            );
        // Superclass views that are bound here have their tags cleared as well, alongside this
        // class's own views.
        this.orderNoText.setTag(null);
        this.supplierText.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.merchantNameTv = (TextView) bindings[1];
        this.merchantNameTv.setTag(null);
        this.recipientsTv = (TextView) bindings[10];
        this.recipientsTv.setTag(null);
        this.phoneTv = (TextView) bindings[11];
        this.phoneTv.setTag(null);
        this.addressTv = (TextView) bindings[12];
        this.addressTv.setTag(null);
        this.remarkTv = (TextView) bindings[13];
        this.remarkTv.setTag(null);
        this.supplierNameTv = (TextView) bindings[2];
        this.supplierNameTv.setTag(null);
        this.poIdTv = (TextView) bindings[4];
        this.poIdTv.setTag(null);
        this.statusNameTv = (TextView) bindings[5];
        this.statusNameTv.setTag(null);
        this.takeStatusNameTv = (TextView) bindings[6];
        this.takeStatusNameTv.setTag(null);
        this.createByTv = (TextView) bindings[7];
        this.createByTv.setTag(null);
        this.createTimeTv = (TextView) bindings[8];
        this.createTimeTv.setTag(null);
        this.updateTimeTv = (TextView) bindings[9];
        this.updateTimeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate and request a callback
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it lies in both the 0x5 and 0x6 masks, so the
                // first pass fills every text and sets every listener.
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
        // Id 2 is the order and id 10 the click handler, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setPurchaseOrder((PurchaseOrder) variable);
        }
        else if (10 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseOrder(@Nullable PurchaseOrder PurchaseOrder) {
        this.purchaseOrder = PurchaseOrder;
        synchronized(this) {
            // Bit 0x1 dirties only the text views, so replacing the order leaves the listeners as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 dirties only the listeners. For example, setClickHandler alone gives flags
            // 0x2, which passes the 0x6 test and fails both 0x5 tests, so no text is rewritten.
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
            // Taking and zeroing the flags under the lock lets setters that run during the pass
            // queue their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String purchaseOrderSupplierName = null;
        String purchaseOrderCreateBy = null;
        String purchaseOrderPhone = null;
        String purchaseOrderPoId = null;
        String purchaseOrderTakeStatusName = null;
        String purchaseOrderAddress = null;
        String purchaseOrderRemark = null;
        String purchaseOrderStatusName = null;
        PurchaseOrder purchaseOrder = this.purchaseOrder;
        long purchaseOrderUpdateTime = 0;
        long purchaseOrderCreateTime = 0;
        String purchaseOrderRecipients = null;
        View.OnClickListener clickHandler = this.clickHandler;
        String purchaseOrderMerchantName = null;
        String DateTimeUtilformatDateTimePurchaseOrderUpdateTime = null;
        String DateTimeUtilformatDateTimePurchaseOrderCreateTime = null;

        // 0x5 joins the order bit and the full-refresh bit. Both times are formatted even when the
        // order is null, starting from the default 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null order leaves every string null and both times 0, so each text view is set to
            // null and the formatter receives 0.
            if (purchaseOrder != null) {
                    // read purchaseOrder.supplierName
                    purchaseOrderSupplierName = purchaseOrder.supplierName;
                    // read purchaseOrder.createBy
                    purchaseOrderCreateBy = purchaseOrder.createBy;
                    // read purchaseOrder.phone
                    purchaseOrderPhone = purchaseOrder.phone;
                    // read purchaseOrder.poId
                    purchaseOrderPoId = purchaseOrder.poId;
                    // read purchaseOrder.takeStatusName
                    purchaseOrderTakeStatusName = purchaseOrder.takeStatusName;
                    // read purchaseOrder.createTime
                    purchaseOrderCreateTime = purchaseOrder.createTime;
                    // read purchaseOrder.address
                    purchaseOrderAddress = purchaseOrder.address;
                    // read purchaseOrder.updateTime
                    purchaseOrderUpdateTime = purchaseOrder.updateTime;
                    // read purchaseOrder.remark
                    purchaseOrderRemark = purchaseOrder.remark;
                    // read purchaseOrder.statusName
                    purchaseOrderStatusName = purchaseOrder.statusName;
                    // read purchaseOrder.recipients
                    purchaseOrderRecipients = purchaseOrder.recipients;
                    // read purchaseOrder.merchantName
                    purchaseOrderMerchantName = purchaseOrder.merchantName;
            }
                    // read DateTimeUtil.formatDateTime(purchaseOrder.updateTime)
                    DateTimeUtilformatDateTimePurchaseOrderUpdateTime = DateTimeUtil.formatDateTime(purchaseOrderUpdateTime);
                    // read DateTimeUtil.formatDateTime(purchaseOrder.createTime)
                    DateTimeUtilformatDateTimePurchaseOrderCreateTime = DateTimeUtil.formatDateTime(purchaseOrderCreateTime);
        }
        // The handler may be null, and it is applied unchanged to all three views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.orderNoText.setOnClickListener(clickHandler);
            this.supplierText.setOnClickListener(clickHandler);
            this.footerLayout.setOnClickListener(clickHandler);
        }
        // This uses the same 0x5 mask as the read block above, so the strings written here were
        // read in this same pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.merchantNameTv, purchaseOrderMerchantName);
            TextViewBindingAdapter.setText(this.recipientsTv, purchaseOrderRecipients);
            TextViewBindingAdapter.setText(this.phoneTv, purchaseOrderPhone);
            TextViewBindingAdapter.setText(this.addressTv, purchaseOrderAddress);
            TextViewBindingAdapter.setText(this.remarkTv, purchaseOrderRemark);
            TextViewBindingAdapter.setText(this.supplierNameTv, purchaseOrderSupplierName);
            TextViewBindingAdapter.setText(this.poIdTv, purchaseOrderPoId);
            TextViewBindingAdapter.setText(this.statusNameTv, purchaseOrderStatusName);
            TextViewBindingAdapter.setText(this.takeStatusNameTv, purchaseOrderTakeStatusName);
            TextViewBindingAdapter.setText(this.createByTv, purchaseOrderCreateBy);
            TextViewBindingAdapter.setText(this.createTimeTv, DateTimeUtilformatDateTimePurchaseOrderCreateTime);
            TextViewBindingAdapter.setText(this.updateTimeTv, DateTimeUtilformatDateTimePurchaseOrderUpdateTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): purchaseOrder
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
