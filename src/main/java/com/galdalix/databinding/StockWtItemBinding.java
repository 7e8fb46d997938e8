/*
 * Holds eight TextViews from R.layout.item_stock_wt and provides static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil's default component on to
 * deprecated overloads, which call ViewDataBinding with that layout id.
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

public abstract class StockWtItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView volumeText;

  /**
   * The eight TextView parameters are in alphabetical order, matching the fields. A subclass must
   * keep that order, since the compiler cannot catch a swap.
   */
  protected StockWtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView changeText, TextView closeText, TextView highText,
      TextView lowText, TextView nameText, TextView priceText, TextView volumeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.changeText = changeText;
    this.closeText = closeText;
    this.highText = highText;
    this.lowText = lowText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.volumeText = volumeText;
  }

  @NonNull
  public static StockWtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the layout's width and height attributes
    // resolve against that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockWtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_wt, root, attachToRoot, component);
  }

  @NonNull
  public static StockWtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockWtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root layout parameters from the XML are not applied to the returned
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stock_wt, null, false, component);
  }

  public static StockWtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockWtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind only works on a view inflated from item_stock_wt, and the cast relies on that.
    return (StockWtItemBinding)bind(component, view, R.layout.item_stock_wt);
  }
}
