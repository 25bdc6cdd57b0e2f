/*
 * Binds a StorageBean and a click listener onto storage header views, using dirty bits so that
 * each rebind touches only what changed. Bit 0x1 marks a new bean, 0x2 a new listener and 0x4 a
 * full refresh. executeBindings shows the merchant name and poId, applies one listener to four
 * layouts, and shows contentLayout only for storageType 1. Most views are held in inherited fields
 * passed up from the array that mapBindings builds; only the root layout is a field of this class.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;

public class StorageHeaderBinding extends DraftHeadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings to place the four views with these ids in slots 7 to 10 of its 11-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_tv, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.supplier_tv, 9);
        sViewsWithIds.put(R.id.goods_type_tv, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StorageHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StorageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent constructor in its parameter order; the parent keeps them in
        // fields such as titleLayout and nameView, which executeBindings reads later.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalnotor.assist.ui.view.TableLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.titleLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 through invalidateAll, so the first pass binds texts, visibility and listeners
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, 0x5 and 0x6, so one full pass
                // refreshes every bound view.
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

    /**
     * Id 2 goes to setStorageBean and id 10 to setClickListener. Any other id returns false, so
     * the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Stores the bean, marks bit 0x1 under the lock, notifies observers of variable 2, then
        // asks for a rebind that picks up the new value.
        this.storageBean = StorageBean;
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
        // Copies and zeroes the flags atomically, so changes that arrive during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.StorageBean storageBean = this.storageBean;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean storageBeanStorageTypeEqualsOne = false;
        java.lang.String storageBeanPoId = null;
        int storageBeanStorageTypeEqualsOneViewGONEViewVISIBLE = 0;
        java.lang.String storageBeanMerchantName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves the texts null and the type check false, which hides
                // contentLayout.
                if (storageBean != null) {
                    // read storageBean.storageType
                    int storageBeanStorageType = storageBean.storageType;
                    // read storageBean.poId
                    storageBeanPoId = storageBean.poId;
                    // read storageBean.merchantName
                    storageBeanMerchantName = storageBean.merchantName;


                    // read (storageBean.storageType) == (1)
                    storageBeanStorageTypeEqualsOne = (storageBeanStorageType) == (1);
                }
                // Worked case: storageType 1 gives VISIBLE; storageType 0, 2 or a null bean gives
                // GONE.
                if((dirtyFlags & 0x5L) != 0) {
                    if(storageBeanStorageTypeEqualsOne) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read storageBean.storageType == 1 ? View.VISIBLE : View.GONE
            storageBeanStorageTypeEqualsOneViewGONEViewVISIBLE = ((storageBeanStorageTypeEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes on all four layouts, so it must tell them apart by the View
            // it receives; a null listener clears it on each.
            this.titleLayout.setOnClickListener(clickListener);
            this.addressLayout.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // nameView shows merchantName and phoneView shows poId; both update only on a new bean
            // or a full refresh.
            TextViewBindingAdapter.setText(this.nameView, storageBeanMerchantName);
            TextViewBindingAdapter.setText(this.phoneView, storageBeanPoId);
            this.contentLayout.setVisibility(storageBeanStorageTypeEqualsOneViewGONEViewVISIBLE);
        }
    }
}
