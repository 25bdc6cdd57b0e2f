/*
 * Binding base for the activity_goods_list2 layout: it exposes sixteen views of that layout as
 * final fields, plus a bindable click listener whose storage is left to a subclass's
 * setClickListener. Construction only copies the view references passed in by the subclass; no
 * view is touched here. The short inflate and bind overloads forward to the deprecated ones with
 * DataBindingUtil's default component. Those inflate or bind R.layout.activity_goods_list2 through
 * ViewDataBinding and cast the result to this type.
 */
package com.jalnotor.assist.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class GoodsList2Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ListView goodsListView;
    @NonNull
    public final TextView unitTextView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView countTextView;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView emptyTextView;
    /**
     * Typed as TRecyclerView, and the constructor parameter has the same type, so the subclass has
     * to supply a view of that class here.
     */
    @NonNull
    public final TRecyclerView recyclerView;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * Read back by getClickListener; this class never assigns it, so what it holds depends
     * entirely on the subclass.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected GoodsList2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView
        , LinearLayout headerLayout
        , ListView goodsListView
        , TextView unitTextView
        , View dividerView
        , TextView countTextView
        , TextView priceTextView
        , LinearLayout priceLayout
        , View separatorView
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , TextView statusTextView
        , LinearLayout footerLayout
        , TextView emptyTextView
        , TRecyclerView recyclerView
        , FrameLayout contentFrame
    ) {
        // The base constructor runs first with the local field count. The sixteen assignments then
        // follow in parameter order, so changing the parameter list means changing every subclass
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.headerLayout = headerLayout;
        this.goodsListView = goodsListView;
        this.unitTextView = unitTextView;
        this.dividerView = dividerView;
        this.countTextView = countTextView;
        this.priceTextView = priceTextView;
        this.priceLayout = priceLayout;
        this.separatorView = separatorView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.statusTextView = statusTextView;
        this.footerLayout = footerLayout;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.contentFrame = contentFrame;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static GoodsList2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot keep their LayoutInflater
        // meaning, so with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsList2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Equivalent to inflating with a null root and attachToRoot false, as the two-argument
        // deprecated overload shows.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsList2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsList2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GoodsList2Binding)ViewDataBinding
            .inflateInternal(inflater, com.jalnotor.assist.R.layout.activity_goods_list2, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static GoodsList2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GoodsList2Binding)ViewDataBinding.inflateInternal(inflater, com.jalnotor.assist.R.layout.activity_goods_list2, null, false, bindingComponent);
    }
    @Deprecated
    public static GoodsList2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_goods_list2 layout; if that layout maps to
        // another binding class, the cast fails with ClassCastException.
        return (GoodsList2Binding)bind(bindingComponent, view, com.jalnotor.assist.R.layout.activity_goods_list2);
    }
}
