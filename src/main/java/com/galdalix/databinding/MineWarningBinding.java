/*
 * Binds layout a_minewarning to three views: an included BaseHeadBinding, a SlidingTabLayout and a
 * ViewPager. The static methods without a component look up DataBindingUtil's default component
 * and call their component-taking counterparts. Those counterparts inflate or bind the layout
 * through ViewDataBinding and cast the result. Each field is final and assigned once in the
 * constructor.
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

public abstract class MineWarningBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeadBinding includedLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Shows no pages until an adapter is set on it; this class sets none.
   */
  @NonNull
  public final ViewPager viewPager;

  protected MineWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedLayout, SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MineWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MineWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MineWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters. With
    // true, the inflated view is added to root and the binding still refers to the inflated
    // layout's own views.
    return ((MineWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_minewarning, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MineWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((MineWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_minewarning, null, false, component));
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static MineWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist rather than inflating them; the a_minewarning layout id
    // accompanies the view so the matching binding is produced.
    return ((MineWarningBinding)ViewDataBinding.bind(component, view, R.layout.a_minewarning));
  }
}
