/*
 * Gives typed access to the R.layout.d_pwd views, an OtpView for entering a code and a hint
 * TextView. Each inflate and bind overload funnels into a ViewDataBinding call keyed by d_pwd's
 * layout id, using DataBindingUtil's default component when the caller passes none.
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
import com.mukesh.OtpView;

public abstract class PwdBinding2 extends ViewDataBinding {
  /**
   * Input view from the OtpView library; reading the entered code and listening for completion go
   * through that view's own API.
   */
  @NonNull
  public final OtpView codeInput;

  @NonNull
  public final TextView hintText;

  /**
   * Super runs first with component, root and local field count, then both views are stored.
   */
  protected PwdBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      OtpView codeInput, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.hintText = hintText;
  }

  @NonNull
  public static PwdBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PwdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PwdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The component must be a DataBindingComponent or null; attachToParent true adds the root to
    // parent.
    return ViewDataBinding.<PwdBinding2>inflateInternal(inflater, R.layout.d_pwd, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PwdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PwdBinding2>inflateInternal(inflater, R.layout.d_pwd, null, false, component);
  }

  public static PwdBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PwdBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of a d_pwd layout.
    return (PwdBinding2)bind(component, view, R.layout.d_pwd);
  }
}
