/*
 * Binds the activity_storage_draft layout, exposing six views and one bindable click listener. The
 * views include a TRecyclerView and several TextViews. The six views are fixed at construction in
 * final fields. Setting the listener is left to a subclass, and getClickListener returns the
 * stored value. The inflate and bind factories all pass R.layout.activity_storage_draft to
 * ViewDataBinding, using DataBindingUtil's default component unless one is supplied.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityStorageDraftBinding extends ViewDataBinding {

    /**
     * Null until a listener is set through the subclass implementation.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final LinearLayout draftLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView warehouseText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TRecyclerView draftRecyclerView;

    /**
     * Each argument lands in the final field of the same name. Four parameters are TextViews, so
     * their order must match the caller's, or the text fields would point at the wrong views.
     */
    protected ActivityStorageDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout draftLayout, TextView titleText, TextView timeText
            , TextView warehouseText, TextView countText, TRecyclerView draftRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draftLayout = draftLayout;
        this.titleText = titleText;
        this.timeText = timeText;
        this.warehouseText = warehouseText;
        this.countText = countText;
        this.draftRecyclerView = draftRecyclerView;
    }

    /**
     * Abstract; the value the implementation keeps in clickListener is what the getter hands back.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityStorageDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated views to root only when attachToRoot is true; otherwise root just
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStorageDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStorageDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The shared target for the inflate overloads that take a parent; the cast holds because
        // the binding created for this layout id extends this class.
        return (ActivityStorageDraftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_storage_draft, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityStorageDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (ActivityStorageDraftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_storage_draft, null, false, bindingComponent);
    }

    public static ActivityStorageDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStorageDraftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_storage_draft, since ViewDataBinding.bind looks up the
        // binding by that layout id.
        return (ActivityStorageDraftBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_storage_draft);
    }
}
