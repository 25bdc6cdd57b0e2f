/*
 * Exposes the views of the activity_storage_detail layout: a three-tab TabLayout, a scroll area
 * with info and detail layouts, the app's own TableLayout, a goods TRecyclerView and several text
 * views. It also holds two bindable variables, a click listener and a StorageBean. Instances are
 * made by the inflate overloads, which all reach inflateInternal with
 * R.layout.activity_storage_detail, or by bind on an existing view. Both setters are abstract, so
 * data flow into the views belongs to the implementing subclass, while the getters read the
 * protected fields.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.ui.view.TableLayout;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class StorageDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TabItem firstTab;

  @NonNull
  public final TRecyclerView goodsList;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView remarkText;

  /**
   * Typed as com.jalnotor.assist.ui.view.TableLayout, as imported, not android.widget.TableLayout.
   */
  @NonNull
  public final TableLayout tableView;

  @NonNull
  public final TabItem secondTab;

  @NonNull
  public final TabItem thirdTab;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView codeText;

  /**
   * Bindable listener. It holds null until assigned.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Bindable storage data. It is null until setStorageBean assigns it.
   */
  @Bindable
  protected StorageBean storageBean;

  /**
   * Views are positional and ordered unlike the fields. For example, firstTab comes first,
   * tabLayout is second to last and dateText is last, with the three TabItems spread through the
   * list. Same-typed arguments in the wrong place compile but land in the wrong fields.
   */
  protected StorageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem firstTab, LinearLayout infoLayout, TabItem secondTab, ScrollView contentScroll,
      TextView nameText, TextView codeText, TabItem thirdTab, TextView countText,
      LinearLayout detailLayout, TableLayout tableView, TextView remarkText,
      LinearLayout bottomLayout, TextView totalText, TRecyclerView goodsList, TabLayout tabLayout,
      TextView dateText) {
    // Passes the observed-field count on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentScroll = contentScroll;
    this.countText = countText;
    this.dateText = dateText;
    this.detailLayout = detailLayout;
    this.firstTab = firstTab;
    this.goodsList = goodsList;
    this.infoLayout = infoLayout;
    this.tabLayout = tabLayout;
    this.remarkText = remarkText;
    this.tableView = tableView;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.nameText = nameText;
    this.totalText = totalText;
    this.codeText = codeText;
  }

  /**
   * Abstract; the implementing subclass wires the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Abstract; the implementing subclass moves the bean's values into the views.
   */
  public abstract void setStorageBean(@Nullable StorageBean storageBean);

  @Nullable
  public StorageBean getStorageBean() {
    return storageBean;
  }

  @NonNull
  public static StorageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StorageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_storage_detail into root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_storage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static StorageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StorageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and detached, so the caller must add the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_storage_detail, null, false, component);
  }

  public static StorageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StorageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the view under activity_storage_detail.
    return (StorageDetailBinding)bind(component, view, R.layout.activity_storage_detail);
  }
}
