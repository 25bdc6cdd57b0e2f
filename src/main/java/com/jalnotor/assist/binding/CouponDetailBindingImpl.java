/*
 * Fills a coupon detail view from a CouponBean and attaches a click handler. setCoupon sets dirty
 * bit 0x1, setClickHandler sets 0x2 and invalidateAll sets 0x4, and each then requests a rebind.
 * executeBindings snapshots and clears the bits under the lock. If the coupon or invalidate bit is
 * set, it reads every coupon field once, derives labels, counts, a date range and one visibility
 * value, and writes them all to the views. The handler is only ever attached to actionText, and
 * only when its own bit or the invalidate bit is set.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.CouponBean;

public class CouponDetailBindingImpl extends CouponDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slot 20 is found by id. Slots 0 to 19 hold views located by binding tags, giving the 21
    // slots passed to mapBindings.
    sViewsWithIds.put(R.id.bottom_view, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final TextView couponNameView;

  @NonNull
  private final android.widget.LinearLayout statusLayout;

  @NonNull
  private final TextView repeatView;

  @NonNull
  private final TextView limitView;

  @NonNull
  private final TextView useRangeView;

  @NonNull
  private final TextView effectView;

  @NonNull
  private final TextView daysView;

  @NonNull
  private final TextView giveTypeView;

  @NonNull
  private final TextView descLengthView;

  @NonNull
  private final TextView descriptionView;

  @NonNull
  private final TextView giveNumView;

  @NonNull
  private final TextView statusView;

  @NonNull
  private final TextView gotNumView;

  @NonNull
  private final TextView useTypeView;

  @NonNull
  private final TextView contentView;

  @NonNull
  private final TextView validityView;

  @NonNull
  private final TextView progressStatusView;

  @NonNull
  private final android.view.View spacerView;

  private long mDirtyFlags = -1L;

  public CouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private CouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 20 and slot 19 go to the superclass. Slot 19 becomes actionText, whose tag is cleared
    // next because it carries the click binding.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[20]
        , (TextView) bindings[19]
        );
    this.actionText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.couponNameView = (TextView) bindings[1];
    this.couponNameView.setTag(null);
    this.statusLayout = (android.widget.LinearLayout) bindings[10];
    this.statusLayout.setTag(null);
    this.repeatView = (TextView) bindings[11];
    this.repeatView.setTag(null);
    this.limitView = (TextView) bindings[12];
    this.limitView.setTag(null);
    this.useRangeView = (TextView) bindings[13];
    this.useRangeView.setTag(null);
    this.effectView = (TextView) bindings[14];
    this.effectView.setTag(null);
    this.daysView = (TextView) bindings[15];
    this.daysView.setTag(null);
    this.giveTypeView = (TextView) bindings[16];
    this.giveTypeView.setTag(null);
    this.descLengthView = (TextView) bindings[17];
    this.descLengthView.setTag(null);
    this.descriptionView = (TextView) bindings[18];
    this.descriptionView.setTag(null);
    this.giveNumView = (TextView) bindings[2];
    this.giveNumView.setTag(null);
    this.statusView = (TextView) bindings[3];
    this.statusView.setTag(null);
    this.gotNumView = (TextView) bindings[4];
    this.gotNumView.setTag(null);
    this.useTypeView = (TextView) bindings[5];
    this.useTypeView.setTag(null);
    this.contentView = (TextView) bindings[6];
    this.contentView.setTag(null);
    this.validityView = (TextView) bindings[7];
    this.validityView.setTag(null);
    this.progressStatusView = (TextView) bindings[8];
    this.progressStatusView.setTag(null);
    this.spacerView = (android.view.View) bindings[9];
    this.spacerView.setTag(null);
    setRootTag(root);
    // The first pass runs with only the invalidate bit set, so every view is filled even before a
    // coupon or handler is supplied.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both the 0x5 coupon mask and the 0x6 handler mask, so one full
        // invalidation refreshes every view and the handler.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 2 and 10 are accepted. Other ids return false and change nothing, and a wrongly
    // typed object makes the cast throw ClassCastException.
    if (2 == variableId) {
      setCoupon((CouponBean) variable);
    }
    else if (10 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoupon(@Nullable CouponBean coupon) {
    this.mCoupon = coupon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers are told about id 2 right away, while the views themselves update only
    // when executeBindings runs.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // dirty bits: 0x1 coupon, 0x2 clickHandler, 0x4 invalidate all
    long dirtyFlags = 0;
    // Taking and zeroing the flags inside the lock means a setter racing with this pass sets its
    // bit afterwards and triggers another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views show when coupon is null, because the reads below are
    // skipped in that case.
    java.lang.String couponProgressStatusName = null;
    java.lang.String couponUseRangeName = null;
    int couponGiveType = 0;
    long couponStartTime = 0;
    java.lang.String couponDescription = null;
    int couponLimitNum = 0;
    java.lang.String couponUseTypeName = null;
    int couponGiveNum = 0;
    java.lang.String couponContent = null;
    java.lang.String couponGiveTypeName = null;
    long couponEndTime = 0;
    int couponIsRepeat = 0;
    int couponUseType = 0;
    int couponGotNum = 0;
    int couponDescLength = 0;
    java.lang.String couponEffectName = null;
    java.lang.String couponDaysName = null;
    java.lang.String couponName = null;
    java.lang.String couponStartTimeText = null;
    java.lang.String couponEndTimeText = null;
    boolean couponLimitNumZero = false;
    boolean couponGiveTypeGiven = false;
    boolean couponIsRepeatYes = false;
    boolean couponUseTypeTwo = false;
    java.lang.String stringValueOfCouponGiveNum = null;
    java.lang.String stringValueOfCouponGotNum = null;
    java.lang.String stringValueOfCouponLimitNum = null;
    java.lang.String descLengthText = null;
    java.lang.String giveStatusText = null;
    java.lang.String couponRepeatText = null;
    java.lang.String limitText = null;
    java.lang.String validityText = null;
    int useTypeVisibility = 0;
    android.view.View.OnClickListener clickHandler = this.mClickHandler;
    com.jalnotor.assist.bean.CouponBean coupon = this.mCoupon;

    if ((dirtyFlags & 0x5L) != 0) {

        // With a null coupon, the string fields are passed as null, both dates are formatted from
        // 0, the counts read "0", the length text reads "字数0", the limit shows "无", the status and
        // repeat labels take their else branches, and statusLayout and spacerView are hidden.
        if (coupon != null) {
          // read coupon.progressStatusName
          couponProgressStatusName = coupon.progressStatusName;
          // read coupon.useRangeName
          couponUseRangeName = coupon.useRangeName;
          // read coupon.startTime
          couponStartTime = coupon.startTime;
          // read coupon.description
          couponDescription = coupon.description;
          // read coupon.limitNum
          couponLimitNum = coupon.limitNum;
          // read coupon.useTypeName
          couponUseTypeName = coupon.useTypeName;
          // read coupon.giveNum
          couponGiveNum = coupon.giveNum;
          // read coupon.giveType
          couponGiveType = coupon.giveType;
          // read coupon.getContent()
          couponContent = coupon.getContent();
          // read coupon.giveTypeName
          couponGiveTypeName = coupon.giveTypeName;
          // read coupon.endTime
          couponEndTime = coupon.endTime;
          // read coupon.isRepeat
          couponIsRepeat = coupon.isRepeat;
          // read coupon.useType
          couponUseType = coupon.useType;
          // read coupon.gotNum
          couponGotNum = coupon.gotNum;
          // read coupon.getDescLength()
          couponDescLength = coupon.getDescLength();
          // read coupon.getEffectName()
          couponEffectName = coupon.getEffectName();
          // read coupon.getDaysName()
          couponDaysName = coupon.getDaysName();
          // read coupon.couponName
          couponName = coupon.couponName;
        }

        couponStartTimeText = com.jalnotor.assist.util.DateTimeUtil.formatDate(couponStartTime);
        // read coupon.limitNum == 0
        couponLimitNumZero = (couponLimitNum) == (0);
        // read "" + coupon.giveNum
        stringValueOfCouponGiveNum = "" + couponGiveNum;
        // read coupon.giveType == 1
        couponGiveTypeGiven = (couponGiveType) == (1);
        couponEndTimeText = com.jalnotor.assist.util.DateTimeUtil.formatDate(couponEndTime);
        // read coupon.isRepeat == 1
        couponIsRepeatYes = (couponIsRepeat) == (1);
        // read coupon.useType == 2
        couponUseTypeTwo = (couponUseType) == (2);
        // read "" + coupon.gotNum
        stringValueOfCouponGotNum = "" + couponGotNum;
        // read "字数" + coupon.getDescLength()
        descLengthText = "字数" + couponDescLength;
        // These four branches record which side of each condition was taken in extra bits: 0x80 or
        // 0x100 for the limit, 0x8 or 0x10 for the give type, 0x20 or 0x40 for repeat, and 0x200
        // or 0x400 for the use type. Of these, only 0x80 is read later.
        if((dirtyFlags & 0x5L) != 0) {
          if(couponLimitNumZero) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(couponGiveTypeGiven) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(couponIsRepeatYes) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(couponUseTypeTwo) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }

        // A giveType of 1 picks "已发放" and any other value picks "已领取". Likewise, an isRepeat of 1
        // picks "是" and anything else picks "否".
        giveStatusText = ((couponGiveTypeGiven) ? ("已发放") : ("已领取"));
        couponRepeatText = ((couponIsRepeatYes) ? ("是") : ("否"));
        // Only a useType of 2 makes statusLayout and spacerView visible. Any other value,
        // including 0 from a null coupon, collapses both with GONE.
        useTypeVisibility = ((couponUseTypeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Both ends are formatted with DateTimeUtil.formatDate and joined with " - ". For example,
        // start text S and end text E give "S - E".
        validityText = couponStartTimeText + " - " + couponEndTimeText;
    }
    // The number text is built only when limitNum is non-zero. For example, limitNum 5 sets 0x80
    // and yields "5", while limitNum 0 leaves this null and the "无" branch is taken.
    if ((dirtyFlags & 0x80L) != 0) {
        // read "" + coupon.limitNum
        stringValueOfCouponLimitNum = "" + couponLimitNum;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        limitText = ((couponLimitNumZero) ? ("无") : (stringValueOfCouponLimitNum));
    }
    // The handler is reapplied when it changes or on a full invalidation. A coupon change alone
    // leaves the listener untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        this.actionText.setOnClickListener(clickHandler);
    }
    // Every coupon-derived view is rewritten together, so changing one coupon field through
    // setCoupon refreshes all of them.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNameView, couponName);
        // statusLayout and spacerView always share the same visibility value.
        this.statusLayout.setVisibility(useTypeVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repeatView, couponRepeatText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitView, limitText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useRangeView, couponUseRangeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectView, couponEffectName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysView, couponDaysName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giveTypeView, couponGiveTypeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descLengthView, descLengthText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, couponDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giveNumView, stringValueOfCouponGiveNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, giveStatusText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gotNumView, stringValueOfCouponGotNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useTypeView, couponUseTypeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, couponContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityView, validityText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressStatusView, couponProgressStatusName);
        this.spacerView.setVisibility(useTypeVisibility);
    }
  }
}
