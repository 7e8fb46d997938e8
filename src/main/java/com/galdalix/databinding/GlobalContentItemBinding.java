/*
 * Holds typed references to the four views of item_globalcontent and offers static entry points
 * that inflate that layout or attach to an existing view of it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_globalcontent, supplying DataBindingUtil's default component when none is given.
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

public abstract class GlobalContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subText;

  protected GlobalContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView iconImage, TextView valueText,
      TextView subText) {
    // The views arrive already found by the caller; this base only keeps them, and the final
    // fields never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.subText = subText;
  }

  @NonNull
  public static GlobalContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent, so the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GlobalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_globalcontent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GlobalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_globalcontent, null, false, component);
  }

  public static GlobalContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GlobalContentItemBinding) ViewDataBinding.bind(component, view, R.layout.item_globalcontent);
  }
}
