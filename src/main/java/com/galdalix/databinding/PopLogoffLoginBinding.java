/*
 * Declares the binding type for the pop_logoff_login layout, which exposes four TextViews: title,
 * content, confirm and cancel. The inflate overloads route through ViewDataBinding.inflateInternal
 * and the bind overloads through ViewDataBinding.bind, with the short forms supplying
 * DataBindingUtil's default component. Callers read the four public fields to set text or attach
 * listeners. The casts rely on the layout id resolving to a subclass of this type.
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

public abstract class PopLogoffLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * The view arguments are stored in the order given; a subclass supplies them from its mapped
   * views.
   */
  protected PopLogoffLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvContent, TextView tvConfirm, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PopLogoffLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.getDefaultComponent() as the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopLogoffLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so no parent's layout params are applied.
    return (PopLogoffLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_logoff_login, null, false, bindingComponent);
  }

  @NonNull
  public static PopLogoffLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the container here so the inflated layout gets that parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.getDefaultComponent() as the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopLogoffLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return (PopLogoffLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_logoff_login, root, attachToRoot, bindingComponent);
  }

  public static PopLogoffLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.getDefaultComponent() as the bindingComponent.
   */
  @Deprecated
  public static PopLogoffLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view given is expected to be the root of pop_logoff_login.
    return (PopLogoffLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pop_logoff_login);
  }
}
