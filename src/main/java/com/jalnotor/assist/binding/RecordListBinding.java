/*
 * Exposes the single TRecyclerView of the record list layout (R.layout.activity_record_list)
 * together with a bindable click listener, whose abstract setter a concrete subclass implements.
 * Instances come from the inflate overloads, which default the binding component and end in
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from this layout.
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
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class RecordListBinding extends ViewDataBinding {

    @NonNull
    public final TRecyclerView recordList;

    /**
     * Null until setClickHandler assigns it, and getClickHandler returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    /**
     * Stores the one resolved view after the base class has recorded the root and the local field
     * count.
     */
    protected RecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TRecyclerView recordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static RecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true and root is non-null, the inflated view is added to root. The
     * cast relies on this layout id mapping to this class.
     */
    @Deprecated
    @NonNull
    public static RecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (RecordListBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_record_list, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RecordListBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_record_list, null, false, component);
    }

    /**
     * Attaches a binding to an existing view from activity_record_list without inflating.
     */
    public static RecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecordListBinding)bind(component, view, R.layout.activity_record_list);
    }
}
