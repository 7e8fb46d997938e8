/*
 * Stores a LinearLayout, three TextViews and a plain View named divider from the pop_ipocenter
 * layout, and supplies static factories that inflate or bind that layout. The factories pass the
 * fixed layout id to ViewDataBinding.bind or ViewDataBinding.inflateInternal and cast the result
 * to this type. Variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class PopIpocenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as View rather than a widget subclass, so only View-level methods are available without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionText;

  /**
   * The local field count is handed to ViewDataBinding to size its observed-object table. The five
   * views are kept as final references.
   */
  protected PopIpocenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView titleText, TextView subtitleText, View divider,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.actionText = actionText;
  }

  public static PopIpocenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopIpocenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from pop_ipocenter.
    return (PopIpocenterBinding)ViewDataBinding.bind(component, view, R.layout.pop_ipocenter);
  }

  @NonNull
  public static PopIpocenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopIpocenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    // With root true the new tree is attached to parent, and with false parent only shapes the
    // layout parameters.
    return inflate(inflater, parent, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopIpocenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root, @Nullable Object component) {
    return (PopIpocenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_ipocenter, parent, root, component);
  }

  @NonNull
  @Deprecated
  public static PopIpocenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is used, so the caller adds the returned root view where it
    // is needed.
    return (PopIpocenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_ipocenter, null, false, component);
  }
}
