/*
 * Binds one list row that shows a goods group: executeBindings copies the group's category name,
 * goods name, image and retail price into the row's views, and shows or hides a divider and title
 * by the group's in-store flag. Each setter stores its value, sets a dirty bit and requests a
 * rebind; executeBindings takes and clears the bits under the object lock and refreshes only the
 * views whose inputs changed. Row clicks go through a PositionClickListener built with id 1 into
 * onPositionClick, which forwards the clicked view, index and group to the current
 * OnItemActionListener.
 */
package com.jalnotor.assist.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

public class GroupGoodsItemBindingImpl extends HouseGoodsGroupItemBinding implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView thumbnailView;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // dirtyFlag
    private  long mDirtyFlags = -1L;
    /**
     * 构造函数
     * @param bindingComponent
     * @param root
     */
     public GroupGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all seven slots, root included, are found through the binding
        // tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the ObservableInt
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 count contents, 0x2 group, 0x4 index, 0x8 listener, 0x10 full
                // invalidate; 0x20 and 0x40 are only set on the local copy in executeBindings.
                mDirtyFlags = 0x10L;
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
        // The ids are BR constants; an unknown id returns false, and a null or non-Integer value
        // for id 8 throws during the int cast.
        if (2 == variableId) {
            setGroup((com.jalnotor.assist.bean.GroupGoods) variable);
        }
        else if (8 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQuantityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onQuantityChanged(androidx.databinding.ObservableInt QuantityObject, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification marks the count bit and reports a change;
            // notifications for other field ids return false.
            case com.jalnotor.assist.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.GroupGoods group = this.group;
        java.lang.String priceTextValue = null;
        java.lang.String groupCategoryName = null;
        java.lang.String groupGroupGoodsName = null;
        BigDecimal groupRetailPriceDecimal = null;
        java.lang.String groupImageUrl = null;
        int groupIsAlreadyInStore = 0;
        long groupRetailPrice = 0;
        boolean groupIsAlreadyInStoreEqualsOne = false;
        int groupIsAlreadyInStoreEqualsOneViewVISIBLEViewGONE = 0;

        // 0x12 is the group bit or the invalidate bit; with a null group every text reads as null
        // and the price is formatted from 0.
        if ((dirtyFlags & 0x12L) != 0) {



                if (group != null) {
                    // read group.categoryName
                    groupCategoryName = group.categoryName;
                    // read group.retailPrice
                    groupRetailPrice = group.retailPrice;
                    // read group.groupGoodsName
                    groupGroupGoodsName = group.groupGoodsName;
                    // read group.imageUrl
                    groupImageUrl = group.imageUrl;
                    // read group.isAlreadyInStore
                    groupIsAlreadyInStore = group.isAlreadyInStore;
                }


                // read MoneyFormatter.toDecimal(group.retailPrice)
                groupRetailPriceDecimal = com.jalnotor.assist.util.MoneyFormatter.toDecimal(Long.valueOf(groupRetailPrice));
                // read (group.isAlreadyInStore) == (1)
                groupIsAlreadyInStoreEqualsOne = (groupIsAlreadyInStore) == (1);
            // Records which arm of the in-store test was taken in the local copy only; mDirtyFlags
            // is not touched.
            if((dirtyFlags & 0x12L) != 0) {
                // isAlreadyInStore equal to exactly 1 makes the divider and title VISIBLE; any
                // other value, including the 0 left by a null group, makes them GONE so they take
                // no layout space.
                if(groupIsAlreadyInStoreEqualsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ((group.isAlreadyInStore) == (1)) ? (View.VISIBLE) : (View.GONE)
                groupIsAlreadyInStoreEqualsOneViewVISIBLEViewGONE = ((groupIsAlreadyInStoreEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Concatenation uses the BigDecimal's toString, so the fixed prefix is followed by
                // however MoneyFormatter scaled the value.
                priceTextValue = "\u00a5" + groupRetailPriceDecimal;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // nameText shows the category name and countText the goods name; both visibility calls
            // below use the same computed value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, groupCategoryName);
            com.jalnotor.assist.util.BindingAdapters.loadImage(this.thumbnailView, groupImageUrl);
            this.divider.setVisibility(groupIsAlreadyInStoreEqualsOneViewVISIBLEViewGONE);
            this.titleView.setVisibility(groupIsAlreadyInStoreEqualsOneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, groupGroupGoodsName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full invalidate because clickCallback never changes after
            // construction.
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    /**
     * 设置当前index
     * @param Index
     */
    @Override
    public void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
                // The index bit triggers a rebind, but no view reads the index; it matters only
                // when onPositionClick reads it.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * 设置数量
     * @param Count
     */
    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Stores the value without setting a dirty bit, requesting a rebind or registering it as
        // observed local field 0.
        this.count = Count;
    }

    /**
     * 设置组商品
     * @param Group
     */
    @Override
    public void setGroup(@Nullable com.jalnotor.assist.bean.GroupGoods Group) {
        this.group = Group;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 设置监听器
     * @param Item
     */
    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener Item) {
        this.item = Item;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.jalnotor.assist.bean.GroupGoods group = this.group;
        // Values are read into locals at click time, so a click after a rebind reports the latest
        // index and group.
        int index = this.index;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // With no listener set the click does nothing; callbackArg_0 is ignored because only one
        // callback id exists here.
        if (itemJavaLangObjectNull) {

            item.onItemAction(callbackArg_1, index, group);
        }
    }

}
