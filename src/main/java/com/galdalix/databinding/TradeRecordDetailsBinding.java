/*
 * Gives typed access to the views of the a_traderecorddetails layout through final fields. Most of
 * these are TextViews, plus a RelativeLayout, a FakeBoldTextView and the nested BaseHeadBinding
 * titleBar. The holder is built either by inflating the layout or by binding a view already
 * inflated from it. The inflate overloads without a component pass DataBindingUtil's default one,
 * and the shortest overload also passes no parent and attachToRoot false. Both paths end in an
 * inherited ViewDataBinding call given R.layout.a_traderecorddetails, and the result is typed or
 * cast to this class.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class TradeRecordDetailsBinding extends ViewDataBinding {
  /**
   * amountCaptionLabel through exchangeNameLabel are six TextViews in a row, and most later fields
   * are TextViews too. Two of them passed in swapped positions still compile and land in the wrong
   * field.
   */
  @NonNull
  public final TextView amountCaptionLabel;

  @NonNull
  public final TextView amountDisplay;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView currencyTypeLabel;

  @NonNull
  public final TextView exchangeCaptionLabel;

  @NonNull
  public final TextView exchangeNameLabel;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView tradeHelpExplain;

  @NonNull
  public final TextView tradeHelpText;

  /**
   * titleBar is a BaseHeadBinding, a binding object of its own rather than a view, so the header's
   * views are reached through that binding's fields.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final TextView tradeTypeInfoSinge;

  @NonNull
  public final TextView transactionCountDisplay;

  @NonNull
  public final FakeBoldTextView transactionTitleText;

  @NonNull
  public final TextView transactionTotalDisplay;

  @NonNull
  public final TextView transactionUnitPriceDisplay;

  @NonNull
  public final TextView transactionUnitPriceInfoSinge;

  @NonNull
  public final TextView transactionUnitPriceText;

  @NonNull
  public final TextView tvProfitAndLossInfoSinge;

  @NonNull
  public final TextView tvProfitAndLossTitle;

  /**
   * Each argument is stored in the field of the same name, in the same order as the declarations
   * above. titleBar sits between two TextViews, so changing the layout's views means changing this
   * list and every call to it together.
   */
  protected TradeRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountCaptionLabel, TextView amountDisplay, TextView currencySymbol,
      TextView currencyTypeLabel, TextView exchangeCaptionLabel, TextView exchangeNameLabel,
      RelativeLayout rootContainer, TextView tradeHelpExplain, TextView tradeHelpText,
      BaseHeadBinding titleBar, TextView tradeTypeInfoSinge,
      TextView transactionCountDisplay, FakeBoldTextView transactionTitleText,
      TextView transactionTotalDisplay, TextView transactionUnitPriceDisplay,
      TextView transactionUnitPriceInfoSinge, TextView transactionUnitPriceText,
      TextView tvProfitAndLossInfoSinge, TextView tvProfitAndLossTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCaptionLabel = amountCaptionLabel;
    this.amountDisplay = amountDisplay;
    this.currencySymbol = currencySymbol;
    this.currencyTypeLabel = currencyTypeLabel;
    this.exchangeCaptionLabel = exchangeCaptionLabel;
    this.exchangeNameLabel = exchangeNameLabel;
    this.rootContainer = rootContainer;
    this.tradeHelpExplain = tradeHelpExplain;
    this.tradeHelpText = tradeHelpText;
    this.titleBar = titleBar;
    this.tradeTypeInfoSinge = tradeTypeInfoSinge;
    this.transactionCountDisplay = transactionCountDisplay;
    this.transactionTitleText = transactionTitleText;
    this.transactionTotalDisplay = transactionTotalDisplay;
    this.transactionUnitPriceDisplay = transactionUnitPriceDisplay;
    this.transactionUnitPriceInfoSinge = transactionUnitPriceInfoSinge;
    this.transactionUnitPriceText = transactionUnitPriceText;
    this.tvProfitAndLossInfoSinge = tvProfitAndLossInfoSinge;
    this.tvProfitAndLossTitle = tvProfitAndLossTitle;
  }

  @NonNull
  public static TradeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static TradeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a_traderecorddetails through the inherited helper. With attachToRoot true the new
    // layout is added to root; with a root given but attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TradeRecordDetailsBinding>inflateInternal(inflater, R.layout.a_traderecorddetails, root, attachToRoot, component);
  }

  @NonNull
  public static TradeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static TradeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top element's layout_ attributes have no parent to be resolved against
    // during inflation.
    return ViewDataBinding.<TradeRecordDetailsBinding>inflateInternal(inflater, R.layout.a_traderecorddetails, null, false, component);
  }

  public static TradeRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static TradeRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's own method, so this does not recurse. The cast
    // assumes view is the root of an a_traderecorddetails layout.
    return (TradeRecordDetailsBinding)bind(component, view, R.layout.a_traderecorddetails);
  }
}
