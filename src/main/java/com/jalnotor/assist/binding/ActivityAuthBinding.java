/*
 * Gives typed access to the activity_auth layout's two list views and to one bindable click
 * listener. The binding comes either from inflating that layout or from attaching to a view
 * already inflated from it. Every static factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_auth. Overloads without a binding component pass DataBindingUtil's
 * default one.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class ActivityAuthBinding extends ViewDataBinding {

    /**
     * Holds whatever listener the subclass's setClickListener stores; getClickListener returns it
     * as is, null until a listener has been set.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ListView firstList;

    @NonNull
    public final ListView secondList;

    /**
     * Receives the two list views that the subclass has already located; the local field count
     * goes straight to ViewDataBinding.
     */
    protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ListView firstList, ListView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with the default component; with attachToRoot
        // true the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_auth layout for the lookup and the cast to
     * succeed.
     */
    public static ActivityAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAuthBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_auth);
    }
}
