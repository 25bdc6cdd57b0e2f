/*
 * Binds one text list row that shows a title and a selection icon. The icon is visible when the
 * observable selected value equals this row's position. Setters store values and set dirty bits,
 * and executeBindings redraws the text or the icon depending on which bits are set. A tap on the
 * container passes the title and position to the presenter through a PositionClickListener.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public class TextItemBinding extends SubCateBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView textView;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Pending-change bits: 1 is total, 2 is title, 4 is position, 8 is presenter and 16 marks a
     * full rebind.
     */
    private long mDirtyFlags;

    public TextItemBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves one observable slot for the ObservableInt that setTotal registers.
        super(component, root, 1);
        mDirtyFlags = -1L;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);
        imageView = (ImageView) bindings[2];
        imageView.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean applied = true;
        if (2 == variableId) {
            // An unmatched id returns false. A null value for id 8 throws NullPointerException
            // when it is unboxed.
            setTitle((String) value);
        } else if (8 == variableId) {
            setPosition(((Integer) value).intValue());
        } else if (6 == variableId) {
            setPresenter((OnItemActionListener) value);
        } else if (1 == variableId) {
            setTotal((ObservableInt) value);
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
    public void setTitle(@Nullable String value) {
        title = value;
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
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String value = title;
        int adapterPosition = position;
        ObservableInt selection = total;
        int visibility = 0;
        // 21 is 16|4|1, so the icon is rechecked when the selection, the position or everything
        // changes. For example, a selected value of 3 at position 3 shows the icon, and at
        // position 4 hides it; a null total counts as 0, which selects the row at position 0.
        if ((flags & 21L) != 0L) {
            int currentSelectedId = selection != null ? selection.get() : 0;
            boolean isSelected = currentSelectedId == adapterPosition;
            if ((flags & 21L) != 0L) {
                flags |= isSelected ? 64L : 32L;
            }
            visibility = isSelected ? View.VISIBLE : View.GONE;
        }
        if ((flags & 16L) != 0L) {
            container.setOnClickListener(clickListener);
        }
        // 18 is 16|2, so the text is rewritten only for a new title or a full rebind.
        if ((flags & 18L) != 0L) {
            TextViewBindingAdapter.setText(textView, value);
        }
        if ((flags & 21L) != 0L) {
            imageView.setVisibility(visibility);
        }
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
    public void setTotal(@Nullable ObservableInt value) {
        // Registering under local id 0 makes later changes in the ObservableInt arrive in
        // onFieldChange, so the icon follows the selection without another setTotal call.
        updateRegistration(0, value);
        total = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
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
        // Only field id 0 is handled; it sets bit 1 and returns true so the base binding schedules
        // a rebind of the icon.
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
        // The title, position and presenter are read at tap time; without a presenter the tap is
        // ignored.
        String currentTitle = title;
        int currentPosition = position;
        OnItemActionListener currentPresenter = presenter;
        boolean attached = currentPresenter != null;
        if (attached) {
            currentPresenter.onItemAction(value, currentPosition, currentTitle);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
