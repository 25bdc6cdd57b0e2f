/*
 * Gives code typed access to the activity_purchase_transport_list layout. The layout has a header
 * and filter area with start, end and time views, carrier and price labels, a footer, a recycler
 * list and a frame for empty content. One bindable click listener sits behind an abstract setter,
 * so the concrete binding decides how the listener reaches the views. As in the other layouts, the
 * static inflate and bind methods are the only ways to get an instance: each delegates to
 * ViewDataBinding for this layout and casts the result.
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

public abstract class PurchaseTransportListBinding extends ViewDataBinding {

    /**
     * Plain View with no behaviour of its own in this class; the reference is kept like every
     * other mapped view.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout filterLayout;

    /**
     * Text view whose content callers set directly; no bindable variable feeds it here.
     */
    @NonNull
    public final TextView startView;

    @NonNull
    public final TextView endView;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView carrierView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * List view shared by callers; the binding stores it and never touches its adapter.
     */
    @NonNull
    public final TRecyclerView recyclerView;

    /**
     * FrameLayout kept separately from the list, so callers can place other content in it.
     */
    @NonNull
    public final FrameLayout emptyContainer;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The thirteen view arguments must arrive in the order the fields are assigned below; each
     * field is final and assigned only here.
     */
    protected PurchaseTransportListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, LinearLayout headerLayout, LinearLayout bodyLayout, TextView titleView
        , LinearLayout filterLayout, TextView startView, TextView endView, LinearLayout timeLayout
        , TextView carrierView, TextView priceView, LinearLayout footerLayout
        , TRecyclerView recyclerView, FrameLayout emptyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleView = titleView;
        this.filterLayout = filterLayout;
        this.startView = startView;
        this.endView = endView;
        this.timeLayout = timeLayout;
        this.carrierView = carrierView;
        this.priceView = priceView;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
    }

    /**
     * Abstract; whether setting the listener schedules a rebind is up to the concrete binding.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * With attachToRoot true the new tree is added under root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static PurchaseTransportListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the component passes straight to inflateInternal, and the cast fails if
     * the layout's binding has a different type.
     */
    @NonNull
    @Deprecated
    public static PurchaseTransportListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PurchaseTransportListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_transport_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static PurchaseTransportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PurchaseTransportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PurchaseTransportListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_transport_list, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_purchase_transport_list instead of inflating
     * a new tree.
     */
    public static PurchaseTransportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseTransportListBinding bind(@NonNull View view, @Nullable Object component) {
        return (PurchaseTransportListBinding)bind(component, view, R.layout.activity_purchase_transport_list);
    }
}
