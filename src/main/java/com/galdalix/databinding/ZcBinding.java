/*
 * Abstract binding for the f_zc layout that exposes no view fields, so callers reach its views
 * only through the root view from getRoot. The static bind and inflate overloads supply
 * DataBindingUtil's default component when none is given, then call ViewDataBinding with
 * R.layout.f_zc and cast the result to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class ZcBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the component, root and local field count reach ViewDataBinding.
   */
  protected ZcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ZcBinding bind(@androidx.annotation.NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZcBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ZcBinding)ViewDataBinding.bind(component, view, R.layout.f_zc);
  }

  @androidx.annotation.NonNull
  public static ZcBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ZcBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only sets layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ZcBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ZcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_zc, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ZcBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the returned view is unattached.
    return (ZcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_zc, null, false, component);
  }
}
