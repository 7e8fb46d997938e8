/*
 * Gives typed access to the fragment_five_day layout and its FiveDayView. Every overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins call ViewDataBinding, and the result is cast to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.stockChart.view.FiveDayView;
import com.galdalix.R;

public abstract class FiveDayBinding extends ViewDataBinding {
  @NonNull
  public final FiveDayView fiveDayView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields by
   * it. fiveDayView is stored exactly as the concrete subclass passes it.
   */
  protected FiveDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FiveDayView fiveDayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveDayView = fiveDayView;
  }

  @NonNull
  public static FiveDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FiveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FiveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the new root
    // is added to it.
    return (FiveDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_five_day, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FiveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the inflated root stays detached and gets no parent layout
    // parameters.
    return (FiveDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_five_day, null, false, bindingComponent);
  }

  public static FiveDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiveDayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_five_day rather than inflating a new one.
    return (FiveDayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_five_day);
  }
}
