/*
 * Binds the goods detail layout to a typed object that holds 56 view references and one bindable
 * click listener. The constructor copies each view into a public final field, so callers reach
 * views through the binding instead of looking them up. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.activity_goods_detail, and each bind overload
 * resolves to ViewDataBinding.bind with the same layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The click listener is null until setClickHandler is
 * called after inflation.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.EditView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * Fields are public and final and set once in the constructor, so a binding always refers to the
   * views of the single inflation that built it. To get fresh views, inflate a new binding.
   */
  @NonNull
  public final EditView editView1;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Material's TabLayout turns each TabItem it receives into a tab and does not keep the TabItem
   * as a child view. Changing tabItem1 or tabItem2 afterwards does not change the shown tab, so go
   * through tabLayout for that.
   */
  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditView editView2;

  @NonNull
  public final EditView editView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final EditView editView4;

  @NonNull
  public final ImageView imageView4;

  /**
   * view1 and view2 are typed only as View, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final EditView editView5;

  /**
   * toggle1 and toggle2 are android.widget.Switch. Their state is read with isChecked and followed
   * with setOnCheckedChangeListener.
   */
  @NonNull
  public final Switch toggle1;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final EditView editView6;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final EditView editView7;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final EditView editView8;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Holds the tabs built from tabItem1 and tabItem2. Use it to select a tab or to listen for tab
   * changes.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final Switch toggle2;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final EditView editView9;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final EditView editView10;

  @NonNull
  public final LinearLayout linearLayout14;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Many parameters share a type: ten EditViews, seventeen TextViews, fourteen LinearLayouts, six
   * ImageViews, two ScrollViews, two TabItems, two Switches and two Views. Because of that, two
   * swapped arguments still compile but wire the wrong views to the fields. The argument order at
   * the call site must match this list exactly.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditView editView1, ScrollView scrollView1, TabItem tabItem1, LinearLayout linearLayout1,
      TextView textView1, ImageView imageView1, TextView textView2, LinearLayout linearLayout2,
      TextView textView3, TextView textView4, EditView editView2, EditView editView3,
      TextView textView5, ImageView imageView2, LinearLayout linearLayout3, ImageView imageView3,
      EditView editView4, ImageView imageView4, View view1, TextView textView6,
      LinearLayout linearLayout4, EditView editView5, Switch toggle1, LinearLayout linearLayout5,
      EditView editView6, LinearLayout linearLayout6, EditView editView7, View view2,
      TextView textView7, LinearLayout linearLayout7, TextView textView8, TextView textView9,
      TextView textView10, ScrollView scrollView2, TabItem tabItem2, EditView editView8,
      LinearLayout linearLayout8, ImageView imageView5, TextView textView11, TextView textView12,
      LinearLayout linearLayout9, TabLayout tabLayout, LinearLayout linearLayout10,
      ImageView imageView6, TextView textView13, LinearLayout linearLayout11, Switch toggle2,
      LinearLayout linearLayout12, TextView textView14, LinearLayout linearLayout13,
      TextView textView15, EditView editView9, TextView textView16, TextView textView17,
      EditView editView10, LinearLayout linearLayout14) {
    // Java requires the super call first. The base class keeps the root view and the component,
    // and uses _localFieldCount to size its observer slots. Only after that are the view fields
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.editView1 = editView1;
    this.scrollView1 = scrollView1;
    this.tabItem1 = tabItem1;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.textView2 = textView2;
    this.linearLayout2 = linearLayout2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.editView2 = editView2;
    this.editView3 = editView3;
    this.textView5 = textView5;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
    this.imageView3 = imageView3;
    this.editView4 = editView4;
    this.imageView4 = imageView4;
    this.view1 = view1;
    this.textView6 = textView6;
    this.linearLayout4 = linearLayout4;
    this.editView5 = editView5;
    this.toggle1 = toggle1;
    this.linearLayout5 = linearLayout5;
    this.editView6 = editView6;
    this.linearLayout6 = linearLayout6;
    this.editView7 = editView7;
    this.view2 = view2;
    this.textView7 = textView7;
    this.linearLayout7 = linearLayout7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.scrollView2 = scrollView2;
    this.tabItem2 = tabItem2;
    this.editView8 = editView8;
    this.linearLayout8 = linearLayout8;
    this.imageView5 = imageView5;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.linearLayout9 = linearLayout9;
    this.tabLayout = tabLayout;
    this.linearLayout10 = linearLayout10;
    this.imageView6 = imageView6;
    this.textView13 = textView13;
    this.linearLayout11 = linearLayout11;
    this.toggle2 = toggle2;
    this.linearLayout12 = linearLayout12;
    this.textView14 = textView14;
    this.linearLayout13 = linearLayout13;
    this.textView15 = textView15;
    this.editView9 = editView9;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.editView10 = editView10;
    this.linearLayout14 = linearLayout14;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on the root view of an inflated activity_goods_detail layout, since the result is
   * cast to this type.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null until setClickHandler has been called with a listener.
   */
  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false, the inflated tree is not added to any parent, and
    // the caller must attach binding.getRoot() itself.
    return (ActivityGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout params on the layout's top element are not applied until the
    // root is added to a parent.
    return (ActivityGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for view with the given component. The
    // cast assumes the view came from activity_goods_detail.
    return (ActivityGoodsDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_goods_detail);
  }
}
