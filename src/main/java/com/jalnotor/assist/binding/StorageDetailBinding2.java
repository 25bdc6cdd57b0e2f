/*
 * Fills the storage detail screen from a StorageBean and a click listener. The constructor maps 27
 * slots, passes the views without expressions to the superclass, keeps eleven views locally, and
 * calls invalidateAll for a first full pass. setStorageBean and setClickListener each set one
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * formats the update time and total money. It writes the ten text views and bottomLayout's
 * visibility only when the bean changed, and attaches the listener to detailLayout and
 * bottomLayout.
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
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.ui.view.TableLayout;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class StorageDetailBinding2 extends StorageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 13 to 26 come from these ids; slots 0 to 12 are views found through their binding
        // tags.
        sViewsWithIds.put(R.id.tablayout, 13);
        sViewsWithIds.put(R.id.base_tb, 14);
        sViewsWithIds.put(R.id.goods_tb, 15);
        sViewsWithIds.put(R.id.append_tb, 16);
        sViewsWithIds.put(R.id.base_view, 17);
        sViewsWithIds.put(R.id.id_tv, 18);
        sViewsWithIds.put(R.id.po_id_tv, 19);
        sViewsWithIds.put(R.id.time_tv, 20);
        sViewsWithIds.put(R.id.count_tv, 21);
        sViewsWithIds.put(R.id.goods_count_tv, 22);
        sViewsWithIds.put(R.id.tRecyclerView, 23);
        sViewsWithIds.put(R.id.append_view, 24);
        sViewsWithIds.put(R.id.remark_tv, 25);
        sViewsWithIds.put(R.id.img_tb, 26);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView updateTimeTv;
    @NonNull
    private final android.widget.TextView paymentTv;
    @NonNull
    private final android.widget.TextView remarkTv;
    @NonNull
    private final android.widget.TextView storageIdTv;
    @NonNull
    private final android.widget.TextView poIdTv;
    @NonNull
    private final android.widget.TextView merchantNameTv;
    @NonNull
    private final android.widget.TextView subTypeTv;
    @NonNull
    private final android.widget.TextView statusTv;
    @NonNull
    private final android.widget.TextView createByTv;
    @NonNull
    private final android.widget.TextView supplierNameTv;

    public StorageDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 27 slots; any layout change that shifts a slot must be matched by
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private StorageDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order, so each cast must stay paired with
        // its slot.
        super(bindingComponent, root, 0
            , (TabItem) bindings[16]
            , (LinearLayout) bindings[24]
            , (TabItem) bindings[14]
            , (ScrollView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TabItem) bindings[15]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[1]
            , (TableLayout) bindings[26]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[25]
            , (TRecyclerView) bindings[23]
            , (TabLayout) bindings[13]
            , (TextView) bindings[20]
            );
        // detailLayout and bottomLayout are superclass fields, so their tags are cleared only
        // after super has stored them.
        this.detailLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateTimeTv = (android.widget.TextView) bindings[10];
        this.updateTimeTv.setTag(null);
        this.paymentTv = (android.widget.TextView) bindings[11];
        this.paymentTv.setTag(null);
        this.remarkTv = (android.widget.TextView) bindings[12];
        this.remarkTv.setTag(null);
        this.storageIdTv = (android.widget.TextView) bindings[2];
        this.storageIdTv.setTag(null);
        this.poIdTv = (android.widget.TextView) bindings[4];
        this.poIdTv.setTag(null);
        this.merchantNameTv = (android.widget.TextView) bindings[5];
        this.merchantNameTv.setTag(null);
        this.subTypeTv = (android.widget.TextView) bindings[6];
        this.subTypeTv.setTag(null);
        this.statusTv = (android.widget.TextView) bindings[7];
        this.statusTv.setTag(null);
        this.createByTv = (android.widget.TextView) bindings[8];
        this.createByTv.setTag(null);
        this.supplierNameTv = (android.widget.TextView) bindings[9];
        this.supplierNameTv.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes every view even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so this one bit runs both the text
                // block and the listener block.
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
        // Id 2 routes to setStorageBean and 10 to setClickListener; other ids return false, and a
        // wrong object type fails in the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setStorageBean((com.jalnotor.assist.bean.StorageBean) variable);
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
    public void setStorageBean(@Nullable com.jalnotor.assist.bean.StorageBean StorageBean) {
        // Bit 0x1 reaches only the text and visibility block; a null bean is accepted and empties
        // the texts.
        this.storageBean = StorageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 only re-attaches the listeners and leaves every text untouched.
        this.clickListener = ClickListener;
        synchronized(this) {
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
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StorageBean storageBean = this.storageBean;
        View.OnClickListener clickListener = this.clickListener;
        long beanDirty = dirtyFlags & 0x5L;
        // Starts null so it is defined when the bean is unchanged; in that case it is never
        // written, because the text block is skipped.
        String storageBeanPoId = null;
        String storageBeanUpdateTime;
        String storageBeanCreateBy;
        String storageBeanStorageId;
        String storageBeanSubType;
        String storageBeanMerchantName;
        String storageBeanSupplierName;
        String storageBeanRemark;
        String storageBeanStatus;
        String storageBeanTotalMoneyString;
        int poIdVisibility;

        if (beanDirty != 0L) {
            long updateTime;
            long totalMoney;
            // With a null bean every string is null and both numbers are 0, so the time and the
            // amount are formatted from zero.
            if (storageBean != null) {
                storageBeanCreateBy = storageBean.createBy;
                storageBeanPoId = storageBean.poId;
                updateTime = storageBean.updateTime;
                storageBeanSupplierName = storageBean.supplierName;
                storageBeanRemark = storageBean.remark;
                storageBeanSubType = storageBean.getSubTypeStr();
                totalMoney = storageBean.totalMoney;
                storageBeanStorageId = storageBean.storageId;
                storageBeanMerchantName = storageBean.merchantName;
                storageBeanStatus = storageBean.getStatusStr();
            } else {
                storageBeanCreateBy = null;
                storageBeanStorageId = null;
                storageBeanMerchantName = null;
                storageBeanRemark = null;
                storageBeanSubType = null;
                storageBeanSupplierName = null;
                storageBeanStatus = null;
                updateTime = 0L;
                totalMoney = 0L;
            }
            // the purchase order row is only shown when the bean has a po id
            boolean showPoId = org.apache.commons.lang3.StringUtils.isNotEmpty(storageBeanPoId);
            storageBeanUpdateTime = DateTimeUtil.formatDateTime(updateTime);
            String totalMoneyValue = MoneyFormatter.format(Long.valueOf(totalMoney));
            // Records the po id branch in the local flags only: 0x10 when shown, 0x8 when hidden.
            // Example: a poId of "" or null gives GONE, and a poId of P1 gives VISIBLE.
            if (beanDirty != 0L) {
                dirtyFlags |= showPoId ? 0x10L : 0x8L;
            }
            // This visibility is applied to bottomLayout below, so that whole area disappears
            // whenever the bean has no po id.
            poIdVisibility = showPoId ? View.VISIBLE : View.GONE;
            // The total is shown as ¥ followed by MoneyFormatter's output for totalMoney.
            storageBeanTotalMoneyString = "¥" + totalMoneyValue;
        } else {
            // Without a bean change these nulls never reach a view, because the text block is
            // skipped.
            storageBeanUpdateTime = null;
            storageBeanStorageId = null;
            storageBeanMerchantName = null;
            storageBeanRemark = null;
            storageBeanSubType = null;
            storageBeanTotalMoneyString = null;
            storageBeanCreateBy = null;
            storageBeanSupplierName = null;
            storageBeanStatus = null;
            poIdVisibility = 0;
        }
        // Listeners are re-attached on a listener change or a full rebind; a bean change alone
        // leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.detailLayout.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
        }
        // All ten texts and bottomLayout's visibility are rewritten together whenever the bean
        // changed or a full rebind is due.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.updateTimeTv, storageBeanUpdateTime);
            TextViewBindingAdapter.setText(this.paymentTv, storageBeanTotalMoneyString);
            TextViewBindingAdapter.setText(this.remarkTv, storageBeanRemark);
            TextViewBindingAdapter.setText(this.storageIdTv, storageBeanStorageId);
            // poIdTv gets the raw po id, so a null id clears its text; whether the area is shown
            // is decided separately by poIdVisibility.
            TextViewBindingAdapter.setText(this.poIdTv, storageBeanPoId);
            TextViewBindingAdapter.setText(this.merchantNameTv, storageBeanMerchantName);
            TextViewBindingAdapter.setText(this.subTypeTv, storageBeanSubType);
            TextViewBindingAdapter.setText(this.statusTv, storageBeanStatus);
            TextViewBindingAdapter.setText(this.createByTv, storageBeanCreateBy);
            TextViewBindingAdapter.setText(this.supplierNameTv, storageBeanSupplierName);
            // Runs in the same pass as the texts, so hiding the area and clearing the po id text
            // happen together.
            this.bottomLayout.setVisibility(poIdVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: storageBean
        0x2L: clickListener
        0x4L: full rebind
        0x8L: storageBean.poId hidden
        0x10L: storageBean.poId shown
    flag mapping end*/
}
