/*
 * Holds direct references to four views of the about screen and creates or attaches that screen's
 * layout through the data-binding library. Every inflateView overload ends in inflateInternal with
 * the same layout resource, and the short forms fill in the default binding component. bindView
 * wraps a view that already exists instead of inflating a new one. The view fields are final and
 * set once in the constructor, so a subclass must supply every view when it is created.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class AboutActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout itemsLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView totalText;

    protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, LinearLayout itemsLayout, LinearLayout footerLayout,
            TextView totalText) {
        // The superclass must be set up before the fields; localFieldCount tells it how many
        // observable fields a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemsLayout = itemsLayout;
        this.footerLayout = footerLayout;
        this.totalText = totalText;
    }

    @NonNull
    public static AboutActivityBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the application-wide default component so callers need not pass one.
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AboutActivityBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent. The cast succeeds
        // only when the layout resource maps to this binding class.
        return (AboutActivityBinding)androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_about, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static AboutActivityBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AboutActivityBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent and attachToParent false, the root comes back detached, and its layout
        // params are not resolved against any container.
        return (AboutActivityBinding)androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_about, null, false, bindingComponent);
    }

    public static AboutActivityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutActivityBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing view rather than inflating one, so the view must come from the same
        // layout resource.
        return (AboutActivityBinding)bind(bindingComponent, view, R.layout.activity_about);
    }
}
