/*
 * Binds one row of a category list. The row's text shows a GoodsCateBean name and is colored
 * colorPrimary when a shared ObservableInt equals the bean's id, otherwise color_6. The
 * ObservableInt is observed as local field 0, so a change to its value made elsewhere reaches
 * onFieldChange, sets bit 0x1 and triggers a rebind. The row root's click listener is a
 * PositionClickListener built with this binding. Its callback, onPositionClick, hands the clicked
 * view, the stored position and the bean to the item listener. Setters OR in their own bits: 0x1
 * selection, 0x2 bean, 0x4 listener, 0x8 position. invalidateAll uses 0x10.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.BR;
import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public class ItemCate3BindingImpl extends ItemCate3Binding implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    private final View rootLayout;
    @NonNull
    private final TextView nameTv;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemCate3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 holds the root row and slot 1 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCate3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observed local fields; the selection ObservableInt occupies
        // field 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv = (TextView) bindings[1];
        this.nameTv.setTag(null);
        setRootTag(root);
        // Built once with this binding and id 1. The callback reads the listener and position
        // fields when a click happens, so changing them does not require resetting this listener.
        mCallback1 = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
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
        if (1 == variableId) {
            setSelectedCount((ObservableInt) variable);
        } else if (2 == variableId) {
            setCateBean((GoodsCateBean) variable);
        } else if (6 == variableId) {
            setListItem((OnItemActionListener) variable);
        } else if (8 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // setting a position.
            setPosition((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedCount(@Nullable ObservableInt SelectedCount) {
        // Registering the ObservableInt as local field 0 is what routes its later value changes
        // into onFieldChange.
        updateRegistration(0, SelectedCount);
        this.mSelectedCount = SelectedCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCateBean(@Nullable GoodsCateBean CateBean) {
        this.mCateBean = CateBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListItem(@Nullable OnItemActionListener ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableInt reports a new value with BR._all. That change sets bit 0x1 and returns
        // true so a rebind follows; other field ids are ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsCateBean cateBean = mCateBean;
        ObservableInt selectedCount = mSelectedCount;
        // Only a full refresh sets the root's listener, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // The mask 0x13 covers selection 0x1, bean 0x2 and full refresh 0x10; listener 0x4 and
        // position 0x8 skip this block. For example, a selection of 7 with bean id 7 gives
        // colorPrimary, while a selection of 3, a null bean or a null selection gives color_6.
        if ((dirtyFlags & 0x13L) != 0) {
            boolean selected = cateBean != null && selectedCount != null && selectedCount.get() == cateBean.id;
            this.nameTv.setTextColor(ViewDataBinding.getColorFromResource(nameTv, selected ? R.color.colorPrimary : R.color.color_6));
            // A null bean sets null text rather than throwing.
            TextViewBindingAdapter.setText(this.nameTv, cateBean == null ? null : cateBean.name);
        }
    }

    @Override
    public final void onPositionClick(int position, View v) {
        if (mListItem != null) {
            mListItem.onItemAction(v, mPosition, mCateBean);
        }
    }
}
