/*
 * Binds the view_order_filter2 layout, keeping title, subtitle and footer text views plus two
 * TableLayout views, and holding a single bindable click listener. The inflate overloads create
 * the view tree from that layout, and the bind overloads attach to a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component and
 * delegate. A concrete subclass implements setClickListener, and getClickListener returns the
 * stored protected field, which is null until assigned.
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

public abstract class ViewOrderFilter2Binding extends ViewDataBinding {

    // UI
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TableLayout leftTable;

    @NonNull
    public final TableLayout rightTable;

    @NonNull
    public final TextView footerText;

    // Listener
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
     * five final view references in parameter order.
     */
    protected ViewOrderFilter2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TableLayout leftTable, TableLayout rightTable, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftTable = leftTable;
        this.rightTable = rightTable;
        this.footerText = footerText;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener handler);

    @NonNull
    public static ViewOrderFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrderFilter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOrderFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewOrderFilter2Binding)inflateInternal(inflater, R.layout.view_order_filter2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewOrderFilter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (ViewOrderFilter2Binding)inflateInternal(inflater, R.layout.view_order_filter2, null, false, component);
    }

    public static ViewOrderFilter2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderFilter2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against view_order_filter2 and casts the returned binding to this
        // type.
        return (ViewOrderFilter2Binding)ViewDataBinding.bind(component, view, R.layout.view_order_filter2);
    }
}
