/*
 * Wraps the activity_goods_select_list layout for data binding, exposing its single TRecyclerView
 * and a bindable click listener. Every inflate and bind overload ends in the variant that names a
 * binding component, and DataBindingUtil's default one is supplied when the caller gives none. A
 * subclass's setClickHandler writes the listener, and getClickHandler reads it back.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class GoodsSelectListBinding extends ViewDataBinding {
    @NonNull
    public final TRecyclerView recyclerView;

    /**
     * Null until setClickHandler runs in a subclass; getClickHandler returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    /**
     * Hands the component, root view and local field count to ViewDataBinding before storing the
     * recycler view reference.
     */
    protected GoodsSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount, TRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static GoodsSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GoodsSelectListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource and the cast to this class are both fixed here, which ties every
        // overload to this one layout.
        return (GoodsSelectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_select_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GoodsSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GoodsSelectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_select_list, null, false, bindingComponent);
    }

    @Deprecated
    public static GoodsSelectListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GoodsSelectListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_goods_select_list);
    }
}
