/*
 * Exposes fifteen views of R.layout.dialog_member, from an avatar image and frame through a
 * Keyboard view, several text fields, two icon and container pairs and a progress bar. It also
 * holds three variables: a click handler, an ObservableBoolean and a MemberBean. The views are
 * bound once in the constructor. The variables are set afterwards through abstract setters, and
 * the subclass implementation pushes them into the layout. A caller inflates the dialog layout
 * through a static factory, sets the member and the handler, and can later change the
 * ObservableBoolean in place.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.MemberBean;
import com.jalnotor.assist.ui.view.Keyboard;

@SuppressWarnings("all")
public abstract class MemberDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * The app's own Keyboard view type from the ui.view package, not an Android framework class.
   */
  @NonNull
  public final Keyboard keyboard;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Held as an ObservableBoolean, so the flag can change in place without calling setVisible
   * again; null until set.
   */
  @Bindable
  protected ObservableBoolean visible;

  @Bindable
  protected MemberBean member;

  /**
   * Four ImageViews, five TextViews and three LinearLayouts arrive as same-typed parameters, so
   * the arguments must follow this exact order. Swapping firstIcon and secondIcon, for example,
   * compiles but binds each field to the other view.
   */
  protected MemberDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, FrameLayout avatarFrame, TextView nameText, ImageView iconImage,
      TextView titleText, LinearLayout buttonContainer, Keyboard keyboard, TextView codeText,
      ImageView firstIcon, ImageView secondIcon, TextView labelText, LinearLayout firstContainer,
      LinearLayout secondContainer, TextView valueText, ProgressBar progressBar) {
    // The base constructor must run before any final view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarFrame = avatarFrame;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.buttonContainer = buttonContainer;
    this.keyboard = keyboard;
    this.codeText = codeText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.labelText = labelText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.valueText = valueText;
    this.progressBar = progressBar;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setVisible(@Nullable ObservableBoolean visible);

  @Nullable
  public ObservableBoolean getVisible() {
    return visible;
  }

  public abstract void setMember(@Nullable MemberBean member);

  @Nullable
  public MemberBean getMember() {
    return member;
  }

  @NonNull
  public static MemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the dialog layout's root view are not
    // applied to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MemberDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberDialogBinding>inflateInternal(inflater, R.layout.dialog_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberDialogBinding>inflateInternal(inflater, R.layout.dialog_member, null, false, component);
  }

  @Deprecated
  public static MemberDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view should be the root of dialog_member.
    return (MemberDialogBinding)bind(component, view, R.layout.dialog_member);
  }
}
