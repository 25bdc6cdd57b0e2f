/*
 * Binds one TradeSubBean row into two text views: goods info, and a goods property text that is
 * hidden when the property is empty. setTradeSub stores the bean, marks bit 0x1 under the object
 * lock and requests a rebind. When 0x1 or the full-refresh bit 0x2 is set, executeBindings copies
 * and clears the bits, reads the bean and updates both views. No observable fields are registered,
 * so changes inside the bean appear only after setTradeSub or invalidateAll.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TradeSubBinding extends OrderSubGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView goodsInfoText;
    @NonNull
    private final android.widget.TextView goodsPropText;

    // dirty flags
    private long dirtyFlags = -1;

    public TradeSubBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, then the goods info and goods property text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TradeSubBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsInfoText = (android.widget.TextView) bindings[1];
        this.goodsInfoText.setTag(null);
        this.goodsPropText = (android.widget.TextView) bindings[2];
        this.goodsPropText.setTag(null);
        setRootTag(root);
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
            // 0x1 marks a new trade sub and 0x2 a full refresh; 0x4 and 0x8 only record the
            // property branch within executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setTradeSub((com.jalnotor.assist.bean.TradeSubBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTradeSub(@Nullable com.jalnotor.assist.bean.TradeSubBean TradeSub) {
        this.tradeSub = TradeSub;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags in one locked step keeps bits set during this pass for
            // the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String goodsProp = null;
        java.lang.String tradeSubGoodsInfo = null;
        com.jalnotor.assist.bean.TradeSubBean tradeSub = this.tradeSub;
        int viewVISIBLEViewGONE = 0;
        boolean hideGoodsProp = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves both strings null, so the info text is cleared and the property
            // view is hidden.
            if (tradeSub != null) {
                // read tradeSub.getGoodsInfo()
                tradeSubGoodsInfo = tradeSub.getGoodsInfo();
                // read tradeSub.goodsProp
                goodsProp = tradeSub.goodsProp;
            }

            // StringUtils.isEmpty is true for null or a zero-length string, so "" hides the
            // property view while " " keeps it VISIBLE with blank text.
            hideGoodsProp = org.apache.commons.lang3.StringUtils.isEmpty((java.lang.CharSequence) (goodsProp));
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideGoodsProp) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            viewVISIBLEViewGONE = ((hideGoodsProp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsInfoText, tradeSubGoodsInfo);
            this.goodsPropText.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPropText, goodsProp);
        }
    }
}
