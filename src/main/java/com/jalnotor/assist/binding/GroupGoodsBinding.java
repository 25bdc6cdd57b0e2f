/*
 * Binds one group-goods list row: a GroupGoods item fills the name, image, price and store-status
 * views, and an observable selected id decides which of two badge icons shows. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits and touches only the views that depend on them. A tap on the container goes
 * through a PositionClickListener to onPositionClick, which passes the item and position to the
 * presenter. The position and presenter are read only at tap time, never when drawing.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.GroupGoods;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;

import java.math.BigDecimal;

public class GroupGoodsBinding extends HouseGoodsGroupBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView thumbnail;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView priceLabel;
    @NonNull
    private final FrameLayout badgeFrame;
    @NonNull
    private final ImageView badgeIconFirst;
    @NonNull
    private final ImageView badgeIconSecond;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Pending-change bits: 1 is total, 2 is groupGoods, 4 is position, 8 is presenter and 16 marks
     * a full rebind. The bits above 16 are only set inside executeBindings on a local copy.
     */
    private long mDirtyFlags;

    public GroupGoodsBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Ten view slots are collected from the root; the slot indexes used below must match the
        // layout's order.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private GroupGoodsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, which setTotal fills through
        // updateRegistration(0, ...); slots 5, 6 and 4 become the inherited nameText, priceText
        // and quantityText.
        super(component, root, 1, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);
        // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only
        // bit 16 set, so the first pass draws every view.
        mDirtyFlags = -1L;
        nameText.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        thumbnail = (ImageView) bindings[1];
        thumbnail.setTag(null);
        divider = (View) bindings[2];
        divider.setTag(null);
        priceLabel = (TextView) bindings[3];
        priceLabel.setTag(null);
        badgeFrame = (FrameLayout) bindings[7];
        badgeFrame.setTag(null);
        badgeIconFirst = (ImageView) bindings[8];
        badgeIconFirst.setTag(null);
        badgeIconSecond = (ImageView) bindings[9];
        badgeIconSecond.setTag(null);
        priceText.setTag(null);
        quantityText.setTag(null);
        setRootTag(root);
        // Created once per binding; it is attached to the container only when bit 16 is set.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // A null value for id 8 throws NullPointerException when it is unboxed, and a value of the
        // wrong type for any handled id throws ClassCastException.
        boolean applied = true;
        if (2 == variableId) {
            setGroupGoods((GroupGoods) value);
        } else if (8 == variableId) {
            setPosition(((Integer) value).intValue());
        } else if (1 == variableId) {
            setTotal((ObservableInt) value);
        } else if (6 == variableId) {
            setPresenter((OnItemActionListener) value);
        } else {
            applied = false;
        }
        return applied;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Bit 4 falls in no mask that executeBindings tests, so a new position changes nothing on
        // screen and only affects the next tap.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setGroupGoods(@Nullable GroupGoods value) {
        groupGoods = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs while views
            // are being bound sets fresh bits for the next pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GroupGoods goods = groupGoods;
        ObservableInt selection = total;
        String imageUrl = null;
        String name = null;
        String goodsName = null;
        String price = null;
        int priceVisibility = 0;
        int quantityVisibility = 0;
        int badgeVisibility = 0;
        int selectedVisibility = 0;
        // 19 is 16|2|1, so this block runs after a full rebind, a new item or a new selection; the
        // inner test for 18 (16|2) limits the item fields to item or full changes.
        if ((flags & 19L) != 0L) {
            if ((flags & 18L) != 0L) {
                String imageUrlRaw = null;
                long retailPrice = 0L;
                int inStore = 0;
                if (goods != null) {
                    imageUrlRaw = goods.imageUrl;
                    retailPrice = goods.retailPrice;
                    name = goods.categoryName;
                    goodsName = goods.groupGoodsName;
                    inStore = goods.isAlreadyInStore;
                }
                imageUrl = imageUrlRaw;
                BigDecimal priceValue = MoneyFormatter.toDecimal(Long.valueOf(retailPrice));
                // Only the value 1 counts as already in store. Any other value, including the 0
                // left by a null item, shows the price frame and hides the divider and price
                // label.
                boolean isDone = inStore == 1;
                if ((flags & 18L) != 0L) {
                    flags |= isDone ? 64L : 32L;
                    flags |= isDone ? 1024L : 512L;
                }
                // With a null item retailPrice stays 0, so the text is "¥" followed by whatever
                // MoneyFormatter.toDecimal returns for 0.
                price = "¥" + priceValue;
                priceVisibility = isDone ? View.GONE : View.VISIBLE;
                quantityVisibility = isDone ? View.VISIBLE : View.GONE;
            }
            int goodsId = goods != null ? goods.groupGoodsId : 0;
            int selectedId = selection != null ? selection.get() : 0;
            // For example, a selected id of 7 and a groupGoodsId of 7 show badgeIconSecond and
            // hide badgeIconFirst. A null item and a null total both fall back to 0, so they count
            // as selected.
            boolean isSelected = selectedId == goodsId;
            if ((flags & 19L) != 0L) {
                flags |= isSelected ? 256L : 128L;
                flags |= isSelected ? 4096L : 2048L;
            }
            selectedVisibility = isSelected ? View.VISIBLE : View.GONE;
            badgeVisibility = isSelected ? View.GONE : View.VISIBLE;
        }
        if ((flags & 18L) != 0L) {
            TextViewBindingAdapter.setText(nameText, name);
            BindingAdapters.loadImage(thumbnail, imageUrl);
            // The divider and price label share the quantity visibility, so they appear exactly
            // when the price frame is hidden.
            divider.setVisibility(quantityVisibility);
            priceLabel.setVisibility(quantityVisibility);
            badgeFrame.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(priceText, price);
            TextViewBindingAdapter.setText(quantityText, goodsName);
        }
        if ((flags & 16L) != 0L) {
            container.setOnClickListener(clickListener);
        }
        if ((flags & 19L) != 0L) {
            badgeIconFirst.setVisibility(badgeVisibility);
            badgeIconSecond.setVisibility(selectedVisibility);
        }
    }

    @Override
    public void setTotal(@Nullable ObservableInt value) {
        // Registering under local id 0 routes later changes in this ObservableInt to
        // onFieldChange; passing null drops the earlier registration.
        updateRegistration(0, value);
        total = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable OnItemActionListener value) {
        presenter = value;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSelectedId((ObservableInt) object, fieldId);
    }

    private boolean onChangeSelectedId(ObservableInt observable, int fieldId) {
        // Field id 0 covers a change of the whole observable value; returning true tells the base
        // binding to schedule a rebind that uses bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(int variable, View value) {
        // The fields are read at tap time, so the presenter gets the item and position as they are
        // when the tap happens; with no presenter the tap does nothing.
        GroupGoods currentGoods = groupGoods;
        int currentPosition = position;
        OnItemActionListener currentPresenter = presenter;
        boolean attached = currentPresenter != null;
        if (attached) {
            currentPresenter.onItemAction(value, currentPosition, currentGoods);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
