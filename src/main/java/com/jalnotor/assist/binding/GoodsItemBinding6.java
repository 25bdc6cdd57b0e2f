package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;

import java.math.BigDecimal;

public class GoodsItemBinding6 extends com.jalnotor.assist.binding.ItemGroupGoodsBinding implements PositionClickListener.PositionCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view ids are registered; mapBindings fills the eight slots of the bindings array,
        // with slot 0 as the root layout, slots 1-4 kept here and slots 5-7 passed to the parent.
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ImageView mImageView;
    @NonNull
    private final View mDividerView;
    @NonNull
    private final TextView mPriceView;
    @NonNull
    private final ImageView mTagImageView;
    /**
     * Bit field of pending work; the constructor's invalidateAll replaces the initial -1 with 0x10
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1;
    public GoodsItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    private GoodsItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.titleText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mDividerView = (View) bindings[2];
        this.mDividerView.setTag(null);
        this.mPriceView = (TextView) bindings[3];
        this.mPriceView.setTag(null);
        this.mTagImageView = (ImageView) bindings[4];
        this.mTagImageView.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each setter passes the same numeric id to notifyPropertyChanged; an unknown id returns
        // false.
        if (2 == variableId) {
            setGoods((GoodsBean) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
        } else if (6 == variableId) {
            setItem((OnItemActionListener) variable);
        } else if (7 == variableId) {
            setExtras((Bundle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable GoodsBean goods) {
        this.goods = goods;
        synchronized(this) {
            // Bit 0x1 lies in both masks 0x11 and 0x19, so the next pass recomputes every
            // goods-derived text, the image and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // Position drives no view; its bit matches no mask in executeBindings because
            // onPositionClick reads this.position at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.item = item;
        synchronized(this) {
            // Like position, the item listener is only read when a click happens, so bit 0x4
            // updates no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExtras(@Nullable Bundle extras) {
        this.extras = extras;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x19, so changing extras re-evaluates just the tag icon
            // visibility and leaves the texts alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in all three masks (0x11, 0x19, 0x10), so a full invalidation
            // rebinds every view and attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.GoodsBean goods = this.goods;
        android.os.Bundle extras = this.extras;
        java.lang.String goodsImageUrl = null;
        java.lang.String goodsName = null;
        java.lang.String priceText = null;
        java.lang.String totalPriceText = null;
        int viewVisibility1 = 0;
        int tagVisibility = 0;

        // Example: after only setExtras, dirtyFlags is 0x8, so this block runs but the 0x11 block
        // inside does not, leaving the price texts null; they are not applied either, because the
        // matching view update is guarded by the same 0x11 mask.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                long retailPrice = 0L;
                long groupPrice = 0L;
                int goodsStatus = 0;

                // With null goods the prices stay 0, the status stays 0 and the texts stay null,
                // and the views are still updated with those defaults.
                if(goods != null) {
                        // read goods.imageUrl
                        goodsImageUrl = goods.imageUrl;
                        // read goods.retailPrice
                        retailPrice = goods.retailPrice;
                        // read goods.groupPrice
                        groupPrice = goods.groupPrice;
                        // read goods.name
                        goodsName = goods.name;
                        // read goods.status
                        goodsStatus = goods.status;
                }
                // The retail price becomes a BigDecimal that is appended after the yuan sign,
                // while MoneyFormatter.format turns the group price into the string for the
                // total-price label.
                BigDecimal retailAmount = MoneyFormatter.toDecimal(retailPrice);
                String groupAmount = MoneyFormatter.format(groupPrice);
                boolean isStatusOne = goodsStatus == 1;

                if((dirtyFlags & 0x11L) != 0) {
                    if(isStatusOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                priceText = "¥" + retailAmount;
                totalPriceText = "合计价格 " + groupAmount;
                // divider and price views are hidden for status 1
                viewVisibility1 = isStatusOne ? View.GONE : View.VISIBLE;
            }
            // extras holds a flag per goods id
            java.lang.String stringValueOfGoodsId = "" + (goods != null ? goods.id : 0);
            // A missing key or a null Bundle both yield false, which hides the tag icon.
            boolean extrasGetBoolean = extras != null ? extras.getBoolean(stringValueOfGoodsId) : false;

            if((dirtyFlags & 0x19L) != 0) {
                    if(extrasGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }

            // read extras.getBoolean("" + goods.id) ? View.VISIBLE : View.GONE
            tagVisibility = extrasGetBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Going by the code, titleText shows the total group price, subtitleText shows the
            // retail price and countText shows the goods name.
            TextViewBindingAdapter.setText(this.titleText, totalPriceText);
            BindingAdapters.loadImage(this.mImageView, goodsImageUrl);
            this.mDividerView.setVisibility(viewVisibility1);
            this.mPriceView.setVisibility(viewVisibility1);
            TextViewBindingAdapter.setText(this.subtitleText, priceText);
            TextViewBindingAdapter.setText(this.countText, goodsName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation (bit 0x10) sets the listener; the listener object never
            // changes, so later passes need not repeat this.
            this.mRootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mTagImageView.setVisibility(tagVisibility);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // goods
        com.jalnotor.assist.bean.GoodsBean goods1 = this.goods;
        // position
        int position1 = this.position;
        // item
        OnItemActionListener item1 = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // If no item listener has been set, the click is dropped.
        itemJavaLangObjectNull = (item1) != (null);

        if (itemJavaLangObjectNull) {
            // Passes the goods and position held at click time, which can be newer than what is on
            // screen while a rebind is still pending.
            item1.onItemAction(view, position1, goods1);
        }
    }
}
