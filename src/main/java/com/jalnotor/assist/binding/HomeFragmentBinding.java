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

public abstract class HomeFragmentBinding extends ViewDataBinding {

  /**
   * A single listener field: every view that routes clicks through this variable receives the same
   * listener. It is null until one is set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * orderCountText, orderCountLabel and orderCountLayout are separate fields, so their text can be
   * changed without going through the container.
   */
  @NonNull

  public final TextView orderCountText;
  @NonNull

  public final TextView orderCountLabel;
  @NonNull

  public final LinearLayout orderCountLayout;
  @NonNull

  public final TextView pendingText;
  @NonNull

  public final LinearLayout pendingLayout;
  @NonNull

  public final TextView shippedText;
  @NonNull

  public final LinearLayout shippedLayout;
  /**
   * For returnLayout and refundLayout only the containers are exposed; no text view inside them is
   * reachable through this binding.
   */
  @NonNull

  public final LinearLayout returnLayout;
  @NonNull

  public final LinearLayout refundLayout;
  /**
   * stockLayout is passed before stockText and stockLabel, while the order-count group lists its
   * texts first. Keep each group's order as declared in the constructor.
   */
  @NonNull

  public final LinearLayout stockLayout;
  @NonNull

  public final TextView stockText;
  @NonNull

  public final TextView stockLabel;
  @NonNull

  public final LinearLayout salesLayout;
  @NonNull

  public final LinearLayout reportLayout;
  @NonNull

  public final LinearLayout customerLayout;
  @NonNull

  public final LinearLayout productLayout;
  @NonNull

  public final LinearLayout purchaseLayout;
  @NonNull

  public final LinearLayout supplierLayout;
  @NonNull

  public final LinearLayout financeLayout;
  @NonNull

  public final LinearLayout settingsLayout;
  /**
   * menuLayout, menuText and menuLabel follow the same container-plus-two-texts pattern as the
   * stock group.
   */
  @NonNull

  public final LinearLayout menuLayout;
  @NonNull

  public final TextView menuText;
  @NonNull

  public final TextView menuLabel;
  @NonNull

  public final LinearLayout bannerLayout;
  @NonNull

  public final LinearLayout noticeLayout;
  @NonNull

  public final LinearLayout footerLayout;

  /**
   * Takes twenty-six positional view arguments, eighteen LinearLayout and eight TextView. The
   * subclass must pass them in exactly this order, because a misplaced argument of the same type
   * compiles and silently binds the wrong view.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderCountText, TextView orderCountLabel, LinearLayout orderCountLayout,
      TextView pendingText, LinearLayout pendingLayout, TextView shippedText,
      LinearLayout shippedLayout, LinearLayout returnLayout, LinearLayout refundLayout,
      LinearLayout stockLayout, TextView stockText, TextView stockLabel,
      LinearLayout salesLayout, LinearLayout reportLayout, LinearLayout customerLayout,
      LinearLayout productLayout, LinearLayout purchaseLayout, LinearLayout supplierLayout,
      LinearLayout financeLayout, LinearLayout settingsLayout, LinearLayout menuLayout,
      TextView menuText, TextView menuLabel, LinearLayout bannerLayout, LinearLayout noticeLayout,
      LinearLayout footerLayout) {
    // Passes the binding component, root view and local field count to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCountText = orderCountText;

    this.orderCountLabel = orderCountLabel;

    this.orderCountLayout = orderCountLayout;

    this.pendingText = pendingText;

    this.pendingLayout = pendingLayout;

    this.shippedText = shippedText;

    this.shippedLayout = shippedLayout;

    this.returnLayout = returnLayout;

    this.refundLayout = refundLayout;

    this.stockLayout = stockLayout;

    this.stockText = stockText;

    this.stockLabel = stockLabel;

    this.salesLayout = salesLayout;

    this.reportLayout = reportLayout;

    this.customerLayout = customerLayout;

    this.productLayout = productLayout;

    this.purchaseLayout = purchaseLayout;

    this.supplierLayout = supplierLayout;

    this.financeLayout = financeLayout;

    this.settingsLayout = settingsLayout;

    this.menuLayout = menuLayout;

    this.menuText = menuText;

    this.menuLabel = menuLabel;

    this.bannerLayout = bannerLayout;

    this.noticeLayout = noticeLayout;

    this.footerLayout = footerLayout;

  }
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument form, which is
   * where fragment_home is inflated.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving it to the caller to place the returned root
   * view.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps an existing view; it must have been inflated from fragment_home, the layout id this call
   * passes on.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
