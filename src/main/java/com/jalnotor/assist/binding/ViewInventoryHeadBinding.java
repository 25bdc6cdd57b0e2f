/*
 * Declares the binding type for the view_inventory_head layout. It holds four final views, a title
 * text, a total text and left and right containers, plus two bindable values: an InventoryBean and
 * a click listener. Each static inflate and bind method reaches ViewDataBinding with
 * R.layout.view_inventory_head and casts the result, using DataBindingUtil's default component
 * when none is given. A concrete subclass supplies the views and implements both setters, and the
 * getters return what those setters stored.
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
import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.InventoryBean;

public abstract class ViewInventoryHeadBinding extends ViewDataBinding {
    @NonNull
    public static ViewInventoryHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must be the root of a view_inventory_head layout for the cast in the two-argument
     * bind to hold.
     */
    public static ViewInventoryHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view fields are final and assigned once in the constructor.
     */
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull

    public final LinearLayout rightLayout;
    @NonNull

    public final TextView titleText;
    @NonNull

    public final TextView totalText;
    /**
     * Both bindable fields are null until their subclass setters run.
     */
    @Bindable
    protected InventoryBean inventory;
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * The constructor order is title, left, right, total, which differs from the field declaration
     * order. The two LinearLayouts share a type, as do the two TextViews, so a swapped pair still
     * compiles.
     */
    protected ViewInventoryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,  TextView titleText,  LinearLayout leftLayout,  LinearLayout rightLayout,  TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.totalText = totalText;
    }

    /**
     * Setters are abstract, so the concrete binding decides how each value marks itself dirty and
     * schedules a rebind.
     */
    public abstract void setInventory(@Nullable InventoryBean inventory);

    @Nullable
    public InventoryBean getInventory() {
        return inventory;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    @Deprecated
    public static ViewInventoryHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // This is the core inflate path with an explicit root and component.
        return (ViewInventoryHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_inventory_head, root, attachToRoot, component);
    }

    @NonNull
    public static ViewInventoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewInventoryHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() itself.
        return (ViewInventoryHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_inventory_head, null, false, component);
    }


    @Deprecated
    public static ViewInventoryHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree with the given component and casts the result.
        return (ViewInventoryHeadBinding)ViewDataBinding.bind(component, view, R.layout.view_inventory_head);
    }
}
