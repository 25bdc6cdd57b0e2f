/*
 * Binds one stock-goods row: a StorageGoods supplies the image, the name, a combined inventory and
 * check-count line, and a total-value line, and status 3 shows the divider and the unit label.
 * Each setter sets a dirty bit (0x1 goods, 0x2 count, 0x4 presenter) and requests a rebind.
 * invalidateAll sets 0x8, and executeBindings tests only 0x9 for the content and 0x8 for the
 * listeners. Clicks on iconView and on containerLayout both reach onPositionClick, which passes
 * the view, the count as the index and the goods to the presenter.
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

import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.UnitConverter;

public class StorageGoodsItemBinding2 extends ItemInventoryGoods1Binding implements PositionClickListener.PositionCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @Nullable
  private final View.OnClickListener actionClickListener;
  @Nullable
  private final View.OnClickListener itemClickListener;
  @NonNull
  private final LinearLayout containerLayout;
  @NonNull
  private final ImageView goodsImage;
  @NonNull
  private final View divider;
  @NonNull
  private final TextView unitLabel;
  @NonNull
  private final TextView checkCountText;
  private long mDirtyFlags = -1L;

  public StorageGoodsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 8 slots, all found by binding tag because sViewsWithIds is null.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private StorageGoodsItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 7, 6 and 4 go to the superclass, which owns the iconView, nameView and quantityView
    // fields cleared and bound below.
    super(bindingComponent, root, 0, (ImageView) bindings[7], (TextView) bindings[6],
        (TextView) bindings[4]);
    iconView.setTag(null);
    containerLayout = (LinearLayout) bindings[0];
    containerLayout.setTag(null);
    goodsImage = (ImageView) bindings[1];
    goodsImage.setTag(null);
    divider = (View) bindings[2];
    divider.setTag(null);
    unitLabel = (TextView) bindings[3];
    unitLabel.setTag(null);
    checkCountText = (TextView) bindings[5];
    checkCountText.setTag(null);
    nameView.setTag(null);
    quantityView.setTag(null);
    setRootTag(root);
    // listeners
    itemClickListener = new PositionClickListener(this, 2);
    actionClickListener = new PositionClickListener(this, 1);
    // invalidate all
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // A single bit that matches both the 0x9 and the 0x8 masks, so the first pass binds the
      // content and the listeners.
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
      setStorageGoods((StorageGoods) variable);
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
      // 0x2 is tested by neither mask, so a count change updates no view; the count is read in
      // onPositionClick when a click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setStorageGoods(@Nullable StorageGoods storageGoods) {
    this.storageGoods = storageGoods;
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
    final StorageGoods storageGoods = this.storageGoods;
    String storageGoodsImageUrl = null;
    int storageGoodsInventoryCount = 0;
    String storageGoodsSalesUnit = null;
    int storageGoodsValuationType = 0;
    int storageGoodsCheckCount = 0;
    long storageGoodsTotalMoney = 0L;
    String storageGoodsGoodsName = null;
    int storageGoodsStatus = 0;
    boolean isStatusEq = false;
    java.lang.String javaLangStringStorageGoodsInventoryCount = null;
    java.lang.String javaLangStringStorageGoodsCheckCount = null;
    java.lang.String javaLangStringStorageGoodsTotalMoney = null;
    java.lang.String totalValueText = null;
    java.lang.String inventoryCheckText = null;
    int statusVisibility = 0;

    // 0x9 matches new goods (0x1) or a full refresh (0x8).
    if ((dirtyFlags & 0x9L) != 0) {
      // With null goods every local keeps its default: a null URL and name, 0 counts, 0 money and
      // status 0.
      if (storageGoods != null) {
        storageGoodsImageUrl = storageGoods.imageUrl;
        storageGoodsInventoryCount = storageGoods.inventoryCount;
        storageGoodsSalesUnit = storageGoods.salesUnit;
        storageGoodsValuationType = storageGoods.valuationType;
        storageGoodsCheckCount = storageGoods.checkCount;
        storageGoodsTotalMoney = storageGoods.totalMoney;
        storageGoodsGoodsName = storageGoods.goodsName;
        storageGoodsStatus = storageGoods.status;
      }


      // Inventory and check counts are both formatted with the same valuation type and sales unit.
      javaLangStringStorageGoodsInventoryCount = UnitConverter.formatWithUnit(storageGoodsValuationType, storageGoodsSalesUnit, storageGoodsInventoryCount);
      // Only status 3 makes the divider and the unit label VISIBLE; any other status sets them to
      // GONE.
      if (storageGoodsStatus == 3) {
          isStatusEq = true;
      }
      javaLangStringStorageGoodsCheckCount = UnitConverter.formatWithUnit(storageGoodsValuationType, storageGoodsSalesUnit, storageGoodsCheckCount);
      if ((dirtyFlags & 0x9L) != 0) {
        if(isStatusEq) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      javaLangStringStorageGoodsTotalMoney = MoneyFormatter.format(storageGoodsTotalMoney);
      // If MoneyFormatter.format returns X, the text becomes "总价值 X".
      totalValueText = ("总价值 ") + (javaLangStringStorageGoodsTotalMoney);
      java.lang.String javaLangStringStorageGoodsInventoryCount1 = (("库存 ") + (javaLangStringStorageGoodsInventoryCount));
      java.lang.String inventoryCheckPrefix = javaLangStringStorageGoodsInventoryCount1 + (",盘点 ");
      // The final text is "库存 " + inventory + ",盘点 " + check count, with both counts taken from
      // formatWithUnit.
      inventoryCheckText = inventoryCheckPrefix + (javaLangStringStorageGoodsCheckCount);

      statusVisibility = isStatusEq ? View.VISIBLE : View.GONE;

    }
    // Only a full refresh attaches the two final listeners.
    if ((dirtyFlags & 0x8L) != 0) {
      this.iconView.setOnClickListener(itemClickListener);
      this.containerLayout.setOnClickListener(actionClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // loadImage receives a null URL when the goods are null.
      BindingAdapters.loadImage(goodsImage, storageGoodsImageUrl);
      this.divider.setVisibility(statusVisibility);
      this.unitLabel.setVisibility(statusVisibility);
      TextViewBindingAdapter.setText(checkCountText, inventoryCheckText);
      TextViewBindingAdapter.setText(nameView, storageGoodsGoodsName);
      TextViewBindingAdapter.setText(quantityView, totalValueText);
    }
  }

  @Override
  public void setItemPresenter(@Nullable OnItemActionListener Listener) {
    this.itemPresenter = Listener;
    synchronized (this) {
      // Bit 0x4 matches neither mask; the presenter is only read when a click happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void onPositionClick(int viewId, android.view.View callbackArg) {
    // Both ids forward the same values and differ only in the view passed as callbackArg. A null
    // presenter or an unknown id does nothing.
    switch (viewId) {
      case 1:
        {
          StorageGoods storageGoods = this.storageGoods;
          int index = this.count;
          OnItemActionListener itemPresenter = this.itemPresenter;
          boolean listenersItemPresenterNotNull = itemPresenter != null;
          if (listenersItemPresenterNotNull) {
            itemPresenter.onItemAction(callbackArg, index, storageGoods);
          }
          break;
        }
      case 2:
        {
          StorageGoods storageGoods = this.storageGoods;
          int index = this.count;
          OnItemActionListener itemPresenter = this.itemPresenter;
          boolean listenersItemPresenterNotNull = itemPresenter != null;
          if (listenersItemPresenterNotNull) {
            itemPresenter.onItemAction(callbackArg, index, storageGoods);
          }
          break;
        }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change causes a rebind.
    return false;
  }
	
}
