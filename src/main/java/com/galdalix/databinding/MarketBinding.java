/*
 * Exposes the two views of R.layout.f_market, a SlidingTabLayout and a NoScrollViewPager. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * passed and hand the f_market layout id to ViewDataBinding.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

import views.NoScrollViewPager;

public abstract class MarketBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The superclass takes the component, root and local field count before both view fields are
   * set.
   */
  protected MarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent lets the root's layout_ attributes apply; attachToParent true also adds the
    // root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MarketBinding>inflateInternal(inflater, R.layout.f_market, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<MarketBinding>inflateInternal(inflater, R.layout.f_market, null, false, component);
  }

  public static MarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an f_market layout.
    return (MarketBinding)bind(component, view, R.layout.f_market);
  }
}
