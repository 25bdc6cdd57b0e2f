/*
 * Binds one StorageBean row of a list and forwards clicks on the row to an OnItemActionListener,
 * together with the row's position and bean. The setters for storage, position and item set dirty
 * bits 0x1, 0x2 and 0x4, and 0x8 marks a full refresh. Only storage and a full refresh change
 * views, because position and item are read at click time in onPositionClick instead.
 * executeBindings formats dates and money, puts a dash in place of a missing supplier, colors the
 * status by its code, and writes fixed label texts on the full pass.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.listener.PositionClickListener;

public class StorageItemBinding2 extends StorageItemBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings has no ids to look up, so it must locate all 13 views some other
     * way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView totalMoneyText;
    @NonNull
    private final android.widget.TextView operatorLabel;
    @NonNull
    private final android.widget.TextView operatorText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView orderNoLabel;
    @NonNull
    private final android.widget.TextView orderNoText;
    @NonNull
    private final android.widget.TextView supplierLabel;
    @NonNull
    private final android.widget.TextView supplierText;
    @NonNull
    private final android.widget.TextView costLabel;
    @NonNull
    private final android.widget.TextView costText;
    @NonNull
    private final android.widget.TextView totalValueLabel;
    /**
     * Built once in the constructor and kept for the binding's life; each full pass puts this same
     * instance on the container.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public StorageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StorageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        this.totalMoneyText = (android.widget.TextView) bindings[10];
        this.totalMoneyText.setTag(null);
        this.operatorLabel = (android.widget.TextView) bindings[11];
        this.operatorLabel.setTag(null);
        this.operatorText = (android.widget.TextView) bindings[12];
        this.operatorText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.orderNoLabel = (android.widget.TextView) bindings[3];
        this.orderNoLabel.setTag(null);
        this.orderNoText = (android.widget.TextView) bindings[4];
        this.orderNoText.setTag(null);
        this.supplierLabel = (android.widget.TextView) bindings[5];
        this.supplierLabel.setTag(null);
        this.supplierText = (android.widget.TextView) bindings[6];
        this.supplierText.setTag(null);
        this.costLabel = (android.widget.TextView) bindings[7];
        this.costLabel.setTag(null);
        this.costText = (android.widget.TextView) bindings[8];
        this.costText.setTag(null);
        this.totalValueLabel = (android.widget.TextView) bindings[9];
        this.totalValueLabel.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Must come after the listener is built, because the first pass installs clickListener on
        // the container. The listener wraps this binding as its PositionCallback with index 1, so
        // container clicks come back through onPositionClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0x9 mask and the 0x8-only check, so the first pass writes
                // the labels, the listener and all data texts.
                mDirtyFlags = 0x8L;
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
     * Ids 2, 8 and 6 go to setStorage, setPosition and setItem; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setStorage((com.jalnotor.assist.bean.StorageBean) variable);
        }
        else if (8 == variableId) {
            // The Integer is unboxed for setPosition(int), so a null value for id 8 throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setItem((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStorage(@Nullable com.jalnotor.assist.bean.StorageBean Storage) {
        this.storage = Storage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x2 is tested by no mask in executeBindings; the new position affects the next
        // click, not the views.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener Item) {
        // Like the position, the listener changes nothing on screen; bit 0x4 only keeps
        // hasPendingBindings true until the next pass clears it.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
            // Flags are read and zeroed under the lock, so a setter that runs during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int storageStatus = 0;
        java.lang.String storageStatusStr = null;
        java.lang.String storageSupplierName1 = null;
        long storageTotalMoney = 0;
        java.lang.String storageStorageId = null;
        long storageInventoryCost = 0;
        long storageUpdateTime = 0;
        java.lang.String storageSupplierNameJavaLangStringUtilsIsEmptyStorageSupplierName = null;
        boolean storageSupplierNameJavaLangStringUtilsIsEmptyStorageSupplierName1 = false;
        java.lang.String storageStorageIdJavaLangObjectString = null;
        java.lang.String storageCreateBy = null;
        boolean storageStatusEqualsOne = false;
        java.lang.String storageInventoryCostJavaLangObjectString = null;
        boolean storageStatusEqualsTwo = false;
        java.lang.String storageUpdateTimeJavaLangObjectString = null;
        com.jalnotor.assist.bean.StorageBean storage = this.storage;
        int androidDatabindingCollectionsSize5StorageStatusEqualsTwoStorageStatusColorColor6Color0 = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null storage leaves the strings null and the numbers 0. Status 0 then gives
                // the color_ab color, and the supplier shows a dash.
                if (storage != null) {
                    // read storage.createBy
                    storageCreateBy = storage.createBy;
                    // read storage.updateTime
                    storageUpdateTime = storage.updateTime;
                    // read storage.supplierName
                    storageSupplierName1 = storage.supplierName;
                    // read storage.totalMoney
                    storageTotalMoney = storage.totalMoney;
                    // read storage.storageId
                    storageStorageId = storage.storageId;
                    // read storage.inventoryCost
                    storageInventoryCost = storage.inventoryCost;
                    // read storage.status
                    storageStatus = storage.status;
                    // read storage.statusStr
                    storageStatusStr = storage.getStatusStr();
                }


                // read DateTimeUtil.formatDateTime(storage.updateTime)
                storageUpdateTimeJavaLangObjectString = com.jalnotor.assist.util.DateTimeUtil.formatDateTime(storageUpdateTime);
                // isEmpty is true for both null and an empty string, so either one leads to the
                // dash below.
                storageSupplierNameJavaLangStringUtilsIsEmptyStorageSupplierName1 = org.apache.commons.lang3.StringUtils.isEmpty(storageSupplierName1);
                // read com.jalnotor.assist.util.MoneyFormatter.format(storage.totalMoney)
                storageStorageIdJavaLangObjectString = com.jalnotor.assist.util.MoneyFormatter.format(storageTotalMoney);
                // read ("" + storage.storageId)
                storageStorageId = "" + storageStorageId;
                // read com.jalnotor.assist.util.MoneyFormatter.format(storage.inventoryCost)
                storageInventoryCostJavaLangObjectString = com.jalnotor.assist.util.MoneyFormatter.format(storageInventoryCost);
                // read storage.status == 1
                storageStatusEqualsOne = (storageStatus) == (1);
                if((dirtyFlags & 0x9L) != 0) {
                    if(storageSupplierNameJavaLangStringUtilsIsEmptyStorageSupplierName1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Picks the color branch. Status 1 sets bit 0x200 and skips the 0x100 block; any
                // other status sets 0x100 and goes on to test for 2.
                if((dirtyFlags & 0x9L) != 0) {
                    if(storageStatusEqualsOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // A null or empty supplierName becomes "-"; a non-empty name passes through
                // unchanged.
                storageSupplierNameJavaLangStringUtilsIsEmptyStorageSupplierName = ((storageSupplierNameJavaLangStringUtilsIsEmptyStorageSupplierName1) ? ("-") : (storageSupplierName1));
        }

        // Bit 0x100 exists only in this local copy and is set just above when status is not 1, so
        // this block runs only on passes that rebind storage.
        if (((dirtyFlags & 0x100L) != 0)) {

                    // read (storage.status) == (2)
                    storageStatusEqualsTwo = (storageStatus) == (2);


                if((dirtyFlags & 0x100L) != 0) {
                    if(storageStatusEqualsTwo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // Worked case: status 2 picks color_6, while status 0 or 3 picks color_ab; both are
            // resolved through statusText.
            androidDatabindingCollectionsSize5StorageStatusEqualsTwoStorageStatusColorColor6Color0 = ((storageStatusEqualsTwo) ? (ViewDataBinding.getColorFromResource(this.statusText, R.color.color_6)) : (ViewDataBinding.getColorFromResource(this.statusText, R.color.color_ab)));
        }
        if (((dirtyFlags & 0x9L) != 0)) {

                // status 1 overrides the color picked above
                if(storageStatusEqualsOne) {
                    // Status 1 skipped the block above, so the color is still 0 here and pink0 is
                    // the only color it gets.
                    androidDatabindingCollectionsSize5StorageStatusEqualsTwoStorageStatusColorColor6Color0 = ViewDataBinding.getColorFromResource(this.statusText, R.color.pink0);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, because the listener and the five fixed labels never
            // depend on the bean.
            this.container.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.operatorLabel, "操作人: ");
            TextViewBindingAdapter.setText(this.orderNoLabel, "订单号: ");
            TextViewBindingAdapter.setText(this.supplierLabel, "供应商: ");
            TextViewBindingAdapter.setText(this.costLabel, "总成本: ");
            TextViewBindingAdapter.setText(this.totalValueLabel, "总价值: ");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // dateText gets the formatted updateTime, totalMoneyText the formatted totalMoney,
            // operatorText createBy, and costText the formatted inventoryCost.
            TextViewBindingAdapter.setText(this.dateText, storageUpdateTimeJavaLangObjectString);
            TextViewBindingAdapter.setText(this.totalMoneyText, storageStorageIdJavaLangObjectString);
            TextViewBindingAdapter.setText(this.operatorText, storageCreateBy);
            // The color is set before the text, using the value chosen in the blocks above.
            this.statusText.setTextColor(androidDatabindingCollectionsSize5StorageStatusEqualsTwoStorageStatusColorColor6Color0);
            TextViewBindingAdapter.setText(this.statusText, storageStatusStr);
            // orderNoText gets "" + storageId, so a null storageId shows as the text null rather
            // than clearing the view.
            TextViewBindingAdapter.setText(this.orderNoText, storageStorageId);
            TextViewBindingAdapter.setText(this.supplierText, storageSupplierNameJavaLangStringUtilsIsEmptyStorageSupplierName);
            TextViewBindingAdapter.setText(this.costText, storageInventoryCostJavaLangObjectString);
        }
    }

    /**
     * Reads storage, position and item as they stand at click time, so a later setPosition or
     * setItem takes effect without a rebind. Nothing happens while item is null, and index is not
     * used.
     */
    @Override
    public final void onPositionClick(int index, android.view.View view) {
        com.jalnotor.assist.bean.StorageBean storage = this.storage;
        int position = this.position;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);




        if(itemJavaLangObjectNull) {



            item.onItemAction(view, position, storage);
        }
    }
}
