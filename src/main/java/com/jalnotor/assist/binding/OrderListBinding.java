/*
 * Wraps the twenty views of the activity_order_list layout in final typed fields and carries a
 * click listener the layout can bind to. A caller gets an instance from inflate, which inflates
 * the layout, or from bind, which attaches to views already inflated from it. Either way,
 * ViewDataBinding performs the work with the activity_order_list id and a DataBindingComponent,
 * using the default one when none is given. The view fields are set in the constructor and never
 * change, while the listener is the only state that can be replaced.
 */
package com.jalnotor.assist.binding;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class OrderListBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * The view fields point into the inflated hierarchy. They are NonNull and final, so callers
     * use them without null checks for the life of the binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container2;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView3;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView4;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container3;

    /**
     * Declared as a plain View, so only View-level members are usable without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container4;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container5;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView5;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView6;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container6;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView7;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView8;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container7;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView9;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container8;

    /**
     * Stored as the project's TRecyclerView type, so its own methods are reachable directly.
     */
    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView recyclerView;

    /**
     * A FrameLayout draws its children stacked in the same area, with later children drawn on top
     * of earlier ones.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Takes twenty view arguments in field order. Arguments of the same type can be swapped
     * without a compile error, so the order must match the layout lookup that builds the binding.
     */
    protected OrderListBinding(Object bindingComponent, android.view.View root,
        int localFieldCount, android.widget.LinearLayout container1, android.widget.TextView textView1,
        android.widget.TextView textView2, android.widget.LinearLayout container2,
        android.widget.TextView textView3, android.widget.TextView textView4,
        android.widget.LinearLayout container3, android.view.View divider,
        android.widget.LinearLayout container4, android.widget.LinearLayout container5,
        android.widget.TextView textView5, android.widget.TextView textView6,
        android.widget.LinearLayout container6, android.widget.TextView textView7,
        android.widget.TextView textView8, android.widget.LinearLayout container7,
        android.widget.TextView textView9, android.widget.LinearLayout container8,
        com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView recyclerView,
        android.widget.FrameLayout frameLayout) {
        // The base class receives the root view and localFieldCount before any view field is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.container1 = container1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.container2 = container2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.container3 = container3;
        this.divider = divider;
        this.container4 = container4;
        this.container5 = container5;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.container6 = container6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.container7 = container7;
        this.textView9 = textView9;
        this.container8 = container8;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
    }

    /**
     * Abstract: a concrete subclass provides the storing and propagation, and that subclass is
     * what inflate and bind return.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.NonNull
    public static OrderListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static OrderListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With attachToRoot true and a non-null root, the view is added to root. Otherwise root,
        // if given, only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list,
            root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static OrderListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static OrderListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // The null parent means the layout_ attributes of the layout's root element are dropped
        // from the returned view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list,
            null, false, component);
    }

    /**
     * Binds to an existing hierarchy without inflating anything new.
     */
    public static OrderListBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListBinding bind(@androidx.annotation.NonNull android.view.View view,
        @androidx.annotation.Nullable Object component) {
        // The given view must be the root of activity_order_list, because the lookup is keyed on
        // that layout id.
        return (OrderListBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_list);
    }
}
