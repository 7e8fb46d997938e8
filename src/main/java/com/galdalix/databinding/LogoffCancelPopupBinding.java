/*
 * Binding for the pop_logoff_cancel layout that holds its three TextViews and supplies inflate and
 * bind factories. Each public entry point without a component argument forwards DataBindingUtil's
 * default component to a deprecated overload, which calls into ViewDataBinding with the fixed
 * layout id.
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

public abstract class LogoffCancelPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass confirmText, messageText and titleText in that order. All three are TextViews,
   * so a swap still compiles and puts text in the wrong view.
   */
  protected LogoffCancelPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static LogoffCancelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoffCancelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated binding with its root added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_logoff_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static LogoffCancelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoffCancelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_logoff_cancel, null, false, component);
  }

  public static LogoffCancelPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoffCancelPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogoffCancelPopupBinding)bind(component, view, R.layout.pop_logoff_cancel);
  }
}
