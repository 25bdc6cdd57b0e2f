/*
 * Fills one ordered-goods row from an OrderGoods: goods info, sale amount, an optional property
 * line, a total line, and a container of sub-goods filled by BindingAdapters.bindSubGoods. The
 * property line is hidden when goodsProp is empty, and the total line when batchReduceMoney is 0.
 * Bit 0x1 marks a new orderGoods and 0x2 a full invalidate. The data views redraw for either bit,
 * while the strike flag on the total view is applied only for 0x2.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.OrderGoods;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;
import org.apache.commons.lang3.StringUtils;

public class OrderGoodsItemBinding2 extends ItemOrderGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView goodsInfoView;
    @NonNull
    private final TextView saleMoneyView;
    @NonNull
    private final TextView propView;
    @NonNull
    private final TextView totalView;
    @NonNull
    private final LinearLayout rootLayout;

    // variables
    private long mDirtyFlags = -1L;

    public OrderGoodsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderGoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 5 goes to the superclass, which exposes it as container. Index 0 is
        // the root and 1 to 4 are the text views.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
        );
        container.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        goodsInfoView = (TextView) bindings[1];
        goodsInfoView.setTag(null);
        saleMoneyView = (TextView) bindings[2];
        saleMoneyView.setTag(null);
        propView = (TextView) bindings[3];
        propView.setTag(null);
        totalView = (TextView) bindings[4];
        totalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Rebinds all the variables and requests a re-render.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, so the first pass both binds the data and applies the strike flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits from a concurrent setter for
            // the next pass.
            mDirtyFlags = 0;
        }

        OrderGoods orderGoods_mOrderGoods = orderGoods;
        java.lang.String payMoneyBatchReduceMoneyJavaLangLongZeroCharSequenceToEmptyPayMoneyBatchReduceMoneyJavaLangLongZeroRenderInfoJavaLangStringOrderGoodsBatchReduceMoneyJava = null;
        java.lang.String orderGoodsGoodsInfo = null;
        java.lang.String orderGoodsGoodsProp = null;
        java.lang.String orderGoodsSaleMoneyIJavaLangLongZeroRenderInfoJavaLangStringOrderGoodsSaleMoneyIInt8Int0 = null;
        int totalViewAndroidVisibilityOrderGoodsSaleMoneyI = 0;
        int propViewAndroidVisibilityOrderGoodsGoodsPropI0Int8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null OrderGoods yields 0 for every amount and null info and property. Both
            // optional lines are then hidden, and the zeros are still formatted by MoneyFormatter.
            long payMoneyJavaLangLongZero = (orderGoods_mOrderGoods != null) ? orderGoods_mOrderGoods.getTotalMoney() : 0;
            long orderGoodsBatchReduceMoneyI = (orderGoods_mOrderGoods != null) ? orderGoods_mOrderGoods.batchReduceMoney : 0;
            orderGoodsGoodsInfo = orderGoods_mOrderGoods != null ? orderGoods_mOrderGoods.getGoodsInfo() : null;
            long orderGoodsSaleI = (orderGoods_mOrderGoods != null) ? orderGoods_mOrderGoods.saleMoney : 0;
            orderGoodsGoodsProp = (orderGoods_mOrderGoods != null) ? orderGoods_mOrderGoods.goodsProp : null;
            // The total line shows getTotalMoney(), not saleMoney; saleMoney goes to
            // saleMoneyView.
            payMoneyBatchReduceMoneyJavaLangLongZeroCharSequenceToEmptyPayMoneyBatchReduceMoneyJavaLangLongZeroRenderInfoJavaLangStringOrderGoodsBatchReduceMoneyJava = MoneyFormatter.format(Long.valueOf(payMoneyJavaLangLongZero));
            // Example: batchReduceMoney 0 makes this true and sets totalView to GONE below, while
            // 150 makes it false and shows the line.
            boolean orderGoodsSaleMoneyI = (orderGoodsBatchReduceMoneyI) == (0);
            orderGoodsSaleMoneyIJavaLangLongZeroRenderInfoJavaLangStringOrderGoodsSaleMoneyIInt8Int0 = MoneyFormatter.format(Long.valueOf(orderGoodsSaleI));
            // StringUtils.isEmpty is true for both null and "", so either one hides propView.
            boolean orderGoodsGoodsPropI = StringUtils.isEmpty(orderGoodsGoodsProp);

            if ((dirtyFlags & 0x3L) != 0) {
                if(orderGoodsSaleMoneyI) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderGoodsGoodsPropI) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the total line is hidden when there is no batch reduction
            totalViewAndroidVisibilityOrderGoodsSaleMoneyI = orderGoodsSaleMoneyI?View.GONE:View.VISIBLE;
            propViewAndroidVisibilityOrderGoodsGoodsPropI0Int8 = orderGoodsGoodsPropI?View.GONE:View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindSubGoods is called on every data pass and receives the OrderGoods as is, null
            // included.
            BindingAdapters.bindSubGoods(container, orderGoods_mOrderGoods);
            TextViewBindingAdapter.setText(goodsInfoView, orderGoodsGoodsInfo);
            TextViewBindingAdapter.setText(saleMoneyView, orderGoodsSaleMoneyIJavaLangLongZeroRenderInfoJavaLangStringOrderGoodsSaleMoneyIInt8Int0);
            propView.setVisibility(propViewAndroidVisibilityOrderGoodsGoodsPropI0Int8);
            TextViewBindingAdapter.setText(propView, orderGoodsGoodsProp);
            // Visibility and text are both set in the same pass, so a hidden line still receives
            // its text.
            totalView.setVisibility(totalViewAndroidVisibilityOrderGoodsSaleMoneyI);
            TextViewBindingAdapter.setText(totalView, payMoneyBatchReduceMoneyJavaLangLongZeroCharSequenceToEmptyPayMoneyBatchReduceMoneyJavaLangLongZeroRenderInfoJavaLangStringOrderGoodsBatchReduceMoneyJava);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the full-invalidate bit, so the strike setting is applied once per
            // invalidateAll and not repeated for each new OrderGoods.
            BindingAdapters.setStrikeFlag(totalView, 0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setOrderGoods((OrderGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderGoods(@Nullable OrderGoods OrderGoods) {
        // Sets 0x1, notifies id 2 and schedules a pass that redraws all data views but not the
        // strike flag.
        this.orderGoods = OrderGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
