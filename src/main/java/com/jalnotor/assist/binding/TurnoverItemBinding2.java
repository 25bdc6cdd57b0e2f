/*
 * Binds one turnover row showing an image, a name and three amount lines built from a
 * TurnoverInfo. setTurnoverInfo, setPosition and setListItem set bits 0x1, 0x2 and 0x4,
 * invalidateAll sets 0x10, and setBundle only stores its value. executeBindings rebuilds the image
 * and texts when 0x1 or 0x10 is set, and attaches the row click listener only on 0x10.
 * onPositionClick passes the stored position and info to listItem.
 */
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.TurnoverInfo;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;

public class TurnoverItemBinding2 extends ItemHandoverGoodsBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id. All six views, root included, are located through binding tags, so
     * mapBindings gets 6 slots and a null id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10, the
     * full-invalidation bit in this class.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TurnoverItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TurnoverItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);

        // Attached to the root only in a pass with bit 0x10, so it is set after invalidateAll and
        // kept across later data changes.
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8, 6 and 7 route to the four setters, and other ids return false. A null for id 8
        // throws NullPointerException on unboxing, and a wrong type throws ClassCastException.
        if (2 == variableId) {
            setTurnoverInfo((TurnoverInfo) variable);
        } else if (8 == variableId) {
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setListItem((OnItemActionListener) variable);
        } else if (7 == variableId) {
            setBundle((Bundle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTurnoverInfo(@Nullable TurnoverInfo TurnoverInfo) {
        this.mTurnoverInfo = TurnoverInfo;
        // Each of the three flagged setters stores its field, sets its bit under the lock,
        // notifies with the same id that setVariable routes to it, and then requests a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        // Bit 0x2 is tested nowhere in executeBindings, so a new position changes no view; it
        // matters only when the row is clicked.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setListItem(@Nullable OnItemActionListener listItem) {
        this.mListItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setBundle(@Nullable Bundle bundle) {
        // Stores the bundle only: no bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mBundle = bundle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringBuilder2 = null;
        String countInfo2 = null;
        String refundCountInfo2 = null;
        // Snapshot, then clear under the lock, so a setter called mid-pass leaves its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TurnoverInfo turnoverInfo = this.mTurnoverInfo;
        long turnoverInfoSaleMoney = 0;
        long turnoverInfoOnlineWriteoffMoney = 0;
        java.lang.String imageUrl = null;
        String countInfo = null;
        java.lang.String refundMoney = null;
        String name = null;
        long refundMoney2 = 0;
        String countInfo1 = null;
        String saleMoney = null;
        java.lang.String onlineWriteoffMoney = null;
        String refundCountInfo = null;

        // Mask 0x11 covers a new info (0x1) and a full invalidation (0x10). After setTurnoverInfo
        // alone the flags are 0x1, which passes this test and the later text test but not the 0x10
        // listener test.
        if ((dirtyFlags & 0x11L) != 0) {


            // With a null info all three amounts stay 0 and are still formatted, while the name,
            // image URL and count strings stay null and appear as "null" inside the built lines.
            if (turnoverInfo != null) {
                // read turnoverInfo.saleMoney
                turnoverInfoSaleMoney = turnoverInfo.saleMoney;
                // read turnoverInfo.getCountInfo()
                countInfo = turnoverInfo.getCountInfo();
                // read turnoverInfo.imageUrl
                imageUrl = turnoverInfo.imageUrl;
                // read turnoverInfo.refundMoney
                refundMoney2 = turnoverInfo.refundMoney;
                // read turnoverInfo.name
                name = turnoverInfo.name;
                // read turnoverInfo.getWriteOffCountInfo()
                countInfo1 = turnoverInfo.getWriteOffCountInfo();
                // read turnoverInfo.getRefundCountInfo()
                refundCountInfo = turnoverInfo.getRefundCountInfo();
                // read turnoverInfo.onlineWriteoffMoney
                turnoverInfoOnlineWriteoffMoney = turnoverInfo.onlineWriteoffMoney;
            }
            // read MoneyFormatter.format(turnoverInfo.saleMoney)
            saleMoney = MoneyFormatter.format(turnoverInfoSaleMoney);
            // read MoneyFormatter.format(turnoverInfo.refundMoney)
            refundMoney = MoneyFormatter.format(refundMoney2);
            // read MoneyFormatter.format(turnoverInfo.onlineWriteoffMoney)
            onlineWriteoffMoney = MoneyFormatter.format(turnoverInfoOnlineWriteoffMoney);


            // "核销金额: " + write-off amount + " / " + write-off count
            stringBuilder2 = "核销金额: " + onlineWriteoffMoney + " / " + countInfo1;

            // "门店销售: " + sale amount + " / " + count
            countInfo2 = "门店销售: " + saleMoney + " / " + countInfo;

            // "退款金额: -" + refund amount + " / " + refund count
            refundCountInfo2 = "退款金额: -" + refundMoney + " / " + refundCountInfo;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The image and texts come from the same snapshot. View 3 gets the store-sales line,
            // view 4 the write-off line, and view 5 the refund line, whose minus sign is part of
            // the literal rather than the formatted amount.
            BindingAdapters.loadImage(this.mboundView1, imageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, countInfo2);
            TextViewBindingAdapter.setText(this.mboundView4, stringBuilder2);
            TextViewBindingAdapter.setText(this.mboundView5, refundCountInfo2);
        }
    }

    // callback impls

    @Override
    public final void onPositionClick(int position, View view) {
        // listItem != null
        boolean listItemJavaLangObjectNull = false;
        // listItem
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener listItem = this.mListItem;
        // item
        com.jalnotor.assist.bean.TurnoverInfo item = this.mTurnoverInfo;
        // position
        int position_ = this.mPosition;


        // The click's position argument is ignored; the stored position and info are read at click
        // time, and nothing happens if no listItem was set.
        listItemJavaLangObjectNull = (listItem) != (null);
        if (listItemJavaLangObjectNull) {


            listItem.onItemAction(view, position_, item);
        }
    }


}
