/*
 * Collects typed references to the 27 views of activity_inventory_detail. These include three
 * TabItems, a TabLayout, a ScrollView, an EditText, two TableLayouts, three TRecyclerView lists
 * and nine TextViews. Two bound variables come with them, an InventoryBean and a click listener.
 * An instance is made through inflate or bind; the short overloads pass the default component and
 * delegate to the deprecated ones, which hand the layout id to ViewDataBinding. Values given to
 * the abstract setters are read back through the getters from protected fields, which stay null
 * until set.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.ui.view.TableLayout;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class InventoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * A TabItem only describes a tab while the layout is inflated; TabLayout turns it into a tab
   * instead of keeping it as a child, so changing these objects later does not reach the visible
   * tabs.
   */
  @NonNull
  public final TabItem tabOne;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TabItem tabTwo;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TableLayout tableOne;

  @NonNull
  public final TableLayout tableTwo;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TabItem tabThree;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * The three lists share the TRecyclerView type, so only the field name tells them apart.
   */
  @NonNull
  public final TRecyclerView firstList;

  @NonNull
  public final TRecyclerView secondList;

  @NonNull
  public final TRecyclerView thirdList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView remarkText;

  @Bindable
  protected InventoryBean inventory;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Parameters arrive in the same order as the field declarations. Many share a type, nine of them
   * TextView, so swapping two would still compile but leave fields pointing at the wrong views.
   */
  protected InventoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, TextView titleText, LinearLayout headerLayout, TabItem tabOne,
      ScrollView scrollView, LinearLayout formLayout, TextView labelText, EditText inputEdit,
      TabItem tabTwo, LinearLayout listLayout, TableLayout tableOne, TableLayout tableTwo,
      LinearLayout footerLayout, TextView totalText, TabItem tabThree, TextView dateText,
      TextView statusText, FrameLayout emptyLayout, LinearLayout toolbarLayout,
      TRecyclerView firstList, TRecyclerView secondList, TRecyclerView thirdList,
      TabLayout tabLayout, TextView summaryText, TextView amountText, TextView quantityText,
      TextView remarkText) {
    // Must run first; Java requires the superclass constructor before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.tabOne = tabOne;
    this.scrollView = scrollView;
    this.formLayout = formLayout;
    this.labelText = labelText;
    this.inputEdit = inputEdit;
    this.tabTwo = tabTwo;
    this.listLayout = listLayout;
    this.tableOne = tableOne;
    this.tableTwo = tableTwo;
    this.footerLayout = footerLayout;
    this.totalText = totalText;
    this.tabThree = tabThree;
    this.dateText = dateText;
    this.statusText = statusText;
    this.emptyLayout = emptyLayout;
    this.toolbarLayout = toolbarLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.tabLayout = tabLayout;
    this.summaryText = summaryText;
    this.amountText = amountText;
    this.quantityText = quantityText;
    this.remarkText = remarkText;
  }

  /**
   * Abstract; the concrete subclass decides how the bean reaches the views, and null is allowed.
   */
  public abstract void setInventory(@Nullable InventoryBean inventory);

  @Nullable
  public InventoryBean getInventory() {
    return inventory;
  }

  /**
   * Abstract; one listener is stored for the whole screen, and null is allowed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static InventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<InventoryDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the root element are not applied, so the caller must
    // attach the view, for example with setContentView.
    return ViewDataBinding.<InventoryDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_detail, null, false, component);
  }

  public static InventoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_inventory_detail.
    return (InventoryDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_inventory_detail);
  }
}
