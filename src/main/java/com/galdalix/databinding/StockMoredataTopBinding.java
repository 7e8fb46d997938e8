/*
 * Holds thirteen view references from the stock_moredata_top layout: four label TextViews, one
 * LinearLayout and eight value TextViews. The static factories either bind a view already built
 * from that layout or inflate it, and every path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the fixed layout id. The overloads that omit a component
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. The constructor
 * only stores the views a concrete subclass located.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class StockMoredataTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  /**
   * The only container among the fields. The other twelve references are TextViews.
   */
  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  @NonNull
  public final TextView valueText6;

  @NonNull
  public final TextView valueText7;

  @NonNull
  public final TextView valueText8;

  /**
   * Parameter order is positional and must match the order a subclass supplies: the four labels,
   * then the layout, then the eight values. Swapping two TextView arguments would still compile
   * but would attach the wrong views.
   */
  protected StockMoredataTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText1, TextView labelText2, TextView labelText3, TextView labelText4,
      LinearLayout valueLayout, TextView valueText1, TextView valueText2, TextView valueText3,
      TextView valueText4, TextView valueText5, TextView valueText6, TextView valueText7,
      TextView valueText8) {
    // The local field count sizes ViewDataBinding's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.valueLayout = valueLayout;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
  }

  /**
   * Uses the default component. The cast in the overload below expects a view inflated from
   * stock_moredata_top.
   */
  public static StockMoredataTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockMoredataTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockMoredataTopBinding)ViewDataBinding.bind(component, view, R.layout.stock_moredata_top);
  }

  @NonNull
  public static StockMoredataTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockMoredataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    // root set to true attaches the inflated tree to parent. Set to false, parent only provides
    // layout parameters.
    return inflate(inflater, parent, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockMoredataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root, @Nullable Object component) {
    return (StockMoredataTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stock_moredata_top, parent, root, component);
  }

  @NonNull
  @Deprecated
  public static StockMoredataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no container
    // layout parameters.
    return (StockMoredataTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stock_moredata_top, null, false, component);
  }
}
