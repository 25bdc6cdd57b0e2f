/*
 * Gives typed access to the activity_props layout, where an outer container holds two LinearLayout
 * rows, each with its own TextView. Callers get an instance through the inflate or bind overloads,
 * which delegate to the component-taking versions and cast the ViewDataBinding they receive. The
 * click listener is held in a bindable field that a subclass's setClickHandler writes and
 * getClickHandler reads.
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
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class PropsListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * The first row's container; its text is held separately in firstText, and the second row
     * pairs secondLayout with secondText the same way.
     */
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView secondText;

    @Bindable
    protected View.OnClickListener clickHandler;

    /**
     * Parameters of the same type sit next to each other, so the argument order alone decides
     * which row each field refers to.
     */
    protected PropsListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLayout, LinearLayout firstLayout, TextView firstText, LinearLayout secondLayout, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
    }

    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static PropsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument inflate with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PropsListBinding bind(@NonNull View view) {
        // Casts the binding found for the view to this class, so the view must come from
        // activity_props.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PropsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PropsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_props, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PropsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, which leaves layout parameters to whoever adds the root view.
        return (PropsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_props, null, false, bindingComponent);
    }

    @Deprecated
    public static PropsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PropsListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_props);
    }
}
