/*
 * Exposes the views of the activity_purchase_plan_list layout as public final fields. These are a
 * title, a header row with supplier, date, detail and amount texts, filter, sort and status rows,
 * a footer, a TRecyclerView and a loading FrameLayout. The constructor receives each view in a
 * fixed parameter order and stores it once. All inflate and bind overloads end in the ones that
 * take an explicit binding component, which load this layout resource and cast the returned
 * ViewDataBinding. The click listener lives in the bindable clickHandler field, which an
 * implementing subclass writes through setClickHandler.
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
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class PurchasePlanListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView supplierText;
    @NonNull
    public final TextView dateText;
    /**
     * Held as a TextView, so text calls on it need no cast.
     */
    @NonNull
    public final TextView detailLayout;
    @NonNull
    public final TextView amountText;
    /**
     * A plain View, reachable without a cast only through generic View methods.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final LinearLayout sortLayout;
    @NonNull
    public final TextView sortText;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TRecyclerView planRecycler;
    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * Stays null until a subclass's setClickHandler assigns it.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    /**
     * Arguments must arrive in the declared order. Several share a type, so a swapped pair would
     * compile and still bind the wrong view.
     */
    protected PurchasePlanListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout headerLayout, TextView supplierText, TextView dateText, TextView detailLayout, TextView amountText, View divider, LinearLayout filterLayout, LinearLayout sortLayout, TextView sortText, LinearLayout statusLayout, TextView statusText, LinearLayout footerLayout, TRecyclerView planRecycler, FrameLayout loadingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.supplierText = supplierText;
        this.dateText = dateText;
        this.detailLayout = detailLayout;
        this.amountText = amountText;
        this.divider = divider;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.sortText = sortText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.planRecycler = planRecycler;
        this.loadingContainer = loadingContainer;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static PurchasePlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false uses root, when present, only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchasePlanListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller adds getRoot() of the result to its own hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PurchasePlanListBinding bind(@NonNull View view) {
        // The view must belong to this layout, since the result is cast to this class.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurchasePlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PurchasePlanListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_plan_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PurchasePlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the three-argument form with a null parent and no attachment.
        return (PurchasePlanListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_plan_list, null, false, bindingComponent);
    }

    @Deprecated
    public static PurchasePlanListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PurchasePlanListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_purchase_plan_list);
    }
}
