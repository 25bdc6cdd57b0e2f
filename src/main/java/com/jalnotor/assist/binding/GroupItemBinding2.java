/*
 * Binds one GroupItem row: an image, a sub-category label, a surcharge text, quantity and name
 * texts, a delete icon and a clickable row. Each setter stores its value, raises one bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits and writes
 * only the views whose inputs changed. The row and the delete icon both send clicks through
 * onPositionClick to the OnItemActionListener. That method reads the item, position and handler at
 * click time, so a new position or handler never needs a view update.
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

import com.jalnotor.assist.bean.GroupItem;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;

public class GroupItemBinding2 extends ItemSubGoodsBinding implements PositionClickListener.PositionCallback {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view through its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Bit set of stale inputs, guarded by synchronized(this); invalidateAll in the constructor
     * replaces the -1 start value before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public GroupItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, hold the views found by mapBindings; the private
        // constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GroupItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        // Links this binding to the root view so later lookups from that view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Ids 1 and 2 let onPositionClick tell the listeners apart; executeBindings attaches 1 to
        // the root row and 2 to imageView.
        mCallback2 = new PositionClickListener(this, 2);
        // invalidate flags
        invalidateAll();
    }

    /**
     * Invalidates any flags that cause bindings to be considered stale.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone forces a full pass, because both masks tested in executeBindings (0x9
            // and 0x8) include it, so all views and both listeners are written.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Determines if some variables or views are still stale.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings copies and zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable with the given BR id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing; the position id unboxes its value to int,
        // so a null there throws.
        boolean variableSet = true;
        if (2 == variableId) {
            setGroupItem((GroupItem) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
        } else  if (6 == variableId) {
            setItemHandler((OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupItem(@Nullable GroupItem groupItem) {
        // The item is stored before its bit is raised, so any pass that sees the bit also reads
        // this item.
        this.mGroupItem = groupItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // Only bit 0x2 is raised, and no view mask includes it: flags 0x2 give 0x2 & 0x9 = 0, so
        // no view is rewritten and the value is read only when a click arrives.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(@Nullable OnItemActionListener itemHandler) {
        // Like the position, the handler is read only at click time; bit 0x4 triggers a pass that
        // writes no view.
        this.mItemHandler = itemHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so in-place edits to a GroupItem show only after setGroupItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during the pass raises a fresh bit
        // and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupItem groupItem = mGroupItem;
        // 0x9 covers a new item (0x1) or a full rebind (0x8).
        long groupItemDirty = dirtyFlags & 0x9L;
        String groupItemName;
        String groupItemImageUrl;
        String groupItemSubCategory;
        String quantityText;
        int deleteVisibility;
        int addedVisibility;
        String addedText;
        boolean subCategoryEmpty;

        if (groupItemDirty != 0) {
            int groupItemQuantity;
            boolean groupItemCanDelete;
            long groupItemAdded;
            // A null item binds as empty: no image URL, no name, quantity 0, surcharge 0 and a
            // hidden delete icon.
            if (groupItem != null) {
                groupItemImageUrl = groupItem.imageUrl;
                groupItemSubCategory = groupItem.subCategory;
                groupItemQuantity = groupItem.quantity;
                groupItemAdded = groupItem.added;
                groupItemCanDelete = groupItem.canDelete;
                groupItemName = groupItem.name;
            } else {
                groupItemAdded = 0L;
                groupItemImageUrl = null;
                groupItemSubCategory = null;
                groupItemName = null;
                groupItemQuantity = 0;
                groupItemCanDelete = false;
            }
            if (groupItemDirty != 0) {
                // Bits 0x40 to 0x200 record which branch each condition took; they go only into
                // the local copy, and no later mask tests them.
                dirtyFlags |= groupItemCanDelete ? 0x80L : 0x40L;
            }
            // isEmpty is true for both null and an empty string, so either one selects the
            // fallback label below.
            subCategoryEmpty = org.apache.commons.lang3.StringUtils.isEmpty(groupItemSubCategory);
            // For example, quantity 3 gives "3个", and a null item gives "0个".
            quantityText = groupItemQuantity + "个";
            String addedFormatted = MoneyFormatter.format(Long.valueOf(groupItemAdded));
            boolean addedIsZero = groupItemAdded == 0L;
            deleteVisibility = groupItemCanDelete ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= subCategoryEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= addedIsZero ? 0x20L : 0x10L;
            }
            // The surcharge text is built even when the surcharge is zero, because that case is
            // hidden through visibility, not through empty text.
            String addedPrefix = "(加价" + addedFormatted;
            // a zero surcharge keeps its space but is not shown
            addedVisibility = addedIsZero ? 4 : 0;
            addedText = addedPrefix + ")";
        } else {
            // These defaults never reach a view, because the writes below use the same 0x9 mask
            // that skipped the block above.
            groupItemImageUrl = null;
            addedText = null;
            quantityText = null;
            groupItemSubCategory = null;
            addedVisibility = 0;
            deleteVisibility = 0;
            groupItemName = null;
            subCategoryEmpty = false;
        }
        long bindDirty = dirtyFlags & 0x9L;
        if (bindDirty != 0) {
            if (subCategoryEmpty) {
                // A null or empty sub-category shows this literal label instead.
                groupItemSubCategory = "固定分类";
            }
        } else {
            groupItemSubCategory = null;
        }
        if (bindDirty != 0) {
            // All item-derived views are written together, even for a null item, so no view keeps
            // a value from an earlier item.
            this.imageView.setVisibility(deleteVisibility);
            BindingAdapters.loadImage(this.mboundView1, groupItemImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, groupItemSubCategory);
            this.mboundView4.setVisibility(addedVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, addedText);
            TextViewBindingAdapter.setText(this.titleText, quantityText);
            TextViewBindingAdapter.setText(this.subtitleText, groupItemName);
        }
        // The listener objects never change, so they are attached only on the full pass and reused
        // after that.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int __internalId, View view) {
        // Both ids make the same call, and the view argument is the only thing that differs for
        // the handler; a null handler drops the click.
        switch(__internalId)
        {
            case 1: {
                GroupItem groupItem = mGroupItem;
                int _mPosition = mPosition;
                OnItemActionListener itemHandler = mItemHandler;

                boolean itemHandlerNotNull = (itemHandler) != (null);
                if (itemHandlerNotNull) {
                    itemHandler.onItemAction(view, _mPosition, groupItem);
                }
                break;
            }
            case 2: {
                GroupItem groupItem = mGroupItem;
                int _mPosition = mPosition;
                OnItemActionListener itemHandler = mItemHandler;

                boolean itemHandlerNotNull = (itemHandler) != (null);
                if (itemHandlerNotNull) {
                    itemHandler.onItemAction(view, _mPosition, groupItem);
                }
                break;
            }
        }
    }
    // dirty flag

    /* flag mapping
        flag 0 (0x1L): groupItem
        flag 1 (0x2L): position
        flag 2 (0x4L): itemHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): groupItem.added is not 0
        flag 5 (0x20L): groupItem.added is 0
        flag 6 (0x40L): groupItem.canDelete is false
        flag 7 (0x80L): groupItem.canDelete is true
        flag 8 (0x100L): groupItem.subCategory is not empty
        flag 9 (0x200L): groupItem.subCategory is empty
    flag mapping end*/
}
