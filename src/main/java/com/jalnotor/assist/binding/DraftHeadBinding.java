/*
 * Abstract binding for the view_draft_head layout. It holds ten view references fixed once in the
 * constructor and two bindable variables, a StorageBean and a click listener, whose setters are
 * left to a subclass. The getters return whatever that subclass last stored. The static inflate
 * and bind overloads all end in the binding library's inflateInternal or bind with the same layout
 * id. The overloads without a component pass DataBindingUtil's default component.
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
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.ui.view.TableLayout;

public abstract class DraftHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView goodsTitleView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TableLayout imagesTable;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected StorageBean storageBean;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The view arguments arrive already cast by the subclass from its mapped bindings array, in this
   * fixed order.
   */
  protected DraftHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout titleLayout
      , TextView goodsTitleView
      , LinearLayout addressLayout
      , TextView nameView
      , TextView phoneView
      , LinearLayout contentLayout
      , TextView countView
      , LinearLayout bottomLayout
      , TableLayout imagesTable
      , TextView titleView) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.goodsTitleView = goodsTitleView;
    this.addressLayout = addressLayout;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.contentLayout = contentLayout;
    this.countView = countView;
    this.bottomLayout = bottomLayout;
    this.imagesTable = imagesTable;
    this.titleView = titleView;
  }

  /**
   * Implementations are expected to store the bean, mark it dirty and request a rebind; only this
   * abstract declaration is part of this class.
   */
  public abstract void setStorageBean(@Nullable StorageBean storageBean);

  @Nullable
  public StorageBean getStorageBean() {
    return storageBean;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DraftHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the return type drives the
    // cast to DraftHeadBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_draft_head, root, attachToRoot, component);
  }

  @NonNull
  public static DraftHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DraftHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the view_draft_head layout id and casts the result to
    // this type.
    return (DraftHeadBinding) bind(component, view, R.layout.view_draft_head);
  }
}
