/*
 * Holds the ImageView and TextView of the item_znxg_hy layout as final fields filled by a subclass
 * constructor. Each bind and inflate overload routes to ViewDataBinding with this layout id,
 * supplying DataBindingUtil's default component where none is given.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class ItemZnxgHyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Stores the two views unchanged; _localFieldCount goes to ViewDataBinding as the number of
   * fields the subclass observes.
   */
  protected ItemZnxgHyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public static ItemZnxgHyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZnxgHyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an inflated item_znxg_hy view through
    // ViewDataBinding.bind, then casts it to this type.
    return (ItemZnxgHyBinding)bind(component, view, R.layout.item_znxg_hy);
  }

  @NonNull
  public static ItemZnxgHyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZnxgHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZnxgHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemZnxgHyBinding)inflateInternal(inflater, R.layout.item_znxg_hy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemZnxgHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, leaving the caller to add
    // it.
    return (ItemZnxgHyBinding)inflateInternal(inflater, R.layout.item_znxg_hy, null, false, component);
  }
}
