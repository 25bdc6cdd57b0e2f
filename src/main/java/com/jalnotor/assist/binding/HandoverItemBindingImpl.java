/*
 * Binds one handover row: a device code, an image loaded from a URL, a formatted handover time and
 * a formatted sale amount. Setting the handover bean marks bit 0x2 and requests a rebind.
 * executeBindings takes and clears the dirty bits and, when the bean or a full invalidation is
 * pending, reads all four fields and rewrites all four views together. A row click passes through
 * a PositionClickListener to onPositionClick, which gives the clicked view, the stored position
 * and the bean to the item listener, while the count variable is only stored and plays no part in
 * the views.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.HandoverBean;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

public class HandoverItemBindingImpl extends ItemHandoverBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is count, 0x2 handover, 0x4 position, 0x8 item and 0x10 full invalidation; -1 marks
     * everything pending before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView iconImage;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView priceTv;
    @Nullable
    private final View.OnClickListener mCallback1;

    public HandoverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views; index 2 is the title text handed to the superclass and
        // the other four are kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HandoverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, and bindings[2] becomes the inherited titleText
        // field, which is why its tag is cleared right after.
        super(bindingComponent, root, 1, (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (CircleImageView) bindings[1];
        this.iconImage.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceTv = (TextView) bindings[4];
        this.priceTv.setTag(null);
        setRootTag(root);
        // One listener instance is made here and reattached on each full invalidation.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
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
            // Replaces all bits with 0x10, which the 0x12 mask includes, so the first pass fills
            // every view and sets the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8, 6 and 1 map to handover, position, item and count; any other id returns false.
        if (2 == variableId) {
            setHandover((HandoverBean) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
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
    public void setHandover(@Nullable HandoverBean Handover) {
        this.handover = Handover;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        String handoverImageUrl = null;
        long handoverHandoverTime = 0;
        java.lang.String derivedDateTime = null;
        com.jalnotor.assist.bean.HandoverBean handover = this.handover;
        String handoverDeviceCode = null;
        long handoverSaleMoney = 0;
        java.lang.String derivedFormatMoney = null;

        // 0x12 is handover plus full invalidation; position, item and count alone never reformat
        // the row.
        if ((dirtyFlags & 0x12L) != 0) {


                // With a null bean the strings stay null but time and money stay 0 and are still
                // formatted, so those two texts show formatted zero values rather than staying
                // blank.
                if (handover != null) {
                    // read handover.imageUrl
                    handoverImageUrl = handover.imageUrl;
                    // read handover.handoverTime
                    handoverHandoverTime = handover.handoverTime;
                    // read handover.deviceCode
                    handoverDeviceCode = handover.deviceCode;
                    // read handover.saleMoney
                    handoverSaleMoney = handover.saleMoney;
                }


                // read DateTimeUtil.formatDateTime(handover.handoverTime)
                derivedDateTime = DateTimeUtil.formatDateTime(handoverHandoverTime);
                // read MoneyFormatter.formatMoney(handover.saleMoney)
                derivedFormatMoney = MoneyFormatter.formatMoney(handoverSaleMoney);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // All four views are written in one block, so a new bean replaces the whole row at
            // once.
            TextViewBindingAdapter.setText(this.titleText, handoverDeviceCode);
            BindingAdapters.loadImage(this.iconImage, handoverImageUrl);
            TextViewBindingAdapter.setText(this.mboundView3, derivedDateTime);
            TextViewBindingAdapter.setText(this.priceTv, derivedFormatMoney);
        }
    }

    @Override
    public void setItem(@Nullable OnItemActionListener Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // No dirty bit and no rebind: executeBindings never reads count, so changing it cannot
        // alter the views.
        this.count = Count;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedIdChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (fieldId 0) marks bit 0x1 and returns true so a rebind is requested;
     * other field ids are ignored.
     */
    private boolean onSelectedIdChange(androidx.databinding.ObservableInt Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The bean and position are read at click time, not at bind time, so the listener sees the
        // latest values.
        com.jalnotor.assist.bean.HandoverBean handover = this.handover;
        int itemPosition = this.position;
        OnItemActionListener item = this.item;
        boolean itemJavaLangObjectNull = false;


        itemJavaLangObjectNull = (item) != (null);
        // Clicks are ignored while no item listener is set.
        if (itemJavaLangObjectNull) {
            item.onItemAction(callbackArg_1, itemPosition, handover);
        }
    }

    @Override
    public void setPosition(int position) {
        // Bit 0x4 is outside every bind mask; the position matters only for clicks.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
