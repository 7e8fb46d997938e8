/*
 * Binds the item_znxg_select_bottom layout to a typed object that exposes one ImageView and one
 * TextView as public final fields. A caller either inflates the layout or wraps an existing view.
 * Both routes end in ViewDataBinding with R.layout.item_znxg_select_bottom, and the short
 * overloads supply DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class ZnxgSelectBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The image and text views are stored after the base-class setup and stay fixed for the life of
   * the binding.
   */
  protected ZnxgSelectBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ZnxgSelectBottomItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
      // Inflates without a parent. The root has no layout params until the caller attaches it.
      return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZnxgSelectBottomItemBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
      // Delegates with the default component. attachToParent is ignored when container is null.
      return inflateWithGroupAndObject(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZnxgSelectBottomItemBinding inflateWithGroupAndObject(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // For list items, pass the parent and false, so the parent's layout params apply but the list
    // itself adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_znxg_select_bottom, container, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ZnxgSelectBottomItemBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Container is null and attachToParent is false here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_znxg_select_bottom, null, false, bindingComponent);
  }

  public static ZnxgSelectBottomItemBinding bindView(@NonNull View view) {
      // Wraps an already-inflated view with the default component.
      return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZnxgSelectBottomItemBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the view to come from item_znxg_select_bottom.
    return (ZnxgSelectBottomItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_znxg_select_bottom);
  }
}
