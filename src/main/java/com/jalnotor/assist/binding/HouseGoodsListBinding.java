/*
 * Binds the activity_house_goods_list layout. It holds a title and subtitle, a header, a ListView
 * with an empty text, price, count, sort and total texts, footer and action rows, a TRecyclerView
 * and a loading FrameLayout. The constructor copies each view reference it receives into a public
 * final field, so callers reach the views directly rather than by lookup. All inflation and
 * binding overloads finish in the versions that name a binding component, and DataBindingUtil's
 * default component is used when none is given. A subclass implements setClickHandler to fill the
 * bindable clickHandler field.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class HouseGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ListView goodsList;
    @NonNull
    public final TextView emptyText;
    /**
     * A plain View, so without a cast only generic View calls such as setVisibility apply to it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView filterLayout;
    @NonNull
    public final TextView sortText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TRecyclerView goodsRecycler;
    @NonNull
    public final FrameLayout loadingContainer;

    @Bindable
    protected View.OnClickListener clickHandler;

    /**
     * Parameter order matches the field order. Many parameters share the TextView type, so
     * swapping two of them would still compile yet wire the wrong view to a field.
     */
    protected HouseGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, LinearLayout headerLayout, ListView goodsList, TextView emptyText, View divider, TextView priceText, TextView countText, TextView filterLayout, TextView sortText, TextView totalText, View bottomDivider, LinearLayout footerLayout, LinearLayout actionLayout, TextView actionText, LinearLayout contentLayout, TRecyclerView goodsRecycler, FrameLayout loadingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.goodsList = goodsList;
        this.emptyText = emptyText;
        this.divider = divider;
        this.priceText = priceText;
        this.countText = countText;
        this.filterLayout = filterLayout;
        this.sortText = sortText;
        this.totalText = totalText;
        this.bottomDivider = bottomDivider;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.goodsRecycler = goodsRecycler;
        this.loadingContainer = loadingContainer;
    }

    /**
     * getClickHandler returns only what an implementation of this method stores in clickHandler.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

    @Nullable
    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static HouseGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller places the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HouseGoodsListBinding bind(@NonNull View view) {
        // Finds the binding for an already inflated view of this layout through the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HouseGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HouseGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_goods_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HouseGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the same layout as the attaching variant, but never adds the result to a
        // parent.
        return (HouseGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_goods_list, null, false, bindingComponent);
    }

    @Deprecated
    public static HouseGoodsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HouseGoodsListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_house_goods_list);
    }
}
