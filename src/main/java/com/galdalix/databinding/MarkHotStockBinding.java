/*
 * Holds the three parts of the a_markhotstock layout: a nested header binding, a SlidingTabLayout
 * and a ViewPager. Callers get an instance from inflate or bind, and every path resolves to that
 * layout id. The tab layout and pager are only stored here; any linking between them has to be
 * done by the code that uses this binding.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

public abstract class MarkHotStockBinding extends ViewDataBinding {

  /**
   * The header's views are reached through this nested BaseHeadBinding.
   */
  @NonNull
  public final BaseHeadBinding baseHead;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the header binding, tab layout and pager. The super call records the root, the
   * component and i, the local field count.
   */
  protected MarkHotStockBinding(Object obj, View view, int i,
      BaseHeadBinding baseHead, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(obj, view, i);
    this.baseHead = baseHead;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarkHotStockBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Defaults the component and inflates detached, with no parent.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarkHotStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkHotStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
    // Gives the library inflater layout a_markhotstock together with the caller's parent and
    // attach choice.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_markhotstock, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static MarkHotStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_markhotstock, null, false, obj);
  }

  public static MarkHotStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkHotStockBinding bind(@NonNull View view, @Nullable Object obj) {
    // Casts the library's result for a_markhotstock to this type.
    return (MarkHotStockBinding) ViewDataBinding.bind(obj, view, R.layout.a_markhotstock);
  }
}
