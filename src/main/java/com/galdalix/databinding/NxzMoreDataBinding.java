/*
 * Holds typed references to the views of the nxz_moredata layout and gives static ways to inflate
 * that layout or bind an existing view of it. Most of these views are TextViews, plus three
 * RelativeLayouts and one LinearLayout. Only the protected constructor sets the fields, so a
 * concrete binding must pass the views in exactly its parameter order. The overloads without a
 * component fill in DataBindingUtil's default one and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.nxz_moredata.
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

public abstract class NxzMoreDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  /**
   * One of the layout-typed fields; whatever view a caller passes for this parameter must really
   * be a RelativeLayout, or the caller's cast fails before this constructor runs.
   */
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

  /**
   * The only LinearLayout here, placed between buyOneValue and buyTwoText in the parameter list,
   * so a caller passing views by position must keep that slot.
   */
  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final TextView buyTwoText;

  @NonNull
  public final TextView buyTwoValue;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView extraValue;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerValue;

  @NonNull
  public final TextView fieldText1;

  @NonNull
  public final TextView fieldText2;

  @NonNull
  public final TextView fieldText3;

  @NonNull
  public final TextView fieldText4;

  /**
   * Parameters are positional: two neighbours of the same type, such as sellOneText and
   * sellOneValue, can be swapped by a caller without any compile or cast error, leaving each field
   * pointing at the other view.
   */
  protected NxzMoreDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceText, TextView changeText, TextView highText,
      TextView lowText, RelativeLayout rangeLayout, RelativeLayout volumeLayout,
      TextView openText, TextView closeText, TextView turnoverText, TextView amountText,
      TextView ratioText, TextView ratioLabel, TextView sellOneText, TextView sellOneValue,
      TextView sellTwoText, TextView sellTwoValue, TextView buyOneText, TextView buyOneValue,
      LinearLayout dividerLayout, TextView buyTwoText, TextView buyTwoValue, TextView extraText,
      TextView extraValue, RelativeLayout footerLayout, TextView footerText, TextView footerValue,
      TextView fieldText1, TextView fieldText2, TextView fieldText3, TextView fieldText4) {
    // _localFieldCount tells the base class how many observed fields the concrete binding tracks;
    // it is passed through untouched.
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
    this.sellOneText = sellOneText;
    this.sellOneValue = sellOneValue;
    this.sellTwoText = sellTwoText;
    this.sellTwoValue = sellTwoValue;
    this.buyOneText = buyOneText;
    this.buyOneValue = buyOneValue;
    this.dividerLayout = dividerLayout;
    this.buyTwoText = buyTwoText;
    this.buyTwoValue = buyTwoValue;
    this.extraText = extraText;
    this.extraValue = extraValue;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerValue = footerValue;
    this.fieldText1 = fieldText1;
    this.fieldText2 = fieldText2;
    this.fieldText3 = fieldText3;
    this.fieldText4 = fieldText4;
  }

  @NonNull
  public static NxzMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NxzMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NxzMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates nxz_moredata under root; with attachToRoot false the parent only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nxz_moredata, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NxzMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nxz_moredata, null, false, component);
  }

  public static NxzMoreDataBinding bind(@NonNull View view) {
    // Uses the default component and expects view to be the root of an nxz_moredata layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NxzMoreDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (NxzMoreDataBinding) ViewDataBinding.bind(component, view, R.layout.nxz_moredata);
  }
}
