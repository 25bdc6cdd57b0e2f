/*
 * Fills ten TextViews of a purchase transport layout from the fields of a PurchaseTransport, as a
 * concrete binding extending PurchaseTransportHeadBinding. The constructor lets
 * ViewDataBinding.mapBindings collect eleven tagged views, stores them and calls invalidateAll,
 * which schedules a first pass. setPurchaseTransport sets a dirty bit, notifies property 2 and
 * requests a rebind. executeBindings then reads and clears the dirty bits under the object's lock
 * and copies each transport field into its view. Views are written only inside executeBindings,
 * never from the setters.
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

import com.jalnotor.assist.bean.PurchaseTransport;

public class PurchaseTransportBinding extends PurchaseTransportHeadBinding  {

    /**
     * Both are null: the layout includes no other layouts and has no views located by id alone, so
     * mapBindings finds every view through its tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Each view field holds a fixed index of the mapBindings array, and the constructor shows that
     * mapping.
     */
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final TextView idText;
    @NonNull
    private final TextView poIdText;
    @NonNull
    private final TextView recipientsText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView supplierText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView createByText;

    public PurchaseTransportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of tagged views mapBindings must collect, filling array indices 0
        // through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PurchaseTransportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes no Observable fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view. Every stored view gets the same
        // treatment.
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        // Index 10 goes to remarkText. The mapping follows the array indices, not the order in
        // which the fields are declared.
        this.remarkText = (TextView) bindings[10];
        this.remarkText.setTag(null);
        this.idText = (TextView) bindings[2];
        this.idText.setTag(null);
        this.poIdText = (TextView) bindings[3];
        this.poIdText.setTag(null);
        this.recipientsText = (TextView) bindings[4];
        this.recipientsText.setTag(null);
        this.phoneText = (TextView) bindings[5];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        this.supplierText = (TextView) bindings[7];
        this.supplierText.setTag(null);
        this.createTimeText = (TextView) bindings[8];
        this.createTimeText.setTag(null);
        this.createByText = (TextView) bindings[9];
        this.createByText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every view field is assigned, because the pass it schedules writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. executeBindings tests mask 0x5, which includes 0x4, so
                // a full invalidation refreshes every view. In the constructor, the initial
                // all-ones value becomes exactly 0x4 here.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending. This is true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setPurchaseTransport passes to notifyPropertyChanged. A variable of
        // the wrong type for either id throws ClassCastException at the cast. Any other id changes
        // nothing and returns false, which lets the caller see that the variable is not part of
        // this layout.
        if (2 == variableId) {
            setPurchaseTransport((PurchaseTransport) variable);
        }
        else if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseTransport(@Nullable PurchaseTransport PurchaseTransport) {
        // Assigned before the dirty bit is set, so the pass that follows reads the new object.
        this.purchaseTransport = PurchaseTransport;
        synchronized(this) {
            // Bit 0x1 marks a new transport. It is set under the lock so it cannot be lost while
            // executeBindings clears the flags. For example, flags 0 become 0x1, and 0x1 & 0x5 is
            // nonzero, so all ten views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 2 hear of the change now, while the views change only when the
        // scheduled pass runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that no field change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during the pass
        // therefore sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String purchaseTransportPtId = null;
        java.lang.String purchaseTransportCreateByJavaLangStringCreateBy = null;
        java.lang.String purchaseTransportStatusNameJavaLangStringStatusName = null;
        java.lang.String purchaseTransportPhoneJavaLangStringPhone = null;
        java.lang.String purchaseTransportPoIdJavaLangStringPoId = null;
        java.lang.String purchaseTransportRecipientsJavaLangStringRecipients = null;
        java.lang.String purchaseTransportAddressJavaLangStringAddress = null;
        long purchaseTransport32CreateTimeCached = 0;
        java.lang.String purchaseTransportSupplierNameJavaLangStringSupplierName = null;
        java.lang.String purchaseTransportRemarkJavaLangStringRemark = null;
        java.lang.String CreateTimeStringValue = null;
        // Read once into a local, so all ten views are filled from the same object.
        com.jalnotor.assist.bean.PurchaseTransport purchaseTransport = this.purchaseTransport;
        java.lang.String createTimeString = null;

        // The mask 0x5 covers a new transport (0x1) and a full invalidation (0x4). With neither
        // bit set, the pass writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                    // With a null transport, every string stays null and createTime stays 0.
                    // formatTime still runs, receiving 0, and each TextView is set from null.
                    if (purchaseTransport != null) {
                        // read purchaseTransport.ptId
                        purchaseTransportPtId = purchaseTransport.ptId;
                        // read purchaseTransport.createBy
                        purchaseTransportCreateByJavaLangStringCreateBy = purchaseTransport.createBy;
                        // read purchaseTransport.statusName
                        purchaseTransportStatusNameJavaLangStringStatusName = purchaseTransport.statusName;
                        // read purchaseTransport.phone
                        purchaseTransportPhoneJavaLangStringPhone = purchaseTransport.phone;
                        // read purchaseTransport.poId
                        purchaseTransportPoIdJavaLangStringPoId = purchaseTransport.poId;
                        // read purchaseTransport.recipients
                        purchaseTransportRecipientsJavaLangStringRecipients = purchaseTransport.recipients;
                        // read purchaseTransport.address
                        purchaseTransportAddressJavaLangStringAddress = purchaseTransport.address;
                        // read purchaseTransport.createTime
                        purchaseTransport32CreateTimeCached = purchaseTransport.createTime;
                        // read purchaseTransport.supplierName
                        purchaseTransportSupplierNameJavaLangStringSupplierName = purchaseTransport.supplierName;
                        // read purchaseTransport.remark
                        purchaseTransportRemarkJavaLangStringRemark = purchaseTransport.remark;
                    }


                        // read TimeUtil.formatTime(purchaseTransport.createTime)
                        CreateTimeStringValue = com.jalnotor.assist.util.DateTimeUtil.formatTime(purchaseTransport32CreateTimeCached);
                    createTimeString = CreateTimeStringValue;
        }
        // TextViewBindingAdapter.setText returns early when the view already shows equal text, so
        // unchanged fields cause no redundant setText.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, purchaseTransportStatusNameJavaLangStringStatusName);
            TextViewBindingAdapter.setText(this.remarkText, purchaseTransportRemarkJavaLangStringRemark);
            TextViewBindingAdapter.setText(this.idText, purchaseTransportPtId);
            TextViewBindingAdapter.setText(this.poIdText, purchaseTransportPoIdJavaLangStringPoId);
            TextViewBindingAdapter.setText(this.recipientsText, purchaseTransportRecipientsJavaLangStringRecipients);
            TextViewBindingAdapter.setText(this.phoneText, purchaseTransportPhoneJavaLangStringPhone);
            TextViewBindingAdapter.setText(this.addressText, purchaseTransportAddressJavaLangStringAddress);
            TextViewBindingAdapter.setText(this.supplierText, purchaseTransportSupplierNameJavaLangStringSupplierName);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
            TextViewBindingAdapter.setText(this.createByText, purchaseTransportCreateByJavaLangStringCreateBy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
