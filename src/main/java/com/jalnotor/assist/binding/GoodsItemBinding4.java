/*
 * Shows one goods row: an image, a name, a price with a currency prefix, and a divider and price
 * label that hide when the goods status is 1. Setting goodsBean, position or itemCallback stores
 * the value, sets its dirty bit and requests a rebind. executeBindings then tests the bits to
 * decide which views to update. Clicks on the root go through a PositionClickListener back into
 * onPositionClick. That method forwards the view, the stored position and the bean to
 * itemCallback.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GoodsItemBinding4 extends GoodsItemBinding3 implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills all six slots only from the views the layout binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView iconIv;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.TextView priceTv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public GoodsItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.iconIv = (android.widget.ImageView) bindings[1];
        this.iconIv.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.priceTv = (android.widget.TextView) bindings[3];
        this.priceTv.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // The listener calls back into onPositionClick with source id 1. It is built once here and
        // attached to the root only during a full bind.
        this.itemClickListener = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the flag with no variable behind it. Because the bean mask 0x9
                // includes it, an invalidate also recomputes the bean-driven views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8 and 6 are the variable ids this layout accepts. Any other id returns false, so
        // callers can tell the variable is not present here.
        if (2 == variableId) {
            setGoodsBean((com.jalnotor.assist.bean.GoodsBean) variable);
        }
        else if (8 == variableId) {
            // This is an unboxing cast, so a null passed for id 8 throws NullPointerException.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItemCallback((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsBean(@Nullable com.jalnotor.assist.bean.GoodsBean GoodsBean) {
        this.goodsBean = GoodsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemCallback(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener ItemCallback) {
        this.itemCallback = ItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a setter that runs during
            // the bind marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.GoodsBean goodsBean = this.goodsBean;
        java.lang.String goodsBeanImageUrl = null;
        int statusVisibility = 0;
        java.lang.String goodsBeanName = null;
        java.lang.String stringFormatSignGoodsBeanRetailPrice = null;

        // Mask 0x9 covers goodsBean (0x1) and the invalidate flag (0x8), so either a new bean or a
        // full invalidate recomputes the row.
        if ((dirtyFlags & 0x9L) != 0) {
                int goodsBeanStatus = 0;
                long goodsBeanRetailPrice = 0;

                // With a null bean the defaults stay in place: a null image URL and name, status 0
                // and price 0. The divider and price label therefore stay visible.
                if (goodsBean != null) {
                    goodsBeanImageUrl = goodsBean.imageUrl;
                    goodsBeanRetailPrice = goodsBean.retailPrice;
                    goodsBeanName = goodsBean.name;
                    goodsBeanStatus = goodsBean.status;
                }

                java.math.BigDecimal formatGoodsBeanRetailPrice = com.jalnotor.assist.util.MoneyFormatter.toDecimal(goodsBeanRetailPrice);

                boolean goodsBeanStatusEquals1 = (goodsBeanStatus) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                // Bits 0x20 and 0x10 record which status branch was taken; nothing later in this
                // method reads them.
                if(goodsBeanStatusEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The currency sign is joined to the BigDecimal's string form. For example, if
                // toDecimal returns 12.50, the price text becomes "¥12.50".
                stringFormatSignGoodsBeanRetailPrice = "¥" + formatGoodsBeanRetailPrice;
                // status 1 hides the divider and the price label
                if (goodsBeanStatusEquals1) {
                    statusVisibility = View.GONE;
                }
        }
        // Only a full invalidate (0x8) attaches the click listener, since the listener object
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRootLayout.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.jalnotor.assist.util.BindingAdapters.loadImage(this.iconIv, goodsBeanImageUrl);
            // The divider and price label share one visibility: 0 (VISIBLE) by default, and GONE
            // when the status is 1.
            this.dividerView.setVisibility(statusVisibility);
            this.priceTv.setVisibility(statusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, stringFormatSignGoodsBeanRetailPrice);
        }
    }

    @Override
    public final void onPositionClick(int sourceType, android.view.View callbackArg_0) {
        // Fields are read at click time, so the callback gets the latest bean and position even if
        // no rebind has run since they were set.
        com.jalnotor.assist.bean.GoodsBean goodsBean = this.goodsBean;
        int position = this.position;
        boolean itemCallbackJavaLangObjectNull = false;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener itemCallback = this.itemCallback;

        itemCallbackJavaLangObjectNull = (itemCallback) != (null);
        // When itemCallback is null, the click does nothing.
        if (itemCallbackJavaLangObjectNull) {

            itemCallback.onItemAction(callbackArg_0, position, goodsBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 1 (0x2L): position
        flag 2 (0x4L): itemCallback
        flag 3 (0x8L): null
        flag 4 (0x10L): goodsBean.status != 1
        flag 5 (0x20L): goodsBean.status == 1
    flag mapping end*/
}
