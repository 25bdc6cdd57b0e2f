/*
 * Declares the binding for the view_order_filter layout. It exposes two TableLayout views and two
 * text views as final fields, plus a bindable click listener. The protected constructor stores the
 * views it receives, and the abstract setter lets a subclass decide which views get the listener
 * and when. The static inflate and bind methods create or attach the binding, with the shorter
 * overloads passing the default component.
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

public abstract class ViewOrderFilterBinding extends ViewDataBinding {

    /**
     * Final and non-null by annotation, assigned once in the constructor.
     */
    @NonNull
    public final TableLayout headerTable;

    @NonNull
    public final TextView leftTv;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final TableLayout bodyTable;

    /**
     * Returned by getClickListener, and null until a subclass setter assigns it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected ViewOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TableLayout headerTable, TextView leftTv, TextView rightTv, TableLayout bodyTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTable = headerTable;
        this.leftTv = leftTv;
        this.rightTv = rightTv;
        this.bodyTable = bodyTable;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ViewOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates R.layout.view_order_filter. A null root means no parent layout parameters are
        // applied.
        return ViewDataBinding.<ViewOrderFilterBinding>inflateInternal(inflater, R.layout.view_order_filter, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ViewOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOrderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ViewOrderFilterBinding>inflateInternal(inflater, R.layout.view_order_filter, null, false, _bindingComponent);
    }

    public static ViewOrderFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderFilterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Returns the binding for an existing view_order_filter view. The cast assumes the view
        // came from that layout.
        return (ViewOrderFilterBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.view_order_filter);
    }
}
