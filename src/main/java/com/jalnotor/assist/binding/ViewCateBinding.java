/*
 * Declares the binding for the view_cate layout. Its only exposed view is a TRecyclerView, and it
 * has no bindable variables. The static inflate overloads and bind attach a binding to a new or
 * existing view of that layout, with the shorter ones supplying the default component.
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

public abstract class ViewCateBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the inflated layout, so callers reach the list through the
     * binding.
     */
    @NonNull
    public final TRecyclerView recyclerView;

    protected ViewCateBinding(Object _bindingComponent, View _root, int _localFieldCount, TRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // All inflate paths end here or in the root-less overload, creating the binding for
        // R.layout.view_cate.
        return ViewDataBinding.<ViewCateBinding>inflateInternal(inflater, R.layout.view_cate, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ViewCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ViewCateBinding>inflateInternal(inflater, R.layout.view_cate, null, false, _bindingComponent);
    }

    public static ViewCateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches to an existing view_cate view. The cast assumes the view came from that layout.
        return (ViewCateBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.view_cate);
    }
}
