/*
 * Gives typed access to the R.layout.f_option views: an ImageView inside a header RelativeLayout,
 * a SlidingTabLayout and an androidx ViewPager. Instances come from inflating f_option or from
 * binding an already inflated root. The short overloads add DataBindingUtil's default component
 * and delegate to the component-taking forms, which call ViewDataBinding with the f_option layout
 * id.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

public abstract class OptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SlidingTabLayout marketTabLayout;

  @NonNull
  public final ViewPager pager;

  /**
   * The superclass runs first with component, root and local field count, then each view is stored
   * in its final field.
   */
  protected OptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout headerLayout, SlidingTabLayout marketTabLayout,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.marketTabLayout = marketTabLayout;
    this.pager = pager;
  }

  @NonNull
  public static OptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent applies the root's layout_ attributes; attachToParent true also adds the root
    // to parent, so leave it false when the container attaches views itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The component must be a DataBindingComponent or null.
    return ViewDataBinding.<OptionBinding>inflateInternal(inflater, R.layout.f_option, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static OptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OptionBinding>inflateInternal(inflater, R.layout.f_option, null, false, component);
  }

  public static OptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_option layout; the cast relies on the library building the
    // binding registered for that id.
    return (OptionBinding)bind(component, view, R.layout.f_option);
  }
}
