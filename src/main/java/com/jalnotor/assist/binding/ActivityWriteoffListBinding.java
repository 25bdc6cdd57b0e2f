/*
 * Binds the write-off list layout: a header and footer panel, title and subtitle text, a
 * TRecyclerView and a FrameLayout, with a click listener as the one bindable variable. The static
 * inflate overloads build the tree from activity_writeoff_list and return this type, and bind
 * wraps a tree already inflated from that layout. The view fields are final and set once in the
 * constructor, while setOnClickListener is abstract and left to a subclass.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityWriteoffListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final TRecyclerView listView;

  @NonNull
  public final FrameLayout contentFrame;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Each view is stored in a final field; the two LinearLayout and two TextView parameters are
   * positional, so their order decides which field holds which view.
   */
  protected ActivityWriteoffListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerPanel, TextView titleView, TextView subtitleView,
      LinearLayout footerPanel, TRecyclerView listView, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerPanel = headerPanel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerPanel = footerPanel;
    this.listView = listView;
    this.contentFrame = contentFrame;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Null until a listener has been stored.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @NonNull
  public static ActivityWriteoffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters to
    // the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteoffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteoffListBinding>inflateInternal(inflater, R.layout.activity_writeoff_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteoffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteoffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ActivityWriteoffListBinding>inflateInternal(inflater, R.layout.activity_writeoff_list, null, false, component);
  }

  public static ActivityWriteoffListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteoffListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result; the view must come from activity_writeoff_list.
    return (ActivityWriteoffListBinding)bind(component, view, R.layout.activity_writeoff_list);
  }
}
