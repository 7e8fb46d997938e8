/*
 * References three FakeBoldTextView fields and one TextView from view_tp_stock. It offers inflate
 * and bind factories for that layout id that end in inflateInternal or ViewDataBinding.bind, and
 * the overloads without a component first add DataBindingUtil.getDefaultComponent().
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

import views.FakeBoldTextView;

public abstract class ViewTpStockBinding extends ViewDataBinding {
  @NonNull
  public final FakeBoldTextView boldTitle;

  @NonNull
  public final FakeBoldTextView boldSubtitle;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final FakeBoldTextView boldFooter;

  /**
   * boldTitle, boldSubtitle and boldFooter share a type, so the subclass must pass them in exactly
   * this order or the fields point at the wrong views.
   */
  protected ViewTpStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView boldTitle, FakeBoldTextView boldSubtitle, TextView textValue,
      FakeBoldTextView boldFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldTitle = boldTitle;
    this.boldSubtitle = boldSubtitle;
    this.textValue = textValue;
    this.boldFooter = boldFooter;
  }

  @NonNull
  public static ViewTpStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTpStockBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_tp_stock without inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTpStockBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ViewTpStockBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.view_tp_stock);
  }

  @NonNull
  public static ViewTpStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean b) {
    // b becomes attachToRoot. With a non-null root and false, root supplies layout params but does
    // not gain the view as a child.
    return inflate(inflater, root, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTpStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return inflateInternal(inflater, R.layout.view_tp_stock, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewTpStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means the returned root is detached.
    return inflateInternal(inflater, R.layout.view_tp_stock, null, false, _bindingComponent);
  }
}
