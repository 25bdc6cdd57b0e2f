/*
 * Fills one hang-order row from a HangOrder and routes clicks on the whole row to an
 * OnItemActionListener. Four dirty bits are kept: 0x1 for hangOrder, 0x2 for count, 0x4 for
 * itemPresenter and 0x8 for invalidateAll. executeBindings redraws the texts, price colour and
 * remark when 0x1 or 0x8 is set, and attaches the click listener only on a full invalidate. Count
 * and presenter are never drawn; onPositionClick reads them from the fields when a click arrives.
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

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;
import org.apache.commons.lang3.StringUtils;

public class HangOrderItemBinding extends ItemHangOrderBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registering R.id.line0 at index 5 makes mapBindings place that view in bindings[5],
        // which the constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line0, 5);
    }
    // views
    @NonNull
    private final TextView orderTimeTv;
    @NonNull
    private final TextView priceTv;
    @NonNull
    private final TextView goodsInfoTv;
    @NonNull
    private final TextView remarkTv;
    @NonNull
    private final LinearLayout container16;
    /**
     * Built once in the constructor; it calls back onPositionClick on this binding with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    // variables
    private long mDirtyFlags = -1L;

    public HangOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HangOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
        );
        container16 = (LinearLayout) bindings[0];
        container16.setTag(null);
        orderTimeTv = (TextView) bindings[1];
        orderTimeTv.setTag(null);
        priceTv = (TextView) bindings[2];
        priceTv.setTag(null);
        goodsInfoTv = (TextView) bindings[3];
        goodsInfoTv.setTag(null);
        remarkTv = (TextView) bindings[4];
        remarkTv.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings, which sees bit 0x8, has
        // a listener to attach to container16.
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Rebinds all the variables and requests a re-render.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8. executeBindings still redraws the hangOrder data on this bit, because
            // its checks use the mask 0x9.
            mDirtyFlags = 8L;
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
            // Flags are taken and cleared under the lock, so bits added by setters while views are
            // being updated remain for the next pass.
            mDirtyFlags = 0;
        }

        HangOrder hangOrder_mHangOrder = hangOrder;
        java.lang.String renderInfoJavaLangStringIfmDirty0mHangOrderCreateTimeCharSequenceToEmptyRenderInfoJavaLangStringRemark = null;
        java.lang.String hangOrderPayMoneyText = null;
        java.lang.String hangOrderGetGoodsInfo = null;
        java.lang.String hangOrderRemark = null;
        int priceTvAndroidColorPrice_color1 = 0;
        int remarkTyInt0Int8 = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null order falls back to createTime 0, no remark, payMoney 0 and status 0. An
            // empty row therefore shows the formatted zero time and the formatted zero amount in
            // R.color.price_color, with the remark hidden.
            long mHangOrderCreateTimeI = (hangOrder_mHangOrder != null) ? hangOrder_mHangOrder.createTime : 0;
            java.lang.String mHangOrderRemarkI = (hangOrder_mHangOrder != null) ? hangOrder_mHangOrder.remark : null;
            long mHangOrderPayMoneyI = (hangOrder_mHangOrder != null) ? hangOrder_mHangOrder.payMoney : 0;
            hangOrderGetGoodsInfo = hangOrder_mHangOrder != null ? hangOrder_mHangOrder.getGoodsInfo() : null;
            int hangOrderStatus = (hangOrder_mHangOrder != null) ? hangOrder_mHangOrder.status : 0;
            java.lang.String mHangOrderCreateTimeText = DateTimeUtil.formatDateTime(mHangOrderCreateTimeI);
            // StringUtils.isNotEmpty is false for both null and "", so either one hides the remark
            // line.
            boolean remarkNotEmpty = StringUtils.isNotEmpty(mHangOrderRemarkI);
            hangOrderPayMoneyText = MoneyFormatter.format(Long.valueOf(mHangOrderPayMoneyI));
            boolean hangOrderStatusI = (hangOrderStatus) == (0);
            hangOrderRemark = mHangOrderRemarkI;

            if ((dirtyFlags & 0x9L) != 0) {
                if(remarkNotEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(hangOrderStatusI) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            renderInfoJavaLangStringIfmDirty0mHangOrderCreateTimeCharSequenceToEmptyRenderInfoJavaLangStringRemark =
                    "下单时间: " + mHangOrderCreateTimeText;
            // the remark line is only shown when there is a remark
            remarkTyInt0Int8 = remarkNotEmpty?View.VISIBLE: View.GONE;
            // Example: status 0 colours the price with R.color.price_color, while status 1 or any
            // other value uses R.color.color_3.
            priceTvAndroidColorPrice_color1 = ViewDataBinding.getColorFromResource(priceTv, hangOrderStatusI?R.color.price_color:R.color.color_3);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only when 0x8 is set, which is the first pass after invalidateAll. A later
            // setHangOrder leaves the existing listener in place.
            container16.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(orderTimeTv, renderInfoJavaLangStringIfmDirty0mHangOrderCreateTimeCharSequenceToEmptyRenderInfoJavaLangStringRemark);
            TextViewBindingAdapter.setText(priceTv, hangOrderPayMoneyText);
            priceTv.setTextColor(priceTvAndroidColorPrice_color1);
            TextViewBindingAdapter.setText(goodsInfoTv, hangOrderGetGoodsInfo);
            remarkTv.setVisibility(remarkTyInt0Int8);
            TextViewBindingAdapter.setText(remarkTv, hangOrderRemark);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 8 and 6 select hangOrder, count and itemPresenter. Unboxing a null count throws
        // NullPointerException.
        if (2 == variableId) {
            setHangOrder((HangOrder) variable);
        }
        else if (8 == variableId) {
            setCount((int) variable);
        }
        else if (6 == variableId) {
            setItemPresenter((OnItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHangOrder(@Nullable HangOrder Hangorder) {
        this.hangOrder = Hangorder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItemPresenter(@Nullable OnItemActionListener ItemPresenter) {
        this.itemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // The fields are read when the click arrives, so the latest order, count and presenter are
        // used. A null presenter makes the click do nothing.
        HangOrder hangOrder = this.hangOrder;
        int count = this.count;
        OnItemActionListener itemPresenter = this.itemPresenter;
        boolean itemPresenterJavaLangObjectNull = (itemPresenter) != (null);



        if(itemPresenterJavaLangObjectNull) {


            // The presenter receives the clicked view, the current count and the current order.
            itemPresenter.onItemAction(callbackArg_0, count, hangOrder);
        }
    }
}
