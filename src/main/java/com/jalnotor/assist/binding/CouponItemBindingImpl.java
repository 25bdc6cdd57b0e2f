/*
 * Concrete binding for a coupon item. It fills views passed to its parent class plus four of its
 * own from two variables, a coupon and a click handler. Each setter records a bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits under the object lock
 * and touches only the views whose bits are set. Bit 0x1 stands for the coupon, 0x2 for the
 * handler and 0x4 for a full refresh; the constructor sets 0x4 through invalidateAll so the first
 * pass fills every view.
 */
package com.jalnotor.assist.binding;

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

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.CouponBean;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.DateTimeUtil;

public class CouponItemBindingImpl extends CouponQrcodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the views at slots 7 and 8 are listed by id here; mapBindings locates slots 0 to 6
    // itself, and together they fill the nine-element array requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coupon_tv, 7);
    sViewsWithIds.put(R.id.qr_img, 8);
  }
  @NonNull
  private final LinearLayout couponLayout;
  @NonNull
  private final TextView contentText;
  @NonNull
  private final TextView currentTimeText;
  @NonNull
  private final TextView endTimeText;

  public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the length of the bindings array; the indices read below run from 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[1]
        );
    // Each mapped view's tag is cleared after lookup. setRootTag then links the root to this
    // binding, and invalidateAll schedules the first pass.
    this.rootLayout.setTag(null);
    this.couponCodeText.setTag(null);
    this.couponLayout = (LinearLayout) bindings[0];
    this.couponLayout.setTag(null);
    this.contentText = (TextView) bindings[3];
    this.contentText.setTag(null);
    this.currentTimeText = (TextView) bindings[5];
    this.currentTimeText.setTag(null);
    this.endTimeText = (TextView) bindings[6];
    this.endTimeText.setTag(null);
    this.couponInfoLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks tested in executeBindings and inside its own test: 0x4 & 0x5
        // = 0x4 and 0x4 & 0x6 = 0x4. So this one bit refreshes texts, listeners and the current
        // time.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-refresh bit, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 2 and 10 match the ones each setter passes to notifyPropertyChanged. Any other id
      // returns false, telling the caller this layout has no such variable.
      if (2 == variableId) {
          setCoupon((CouponBean) variable);
      }
      else if (10 == variableId) {
          setClickHandler((android.view.View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

    @Override
    public void setCoupon(@Nullable CouponBean coupon) {
        this.coupon = coupon;
        synchronized(this) {
            // Sets bit 0x1 only. In executeBindings, 0x1 & 0x5 = 0x1 rebinds the three coupon
            // texts, while 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0 leave the listeners and the
            // current-time text as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The superclass was given a local field count of 0, so no observable fields are registered
     * and there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponBean coupon = this.coupon;
        java.lang.String couponCouponContent = null;
        java.lang.String couponBeanCouponName = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String timeFormateEndTimeEndTime = null;
        long couponEndTime = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null coupon, the name and content stay null and the end time stays 0. The
                // end-time text then becomes the fixed prefix followed by whatever
                // DateTimeUtil.formatDate returns for 0.
                if (coupon != null) {
                    // read coupon.content
                    couponCouponContent = coupon.getContent();
                    // read coupon.endTime
                    couponEndTime = coupon.endTime;
                    // read coupon.couponName
                    couponBeanCouponName = coupon.couponName;
                }


                // read ("截止时间："+DateTimeUtil.formatDate(coupon.endTime))
                timeFormateEndTimeEndTime = ("截止时间："+DateTimeUtil.formatDate(couponEndTime));
        }
        // The same handler goes on both the root layout and the info layout, so a tap on either
        // reaches it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
            this.couponInfoLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.couponCodeText, couponBeanCouponName);
            TextViewBindingAdapter.setText(this.contentText, couponCouponContent);
            TextViewBindingAdapter.setText(this.endTimeText, timeFormateEndTimeEndTime);
        }
        // AppSession.getCurrentTimeText is read only on a full refresh, so setting a new coupon or
        // handler leaves this text unchanged.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.currentTimeText, AppSession.getCurrentTimeText());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
