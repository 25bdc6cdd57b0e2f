/*
 * Holds the views of the view_purchase_filter layout: three TextViews and two of the app's
 * TableLayout views. It also carries one bindable View.OnClickListener. An instance comes from
 * inflate, which builds a new tree from R.layout.view_purchase_filter, or from bind, which wraps
 * an existing one. Either way the request goes through ViewDataBinding and the result is cast to
 * this type. The listener is set through the abstract setClickListener and read back with
 * getClickListener.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TableLayout;

public abstract class ViewPurchaseFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelFrom;

    @NonNull
    public final TextView labelTo;

    /**
     * This is the app's own com.jalnotor.assist.ui.view.TableLayout, not the Android widget of the
     * same name.
     */
    @NonNull
    public final TableLayout tableLeft;

    @NonNull
    public final TextView labelFilter;

    @NonNull
    public final TableLayout tableRight;

    /**
     * getClickListener returns this as stored, so it is null until a concrete setter assigns it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The five view arguments are assigned to same-named final fields. Only root and component are
     * passed up to ViewDataBinding.
     */
    protected ViewPurchaseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelFrom, TextView labelTo, TableLayout tableLeft, TextView labelFilter,
        TableLayout tableRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelFrom = labelFrom;
        this.labelTo = labelTo;
        this.tableLeft = tableLeft;
        this.labelFilter = labelFilter;
        this.tableRight = tableRight;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Uses the default component. attachToRoot false lets root supply only layout parameters.
     */
    @NonNull
    public static ViewPurchaseFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPurchaseFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPurchaseFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_purchase_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPurchaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the layout with no parent and without attaching it.
     */
    @NonNull
    @Deprecated
    public static ViewPurchaseFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ViewPurchaseFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_purchase_filter, null, false, component);
    }

    /**
     * Returns the binding for a view that already holds view_purchase_filter, using the default
     * component.
     */
    public static ViewPurchaseFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPurchaseFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewPurchaseFilterBinding)ViewDataBinding.bind(component, view, R.layout.view_purchase_filter);
    }
}
