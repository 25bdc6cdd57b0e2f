/*
 * Binds one coupon record to a row of text views and forwards clicks on the row to an item-action
 * listener. The three setters store their variable, set a dirty bit under the instance lock and
 * schedule a rebind. executeBindings takes and clears those bits, then recomputes texts, color,
 * background and visibility from the coupon, but only when the coupon bit or the full-invalidation
 * bit is set. Row clicks go through one PositionClickListener created in the constructor, which
 * calls onPositionClick. onPositionClick then hands the clicked view, the count and the coupon to
 * the presenter.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;

public class CouponItemBinding2 extends ItemCouponBinding implements PositionClickListener.PositionCallback {

    /**
     * No layouts are included, so the mapping step has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means all eight view slots are found by their tags, not by R.id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 7; executeBindings puts the use-condition text here and shows or hides it.
     */
    @NonNull
    private final android.widget.TextView textView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings walks the inflated root and returns an eight-element array with one slot per
     * bound view; slot 0 is the root layout.
     */
    public CouponItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes are passed in the superclass parameter order, not in slot order; an index that
     * does not match the layout puts a view in the wrong field or fails the cast.
     */
    private CouponItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker the mapping step used to find the view, so the tag
        // can be used by other code.
        this.textName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[7];
        this.textView.setTag(null);
        this.textPrice.setTag(null);
        this.textQuantity.setTag(null);
        this.textAmount.setTag(null);
        this.textDiscount.setTag(null);
        this.textTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // This leaves only bit 0x8 set, so the first pass runs the coupon block on null defaults
        // and attaches the row click listener.
        invalidateAll();
    }

    /**
     * Any set bit counts as pending, including the count and presenter bits that executeBindings
     * never tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * This assigns 0x8 instead of ORing it in, so bits 0x1 to 0x4 are dropped; bit 0x8 alone still
     * refreshes every coupon view, because the coupon block tests mask 0x9.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * No observable fields are registered, so only the setters can schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only this bit (0x1) changes what executeBindings draws.
     */
    @Override
    public void setCoupon(@Nullable com.jalnotor.assist.bean.CouponBean Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * The count is not drawn; onPositionClick reads it when the row is clicked, so the rebind this
     * triggers updates no view.
     */
    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Like the count, the presenter is read only at click time.
     */
    @Override
    public void setItemPresenter(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener ItemPresenter) {
        this.itemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Each id goes to its setter; an unknown id returns false and changes nothing. The cast for id
     * 8 unboxes, so a null or non-Integer value throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCoupon((com.jalnotor.assist.bean.CouponBean) variable);
        }
        else if (8 == variableId) {
            setCount((int) variable);
        }
        else if (6 == variableId) {
            setItemPresenter((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a setter that runs during binding
        // marks bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.CouponBean coupon = this.coupon;
        java.lang.String couponUseTypeName = null;
        java.lang.String couponGiveTypeName = null;
        int giveTypeTextColor = 0;
        android.graphics.drawable.Drawable giveTypeBackground = null;
        java.lang.String endTimeText = null;
        java.lang.String useConditionText = null;
        java.lang.String useValueUnit = null;
        java.lang.String couponCouponName = null;
        int useConditionVisibility = 0;
        boolean couponUseTypeInt3 = false;

        // With a null coupon the defaults apply: give type 0 picks the second color and drawable,
        // condition 0 hides the condition text, and use type 0 formats a zero value as money.
        if ((dirtyFlags & 0x9L) != 0) {
            int couponGiveType = 0;
            long couponUseCondition = 0;
            long couponEndTime = 0;
            int couponUseType = 0;
            if (coupon != null) {
                couponUseTypeName = coupon.useTypeName;
                couponGiveType = coupon.giveType;
                couponUseCondition = coupon.useCondition;
                couponGiveTypeName = coupon.giveTypeName;
                couponEndTime = coupon.endTime;
                couponUseType = coupon.useType;
                couponCouponName = coupon.couponName;
            }
            boolean couponGiveTypeInt1 = couponGiveType == 1;
            java.lang.String useConditionMoney = MoneyFormatter.format(couponUseCondition);
            boolean couponUseConditionInt0 = couponUseCondition > 0;
            java.lang.String endTimeDate = DateTimeUtil.formatDate(couponEndTime);
            // Declared outside the block so the value choice further down can read it; that choice
            // is gated on the same 0x9 mask.
            couponUseTypeInt3 = couponUseType < 3;
            if((dirtyFlags & 0x9L) != 0) {
                if(couponGiveTypeInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(couponUseConditionInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // These bits drive the value block below: use type 2 sets 0x200 and gets the money
            // form, and use type 3 sets 0x100 and gets the plain number.
            if((dirtyFlags & 0x9L) != 0) {
                if(couponUseTypeInt3) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Only give type 1 selects the first color and drawable; every other value, including
            // 0, selects the second.
            giveTypeTextColor = ViewDataBinding.getColorFromResource(this.textName, couponGiveTypeInt1 ? R.color.wechat : R.color.alipay);
            giveTypeBackground = ViewDataBinding.getDrawableFromResource(this.textName, couponGiveTypeInt1 ? R.drawable.give_type_1 : R.drawable.give_type_2);
            java.lang.String useConditionPrefix = "\u6ee1" + useConditionMoney;
            // A condition of 0 or less collapses the view (GONE); a condition of 500 shows it,
            // with text built from MoneyFormatter.format(500).
            useConditionVisibility = couponUseConditionInt0 ? View.VISIBLE : View.GONE;
            endTimeText = "\u6709\u6548\u671f\u81f3\uff1a" + endTimeDate;
            // The unit literal follows the same below-3 split as the value text.
            useValueUnit = couponUseTypeInt3 ? "\u5143" : "\u6298";
            useConditionText = useConditionPrefix + "\u5143\u53ef\u7528";
        }
        java.lang.String useValueText = null;
        java.lang.String useValueMoneyText = null;
        // Only the variant chosen above is computed, because neither 0x100 nor 0x200 is ever set
        // outside the coupon block.
        if ((dirtyFlags & 0x300L) != 0) {
            long couponUseValue = 0;
            if (coupon != null) {
                couponUseValue = coupon.useValue;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // This is plain concatenation, so a use value of 85 becomes "85" with no
                // formatting.
                useValueText = "" + couponUseValue;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                useValueMoneyText = MoneyFormatter.format(couponUseValue);
            }
        }
        // money-formatted value for use types below 3, plain number otherwise
        java.lang.String couponUseValueText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            couponUseValueText = couponUseTypeInt3 ? useValueMoneyText : useValueText;
        }
        // Views are filled by position, not by their names: textPrice gets the coupon name,
        // textQuantity the end-date text, textAmount the unit, textDiscount the use-type name and
        // textTotal the value text.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textName, giveTypeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, couponGiveTypeName);
            this.textName.setTextColor(giveTypeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, useConditionText);
            this.textView.setVisibility(useConditionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, couponCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuantity, endTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, useValueUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscount, couponUseTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotal, couponUseValueText);
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The fields are read at click time, so the latest coupon, count and presenter apply even
        // if no rebind has run since they were set.
        com.jalnotor.assist.bean.CouponBean coupon = this.coupon;
        int count = this.count;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener itemPresenter = this.itemPresenter;

        // With no presenter set, the click is ignored.
        boolean itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {
            itemPresenter.onItemAction(callbackArg_1, count, coupon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): count
        flag 2 (0x4L): itemPresenter
        flag 3 (0x8L): null
        flag 4 (0x10L): coupon.giveType != 1
        flag 5 (0x20L): coupon.giveType == 1
        flag 6 (0x40L): coupon.useCondition <= 0
        flag 7 (0x80L): coupon.useCondition > 0
        flag 8 (0x100L): coupon.useType >= 3
        flag 9 (0x200L): coupon.useType < 3
        flag 10 (0x400L): coupon.giveType != 1
        flag 11 (0x800L): coupon.giveType == 1
        flag 12 (0x1000L): coupon.useType >= 3
        flag 13 (0x2000L): coupon.useType < 3
    flag mapping end*/
}
