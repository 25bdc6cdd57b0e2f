/*
 * Gives typed access to the views of the dialog_goods_cate layout, plus a click listener the
 * layout can bind to. An instance is made in one of two ways: inflate builds the layout, and bind
 * attaches to a view already built from it. Both paths go through ViewDataBinding with a
 * DataBindingComponent, using the default one when the caller passes none. The five view
 * references are set once in the constructor, so they can be used as soon as an instance exists.
 */
package com.jalnotor.assist.binding;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class DialogGoodsCateBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener clickListener;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;

    @androidx.annotation.NonNull
    public final android.widget.EditText editText1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;

    @androidx.annotation.NonNull
    public final android.widget.EditText editText2;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView3;

    /**
     * localFieldCount is handed to ViewDataBinding, which uses it to size its slots for observed
     * local fields. Every view argument must belong to the same inflated root, because the fields
     * are final and cannot be rebound to another hierarchy later.
     */
    protected DialogGoodsCateBinding(Object bindingComponent,
        android.view.View root, int localFieldCount, android.widget.TextView textView1,
        android.widget.EditText editText1, android.widget.TextView textView2,
        android.widget.EditText editText2, android.widget.TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.editText1 = editText1;
        this.textView2 = textView2;
        this.editText2 = editText2;
        this.textView3 = textView3;
    }

    /**
     * Abstract, so the concrete binding class decides how a new listener is stored and passed on
     * to the views; this class only declares the contract.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Looks up the default component first and then delegates to the four-argument overload, so
     * both calls give the same result when no component has been set.
     */
    @androidx.annotation.NonNull
    public static DialogGoodsCateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogGoodsCateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. With
        // attachToRoot false, root only supplies layout parameters for the new view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_cate,
            root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogGoodsCateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogGoodsCateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // With a null parent and no attachment, the layout_ attributes on the layout's root
        // element have nothing to resolve against and are ignored; the caller must give layout
        // parameters when adding the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_cate,
            null, false, component);
    }

    public static DialogGoodsCateBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoodsCateBinding bind(@androidx.annotation.NonNull android.view.View view,
        @androidx.annotation.Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_goods_cate, because the
        // lookup is keyed on that layout id. The cast narrows the library's result to this type.
        return (DialogGoodsCateBinding)ViewDataBinding.bind(component, view, R.layout.dialog_goods_cate);
    }
}
