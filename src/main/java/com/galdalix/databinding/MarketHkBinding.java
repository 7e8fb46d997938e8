/*
 * Gives typed access to the views of the f_markethk layout, which combines charts, sliding tab
 * bars, view pagers, a SmartRefreshLayout with a ClassicsHeader, and three nested bindings of the
 * same included layout type. Inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with this
 * layout id. Bind overloads wrap an existing view through the static ViewDataBinding bind. Both
 * paths cast to this type, and a concrete subclass sets every field once through the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.chart.CustomBarChart;
import views.mzbanner.CustomIndicator;

/**
 * Abstract; the protected constructor is the only place the view fields are assigned.
 */
public abstract class MarketHkBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View bLine;

  /**
   * Typed as the project's bar chart subclass, so its own methods are reachable without a cast.
   */
  @NonNull
  public final CustomBarChart barChart;

  @NonNull
  public final ImageView ivChart1;

  /**
   * A LineChart from the MPAndroidChart library, held next to the custom bar chart above.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout llTablayout;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * The first of two SlidingTabLayout bars; tabLayout2 further down is a separate instance.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The SmartRefreshLayout classic header view, held so its appearance can be set directly.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final FakeBoldTextView tvDay;

  @NonNull
  public final LinearLayout topLayout2;

  /**
   * One of three nested bindings of the same type; each wraps its own included layout, so a change
   * through one leaves the other two untouched.
   */
  @NonNull
  public final BaseMarketBinding topLayout21;

  @NonNull
  public final BaseMarketBinding topLayout22;

  @NonNull
  public final BaseMarketBinding topLayout23;

  @NonNull
  public final CustomIndicator cdPics;

  @NonNull
  public final FakeBoldTextView tvMonth;

  @NonNull
  public final ImageView ivGk1;

  @NonNull
  public final TextView tvZfxQsmc;

  @NonNull
  public final ImageView ivGk2;

  @NonNull
  public final ImageView ivGk3;

  @NonNull
  public final LinearLayout topLayout1;

  @NonNull
  public final ImageView ivChart2;

  @NonNull
  public final ImageView ivChart3;

  @NonNull
  public final TextView tvQsmc;

  @NonNull
  public final ImageView ivChart4;

  @NonNull
  public final TextView tvQsmc2;

  @NonNull
  public final ImageView ivChart5;

  @NonNull
  public final TextView tvQsmc3;

  /**
   * The first of three ViewPager fields; vpRefreshStatus and vpRi are separate pagers.
   */
  @NonNull
  public final ViewPager vpMarket;

  /**
   * Refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout2;

  @NonNull
  public final ViewPager vpRefreshStatus;

  @NonNull
  public final ViewPager vpRi;

  @NonNull
  public final TextView tvNodata;

  protected MarketHkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bLine, CustomBarChart barChart, ImageView ivChart1, LineChart chart,
      LinearLayout llTablayout, TextView tvLoadMore, SlidingTabLayout tabLayout,
      ClassicsHeader classicsHeader, FakeBoldTextView tvDay, LinearLayout topLayout2,
      BaseMarketBinding topLayout21, BaseMarketBinding topLayout22,
      BaseMarketBinding topLayout23, CustomIndicator cdPics, FakeBoldTextView tvMonth,
      ImageView ivGk1, TextView tvZfxQsmc, ImageView ivGk2, ImageView ivGk3,
      LinearLayout topLayout1, ImageView ivChart2, ImageView ivChart3, TextView tvQsmc,
      ImageView ivChart4, TextView tvQsmc2, ImageView ivChart5, TextView tvQsmc3,
      ViewPager vpMarket, SmartRefreshLayout refreshLayout, SlidingTabLayout tabLayout2,
      ViewPager vpRefreshStatus, ViewPager vpRi, TextView tvNodata) {
    // The base class is set up with the component, root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bLine = bLine;
    this.barChart = barChart;
    this.ivChart1 = ivChart1;
    this.chart = chart;
    this.llTablayout = llTablayout;
    this.tvLoadMore = tvLoadMore;
    this.tabLayout = tabLayout;
    this.classicsHeader = classicsHeader;
    this.tvDay = tvDay;
    this.topLayout2 = topLayout2;
    this.topLayout21 = topLayout21;
    this.topLayout22 = topLayout22;
    this.topLayout23 = topLayout23;
    this.cdPics = cdPics;
    this.tvMonth = tvMonth;
    this.ivGk1 = ivGk1;
    this.tvZfxQsmc = tvZfxQsmc;
    this.ivGk2 = ivGk2;
    this.ivGk3 = ivGk3;
    this.topLayout1 = topLayout1;
    this.ivChart2 = ivChart2;
    this.ivChart3 = ivChart3;
    this.tvQsmc = tvQsmc;
    this.ivChart4 = ivChart4;
    this.tvQsmc2 = tvQsmc2;
    this.ivChart5 = ivChart5;
    this.tvQsmc3 = tvQsmc3;
    this.vpMarket = vpMarket;
    this.refreshLayout = refreshLayout;
    this.tabLayout2 = tabLayout2;
    this.vpRefreshStatus = vpRefreshStatus;
    this.vpRi = vpRi;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static MarketHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast depends on this layout id belonging to this binding type.
    return (MarketHkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_markethk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back detached.
    return (MarketHkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_markethk, null, false, component);
  }

  public static MarketHkBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketHkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of f_markethk for the cast to succeed.
    return (MarketHkBinding)bind(component, view, R.layout.f_markethk);
  }
}
