/*
 * Declares the binding type for the activity_goods_sub_cate layout. It gives direct fields for the
 * container, title text, divider and TRecyclerView, plus one bindable click handler whose setter a
 * concrete subclass implements. Every static inflate or bind overload ends in a call naming that
 * same layout, with the short forms passing DataBindingUtil's default component, so a caller gets
 * typed views without looking them up by id.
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
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class GoodsSubCateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected View.OnClickListener mClickHandler;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TRecyclerView recyclerView;

    /**
     * Stores the four views in the order handed in; the fields are final, so a subclass must pass
     * the right views here because they cannot be reassigned later.
     */
    protected GoodsSubCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView titleText, View divider, TRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    /**
     * Returns whatever the subclass setter last stored, or null before any handler is set.
     */
    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static GoodsSubCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to its own
     * hierarchy.
     */
    @NonNull
    public static GoodsSubCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsSubCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GoodsSubCateBinding)inflateInternal(inflater, R.layout.activity_goods_sub_cate, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static GoodsSubCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GoodsSubCateBinding)inflateInternal(inflater, R.layout.activity_goods_sub_cate, null, false, bindingComponent);
    }
    /**
     * Binds to a view that already exists rather than inflating one; the cast assumes the view was
     * inflated from activity_goods_sub_cate.
     */
    public static GoodsSubCateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsSubCateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GoodsSubCateBinding)bind(bindingComponent, view, R.layout.activity_goods_sub_cate);
    }
}
