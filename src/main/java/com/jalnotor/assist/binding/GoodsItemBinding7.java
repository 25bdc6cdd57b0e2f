/*
 * Binds one GoodsBean row: category name, goods name, image and a price string. A divider and a
 * name view show only when goods.isSelected is true. Setters record dirty bits under the object
 * lock and request a rebind; executeBindings copies and clears the bits and refreshes the views
 * those bits cover. Clicks on the root layout reach onPositionClick through the
 * PositionClickListener, which hands the bound position and goods to the item listener.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;

import java.math.BigDecimal;

public class GoodsItemBinding7 extends HouseGoodsItemBinding implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.TextView nameTv;
    /**
     * Given this binding as its PositionCallback once; attached to the root layout only on a full
     * refresh (bit 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    // dirty flags
    private long dirtyFlags = -1;

    public GoodsItemBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields. The TextViews from slots 5, 6 and 4 go to the
        // parent constructor, which holds the titleText, priceText and stockText fields used
        // below.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x2 goods, 0x4 position, 0x8 item, 0x10 full refresh. 0x20 and 0x40 only mark
            // the isSelected branch inside executeBindings. 0x10 alone refreshes everything
            // because both masks tested there include it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 2 goods, 8 position, 1 count, 6 item; any other id returns false. Passing null for
        // position fails when the Integer is unboxed.
        if (2 == variableId) {
            setGoods((com.jalnotor.assist.bean.GoodsBean) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
        } else if (1 == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        } else if (6 == variableId) {
            setItem((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Position drives no view; it is stored for the click callback.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setGoods(@Nullable com.jalnotor.assist.bean.GoodsBean Goods) {
        this.goods = Goods;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelected(androidx.databinding.ObservableInt Selected, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear happen together under the lock, so bits set during this pass wait for
            // the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String goodsCategoryName = null;
        java.lang.String goodsName = null;
        GoodsBean goods = this.goods;
        int viewVISIBLEViewGONE = 0;
        java.lang.String goodsImageUrl = null;
        long goodsRetailPrice = 0;
        boolean goodsIsSelected = false;
        java.lang.String priceString = null;

        if ((dirtyFlags & 0x12L) != 0) {

            // With null goods every field keeps its default: texts and image URL null, price 0 and
            // isSelected false, so the divider and nameTv end up GONE.
            if (goods != null) {
                // read goods.categoryName
                goodsCategoryName = goods.categoryName;
                // read goods.retailPrice
                goodsRetailPrice = goods.retailPrice;
                // read goods.imageUrl
                goodsImageUrl = goods.imageUrl;
                // read goods.isSelected
                goodsIsSelected = goods.isSelected;
                // read goods.name
                goodsName = goods.name;
            }

            if ((dirtyFlags & 0x12L) != 0) {
                if (goodsIsSelected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The price text is the ¥ sign joined to the string form of
            // MoneyFormatter.toDecimal(retailPrice), so its look follows BigDecimal.toString of
            // that result.
            BigDecimal goodsRetailPriceDecimal = MoneyFormatter.toDecimal(goodsRetailPrice);

            // read goods.isSelected ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((goodsIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read "\u00A5" + goods.retailPrice as decimal
            priceString = "\u00A5" + goodsRetailPriceDecimal;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // titleText shows the category name and stockText the goods name. The image goes
            // through BindingAdapters.loadImage with the URL even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsCategoryName);
            BindingAdapters.loadImage(this.imageView, goodsImageUrl);
            // The divider and nameTv share one visibility: VISIBLE when goods.isSelected,
            // otherwise GONE.
            this.dividerView.setVisibility(viewVISIBLEViewGONE);
            this.nameTv.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, goodsName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object is fixed, so it is set only on a full refresh.
            this.rootLayout.setOnClickListener(mCallback12);
        }
    }

    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Count is only stored: no dirty bit, no observable registration and no rebind, and
        // executeBindings does not read it.
        this.count = Count;
    }

    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The position argument is ignored. The bound position and goods go to the item listener, and
     * nothing happens when no item is set.
     */
    @Override
    public final void onPositionClick(int position, android.view.View v) {
        com.jalnotor.assist.bean.GoodsBean goods = this.goods;
        int position_ = this.position;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemAction((v), (position_), (goods));
        }
    }
}
