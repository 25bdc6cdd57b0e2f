/*
 * Binds one turnover row from a TurnoverInfo. It shows a name and three "money / count" texts for
 * sales, online write-offs and refunds, and forwards container clicks to an OnItemActionListener.
 * Setters store their value and set turnover 0x2, position 0x4 and item 0x8; invalidateAll sets
 * 0x10. executeBindings clears the flags under the lock, rebuilds the texts when 0x2 or 0x10 is
 * set, and attaches the listener on 0x10. The base is created with one observable field slot,
 * which onFieldChange handles.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.TurnoverInfo;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.MoneyFormatter;

public class TurnoverItemBinding extends ItemHandoverCateBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView saleView;
    @NonNull
    private final TextView writeOffView;
    @NonNull
    private final TextView refundView;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Every bit starts set until the constructor's invalidateAll replaces the flags with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TurnoverItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the container and 1 to 4 are name, sale, write-off and refund texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TurnoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers one local field slot, index 0, which is the one onFieldChange checks.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.saleView = (TextView) bindings[2];
        this.saleView.setTag(null);
        this.writeOffView = (TextView) bindings[3];
        this.writeOffView.setTag(null);
        this.refundView = (TextView) bindings[4];
        this.refundView.setTag(null);
        setRootTag(root);
        // Callback id 1 sends container clicks to onPositionClick.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2, 8, 6 and 1 map to turnover, position, item and count. Any other id returns false,
        // and a null value for id 8 throws when it is unboxed.
        boolean variableSet = true;
        if (2 == variableId) {
            setTurnover((TurnoverInfo) variable);
        } else if (8 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setItem((OnItemActionListener) variable);
        } else if (1 == variableId) {
            setCount((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setTurnover(@Nullable TurnoverInfo turnover) {
        this.turnover = turnover;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable ObservableInt count) {
        this.count = count;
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedIndex(ObservableInt count, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and reports a change. Any other field id reports none.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        TurnoverInfo tmpTurnover = this.turnover;
        // Sends the bound position and the turnover at click time, ignoring the listener's
        // position argument. A null item drops the click.
        int itemPosition = this.position;
        OnItemActionListener tmpItem = this.item;

        boolean itemNonNull = tmpItem != null;

        if (itemNonNull) {
            tmpItem.onItemAction(view, itemPosition, tmpTurnover);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TurnoverInfo tmpTurnover = this.turnover;

        String tmpNameText = null;
        String tmpTotalMountText = null;
        String tmpRefundText = null;
        String tmpWriteOffText = null;

        // 0x12 means the turnover was set (0x2) or a full invalidate happened (0x10). The
        // position, item and field bits alone leave the texts untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            String tmpTurnover1 = null;
            String tmpTurnover0getCountInfoTurnover = null;
            long tmpTurnoverSaleMoney = 0;
            long tmpTurnoverRefundMoney = 0;
            String tmpMoneyFormatterTurnoverSaleMoney = null;
            String totalText = null;
            String tmpTurnoverGetRefundCountInfoTurnover = null;
            String totalMoneyText = null;
            long tmpTurnoverOnlineWriteoffMoney = 0;
            String tmpMoneyFormatterTurnoverRefundMoney = null;
            String tmpMoneyFormatterTurnoverOnlineWriteoffMoney = null;
            String tmpRefundMoneyText = null;
            String tmpTurnoverGetWriteOffCountInfoTurnover = null;

            // A null turnover keeps every amount at 0 and every count text null. Each text then
            // becomes the formatted zero followed by " / null", and the name view is cleared.
            if (tmpTurnover != null) {
                // read turnover.countInfo
                tmpTurnover0getCountInfoTurnover = tmpTurnover.getCountInfo();
                // read turnover.saleMoney
                tmpTurnoverSaleMoney = tmpTurnover.saleMoney;
                // read turnover.getRefundCountInfo
                tmpTurnoverGetRefundCountInfoTurnover = tmpTurnover.getRefundCountInfo();
                // read turnover.name
                tmpTurnover1 = tmpTurnover.name;
                // read turnover.refundMoney
                tmpTurnoverRefundMoney = tmpTurnover.refundMoney;
                // read turnover.onlineWriteoffMoney
                tmpTurnoverOnlineWriteoffMoney = tmpTurnover.onlineWriteoffMoney;
                // read turnover.getWriteOffCountInfo
                tmpTurnoverGetWriteOffCountInfoTurnover = tmpTurnover.getWriteOffCountInfo();
            }

            tmpNameText = tmpTurnover1;

            tmpMoneyFormatterTurnoverSaleMoney = MoneyFormatter.format(tmpTurnoverSaleMoney);

            tmpMoneyFormatterTurnoverRefundMoney = MoneyFormatter.format(tmpTurnoverRefundMoney);

            tmpMoneyFormatterTurnoverOnlineWriteoffMoney = MoneyFormatter.format(tmpTurnoverOnlineWriteoffMoney);

            // Each text joins formatted money and count info with " / ". For a money text M and a
            // count text C, the view shows "M / C".
            totalMoneyText = tmpMoneyFormatterTurnoverSaleMoney + " / ";

            tmpRefundMoneyText = tmpMoneyFormatterTurnoverRefundMoney + " / ";

            // tmpWriteOffText first holds the money part only. It is completed with the write-off
            // count a few steps later.
            tmpWriteOffText = tmpMoneyFormatterTurnoverOnlineWriteoffMoney + " / ";

            totalText = totalMoneyText + tmpTurnover0getCountInfoTurnover;

            tmpRefundText = tmpRefundMoneyText + tmpTurnoverGetRefundCountInfoTurnover;
            tmpTotalMountText = totalText;
            tmpWriteOffText = tmpWriteOffText + tmpTurnoverGetWriteOffCountInfoTurnover;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidate. The listener object never changes after
            // construction.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, tmpNameText);
            TextViewBindingAdapter.setText(this.saleView, tmpTotalMountText);
            TextViewBindingAdapter.setText(this.writeOffView, tmpWriteOffText);
            TextViewBindingAdapter.setText(this.refundView, tmpRefundText);
        }
    }

}
