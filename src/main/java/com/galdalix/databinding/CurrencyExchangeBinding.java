/*
 * Binds the a_currencyexchange layout to typed view references. The static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a root that is
 * already inflated; each casts the result to this abstract type. A concrete subclass finds the
 * views and passes them up to the constructor, which stores them in public final fields that
 * callers read after creation. Overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward it, so a component set globally reaches every
 * binding created afterwards.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

/**
 * Abstract, so callers get instances only through the static factories, which cast whatever
 * concrete binding the data binding library builds for a_currencyexchange.
 */
public abstract class CurrencyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as BaseHeadBinding rather than as a widget, so code reaches that part of the screen
   * through this object.
   */
  @NonNull
  public final BaseHeadBinding toolbarInclude;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView sellText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView yjtr;

  @NonNull
  public final TextView cancelText;

  protected CurrencyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView valueText, TextView amountText,
      EditText inputEdit, TextView rateText, TextView balanceText, TextView feeText,
      ImageView iconImage, LinearLayout contentLayout, BaseHeadBinding toolbarInclude,
      ImageView arrowImage, TextView buyText, TextView sellText, TextView priceText,
      TextView volumeText, RecyclerView listRecycler, TextView emptyText, ImageView refreshIcon,
      LinearLayout footerLayout, TextView yjtr, TextView cancelText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.inputEdit = inputEdit;
    this.rateText = rateText;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.toolbarInclude = toolbarInclude;
    this.arrowImage = arrowImage;
    this.buyText = buyText;
    this.sellText = sellText;
    this.priceText = priceText;
    this.volumeText = volumeText;
    this.listRecycler = listRecycler;
    this.emptyText = emptyText;
    this.refreshIcon = refreshIcon;
    this.footerLayout = footerLayout;
    this.yjtr = yjtr;
    this.cancelText = cancelText;
  }

  /**
   * The binding always refers to the layout's own root, even when attachToRoot is true and the
   * tree is added under root.
   */
  @NonNull
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit component; null is accepted and passed
   * through.
   */
  @NonNull
  @Deprecated
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CurrencyExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_currencyexchange, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the layout's root
   * element are not resolved and the caller must add getRoot() to a container.
   */
  @NonNull
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CurrencyExchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_currencyexchange, null, false, bindingComponent);
  }

  /**
   * The view must already be the root of an inflated a_currencyexchange layout; the views are
   * located again from that tree.
   */
  public static CurrencyExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyExchangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CurrencyExchangeBinding)bind(bindingComponent, view, R.layout.a_currencyexchange);
  }
}
