/*
 * Abstract binding for the item_stock_cc layout, exposing nine text views as final fields. A
 * concrete subclass locates them and passes them to the protected constructor. Static factories
 * either bind an inflated view or inflate the layout through ViewDataBinding with
 * R.layout.item_stock_cc. Shorter overloads insert DataBindingUtil's default component before
 * delegating. Because every exposed view is a TextView, code that fills the fields depends on each
 * one holding the view its name suggests.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class StockCcItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView nameView;

  @androidx.annotation.NonNull
  public final TextView codeView;

  @androidx.annotation.NonNull
  public final TextView priceView;

  @androidx.annotation.NonNull
  public final TextView changeView;

  @androidx.annotation.NonNull
  public final TextView volumeView;

  @androidx.annotation.NonNull
  public final TextView amountView;

  @androidx.annotation.NonNull
  public final TextView rateView;

  @androidx.annotation.NonNull
  public final TextView highView;

  @androidx.annotation.NonNull
  public final TextView lowView;

  /**
   * All nine parameters are TextViews, so the order of arguments is the only thing deciding which
   * field gets which view. Swapping, say, highView and lowView would compile and silently show
   * values in each other's place.
   */
  protected StockCcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView codeView, TextView priceView, TextView changeView,
      TextView volumeView, TextView amountView, TextView rateView, TextView highView,
      TextView lowView) {
    // _localFieldCount is passed straight to ViewDataBinding to size its per-field observer
    // storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.codeView = codeView;
    this.priceView = priceView;
    this.changeView = changeView;
    this.volumeView = volumeView;
    this.amountView = amountView;
    this.rateView = rateView;
    this.highView = highView;
    this.lowView = lowView;
  }

  public static StockCcItemBinding bind(@androidx.annotation.NonNull View view) {
    // Forwards DataBindingUtil's default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockCcItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a root inflated from item_stock_cc; the cast assumes the binding found for it is
    // this type.
    return (StockCcItemBinding)ViewDataBinding.bind(component, view, R.layout.item_stock_cc);
  }

  @androidx.annotation.NonNull
  public static StockCcItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static StockCcItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; it is common to pass the
    // parent this way and leave attaching to the parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static StockCcItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (StockCcItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_cc, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static StockCcItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null root, so the returned view has no parent and no parent-derived layout
    // parameters.
    return (StockCcItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_cc, null, false, component);
  }
}
