/*
 * Binds the activity_coupon_list layout to Java code. The static inflate and bind methods create a
 * binding for that layout, or attach one to an existing view, through ViewDataBinding. The
 * constructor then keeps one final reference per view, so callers reach views without lookups. The
 * one bindable variable is a click listener: its setter is abstract, so the concrete subclass
 * decides how a new listener reaches the views, and the getter returns the stored field.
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

public abstract class CouponListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Custom recycler view taken as is from the layout; adapters and data are attached by callers,
     * not by this binding.
     */
    @NonNull
    public final TRecyclerView recyclerView;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Receives views already located in the inflated hierarchy; the first three arguments pass
     * unchanged to ViewDataBinding, where _localFieldCount sizes the table of observed fields.
     */
    protected CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView subtitleView, LinearLayout headerLayout, View dividerView
        , LinearLayout contentLayout, LinearLayout footerLayout, TextView amountView
        , TextView countView, LinearLayout emptyLayout, TRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.amountView = amountView;
        this.countView = countView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so the concrete binding defines whether a new listener marks views dirty;
     * getClickListener reports only what is held in clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
     * parameters for the top view.
     */
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding created for the layout is not this class
     * or a subclass.
     */
    @NonNull
    @Deprecated
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
    }

    /**
     * Same as passing a null root and false, so layout parameters on the layout's top element have
     * no parent to resolve against.
     */
    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CouponListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must come
     * from activity_coupon_list.
     */
    public static CouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponListBinding)bind(component, view, R.layout.activity_coupon_list);
    }
}
