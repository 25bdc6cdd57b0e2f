/*
 * Wraps the item_record layout without keeping any child view in a field. It carries two bindable
 * values: a CouponGiveRecord and an int position. inflate builds the tree from
 * R.layout.item_record, and bind wraps an existing tree; both use the default component unless one
 * is passed. Data is set through the abstract setRecord and setPosition, and the getters return
 * the stored fields unchanged.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.CouponGiveRecord;

public abstract class ItemRecordBinding extends ViewDataBinding {

    /**
     * null until a concrete setRecord stores a record.
     */
    @Bindable
    protected CouponGiveRecord record;

    /**
     * A primitive that stays 0 until setPosition assigns it.
     */
    @Bindable
    protected int position;

    /**
     * No view references are stored, so the constructor only passes root and component up to
     * ViewDataBinding.
     */
    protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRecord(@Nullable CouponGiveRecord record);

    @Nullable
    public CouponGiveRecord getRecord() {
        return record;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    /**
     * With attachToRoot false, root only provides layout parameters for the new row.
     */
    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so the new view is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_record, null, false, component);
    }

    /**
     * Wraps a view built from item_record without inflating again.
     */
    public static ItemRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemRecordBinding)ViewDataBinding.bind(component, view, R.layout.item_record);
    }
}
