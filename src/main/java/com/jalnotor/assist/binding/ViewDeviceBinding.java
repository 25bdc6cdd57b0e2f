/*
 * Wraps the view_device layout and keeps a single TRecyclerView in a final field, with no bindable
 * variables. inflate builds the tree from R.layout.view_device, and bind attaches to one that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads that take it.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class ViewDeviceBinding extends ViewDataBinding {

    @NonNull
    public final TRecyclerView recyclerView;

    /**
     * Stores the recycler view once. root and component go to ViewDataBinding.
     */
    protected ViewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot decides whether the tree is added to root or only uses root's layout
     * parameters.
     */
    @NonNull
    public static ViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_device, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned view stands alone.
     */
    @NonNull
    @Deprecated
    public static ViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ViewDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_device, null, false, component);
    }

    /**
     * Wraps an existing view_device tree instead of inflating a new one.
     */
    public static ViewDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDeviceBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewDeviceBinding)ViewDataBinding.bind(component, view, R.layout.view_device);
    }
}
