/*
 * Binding base for the activity_area layout: it holds the three list views of that layout and a
 * bindable click listener that a concrete subclass stores through setClickListener. The
 * no-component inflate and bind overloads each pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind R.layout.activity_area and cast the result
 * to this type, so every path ends in one of those two ViewDataBinding calls.
 */
package com.jalnotor.assist.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AreaBinding extends ViewDataBinding {
    @NonNull
    public final ListView firstListView;
    @NonNull
    public final ListView secondListView;
    @NonNull
    public final ListView thirdListView;
    /**
     * Read back unchanged by getClickListener; this class never assigns it, so its value depends
     * entirely on the subclass setter.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected AreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView firstListView
        , ListView secondListView
        , ListView thirdListView
    ) {
        // The three list views come from the caller, so the subclass must have resolved them from
        // the inflated layout before calling this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstListView = firstListView;
        this.secondListView = secondListView;
        this.thirdListView = thirdListView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static AreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AreaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AreaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout id maps to an AreaBinding subclass; a layout bound to
        // another binding type would fail here with ClassCastException.
        return (AreaBinding)ViewDataBinding
            .inflateInternal(inflater, com.jalnotor.assist.R.layout.activity_area, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AreaBinding)ViewDataBinding.inflateInternal(inflater, com.jalnotor.assist.R.layout.activity_area, null, false, bindingComponent);
    }
    @Deprecated
    public static AreaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AreaBinding)bind(bindingComponent, view, com.jalnotor.assist.R.layout.activity_area);
    }
}
