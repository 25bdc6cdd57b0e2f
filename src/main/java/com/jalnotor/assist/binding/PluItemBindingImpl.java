/*
 * Binds a product row layout to a GroupItem and a click listener. mapBindings fills 13 slots, with
 * slots 6 to 12 taken from the ids in sViewsWithIds. Nine views go to GroupItemBinding, and this
 * class keeps the root plus the name, barcode and price text views. Three dirty bits steer
 * executeBindings: 0x1 for a new GroupItem, 0x2 for a new listener and 0x4 for a full refresh from
 * invalidateAll. The mask 0x5 rewrites the texts and the mask 0x6 reattaches the listener. All bit
 * changes happen under the instance lock.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.MoneyFormatter;

public class PluItemBindingImpl extends GroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the array slot where mapBindings puts the view with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plu_view, 6);
        sViewsWithIds.put(R.id.plu_ev, 7);
        sViewsWithIds.put(R.id.count_ev, 8);
        sViewsWithIds.put(R.id.added_ev, 9);
        sViewsWithIds.put(R.id.sub_cate_tv, 10);
        sViewsWithIds.put(R.id.sub_cate_arrow, 11);
        sViewsWithIds.put(R.id.bottom_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView barcodeText;
    @NonNull
    private final android.widget.TextView priceText;

    public PluItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot, which is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PluItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalnotor.assist.ui.view.EditView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jalnotor.assist.ui.view.EditView) bindings[8]
            , (com.jalnotor.assist.ui.view.EditView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slots 0 to 3 are not passed to the superclass, so this class keeps them as private
        // fields to receive the item's text.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.barcodeText = (android.widget.TextView) bindings[2];
        this.barcodeText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.unitView.setTag(null);
        this.rootLayout.setTag(null);
        // Links root to this binding, so binding the same root again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both the 0x5 and 0x6 masks include it, so one pass
                // rewrites the texts and the listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 10 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and sets nothing.
        if (2 == variableId) {
            setGroupItem((com.jalnotor.assist.bean.GroupItem) variable);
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
    public void setGroupItem(@Nullable com.jalnotor.assist.bean.GroupItem GroupItem) {
        // Stored before its bit is set, so the pass that the bit triggers reads the new item.
        this.groupItem = GroupItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Sets only bit 0x2, so changing the listener never reformats the item's texts.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked and no field change can
        // dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalnotor.assist.bean.GroupItem GroupItem = this.groupItem;
        java.lang.String groupItemBarcode = null;
        java.lang.String groupItemGetRetailPrice = null;
        long groupItemRetailPrice = 0L;
        android.view.View.OnClickListener ClickListener = this.clickListener;
        java.lang.String groupItemName = null;

        // Runs for a new item (0x1) or a full refresh (0x4), but not for a listener-only change
        // (0x2).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, name and barcode stay null and the price stays 0, so the price
                // text still shows MoneyFormatter.format(0) rather than being empty.
                if (GroupItem != null) {
                    // read GroupItem.barcode
                    groupItemBarcode = GroupItem.barcode;
                    // read GroupItem.retailPrice
                    groupItemRetailPrice = GroupItem.retailPrice;
                    // read GroupItem.name
                    groupItemName = GroupItem.name;
                }


                // read MoneyFormatter.format(GroupItem.retailPrice)
                groupItemGetRetailPrice = MoneyFormatter.format(groupItemRetailPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The three texts use the same mask, so they always change together and stay
            // consistent with one item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, groupItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeText, groupItemBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, groupItemGetRetailPrice);
        }
        // Example: after setClickListener alone, flags 0x2 skip the text block and only reattach
        // the listener, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.unitView.setOnClickListener(ClickListener);
            this.rootLayout.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
