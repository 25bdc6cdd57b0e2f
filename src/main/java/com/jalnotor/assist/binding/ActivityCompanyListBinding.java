/*
 * Binds the activity_company_list layout to Java: it exposes the title TextView, the LinearLayout
 * container and the TRecyclerView as final fields, and holds a bindable click listener that only a
 * concrete subclass can deliver, through setClickListener. Every static inflate or bind helper
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_company_list. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCompanyListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TRecyclerView recyclerView;

    // variables
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Only stores the three views handed in by the subclass. bindingComponent and localFieldCount
     * go unchanged to ViewDataBinding.
     */
    protected ActivityCompanyListBinding(Object bindingComponent, View v, int localFieldCount, TextView ViewCompanyListTitleTextView ,
            LinearLayout ViewCompanyListContainerLinearLayout0 ,
            TRecyclerView ViewCompanyListRv) {
        super(bindingComponent, v, localFieldCount);
        titleTv = ViewCompanyListTitleTextView;
        container = ViewCompanyListContainerLinearLayout0;
        recyclerView = ViewCompanyListRv;
    }

    /**
     * Abstract, so the subclass decides where the listener goes. getClickListener below returns
     * whatever the subclass has put in clickListener, and null until then.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    @NonNull
    public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vr, boolean force) {
        // The boolean is passed on as inflateInternal's attach-to-parent flag, so true adds the
        // inflated layout to vr.
        return inflate(inflater, vr, force, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view that is already inflated from this layout, instead of inflating
     * a new one.
     */
    public static ActivityCompanyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vr, boolean force,
            @Nullable Object component) {
        // The cast holds only if the binding created for R.layout.activity_company_list is an
        // ActivityCompanyListBinding; any other type throws ClassCastException.
        return (ActivityCompanyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_list, vr, force, component);
    }
    @NonNull
    @Deprecated
    public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCompanyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_company_list, null, false, component);
    }
    @Deprecated
    public static ActivityCompanyListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompanyListBinding) ViewDataBinding.bind(component, view, R.layout.activity_company_list);
    }
}
