/*
 * Holds typed references to the views of the activity_code_list layout and creates them through
 * Android data binding. Every static inflate and bind method ends in an overload that takes an
 * explicit binding component, and the shorter ones pass DataBindingUtil's default component. A
 * concrete subclass supplies setClickHandler, which stores the listener in the bindable
 * clickHandler field that getClickHandler reads.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class CodeListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ListView codeList;
    @NonNull
    public final TextView emptyView;

    /**
     * Bindable lets the binding report changes to this field; it stays null until a subclass's
     * setClickHandler stores a listener.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    /**
     * Receives views already found in the inflated layout; the caller must pass them non-null to
     * keep the NonNull promise on the fields.
     */
    protected CodeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, ListView codeList, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.codeList = codeList;
        this.emptyView = emptyView;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; when false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    @NonNull
    public static CodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_code_list, because the binding found for it is cast to this
     * class.
     */
    public static CodeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CodeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CodeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_list, null, false, bindingComponent);
    }

    @Deprecated
    public static CodeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CodeListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_code_list);
    }
}
