/*
 * Fills one coupon-record row from a CouponGiveRecord. It shows the member avatar, member text,
 * claim time and issuing source, plus a status label whose colour and background depend on whether
 * status equals 1. Setting the record marks bit 0x1 in mDirtyFlags and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings later takes and clears the flags under the lock and
 * redraws every view when either bit is set. The position value is stored but never causes a
 * redraw.
 */
package com.jalnotor.assist.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.CouponGiveRecord;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.DateTimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class CouponRecordItemBinding extends ItemRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView memberView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView sourceView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;

    // variables
    private long mDirtyFlags = -1L;

    public CouponRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six bound views as an array, and the private constructor reads
        // indices 0 to 5 from it. Both lookup tables are null, so no included layouts or id-only
        // views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CouponRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        avatarView = (CircleImageView) bindings[1];
        avatarView.setTag(null);
        memberView = (TextView) bindings[2];
        memberView.setTag(null);
        timeView = (TextView) bindings[3];
        timeView.setTag(null);
        sourceView = (TextView) bindings[4];
        sourceView.setTag(null);
        statusView = (TextView) bindings[5];
        statusView.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first pass draws the row even if setRecord is
        // never called. Every value then falls back to its null default.
        invalidateAll();
    }

    /**
     * Rebinds all the variables and requests a re-render.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means bits that setters add during
            // this pass stay set and trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads the inherited record field once into a local, so every value below comes from the
        // same object even if setRecord runs meanwhile.
        CouponGiveRecord record_mRecord = record;
        java.lang.String renderInfoJavaLangStringResult = null;
        java.lang.String recordStatus = null;
        java.lang.String recordMemberIconRecordStatus = null;
        java.lang.String renderInfoJavaLangStringRecordGetMemberStr = null;
        java.lang.String recordGetMemberStr = null;
        int statusViewAndroidColorStatusViewAndroidColorDark69808523StatusViewAndroidColorDarkA4aeb8 = 0;
        Drawable statusViewAndroidDrawableBgRedStatusViewAndroidDrawableBgGreen = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null record, createBy is null and the source text becomes the prefix followed
            // by the literal "null". A createTime of 0 is handed to DateTimeUtil.formatDateTime.
            java.lang.String recordCreateByI = (record_mRecord != null) ? record_mRecord.createBy : null  ;
            long recordCreateTimeResult = (record_mRecord != null) ? record_mRecord.createTime : 0;
            recordStatus = (record_mRecord != null) ? record_mRecord.statusName : null  ;
            recordMemberIconRecordStatus = (record_mRecord != null) ? record_mRecord.memberIcon : null  ;
            int recordStatusInt9 = (record_mRecord != null) ? record_mRecord.status : 0;
            recordGetMemberStr = (record_mRecord != null) ? record_mRecord.getMemberStr() : null  ;
            renderInfoJavaLangStringResult = "发券来源："+ recordCreateByI;
            java.lang.String recordCreateTimeText = DateTimeUtil.formatDateTime(recordCreateTimeResult);
            boolean statusInt9 = (recordStatusInt9) == (1);

            if ((dirtyFlags & 0x5L) != 0) {
                if(statusInt9) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(statusInt9) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            renderInfoJavaLangStringRecordGetMemberStr = "领取时间："+ recordCreateTimeText;
            // Example: status 1 gives R.color.alipay and R.drawable.status_bg1. Any other value,
            // including 0 for a null record, gives R.color.color_9 and R.drawable.status_bg0.
            statusViewAndroidColorStatusViewAndroidColorDark69808523StatusViewAndroidColorDarkA4aeb8 = ViewDataBinding.getColorFromResource(statusView, statusInt9?R.color.alipay :R.color.color_9);
            statusViewAndroidDrawableBgRedStatusViewAndroidDrawableBgGreen = ViewDataBinding.getDrawableFromResource(statusView, statusInt9?R.drawable.status_bg1 :R.drawable.status_bg0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All seven view updates run under the same check, so a new record replaces avatar,
            // texts, colour and background as one set.
            BindingAdapters.loadImage(avatarView, recordMemberIconRecordStatus);
            TextViewBindingAdapter.setText(memberView, recordGetMemberStr);
            TextViewBindingAdapter.setText(timeView, renderInfoJavaLangStringRecordGetMemberStr);
            TextViewBindingAdapter.setText(sourceView, renderInfoJavaLangStringResult);
            TextViewBindingAdapter.setText(statusView, recordStatus);
            statusView.setTextColor(statusViewAndroidColorStatusViewAndroidColorDark69808523StatusViewAndroidColorDarkA4aeb8);
            ViewBindingAdapter.setBackground(statusView, statusViewAndroidDrawableBgRedStatusViewAndroidDrawableBgGreen);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passed 0 as the
        // local field count.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 maps to record and id 8 to position. Any other id returns false, telling
        // the caller the value was not accepted.
        if (2 == variableId) {
            setRecord((CouponGiveRecord) variable);
        }
        else if (8 == variableId) {
            // Unboxing a null variable here throws NullPointerException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable CouponGiveRecord Record) {
        this.record = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Stores position without a dirty bit or requestRebind, so a changed position alone never
        // redraws the row.
        this.position = Position;
    }
}
