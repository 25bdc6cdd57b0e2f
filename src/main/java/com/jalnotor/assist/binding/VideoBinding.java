/*
 * Exposes the single JCameraView of the activity_video layout. It has no bound variables, so it
 * offers no setters or getters, only inflate and bind overloads that pass the layout id to
 * ViewDataBinding. The shorter overloads fill in DataBindingUtil's default component and, where
 * omitted, a null parent.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.cjt2325.cameralibrary.JCameraView;

public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public final JCameraView cameraView;

  /**
   * The base class receives the root and the count of observed local fields before the camera view
   * is kept as a final field.
   */
  protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCameraView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<VideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static VideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_video.
    return (VideoBinding)ViewDataBinding.bind(component, view, R.layout.activity_video);
  }
}
