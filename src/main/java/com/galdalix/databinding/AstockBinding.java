/*
 * Holds final references to the thirteen widgets of R.layout.astock_layout: a LineChart, a
 * container, title and subtitle views, a SlidingTabLayout with a MyViewPager, six numbered text
 * views and an image. It offers three ways to get an instance: inflate the layout detached,
 * inflate it into a parent, or bind a view already inflated from it. The factories without a
 * component argument look up DataBindingUtil's default component and delegate to the deprecated
 * variants. Only those variants call into ViewDataBinding.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.galdalix.R;

import views.MyViewPager;

public abstract class AstockBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final ImageView imageView;

  /**
   * Widgets arrive in the same order as the fields are declared and each is copied into its final
   * field exactly once. Swapping two arguments of the same type, such as two of the six TextViews,
   * would still compile but would point the fields at the wrong widgets.
   */
  protected AstockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, LinearLayout container, TextView titleView, SlidingTabLayout tabLayout,
      TextView subtitleView, MyViewPager viewPager, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.container = container;
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.subtitleView = subtitleView;
    this.viewPager = viewPager;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.imageView = imageView;
  }

  @NonNull
  public static AstockBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and may be null; it is forwarded unchanged.
    return inflateFromWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AstockBinding inflateFromWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal is a protected static of ViewDataBinding, reachable here because this class
    // extends it. The cast relies on the binding built for astock_layout being a subtype of this
    // class.
    return (AstockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.astock_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static AstockBinding inflateFromGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflateFromGroupWith(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AstockBinding inflateFromGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated tree joins _root at once; with false, _root only lends
    // layout params and the caller attaches the tree later.
    return (AstockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.astock_layout, _root, attachToRoot, _bindingComponent);
  }

  public static AstockBinding bindView(@NonNull View _view) {
    return bindViewWith(_view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AstockBinding bindViewWith(@NonNull View _view, @Nullable Object _bindingComponent) {
    // _view must be the root of an already inflated astock_layout tree; binding a view from
    // another layout does not yield the widgets listed above.
    return (AstockBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.astock_layout);
  }
}
