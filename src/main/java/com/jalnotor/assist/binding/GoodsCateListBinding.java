/*
 * Abstract binding for the activity_goods_cate_list layout that exposes its content layout, title
 * text and category list views and holds a bindable click listener. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component argument pass DataBindingUtil's default component, and a concrete subclass
 * supplies setClickListener.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class GoodsCateListBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's setClickListener can store it; getClickListener only reads it
     * back, and it stays null until a listener is set.
     */
    @Bindable
    protected OnClickListener clickListener;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TRecyclerView cateList;

    @Nullable
    public OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * The subclass stores the listener here and schedules the view updates that depend on it.
     */
    public abstract void setClickListener(@Nullable OnClickListener onClickListener);

    protected GoodsCateListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, TextView titleText, TRecyclerView cateList) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.cateList = cateList;
    }

    @NonNull
    public static GoodsCateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsCateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout resolves to a GoodsCateListBinding subclass. With
        // attachToRoot false, a given root only supplies layout parameters.
        return (GoodsCateListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_cate_list, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsCateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsCateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is attached nowhere and the caller
        // must add it.
        return (GoodsCateListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_cate_list, null, false, component);
    }

    public static GoodsCateListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsCateListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_goods_cate_list instead of inflating a
        // new one.
        return (GoodsCateListBinding) ViewDataBinding.bind(component, view, R.layout.activity_goods_cate_list);
    }
}
