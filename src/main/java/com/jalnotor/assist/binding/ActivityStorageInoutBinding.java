/*
 * Holds typed references to the form views of the activity_storage_inout layout: a form row, text
 * views for name, unit, type, date, batch, location, stock, total and remark, and three EditView
 * fields for quantity, price and a note. It also holds two variables, a click listener and a
 * StorageGoods. The static inflate and bind methods all reach ViewDataBinding helpers with
 * R.layout.activity_storage_inout and a binding component, by default DataBindingUtil's default
 * one. Both setters are abstract and left to a concrete subclass; the getters only read the fields
 * back and return null until the matching setter stores a value.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.ui.view.EditView;

public abstract class ActivityStorageInoutBinding extends ViewDataBinding {

    /**
     * The three EditView arguments are kept apart from the TextView ones by type, but the TextView
     * arguments share one type, so their order must match the assignments below or fields would
     * point at the wrong views.
     */
    protected ActivityStorageInoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout formRow, TextView nameView,
                                          EditView quantityEdit, TextView unitView, TextView typeView,
                                          TextView dateView, TextView batchView, TextView locationView,
                                          TextView stockView, EditView priceEdit, TextView totalView,
                                          TextView remarkView, EditView noteEdit) {
        // ViewDataBinding receives the component, root and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.formRow = formRow;
        this.nameView = nameView;
        this.quantityEdit = quantityEdit;
        this.unitView = unitView;
        this.typeView = typeView;
        this.dateView = dateView;
        this.batchView = batchView;
        this.locationView = locationView;
        this.stockView = stockView;
        this.priceEdit = priceEdit;
        this.totalView = totalView;
        this.remarkView = remarkView;
        this.noteEdit = noteEdit;
    }

    @NonNull
    public final LinearLayout formRow;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final EditView quantityEdit;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView batchView;
    @NonNull
    public final TextView locationView;
    @NonNull
    public final TextView stockView;
    @NonNull
    public final EditView priceEdit;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final EditView noteEdit;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * getStorageGoods returns this object as stored, so whatever the subclass setter keeps is what
     * callers see.
     */
    @Bindable
    protected StorageGoods mStorageGoods;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Null is allowed, which clears the goods so getStorageGoods returns null.
     */
    public abstract void setStorageGoods(@Nullable StorageGoods storageGoods);

    @Nullable
    public StorageGoods getStorageGoods() {
        return mStorageGoods;
    }

    /**
     * Adds the default component and delegates; root may be null, and attachToRoot decides whether
     * the new tree joins root at once.
     */
    @NonNull
    public static ActivityStorageInoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStorageInoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.activity_storage_inout, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static ActivityStorageInoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStorageInoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.activity_storage_inout, null, false, component);
    }

    /**
     * Wraps a view tree that already holds this layout instead of inflating a new one.
     */
    public static ActivityStorageInoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStorageInoutBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_storage_inout, since the lookup
        // in the base bind call is keyed by that layout id.
        return (ActivityStorageInoutBinding) bind(component, view,
                R.layout.activity_storage_inout);
    }
}
