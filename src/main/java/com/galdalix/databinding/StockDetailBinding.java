/*
 * Holds the a_stock_detail views: a nested header binding, two SlidingTabLayout strips and a
 * MotionEventViewPager. bind wraps an already inflated a_stock_detail tree and inflate builds one.
 * Both reach ViewDataBinding with the layout id fixed, and the short overloads supply
 * DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

import views.MotionEventViewPager;

public abstract class StockDetailBinding extends ViewDataBinding {
  /**
   * A binding object of its own rather than a view; the views of that nested part are reached
   * through it.
   */
  @NonNull
  public final BaseHeadBinding includedBar;

  /**
   * tabLayout and subTabLayout share a type, so only the constructor's argument order decides
   * which strip lands in which field. Neither is linked to viewPager in this class.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout subTabLayout;

  /**
   * Keeps the MotionEventViewPager type so its own methods need no cast.
   */
  @NonNull
  public final MotionEventViewPager viewPager;

  protected StockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedBar, SlidingTabLayout tabLayout, SlidingTabLayout subTabLayout,
      MotionEventViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBar = includedBar;
    this.tabLayout = tabLayout;
    this.subTabLayout = subTabLayout;
    this.viewPager = viewPager;
  }

  public static StockDetailBinding bind(@NonNull View view) {
    // Uses the component last passed to DataBindingUtil.setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (StockDetailBinding)bind(_bindingComponent, view, R.layout.a_stock_detail);
  }

  @NonNull
  public static StockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockDetailBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, its LayoutParams apply to the new root, and attachToRoot true also
    // adds the tree to it.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockDetailBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // DataBindingUtil inflates a_stock_detail and creates its binding in one call; the cast
    // narrows the base return type.
    return (StockDetailBinding)inflateInternal(inflater, R.layout.a_stock_detail, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static StockDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (StockDetailBinding)inflateInternal(inflater, R.layout.a_stock_detail, null, false, _bindingComponent);
  }
}
