/*
 * Binds the a_simulate_trade_record layout and exposes a nested header binding, a SlidingTabLayout
 * from FlycoTabLayout and a ViewPager as final fields. Its static bind and inflate overloads all
 * route to ViewDataBinding with R.layout.a_simulate_trade_record. The overloads without a
 * component fill in DataBindingUtil's default component first.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

public abstract class SimulateTradeRecordBinding extends ViewDataBinding {
  /**
   * A nested BaseHeadBinding rather than a View, giving direct access to the header's own typed
   * fields.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  /**
   * Typed as FlycoTabLayout's SlidingTabLayout, so that library's tab API can be called without a
   * cast.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected SimulateTradeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static SimulateTradeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulateTradeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing hierarchy. The layout id decides which binding class the library produces,
    // and the cast narrows it.
    return (SimulateTradeRecordBinding)ViewDataBinding.bind(component, view, R.layout.a_simulate_trade_record);
  }

  @NonNull
  public static SimulateTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimulateTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimulateTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SimulateTradeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_simulate_trade_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimulateTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return (SimulateTradeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_simulate_trade_record, null, false, component);
  }
}
