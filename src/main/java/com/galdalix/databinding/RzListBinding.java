/*
 * Exposes the RzRv named rzList and a title TextView of the f_rzlist layout, plus static factories
 * to inflate that layout or bind an existing view of it. Each factory routes to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the layout id and casts the result.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.RzRv;

public abstract class RzListBinding extends ViewDataBinding {
  @NonNull
  public final RzRv rzList;

  @NonNull
  public final TextView titleView;

  /**
   * Subclasses pass both views after locating them in the tree. The local field count sizes the
   * observed-object table.
   */
  protected RzListBinding(Object _bindingComponent, View _root, int _localFieldCount, RzRv rzList,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rzList = rzList;
    this.titleView = titleView;
  }

  public static RzListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from f_rzlist.
    return (RzListBinding)ViewDataBinding.bind(component, view, R.layout.f_rzlist);
  }

  @NonNull
  public static RzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RzListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean root) {
    // A true root attaches the inflated tree to parent. A false root uses parent only for layout
    // parameters.
    return inflate(inflater, parent, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RzListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean root, @Nullable Object component) {
    return (RzListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_rzlist, parent, root, component);
  }

  @NonNull
  @Deprecated
  public static RzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view arrives detached.
    return (RzListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_rzlist, null, false, component);
  }
}
