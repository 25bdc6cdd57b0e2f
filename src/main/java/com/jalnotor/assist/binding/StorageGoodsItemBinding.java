/*
 * Binds a storage-goods row, holding the cover image, name and price views plus four bindable
 * variables: extras, the StorageGoods record, an item-action listener and the position. The views
 * are fixed once passed to the constructor. The variables are read through plain getters and
 * written through abstract setters that a concrete subclass implements. Rows are created through
 * inflateView, with or without a parent, or through bindView on an existing view, all using
 * item_storage_goods.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class StorageGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @Bindable
    protected Bundle mExtras;

    @Bindable
    protected StorageGoods mStorageGoods;

    @Bindable
    protected OnItemActionListener mItemModel;

    /**
     * A primitive int, so it holds 0 until setPosition runs.
     */
    @Bindable
    protected int mPosition;

    /**
     * The three view arguments must come in the order the subclass maps them; the two TextViews
     * could be swapped without a compile error.
     */
    protected StorageGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, TextView nameText, TextView priceText) {
        // Must run before the view fields are assigned, as Java requires the superclass
        // constructor first.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    /**
     * Abstract: a subclass stores the bundle in mExtras and decides whether it changes what the
     * row shows.
     */
    public abstract void setExtras(@Nullable Bundle extras);

    @Nullable
    public Bundle getExtras() {
        return mExtras;
    }

    /**
     * Abstract; the subclass stores the record and refreshes the cover, name and price views from
     * it.
     */
    public abstract void setStorageGoods(@Nullable StorageGoods storageGoods);

    @Nullable
    public StorageGoods getStorageGoods() {
        return mStorageGoods;
    }

    /**
     * The listener is stored per row, so each row can report actions together with its own
     * position.
     */
    public abstract void setItemModel(@Nullable OnItemActionListener itemModel);

    @Nullable
    public OnItemActionListener getItemModel() {
        return mItemModel;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static StorageGoodsItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component while keeping the caller's parent and attach
        // choice.
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StorageGoodsItemBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the row is added to parent at once; the cast needs
        // item_storage_goods to map to this class.
        return (StorageGoodsItemBinding)androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.item_storage_goods, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static StorageGoodsItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StorageGoodsItemBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the row is returned detached.
        return (StorageGoodsItemBinding)androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.item_storage_goods, null, false, bindingComponent);
    }

    public static StorageGoodsItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StorageGoodsItemBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing view; it must have been inflated from item_storage_goods.
        return (StorageGoodsItemBinding)bind(bindingComponent, view, R.layout.item_storage_goods);
    }
}
