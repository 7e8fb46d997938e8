/*
 * Holds the three views of the a_securitiesaccount layout, an included toolbar binding, a
 * SlidingTabLayout and a ViewPager, and offers static inflate and bind factories for it. This
 * class only stores the tab layout and pager; nothing here connects them. The short forms fill in
 * DataBindingUtil's default component, and every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.a_securitiesaccount.
 */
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

public abstract class SecuritiesAccountBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, so its views are read through its own fields.
   */
  @NonNull
  public final BaseHeadBinding toolbar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected SecuritiesAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding toolbar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // The three arguments are stored in the fields of the same name, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SecuritiesAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecuritiesAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecuritiesAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecuritiesAccountBinding>inflateInternal(inflater, R.layout.a_securitiesaccount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecuritiesAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached and must be added to a hierarchy by
    // the caller.
    return ViewDataBinding.<SecuritiesAccountBinding>inflateInternal(inflater, R.layout.a_securitiesaccount, null, false, component);
  }

  public static SecuritiesAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecuritiesAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from a_securitiesaccount.
    return (SecuritiesAccountBinding)bind(component, view, R.layout.a_securitiesaccount);
  }
}
