/*
 * Holds four TextView references for the item_historical_straegy layout and offers static ways to
 * inflate that layout or to wrap a view already built from it. Each factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that fixed layout id, then casts
 * the result. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * The constructor only stores views that a concrete subclass has already located.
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

public abstract class ItemHistoricalStrategyBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView dateText;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size its table of observed
   * objects.
   */
  protected ItemHistoricalStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView priceText, TextView changeText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.dateText = dateText;
  }

  /**
   * Expects a view inflated from this layout. Binding uses the default component.
   */
  public static ItemHistoricalStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoricalStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoricalStrategyBinding)ViewDataBinding.bind(component, view, R.layout.item_historical_straegy);
  }

  @NonNull
  public static ItemHistoricalStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is true, the new tree is attached to parent. When it is false, parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemHistoricalStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    return inflate(inflater, parent, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoricalStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root, @Nullable Object component) {
    return (ItemHistoricalStrategyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_historical_straegy, parent, root, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoricalStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return (ItemHistoricalStrategyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_historical_straegy, null, false, component);
  }
}
