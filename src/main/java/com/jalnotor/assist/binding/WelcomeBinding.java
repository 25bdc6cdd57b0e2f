/*
 * Exposes the single TextView of the welcome layout (R.layout.activity_welcome). Unlike the other
 * bindings shown, it declares no bindable variables, so callers set the view directly through
 * welcomeText. The inflate overloads supply a default component when none is given and end in
 * ViewDataBinding.inflateInternal. bind attaches to a view already inflated from this layout.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class WelcomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView welcomeText;

    /**
     * Only stores the view after the base class has recorded the root and the local field count.
     */
    protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomeText = welcomeText;
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true and root is non-null, the inflated view is added to root. The
     * cast holds because the layout id maps to this class.
     */
    @Deprecated
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (WelcomeBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_welcome, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WelcomeBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_welcome, null, false, component);
    }

    /**
     * Creates a binding for an existing view from activity_welcome without inflating.
     */
    public static WelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (WelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }
}
