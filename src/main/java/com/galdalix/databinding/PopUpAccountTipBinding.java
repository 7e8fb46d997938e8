/*
 * Holds textTip and textAction, the two text views of pop_up_account_tip, and supplies inflate and
 * bind factories for that layout id. One-argument and three-argument calls fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which reach
 * inflateInternal or ViewDataBinding.bind.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class PopUpAccountTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textAction;

  /**
   * Both parameters are TextView, so their order in the subclass call decides which field gets
   * which view.
   */
  protected PopUpAccountTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTip, TextView textAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTip = textTip;
    this.textAction = textAction;
  }

  @NonNull
  public static PopUpAccountTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params, for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopUpAccountTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpAccountTipBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // A view of another layout yields another binding class, and the cast then throws
    // ClassCastException.
    return (PopUpAccountTipBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.pop_up_account_tip);
  }

  @NonNull
  public static PopUpAccountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean b) {
    // The default component is added here, and b is passed on unchanged as attachToRoot.
    return inflate(inflater, root, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpAccountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.pop_up_account_tip, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopUpAccountTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.pop_up_account_tip, null, false, _bindingComponent);
  }
}
