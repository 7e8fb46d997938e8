/*
 * Declares the binding type for the item_trade_account layout, which exposes one TextView as
 * tvAccount. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload ends in ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default
 * component. Each result is cast to this type, so the layout id must resolve to a subclass of it.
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

public abstract class ItemTradeAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. tvAccount is stored as given and is
   * declared non-null.
   */
  protected ItemTradeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static ItemTradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.getDefaultComponent() as the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false leaves the item unattached, and no parent's layout params
    // are applied to it.
    return (ItemTradeAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_account, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Prefer this form when a parent is at hand, so the inflated item gets that parent's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.getDefaultComponent() as the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return (ItemTradeAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_account, root, attachToRoot, bindingComponent);
  }

  public static ItemTradeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.getDefaultComponent() as the bindingComponent.
   */
  @Deprecated
  public static ItemTradeAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; that view is expected to be the root of
    // item_trade_account.
    return (ItemTradeAccountBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_trade_account);
  }
}
