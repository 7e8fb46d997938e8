package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

/**
 * Binds R.layout.a_capitalrecord; each factory below must name that same layout.
 */
public abstract class CapitalRecordBinding extends ViewDataBinding {
  /**
   * titleBar is a nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpStockDetail;

  /**
   * titleBar, tabLayout and vpStockDetail are assigned by position, so this order must match every
   * caller.
   */
  protected CapitalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar, SlidingTabLayout tabLayout, ViewPager vpStockDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.vpStockDetail = vpStockDetail;
  }

  /**
   * No parent is passed, so layout_* attributes on the layout's root are not resolved against a
   * container.
   */
  @NonNull
  public static CapitalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static CapitalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CapitalRecordBinding>inflateInternal(inflater, R.layout.a_capitalrecord, root, attachToRoot, component);
  }

  @NonNull
  public static CapitalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static CapitalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CapitalRecordBinding>inflateInternal(inflater, R.layout.a_capitalrecord, null, false, component);
  }

  public static CapitalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static CapitalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a_capitalrecord for this cast to hold.
    return (CapitalRecordBinding)bind(component, view, R.layout.a_capitalrecord);
  }
}
