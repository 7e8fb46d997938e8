/*
 * Gives typed access to the a_pager_trading layout's header binding, SlidingTabLayout and
 * ViewPager through final fields set once in the protected constructor. The static inflate
 * overloads create the tree and the binding in one ViewDataBinding.inflateInternal call, and bind
 * wraps a tree inflated from the same layout earlier. Each overload lacking a component forwards
 * with DataBindingUtil.getDefaultComponent().
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

import androidx.annotation.Nullable;

public abstract class PagerTradingBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final SlidingTabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * The three arguments have distinct types, so a wrong argument order fails to compile instead of
   * wiring a field to the wrong view.
   */
  protected PagerTradingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedLayout, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static PagerTradingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PagerTradingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes DataBindingUtil.getDefaultComponent() so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PagerTradingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new tree to root; with attachToRoot false
    // root only supplies LayoutParams, and a null root gives a tree with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_pager_trading, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PagerTradingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_pager_trading, null, false, component);
  }

  public static PagerTradingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerTradingBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create, so the view should be the
    // root of an a_pager_trading tree.
    return ViewDataBinding.bind(component, view, R.layout.a_pager_trading);
  }
}
