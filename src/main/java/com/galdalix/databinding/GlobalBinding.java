/*
 * Binds the f_global layout to a typed object that exposes just three widgets: a
 * SmartRefreshLayout, its ClassicsHeader and a RecyclerView. Factories either inflate the layout
 * or wrap an existing view. Every path reaches ViewDataBinding with R.layout.f_global, and the
 * short forms supply DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GlobalBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The three views are stored once and are final afterwards. Their order in the parameter list
   * matches their declaration order.
   */
  protected GlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classicsHeader, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static GlobalBinding inflateFrom(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root has no layout params until the caller attaches it.
      return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
      // Delegates with the default component. Passing true for attachToParent with a null
      // container attaches nothing.
      return inflateWithGroupAndObject(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalBinding inflateWithGroupAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // With a non-null container, the container's layout params are applied to the root whether or
    // not it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_global, container, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GlobalBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Container and attach flag are fixed to null and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_global, null, false, bindingComponent);
  }

  public static GlobalBinding bindView(@NonNull View view) {
      // Wraps an existing view using the default component.
      return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalBinding bindViewWith(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast to GlobalBinding expects the view to have come from f_global.
    return (GlobalBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.f_global);
  }
}
