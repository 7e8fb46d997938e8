/*
 * Binds the a_rzrq layout, which holds a BaseHeadBinding header, a SlidingTabLayout from the flyco
 * tablayout library and a NoScrollViewPager. Nothing here connects the tab strip to the pager;
 * that is left to the code using the binding. Factories follow one pattern: look up
 * DataBindingUtil's default component when none is given, then call bind or inflateInternal with
 * R.layout.a_rzrq.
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

public abstract class TabPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The three parameters have distinct types, so a misplaced argument is caught by the compiler;
   * the fields are final and fixed after this runs.
   */
  protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar, SlidingTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static TabPagerBinding3 bindView(@NonNull View view) {
    return TabPagerBinding3.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding3 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind attaches to an existing view, so that view must have been inflated from a_rzrq for the
    // cast and fields to line up.
    return (TabPagerBinding3)bind(component, view, R.layout.a_rzrq);
  }

  @NonNull
  public static TabPagerBinding3 inflateView(@NonNull LayoutInflater inflater) {
    return TabPagerBinding3.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBinding3 inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With a non-null root and attachToParent false, the root gets layout parameters from that
    // parent but is not added to it.
    return TabPagerBinding3.inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding3 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (TabPagerBinding3)inflateInternal(inflater, R.layout.a_rzrq, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding3 inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TabPagerBinding3)inflateInternal(inflater, R.layout.a_rzrq, null, false, component);
  }
}
