/*
 * Wraps the a_paydetails layout, whose only exposed member is a nested title-bar binding set once
 * by the protected constructor. The inflate overloads and bind hand R.layout.a_paydetails to
 * ViewDataBinding and cast the result. The shorter forms fill in the default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galdalix.R;

public abstract class PayDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, so its views are reached through this object and not
   * through this class.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  protected PayDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static PayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both forms inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_paydetails, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, because the parent is null and attachToRoot is false.
    return (PayDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_paydetails, null, false, component);
  }

  public static PayDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated a_paydetails view, and the cast narrows the library's result to
    // this type.
    return (PayDetailsBinding)ViewDataBinding.bind(component, view, R.layout.a_paydetails);
  }
}
