/*
 * Binds the mine fragment layout, exposing a CircleImageView avatar, three text views and seven
 * LinearLayout panels, with a click listener as the only bindable variable. The static inflate
 * overloads create the tree from fragment_mine, and bind wraps a tree already inflated from it;
 * both return this type with all view fields set. Calling inflate with a parent and attachToRoot
 * false lets the parent supply layout parameters without adding the view to it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout profilePanel;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout orderPanel;

  @NonNull
  public final LinearLayout couponPanel;

  @NonNull
  public final LinearLayout favoritePanel;

  @NonNull
  public final LinearLayout addressPanel;

  @NonNull
  public final LinearLayout settingsPanel;

  @NonNull
  public final TextView versionView;

  @NonNull
  public final TextView logoutView;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Seven LinearLayout parameters arrive in a fixed order and go into final fields of the same
   * names; passing them in another order would still compile and mislabel the panels.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topPanel, LinearLayout profilePanel, CircleImageView avatarImage,
      TextView nameView, LinearLayout orderPanel, LinearLayout couponPanel,
      LinearLayout favoritePanel, LinearLayout addressPanel, LinearLayout settingsPanel,
      TextView versionView, TextView logoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPanel = topPanel;
    this.profilePanel = profilePanel;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.orderPanel = orderPanel;
    this.couponPanel = couponPanel;
    this.favoritePanel = favoritePanel;
    this.addressPanel = addressPanel;
    this.settingsPanel = settingsPanel;
    this.versionView = versionView;
    this.logoutView = logoutView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns null until a listener is stored.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes fragment_mine and the caller's component to the library, which inflates and binds in
    // one step.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mine inflation for the cast result to match its
    // layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
