/*
 * Ties the title TextView and container LinearLayout of R.layout.f_login_trade to final fields.
 * The inflate methods create that layout and the bind methods wrap an existing copy of it, each
 * reaching ViewDataBinding with the same layout ID.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class LoginTradeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Views that code adds to containerLayout stack in whatever orientation the layout gives it;
   * nothing here adds any.
   */
  @androidx.annotation.NonNull
  public final LinearLayout containerLayout;

  protected LoginTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.containerLayout = containerLayout;
  }

  @androidx.annotation.NonNull
  public static LoginTradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LoginTradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginTradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The component is marked nullable and is passed on unchanged; the overloads without this
    // argument fill in DataBindingUtil's default instead.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_login_trade, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoginTradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_login_trade, null, false, bindingComponent);
  }

  public static LoginTradeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTradeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Returns an existing binding for the view if it has one, otherwise builds one for
    // f_login_trade.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.f_login_trade);
  }
}
