/*
 * Declares the binding for the capture activity layout, exposing the ZXingView scanner and a
 * bindable click handler whose setter a concrete subclass supplies. The static inflate and bind
 * helpers all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_capture. The
 * non-deprecated helpers pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jalnotor.assist.R;

public abstract class CaptureActivityBinding extends ViewDataBinding {

    /**
     * Left for subclasses to assign in setClickHandler; getClickHandler returns it as is and gives
     * null until it is set.
     */
    @Bindable
    protected View.OnClickListener mClickHandler;
    @NonNull
    public final ZXingView scannerView;

    protected CaptureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ZXingView scannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerView = scannerView;
    }

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which inflates R.layout.activity_capture under
        // root and attaches it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CaptureActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener onClickListener);

    @Deprecated
    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CaptureActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached and the caller must
        // add it to a hierarchy itself.
        return (CaptureActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, null, false, component);
    }

    @Deprecated
    public static CaptureActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_capture; the layout id is
        // passed along with the view to the framework's bind.
        return (CaptureActivityBinding)bind(component, view, R.layout.activity_capture);
    }
}
