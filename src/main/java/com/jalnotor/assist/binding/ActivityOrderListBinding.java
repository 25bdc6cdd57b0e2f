/*
 * Binds a list screen whose layout resource is activity_order_list2, exposing thirteen views and
 * one bindable click listener. The view fields are final and set once by the constructor. Every
 * inflate and bind path passes R.layout.activity_order_list2 to ViewDataBinding, so each factory
 * here yields a binding for that layout. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityOrderListBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass implementation of setClickListener assigns it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final TRecyclerView orderRecyclerView;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * The arguments arrive in a fixed order, and the field assignments follow it one for one.
     * Because several parameters share a type, such as TextView or LinearLayout, a reordering
     * would compile without complaint yet bind mismatched views.
     */
    protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
           , TextView dateText, TextView statusText, LinearLayout searchLayout
           , TextView orderNoText, TextView amountText, LinearLayout detailLayout
           , View divider, LinearLayout filterLayout, LinearLayout summaryLayout
           , TextView countText, LinearLayout toolbarLayout, TRecyclerView orderRecyclerView
           , FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.statusText = statusText;
        this.searchLayout = searchLayout;
        this.orderNoText = orderNoText;
        this.amountText = amountText;
        this.detailLayout = detailLayout;
        this.divider = divider;
        this.filterLayout = filterLayout;
        this.summaryLayout = summaryLayout;
        this.countText = countText;
        this.toolbarLayout = toolbarLayout;
        this.orderRecyclerView = orderRecyclerView;
        this.contentFrame = contentFrame;
    }

    /**
     * Abstract; getClickListener only reflects whatever value the implementation writes into the
     * protected field.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated views
        // are added to root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach binding.getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Note that the layout id is activity_order_list2; changing it to another layout would
        // break the cast unless that layout's binding also extends this class.
        return (ActivityOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list2, null, false, bindingComponent);
    }

    /**
     * Attaches to an existing view using the default component; the view must be the root of
     * activity_order_list2.
     */
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for the given layout id, and the result is
        // cast to this type.
        return (ActivityOrderListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_order_list2);
    }
}
