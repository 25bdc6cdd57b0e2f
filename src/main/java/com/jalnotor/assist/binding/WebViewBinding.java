/*
 * Binds the activity_webview layout, which exposes a single FrameLayout container and no bindable
 * variables. Callers create the binding with inflate, or attach it to an existing view with bind,
 * then add their own content to the container.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class WebViewBinding extends ViewDataBinding {

    /**
     * Empty holder as far as this class goes; anything shown in it is added by callers.
     */
    @NonNull
    public final FrameLayout container;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the tree is added to
     * root.
     */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller must set the returned root view as content or add it to
     * a hierarchy.
     */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }

    /**
     * Binds to an existing view from activity_webview instead of inflating a new one.
     */
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (WebViewBinding)bind(component, view, R.layout.activity_webview);
    }
}
