/*
 * Binds one goods row: category name, image, a yen-prefixed price, the name, and visibility that
 * depends on the selected flag. It also compares an observed ObservableInt with goods.goodsId to
 * decide which of two selection icons is shown. countObservable is the one registered observable
 * (local field 0). Its changes arrive through onFieldChange, which sets bit 0x1 so the icons
 * rebind. executeBindings splits its work by mask: 0x12 (goods or full refresh) for the goods
 * views, 0x13 (count, goods or full refresh) for the icons, and 0x10 for the root listener. Clicks
 * go through PositionClickListener to onPositionClick.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoodsItemBinding8 extends HouseGoodsItemBinding2 implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by resource id. All 10 slots are located by their binding tags,
        // which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mDivider;
    @NonNull
    private final android.widget.ImageView mImage;
    @NonNull
    private final android.widget.TextView mPrice;
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.FrameLayout mSelectedContainer;
    @NonNull
    private final android.widget.ImageView mSelectedIcon;
    @NonNull
    private final android.widget.ImageView mUnselectedIcon;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public GoodsItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, and every index cast in the private constructor must stay below
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodsItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the countObservable registered in
        // setCountObservable. Slots 5, 6 and 4 become the superclass's three text views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.textFirst.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mImage = (android.widget.ImageView) bindings[1];
        this.mImage.setTag(null);
        this.mDivider = (android.view.View) bindings[2];
        this.mDivider.setTag(null);
        this.mPrice = (android.widget.TextView) bindings[3];
        this.mPrice.setTag(null);
        this.mSelectedContainer = (android.widget.FrameLayout) bindings[7];
        this.mSelectedContainer.setTag(null);
        this.mSelectedIcon = (android.widget.ImageView) bindings[8];
        this.mSelectedIcon.setTag(null);
        this.mUnselectedIcon = (android.widget.ImageView) bindings[9];
        this.mUnselectedIcon.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This resets to only the full-refresh bit. Since 0x10 is part of every mask, the
                // whole row and the root listener are rebound.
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
            // variable ids: 2 goods, 8 position, 1 count observable, 6 item listener
            if (2 == variableId) {
                setGoods((com.jalnotor.assist.bean.GoodsBean) variable);
            }
            else if (8 == variableId) {
                setPosition((int) variable);
            }
            else if (1 == variableId) {
                // The cast requires an ObservableInt. Any other type for id 1 throws
                // ClassCastException.
                setCountObservable((androidx.databinding.ObservableInt) variable);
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
    public void setGoods(@Nullable com.jalnotor.assist.bean.GoodsBean Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCountObservable(@Nullable androidx.databinding.ObservableInt CountObservable) {
        // Moves the observer on local field 0 to the new observable, so later set() calls on it
        // reach onFieldChange. This happens before the field is stored.
        updateRegistration(0, CountObservable);
        this.countObservable = CountObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onSelectedCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedCountChanged(androidx.databinding.ObservableInt countObservable, int fieldId) {
        switch (fieldId) {
            // 0: any property of the observable changed
            case 0: {
                // Returning true after setting 0x1 makes the data binding framework schedule a
                // rebind. Only the selection icons, which use mask 0x13, are then updated.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.GoodsBean goods = this.goods;
        long goodsGoodsId = 0;
        java.math.BigDecimal moneyFormatterGetPrices = null;
        java.lang.String goodsPriceText = null;
        int countObservableGet = 0;
        long goodsRetailPrice = 0;
        androidx.databinding.ObservableInt countObservable = this.countObservable;
        int countMatchesViewGONEViewVISIBLE = 0;
        int countMatchesViewVISIBLEViewGONE = 0;
        int goodsSelectedViewGONEViewVISIBLE = 0;
        boolean countMatchesGoodsId = false;
        java.lang.String goodsImageUrl = null;
        java.lang.String goodsCategoryName = null;
        int goodsSelectedViewVISIBLEViewGONE = 0;
        boolean goodsSelected = false;
        java.lang.String goodsName = null;

        // Mask 0x12 covers a goods change or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

                // With null goods, the texts and image URL are null, retailPrice 0 is formatted as
                // the price, and isSelected is false. The divider and price are hidden and the
                // selected container is shown.
                if (goods != null) {
                    // read goods.imageUrl
                    goodsImageUrl = goods.imageUrl;
                    goodsRetailPrice = goods.retailPrice;
                    // read goods.categoryName
                    goodsCategoryName = goods.categoryName;
                    goodsSelected = goods.isSelected;
                    goodsName = goods.name;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(goodsSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read com.jalnotor.assist.util.MoneyFormatter.getPrice(goods.retailPrice)
            moneyFormatterGetPrices = com.jalnotor.assist.util.MoneyFormatter.getPrice(goodsRetailPrice);
            // read goods.isSelected ? View.VISIBLE : View.GONE
            goodsSelectedViewVISIBLEViewGONE = ((goodsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read goods.isSelected ? View.GONE : View.VISIBLE
            goodsSelectedViewGONEViewVISIBLE = ((goodsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The yen sign is joined to the formatted BigDecimal through string concatenation, so
            // the text shows its toString form.
            goodsPriceText = "\u00a5" + moneyFormatterGetPrices;
        }
        // Mask 0x13 also fires on a goods change, because goodsId is read from goods.
        if ((dirtyFlags & 0x13L) != 0) {

                if (goods != null) {
                    // read goods.goodsId
                    goodsGoodsId = goods.goodsId;
                }
                // With a null countObservable the count stays 0, so a goodsId of 0 would count as
                // a match.
                if (countObservable != null) {
                    // read countObservable.get()
                    countObservableGet = countObservable.get();
                }


                // read countObservable.get() == goods.goodsId
                countMatchesGoodsId = (countObservableGet) == (goodsGoodsId);
            if((dirtyFlags & 0x13L) != 0) {
                if(countMatchesGoodsId) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read countObservable.get() == goods.goodsId ? View.GONE : View.VISIBLE
                countMatchesViewGONEViewVISIBLE = ((countMatchesGoodsId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read countObservable.get() == goods.goodsId ? View.VISIBLE : View.GONE
                countMatchesViewVISIBLEViewGONE = ((countMatchesGoodsId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The click listener is attached only on a full refresh, since 0x10 is set by
        // invalidateAll alone.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, goodsCategoryName);
            com.jalnotor.assist.util.BindingAdapters.loadImage(this.mImage, goodsImageUrl);
            // When isSelected is true, the divider and price are VISIBLE and the selected
            // container is GONE. When it is false, the reverse holds.
            this.mDivider.setVisibility(goodsSelectedViewVISIBLEViewGONE);
            this.mPrice.setVisibility(goodsSelectedViewVISIBLEViewGONE);
            this.mSelectedContainer.setVisibility(goodsSelectedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, goodsPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, goodsName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The two icons always take opposite visibilities, so exactly one of them shows.
            this.mSelectedIcon.setVisibility(countMatchesViewVISIBLEViewGONE);
            this.mUnselectedIcon.setVisibility(countMatchesViewGONEViewVISIBLE);
        }
    }
    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener Item) {
        this.item = Item;
        synchronized(this) {
            // The item bit 0x8 and the position bit 0x4 (set in setPosition) appear in no mask of
            // executeBindings. These values only matter when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // callback impls
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View helper) {
        // The bean, position and listener are read at click time, so a row that was rebound
        // reports its current data. With no listener set, the click is dropped.
        com.jalnotor.assist.bean.GoodsBean goods = this.goods;
        // position
        int position = this.position;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = this.item;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onItemAction(helper, position, goods);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countObservable
        flag 1 (0x2L): goods
        flag 2 (0x4L): position
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): goods.isSelected false
        flag 6 (0x40L): goods.isSelected true
        flag 7 (0x80L): countObservable.get() != goods.goodsId
        flag 8 (0x100L): countObservable.get() == goods.goodsId
        flag 9 (0x200L): goods.isSelected false
        flag 10 (0x400L): goods.isSelected true
        flag 11 (0x800L): countObservable.get() != goods.goodsId
        flag 12 (0x1000L): countObservable.get() == goods.goodsId
    flag mapping end*/
}
