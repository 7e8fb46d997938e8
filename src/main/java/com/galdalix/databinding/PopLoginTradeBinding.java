/*
 * Abstract binding for the pop_login_trade layout. It exposes six views: four text views, an
 * EditText named passwordInput and a ProgressBar. A concrete subclass finds these views and passes
 * them to the protected constructor. Static factories bind an inflated view or inflate the layout
 * through ViewDataBinding with R.layout.pop_login_trade. Each overload missing a component
 * argument forwards DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class PopLoginTradeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final TextView messageView;

  @androidx.annotation.NonNull
  public final TextView tipView;

  @androidx.annotation.NonNull
  public final EditText passwordInput;

  @androidx.annotation.NonNull
  public final ProgressBar loadingBar;

  @androidx.annotation.NonNull
  public final TextView submitView;

  /**
   * Four parameters share the TextView type, so the argument order decides which view each field
   * refers to. _localFieldCount goes to ViewDataBinding for its observer bookkeeping.
   */
  protected PopLoginTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView messageView, TextView tipView, EditText passwordInput,
      ProgressBar loadingBar, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.tipView = tipView;
    this.passwordInput = passwordInput;
    this.loadingBar = loadingBar;
    this.submitView = submitView;
  }

  public static PopLoginTradeBinding bind(@androidx.annotation.NonNull View view) {
    // Fills in the component last registered with DataBindingUtil, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLoginTradeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from pop_login_trade for the cast to match the binding data binding
    // returns.
    return (PopLoginTradeBinding)ViewDataBinding.bind(component, view, R.layout.pop_login_trade);
  }

  @androidx.annotation.NonNull
  public static PopLoginTradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PopLoginTradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false gives the view proper layout parameters without
    // adding it to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopLoginTradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (PopLoginTradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_login_trade, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopLoginTradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no layout parameters; the caller attaches the returned root
    // itself.
    return (PopLoginTradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_login_trade, null, false, component);
  }
}
