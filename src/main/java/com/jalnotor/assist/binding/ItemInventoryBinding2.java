/*
 * Declares the binding type for the item_inventory row layout. It keeps no view fields and carries
 * three bindable values: an InventoryBean, an OnItemActionListener and an int position. Instances
 * come from the static inflate and bind methods, which all end in ViewDataBinding with
 * R.layout.item_inventory and cast the result; the overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass implements the three setters, and the getters
 * return the fields those setters store.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemInventoryBinding2 extends ViewDataBinding {
    @NonNull
    public static ItemInventoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the row is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must be the root of an item_inventory layout for the cast in the two-argument bind
     * to succeed.
     */
    public static ItemInventoryBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The fields start as null, null and 0 until a subclass setter runs, and the getters return
     * them unchanged.
     */
    @Bindable
    protected InventoryBean inventory;
    @Bindable
    protected OnItemActionListener item;
    @Bindable
    protected int position;
    /**
     * No view references are kept at this level. The constructor only forwards the component, root
     * and observable-field count.
     */
    protected ItemInventoryBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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

    public abstract void setItem(@Nullable OnItemActionListener item);

    @Nullable
    public OnItemActionListener getItem() {
        return item;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    @NonNull
    @Deprecated
    public static ItemInventoryBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // This is the core inflate path: the overload with a root and no component ends here.
        return (ItemInventoryBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_inventory, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInventoryBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInventoryBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return (ItemInventoryBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_inventory, null, false, component);
    }


    @Deprecated
    public static ItemInventoryBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view tree using the given component, casting the result to this
        // type.
        return (ItemInventoryBinding2)ViewDataBinding.bind(component, view, R.layout.item_inventory);
    }
}
