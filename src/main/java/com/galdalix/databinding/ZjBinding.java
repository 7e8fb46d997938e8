/*
 * Binding for R.layout.f_zj that exposes no views as fields and only offers inflate and bind
 * factories, so callers reach the layout through getRoot(). All overloads route to ViewDataBinding
 * with that layout id, and the shorter ones pass DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class ZjBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to fill.
   */
  protected ZjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ZjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_zj, root, attachToRoot, component);
  }

  @NonNull
  public static ZjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and not attached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_zj, null, false, component);
  }

  public static ZjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZjBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from an f_zj inflation, because the binding is looked up by that layout id.
    return (ZjBinding)bind(component, view, R.layout.f_zj);
  }
}
