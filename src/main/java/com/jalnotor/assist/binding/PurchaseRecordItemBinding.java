/*
 * Binds one purchase record row from a PurchaseOrderRecord, showing creation time, company name,
 * creator and content. Root clicks go to an OnItemActionListener together with the bound position
 * and record. Setters store their value and set record 0x1, position 0x2 and item 0x4;
 * invalidateAll sets 0x8. executeBindings clears the flags under the lock. It re-reads the record
 * and sets all four texts when 0x1 or 0x8 is set, and attaches the click listener on 0x8 only.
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

import com.jalnotor.assist.bean.PurchaseOrderRecord;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.DateTimeUtil;

public class PurchaseRecordItemBinding extends ItemPurchaseRecordBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView companyView;
    @NonNull
    private final TextView creatorView;
    @NonNull
    private final TextView contentView;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Every bit starts set until the constructor's invalidateAll replaces the flags with 0x8.
     */
    private long mDirtyFlags = -1L;

    public PurchaseRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout and 1 to 4 are the text views, in the order the private
        // constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PurchaseRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class, and zero observable field slots are registered. This
        // class keeps its own references to all five views.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView = (TextView) bindings[1];
        this.createTimeView.setTag(null);
        this.companyView = (TextView) bindings[2];
        this.companyView.setTag(null);
        this.creatorView = (TextView) bindings[3];
        this.creatorView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        // Callback id 1 sends root clicks to onPositionClick.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setRecord((PurchaseOrderRecord) variable);
        } else if (8 == variableId) {
            // A null value for id 8 throws when it is unboxed to int.
            setPosition((Integer) variable);
        } else if (6 == variableId) {
            setItem((OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable PurchaseOrderRecord record) {
        this.record = record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        PurchaseOrderRecord tmpRecord = this.record;
        // The listener's own position argument is unused. The bound position field is sent
        // instead, with the record as it is at click time. A null item drops the click.
        int itemPosition = this.position;
        OnItemActionListener tmpItem = this.item;

        boolean itemNonNull = tmpItem != null;

        if (itemNonNull) {
            tmpItem.onItemAction(view, itemPosition, tmpRecord);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseOrderRecord tmpRecord = this.record;


        String recordCompanyName = null;
        String recordContent = null;
        // A null record leaves these defaults. The null texts then empty the views, and the time
        // is formatted from 0.
        long recordCreateTime = 0;
        String recordCreateBy = null;
        String recordCreateTimeFormatSlashDateTi = null;

        // 0x9 means the record was set (0x1) or a full invalidate happened (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



            if (tmpRecord != null) {
                // read record.companyName
                recordCompanyName = tmpRecord.companyName;
                // read record.createBy
                recordCreateBy = tmpRecord.createBy;
                // read record.createTime
                recordCreateTime = tmpRecord.createTime;
                // read record.content
                recordContent = tmpRecord.content;
            }


            // read FormatSlashDateTime
            recordCreateTimeFormatSlashDateTi = DateTimeUtil.formatSlashDateTime(recordCreateTime);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Done only on a full invalidate. The listener object is fixed after construction.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeView, recordCreateTimeFormatSlashDateTi);
            TextViewBindingAdapter.setText(this.companyView, recordCompanyName);
            TextViewBindingAdapter.setText(this.creatorView, recordCreateBy);
            TextViewBindingAdapter.setText(this.contentView, recordContent);
        }
    }

}
