/*
 * Binds one device-code row to its views: the code text, the category name, and status-driven
 * visibility of a status label, an icon and a second text. A root click is forwarded to an item
 * listener. Each setter stores its value, ORs a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes a snapshot of the bits, clears them, and updates only the
 * views whose inputs changed. Clicks travel through PositionClickListener back to onPositionClick,
 * which reads deviceCode, position and item at the moment of the click rather than at bind time.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeviceCodeItemBinding3 extends DeviceCodeItemBinding2 implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnotor.assist.R.id.middle_view, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mCategoryName;
    @NonNull
    private final android.widget.RelativeLayout mRoot;
    @NonNull
    private final android.widget.TextView mStatus;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @NonNull
    private final android.widget.ImageView mIcon;

    public DeviceCodeItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 slots. The indices used here must
        // match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceCodeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this class observes no local fields, which is why onFieldChange always
        // returns false. Slots 3, 6 and 2 are handed to the superclass, and the constructor then
        // refers to the two text views as textFirst and textSecond.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.textFirst.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCategoryName = (android.widget.TextView) bindings[1];
        this.mCategoryName.setTag(null);
        this.mStatus = (android.widget.TextView) bindings[4];
        this.mStatus.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[5];
        this.mIcon.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        // Called last, after every view field is assigned, so the first binding pass fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the 0x10 full-refresh bit. Every mask
                // in executeBindings includes 0x10, so a full refresh rewrites all views and
                // reattaches the root listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable ids: 2 device code, 8 position, 6 item listener, 7 bundle
            if (2 == variableId) {
                setDeviceCode((com.jalnotor.assist.bean.DeviceCodeBean) variable);
            }
            else if (8 == variableId) {
                // The cast unboxes an Integer, so a null variable here throws
                // NullPointerException.
                setPosition((int) variable);
            }
            else if (6 == variableId) {
                setItem((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
            }
            else if (7 == variableId) {
                setBundle((android.os.Bundle) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDeviceCode(@Nullable com.jalnotor.assist.bean.DeviceCodeBean DeviceCode) {
        this.deviceCode = DeviceCode;
        synchronized(this) {
            // 0x1 is the deviceCode bit, which executeBindings tests together with 0x10 through
            // the mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.DeviceCodeBean deviceCode = this.deviceCode;
        java.lang.String categoryName = null;
        java.lang.String deviceCodeText = null;
        byte status = 0;
        java.lang.String anotherName = null;
        boolean statusEq2 = false;
        boolean statusEq1 = false;
        int statusEq2ViewVISIBLEViewGONE = 0;
        int statusEq1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                // With a null deviceCode the texts stay null and status stays 0. Both comparisons
                // are then false, so the status label, icon and second text all become GONE.
                if (deviceCode != null) {
                    // read deviceCode.categoryName
                    categoryName = deviceCode.categoryName;
                    // read deviceCode.deviceCode
                    deviceCodeText = deviceCode.deviceCode;
                    // read deviceCode.status
                    status = deviceCode.status;
                    // read deviceCode.anotherName
                    anotherName = deviceCode.anotherName;
                }


                // read deviceCode.status == 2
                statusEq2 = (status) == (2);
                // read deviceCode.status == 1
                statusEq1 = (status) == (1);
            if((dirtyFlags & 0x11L) != 0) {
                if(statusEq2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(statusEq1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read deviceCode.status == 2 ? View.VISIBLE : View.GONE
                statusEq2ViewVISIBLEViewGONE = ((statusEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read deviceCode.status == 1 ? View.VISIBLE : View.GONE
                statusEq1ViewVISIBLEViewGONE = ((statusEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets 0x10, so the root click listener is attached on a full refresh
        // and not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, deviceCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCategoryName, categoryName);
            this.mStatus.setVisibility(statusEq1ViewVISIBLEViewGONE);
            this.mIcon.setVisibility(statusEq2ViewVISIBLEViewGONE);
            this.textSecond.setVisibility(statusEq2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, anotherName);
        }
    }
    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener Item) {
        this.item = Item;
        synchronized(this) {
            // Neither the item bit 0x4 nor the position bit 0x2 (set in setPosition) is tested in
            // executeBindings. Both values are only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable android.os.Bundle Bundle) {
        // Only the field is stored: no dirty bit, notification or rebind follows, and
        // executeBindings never reads bundle.
        this.bundle = Bundle;
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View helper) {
        com.jalnotor.assist.bean.DeviceCodeBean deviceCode = this.deviceCode;
        int position = this.position;
        // item != null
        boolean itemJavaLangObjectNull = false;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = this.item;

        // With no item listener set, the click does nothing. Otherwise the listener receives the
        // clicked view, the current position and the current bean.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onItemAction(helper, position, deviceCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceCode
        flag 1 (0x2L): position
        flag 2 (0x4L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): deviceCode.status != 2
        flag 6 (0x40L): deviceCode.status == 2
        flag 7 (0x80L): deviceCode.status != 1
        flag 8 (0x100L): deviceCode.status == 1
    flag mapping end*/
}
