/*
 * Holds the views of the pop_stockdetails layout as final fields: six LinearLayouts, four
 * TextViews and two ImageViews, set once by a subclass constructor. The static bind and inflate
 * overloads all resolve to ViewDataBinding.bind or inflateInternal with this layout id. Those
 * without a component take it from DataBindingUtil.getDefaultComponent.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class PopStockdetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Takes twelve view references along with the component, the root and the observed-field count.
   * Arguments of the same type must be passed in the declared order, because the compiler cannot
   * catch a swap.
   */
  protected PopStockdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, ImageView arrowIcon, LinearLayout leftLayout,
      LinearLayout rightLayout, ImageView actionIcon, LinearLayout bottomLayout,
      TextView detailText, LinearLayout priceLayout, LinearLayout footerLayout,
      TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.arrowIcon = arrowIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.actionIcon = actionIcon;
    this.bottomLayout = bottomLayout;
    this.detailText = detailText;
    this.priceLayout = priceLayout;
    this.footerLayout = footerLayout;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static PopStockdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopStockdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopStockdetailsBinding)bind(component, view, R.layout.pop_stockdetails);
  }

  @NonNull
  public static PopStockdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; when attachToRoot is false, root only supplies layout parameters and the
   * view is returned unattached.
   */
  @NonNull
  public static PopStockdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStockdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopStockdetailsBinding)inflateInternal(inflater, R.layout.pop_stockdetails, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopStockdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes on the layout's root are ignored.
    return (PopStockdetailsBinding)inflateInternal(inflater, R.layout.pop_stockdetails, null, false, component);
  }
}
