/*
 * Binds one purchase-plan row: a PurchasePlan fills five text views, and its status decides
 * whether titleView is shown. Clicks on the root row and on titleView both go through
 * onPositionClick to the item presenter, together with the plan and the count field used as the
 * row index. Each setter sets a dirty bit (0x1 plan, 0x2 count, 0x4 presenter) and requests a
 * rebind. invalidateAll sets 0x8, and executeBindings tests only 0x9 for the texts and 0x8 for the
 * listeners.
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
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.DateTimeUtil;

public class PurchasePlanItemBinding extends ItemPurchasePlanBinding implements PositionClickListener.PositionCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Unlike the tag-only bindings, this map lets mapBindings find one view by its resource id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @Nullable
  private final View.OnClickListener rootClickListener;
  @Nullable
  private final View.OnClickListener detailClickListener;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView dateText;
  @NonNull
  private final TextView statusText;
  @NonNull
  private final TextView planIdText;
  @NonNull
  private final TextView kindText;
  @NonNull
  private final TextView creatorText;
  private long mDirtyFlags = -1L;

  static {
    // R.id.line0 lands in slot 7, which the constructor hands to the superclass as a LinearLayout.
    sViewsWithIds.put(R.id.line0, 7);
  }

  public PurchasePlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 8 slots: 0 to 6 are tagged views and 7 is the line0 layout found by id.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PurchasePlanItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[7], (TextView) bindings[6]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    dateText = (TextView) bindings[1];
    dateText.setTag(null);
    statusText = (TextView) bindings[2];
    statusText.setTag(null);
    planIdText = (TextView) bindings[3];
    planIdText.setTag(null);
    kindText = (TextView) bindings[4];
    kindText.setTag(null);
    creatorText = (TextView) bindings[5];
    creatorText.setTag(null);
    titleView.setTag(null);
    setRootTag(root);
    // listeners
    rootClickListener = new PositionClickListener(this, 1);
    detailClickListener = new PositionClickListener(this, 2);
    // invalidate all
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // A full refresh bit that matches both the 0x9 and the 0x8 masks, so the texts, the
      // visibility and the listeners are all bound.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setPurchasePlan((PurchasePlan) variable);
    } else if (8 == variableId) {
      // The int cast unboxes, so a null value for id 8 throws.
      setCount((int) variable);
    } else if (6 == variableId) {
      setItemPresenter((OnItemActionListener) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override public void setCount(int Count) {
    this.count = Count;
    synchronized (this) {
      // Bit 0x2 is tested by neither mask in executeBindings, so a count change updates no view.
      // onPositionClick reads the count directly when a click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setPurchasePlan(@Nullable PurchasePlan purchasePlan) {
    this.purchasePlan = purchasePlan;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final PurchasePlan purchasePlan = this.purchasePlan;
    int purchasePlanGoodsKind = 0;
    java.lang.String stringGoodsKind = null;
    java.lang.String purchasePlanCreateBy = null;
    java.lang.String purchasePlanPlanId = null;
    int purchasePlanStatus = 0;
    boolean purchasePlanStatus1Purchase = false;

    long purchasePlanCreateTime = 0L;
    String purchasePlanStatusName = null;
    java.lang.String purchasePlanCreateTimeJavaLangString = null;

    int detailVisibility = 0;
    // 0x9 matches a new plan (0x1) or a full refresh (0x8).
    if ((dirtyFlags & 0x9L) != 0) {
      if (purchasePlan != null) {
        purchasePlanGoodsKind = purchasePlan.goodsKind;
        purchasePlanCreateBy = purchasePlan.createBy;
        purchasePlanPlanId = purchasePlan.planId;
        purchasePlanCreateTime = purchasePlan.createTime;
        purchasePlanStatusName = purchasePlan.statusName;
        purchasePlanStatus = purchasePlan.status;
      }
      // goodsKind is shown as a bare number, for example 4 gives "4". A null plan gives "0".
      stringGoodsKind = (("") + (purchasePlanGoodsKind)) + ("");

      purchasePlanCreateTimeJavaLangString = DateTimeUtil.formatSlashDateTime(purchasePlanCreateTime);
      // Only status 1 shows titleView. Any other value, including the 0 default for a null plan,
      // sets it to GONE, so it takes no space.
      if(purchasePlanStatus == 1) {
        purchasePlanStatus1Purchase = true;
      }
      if ((dirtyFlags & 0x9L) != 0) {
        if(purchasePlanStatus1Purchase) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      detailVisibility = purchasePlanStatus1Purchase ? View.VISIBLE : View.GONE;

    }
    // Only a full refresh attaches the listeners; they are final, so attaching them once after
    // invalidateAll is enough.
    if ((dirtyFlags & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(rootClickListener);
      this.titleView.setOnClickListener(detailClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(dateText, purchasePlanCreateTimeJavaLangString);
      TextViewBindingAdapter.setText(statusText, purchasePlanStatusName);
      TextViewBindingAdapter.setText(planIdText, purchasePlanPlanId);
      TextViewBindingAdapter.setText(kindText, stringGoodsKind);
      TextViewBindingAdapter.setText(creatorText, purchasePlanCreateBy);
      this.titleView.setVisibility(detailVisibility);
    }
  }

  @Override
  public void setItemPresenter(@Nullable OnItemActionListener Listener) {
    this.itemPresenter = Listener;
    synchronized (this) {
      // Bit 0x4 matches neither mask, because the presenter is read at click time in
      // onPositionClick rather than bound into a view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void onPositionClick(int viewId, android.view.View callbackArg) {
    // Both ids forward the clicked view, the current count and the current plan to the presenter.
    // The fields are read at click time, so values set after the last binding pass are used. A
    // null presenter makes the click do nothing, and so does an unknown id.
    switch (viewId) {
      case 1:
        {
          PurchasePlan purchasePlan = this.purchasePlan;
          int index = this.count;
          OnItemActionListener itemPresenter = this.itemPresenter;
          boolean listenersItemPresenterNotNull = itemPresenter != null;
          if (listenersItemPresenterNotNull) {
            itemPresenter.onItemAction(callbackArg, index, purchasePlan);
          }
          break;
        }
      case 2:
        {
          PurchasePlan purchasePlan = this.purchasePlan;
          int index = this.count;
          OnItemActionListener itemPresenter = this.itemPresenter;
          boolean listenersItemPresenterNotNull = itemPresenter != null;
          if (listenersItemPresenterNotNull) {
            itemPresenter.onItemAction(callbackArg, index, purchasePlan);
          }
          break;
        }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever triggers a rebind.
    return false;
  }
	
}
