/*
 * Exposes the title-bar include, tab strip and ViewPager of R.layout.a_cfdlist through final
 * fields. Callers obtain an instance by inflating the layout or by binding an existing root view.
 * The component-free factories fetch DataBindingUtil's default component and delegate to the
 * deprecated variants, which pass a_cfdlist to ViewDataBinding.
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

public abstract class CfdListBinding2 extends ViewDataBinding {
  @NonNull
  public final BaseHeadBinding includedTitleBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * includedTitleBar is a BaseHeadBinding object rather than a View, so widgets inside the
   * included layout are reached through that binding's own fields, not through this class.
   */
  protected CfdListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedTitleBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleBar = includedTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CfdListBinding2 inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFromWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CfdListBinding2 inflateFromWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root detached and without parent
    // layout params.
    return (CfdListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.a_cfdlist, null, false, _bindingComponent);
  }

  @NonNull
  public static CfdListBinding2 inflateFromGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflateFromGroupWith(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CfdListBinding2 inflateFromGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot decides whether the new tree is added to _root now (true) or _root only
    // supplies layout params (false).
    return (CfdListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.a_cfdlist, _root, attachToRoot, _bindingComponent);
  }

  public static CfdListBinding2 bindView(@NonNull View _view) {
    return bindViewWith(_view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CfdListBinding2 bindViewWith(@NonNull View _view, @Nullable Object _bindingComponent) {
    // Binds rather than inflates, so _view must already be the root of an inflated a_cfdlist tree.
    return (CfdListBinding2) ViewDataBinding.bind(_bindingComponent, _view, R.layout.a_cfdlist);
  }
}
