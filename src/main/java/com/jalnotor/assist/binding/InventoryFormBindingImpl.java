/*
 * Binds a form layout of text rows, edit fields, arrow icons and a switch, resolving 22 child
 * views and passing them to the base binding. Its only bound expression attaches one
 * View.OnClickListener to eight of those views. setClickListener stores it, sets dirty bit 0x2 and
 * requests a rebind, and executeBindings applies it when that bit or the invalidate bit 0x4 is
 * set. The inventory bean is stored, but no view reads it here.
 */
package com.jalnotor.assist.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class InventoryFormBindingImpl extends GoodsHeadViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 9 to 22; slots 1 to 8 have no id entry and are found by binding tags,
        // and slot 0 is the root, giving 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txm_view, 9);
        sViewsWithIds.put(R.id.code_ev, 10);
        sViewsWithIds.put(R.id.name_ev, 11);
        sViewsWithIds.put(R.id.unit_tv, 12);
        sViewsWithIds.put(R.id.unit_arrow_img, 13);
        sViewsWithIds.put(R.id.cate_tv, 14);
        sViewsWithIds.put(R.id.cate_arrow_img, 15);
        sViewsWithIds.put(R.id.plu_view, 16);
        sViewsWithIds.put(R.id.plu_ev, 17);
        sViewsWithIds.put(R.id.sub_cate_tv, 18);
        sViewsWithIds.put(R.id.sub_cate_arrow, 19);
        sViewsWithIds.put(R.id.price_ev, 20);
        sViewsWithIds.put(R.id.sort_ev, 21);
        sViewsWithIds.put(R.id.up_swt, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirtyFlag
    private  long mDirtyFlags = -1L;
    /**
     * 构造函数
     * @param bindingComponent
     * @param root
     */
     public InventoryFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private InventoryFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so their
        // positions here must not be rearranged.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[15]
            , (TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (com.jalnotor.assist.ui.view.EditView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (com.jalnotor.assist.ui.view.EditView) bindings[11]
            , (com.jalnotor.assist.ui.view.EditView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.jalnotor.assist.ui.view.EditView) bindings[20]
            , (com.jalnotor.assist.ui.view.EditView) bindings[21]
            , (ImageView) bindings[19]
            , (TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (ImageView) bindings[13]
            , (TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            );
        // These are the same eight views that receive the click listener in executeBindings.
        this.expandIcon.setTag(null);
        this.labelText.setTag(null);
        this.rowLayout.setTag(null);
        this.toggleRow.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.summaryLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 marks a full invalidate; bit 0x2 is the click listener, and no bit
                // is used for the inventory bean.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 stores the bean and id 10 sets the listener; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setInventory((com.jalnotor.assist.bean.InventoryBean) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a listener set during this pass sets a
        // fresh bit and is applied on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 is the listener bit or the invalidate bit; a null listener is applied too and
        // removes the handler from all eight views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.expandIcon.setOnClickListener(clickListener);
            this.labelText.setOnClickListener(clickListener);
            this.rowLayout.setOnClickListener(clickListener);
            this.toggleRow.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.arrowIcon.setOnClickListener(clickListener);
            this.summaryLayout.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * 设置库存信息
     * @param Inventory
     */
    @Override
    public void setInventory(@Nullable com.jalnotor.assist.bean.InventoryBean Inventory) {
        // Only stores the bean: no dirty bit, notification or rebind follows, so this call alone
        // changes nothing on screen.
        this.mInventory = Inventory;
    }

    /**
     * 设置点击监听器
     * @param ClickListener
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // 10 is the listener's BR id, the same one setVariable dispatches on.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
