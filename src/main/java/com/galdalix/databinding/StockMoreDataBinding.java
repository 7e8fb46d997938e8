/*
 * Holds typed references to the views of the stock_moredata layout and gives static ways to
 * inflate it or bind an existing view of it. Only the protected constructor sets the fields,
 * taking the views in one fixed order that a concrete binding must follow. The overloads without a
 * component add DataBindingUtil's default one and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.stock_moredata.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class StockMoreDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final RelativeLayout rangeLayout;

  @NonNull
  public final RelativeLayout volumeLayout;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView turnoverText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView ratioLabel;

  /**
   * A LinearLayout placed between ratioLabel and sellOneText in the parameter list; a caller must
   * pass the layout here, not the first sell TextView after it.
   */
  @NonNull
  public final LinearLayout sellOneLayout;

  @NonNull
  public final TextView sellOneText;

  @NonNull
  public final TextView sellOneValue;

  @NonNull
  public final TextView sellTwoText;

  @NonNull
  public final TextView sellTwoValue;

  @NonNull
  public final TextView buyOneText;

  @NonNull
  public final TextView buyOneValue;

  @NonNull
  public final TextView buyTwoText;

  @NonNull
  public final TextView buyTwoValue;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView extraValue;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerValue;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  /**
   * A RelativeLayout between detailText4 and detailText5, so the detail TextViews sit on both
   * sides of it in the parameter list.
   */
  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  @NonNull
  public final TextView detailText9;

  @NonNull
  public final TextView detailText10;

  @NonNull
  public final TextView detailText11;

  @NonNull
  public final TextView detailText12;

  @NonNull
  public final TextView detailText13;

  @NonNull
  public final TextView detailText14;

  @NonNull
  public final TextView detailText15;

  @NonNull
  public final TextView detailText16;

  /**
   * Layout-typed parameters are at positions 5, 6, 13 and 30 (rangeLayout, volumeLayout,
   * sellOneLayout, detailLayout), counting priceText as 1. Every other view parameter is a
   * TextView, so swapping two TextViews compiles and runs but leaves the fields crossed.
   */
  protected StockMoreDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceText, TextView changeText, TextView highText,
      TextView lowText, RelativeLayout rangeLayout, RelativeLayout volumeLayout,
      TextView openText, TextView closeText, TextView turnoverText, TextView amountText,
      TextView ratioText, TextView ratioLabel, LinearLayout sellOneLayout, TextView sellOneText,
      TextView sellOneValue, TextView sellTwoText, TextView sellTwoValue, TextView buyOneText,
      TextView buyOneValue, TextView buyTwoText, TextView buyTwoValue, TextView extraText,
      TextView extraValue, TextView footerText, TextView footerValue, TextView detailText1,
      TextView detailText2, TextView detailText3, TextView detailText4,
      RelativeLayout detailLayout, TextView detailText5, TextView detailText6,
      TextView detailText7, TextView detailText8, TextView detailText9, TextView detailText10,
      TextView detailText11, TextView detailText12, TextView detailText13,
      TextView detailText14, TextView detailText15, TextView detailText16) {
    // The observed-field count is passed straight to the base class, which sizes its
    // field-listener bookkeeping from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.changeText = changeText;
    this.highText = highText;
    this.lowText = lowText;
    this.rangeLayout = rangeLayout;
    this.volumeLayout = volumeLayout;
    this.openText = openText;
    this.closeText = closeText;
    this.turnoverText = turnoverText;
    this.amountText = amountText;
    this.ratioText = ratioText;
    this.ratioLabel = ratioLabel;
    this.sellOneLayout = sellOneLayout;
    this.sellOneText = sellOneText;
    this.sellOneValue = sellOneValue;
    this.sellTwoText = sellTwoText;
    this.sellTwoValue = sellTwoValue;
    this.buyOneText = buyOneText;
    this.buyOneValue = buyOneValue;
    this.buyTwoText = buyTwoText;
    this.buyTwoValue = buyTwoValue;
    this.extraText = extraText;
    this.extraValue = extraValue;
    this.footerText = footerText;
    this.footerValue = footerValue;
    // Assignments follow the parameter list exactly; adding a view means a new parameter, field
    // and line here, kept at the same position a caller uses.
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailLayout = detailLayout;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
  }

  @NonNull
  public static StockMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.stock_moredata, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent at all, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.stock_moredata, null, false, component);
  }

  public static StockMoreDataBinding bind(@NonNull View view) {
    // Default component; view should be the root of a stock_moredata layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockMoreDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockMoreDataBinding) ViewDataBinding.bind(component, view, R.layout.stock_moredata);
  }
}
