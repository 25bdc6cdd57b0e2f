/*
 * Binds one purchase-transport row. setTransport, setPosition and setItemModel store their values
 * and set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings copies five transport
 * values into five text views whenever 0x1 or 0x8 is set, and attaches the row click listener only
 * on 0x8. onPositionClick hands the current transport and the stored position to
 * itemModel.onItemAction.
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
import com.jalnotor.assist.bean.PurchaseTransport;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.DateTimeUtil;

public class PurchaseTransportItemBinding extends ItemPurchaseTransportBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // line0 is the only view found by id. It sits in slot 6, after the root and the five
        // tag-found text views, and is the only view passed to ItemPurchaseTransportBinding.
        sViewsWithIds.put(R.id.line0, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * Bit layout: 0x1 transport, 0x2 position, 0x4 itemModel, 0x8 full invalidation. The initial
     * all-ones value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PurchaseTransportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PurchaseTransportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6]);
        // views
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);

        // Built with this binding and the value 1, and attached to the root row in the pass after
        // invalidateAll; the setters alone never reattach it.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes ids 2, 8 and 6, and other ids return false. A null for id 8 throws
        // NullPointerException when unboxed to int.
        if (2 == variableId) {
            setTransport((PurchaseTransport) variable);
        } else if (8 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setItemModel((OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransport(@Nullable PurchaseTransport transport) {
        this.transport = transport;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // Sets bit 0x2, which no check in executeBindings tests, so the pass changes no view; the
        // new position is used only when the row is clicked.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable OnItemActionListener itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String statusName = null;
        String supplierName = null;
        String ptId = null;
        long createTime = 0;
        String createBy = null;
        String createTimeStr = null;
        // Snapshot and reset under the lock, so changes made during the pass set new bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseTransport transport = this.transport;

        if ((dirtyFlags & 0x9L) != 0) {

            // With a null transport the texts stay null and createTime stays 0, which is still
            // passed to DateTimeUtil.formatSlashDateTime.
            if (transport != null) {
                // read transport.supplierName
                supplierName = transport.supplierName;
                // read transport.statusName
                statusName = transport.statusName;
                // read transport.createTime
                createTime = transport.createTime;
                // read transport.ptId
                ptId = transport.ptId;
                // read transport.createBy
                createBy = transport.createBy;
            }
            // read DateTimeUtil.formatSlashDateTime(transport.createTime)
            createTimeStr = DateTimeUtil.formatSlashDateTime(createTime);
        }
        // Tested separately from the 0x9 mask: a new transport alone (0x1) refreshes the texts but
        // leaves the listener as already attached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, createTimeStr);
            TextViewBindingAdapter.setText(this.mboundView2, statusName);
            TextViewBindingAdapter.setText(this.mboundView3, supplierName);
            TextViewBindingAdapter.setText(this.mboundView4, ptId);
            TextViewBindingAdapter.setText(this.mboundView5, createBy);
        }
    }

    // callback impls

    @Override
    public final void onPositionClick(int position, View view) {
        // transport
        com.jalnotor.assist.bean.PurchaseTransport transport = this.transport;
        // position
        int position_ = this.position;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // itemModel
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener itemModel = this.itemModel;


        // The method's position argument is ignored in favor of the stored position. Nothing
        // happens when itemModel is null.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {


            itemModel.onItemAction(view, position_, transport);
        }
    }


}
