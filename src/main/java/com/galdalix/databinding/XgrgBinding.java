/*
 * Binds layout a_xgrg to an included BaseHeadBinding, a SlidingTabLayout and a NoScrollViewPager,
 * stored once in the constructor as final fields. The short static inflate and bind overloads
 * fetch DataBindingUtil's default component and call the component-taking overloads. Those
 * overloads use ViewDataBinding to inflate or bind the layout and cast the result to this class.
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

public abstract class XgrgBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeadBinding includedLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final NoScrollViewPager noScrollViewPager;

  protected XgrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedLayout, SlidingTabLayout slidingTabLayout,
      NoScrollViewPager noScrollViewPager) {
    // ViewDataBinding receives the component, root and local field count first; the view fields
    // are assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.noScrollViewPager = noScrollViewPager;
  }

  @NonNull
  public static XgrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XgrgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and its XML layout parameters are not
    // applied until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static XgrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static XgrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ((XgrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_xgrg, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static XgrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null; it is handed to inflateInternal unchanged along with the a_xgrg
    // layout id.
    return ((XgrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_xgrg, null, false, component));
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static XgrgBinding bind(@NonNull View view, @Nullable Object component) {
    return ((XgrgBinding)ViewDataBinding.bind(component, view, R.layout.a_xgrg));
  }
}
