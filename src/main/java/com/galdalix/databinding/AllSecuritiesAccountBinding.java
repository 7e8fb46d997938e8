/*
 * Exposes the three views of the f_allsecuritiesaccount layout (a SlidingTabLayout, a title
 * TextView and a ViewPager) as final typed fields. The bind methods wrap an already inflated tree
 * and the inflate methods create one. Both paths end in ViewDataBinding helpers with the layout id
 * fixed to f_allsecuritiesaccount, and the short overloads pass DataBindingUtil's default
 * component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

public abstract class AllSecuritiesAccountBinding extends ViewDataBinding {
  /**
   * Only the reference is kept. Nothing in this class links the tab strip to pager, so any
   * tab-to-page wiring has to be done by the caller.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager pager;

  /**
   * Stores the three views after ViewDataBinding's constructor has taken the component, root and
   * local field count. The fields are final, so they cannot be pointed at other views later.
   */
  protected AllSecuritiesAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, TextView titleView, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.pager = pager;
  }

  public static AllSecuritiesAccountBinding bind(@NonNull View view) {
    // Falls back to the component last passed to DataBindingUtil.setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllSecuritiesAccountBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (AllSecuritiesAccountBinding)bind(_bindingComponent, view, R.layout.f_allsecuritiesaccount);
  }

  @NonNull
  public static AllSecuritiesAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllSecuritiesAccountBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the LayoutParams for the inflated root and also receives it when
    // attachToRoot is true.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllSecuritiesAccountBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (AllSecuritiesAccountBinding)inflateInternal(inflater, R.layout.f_allsecuritiesaccount, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AllSecuritiesAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Behaves like the grouped variant called with no parent and attachToRoot false.
    return (AllSecuritiesAccountBinding)inflateInternal(inflater, R.layout.f_allsecuritiesaccount, null, false, _bindingComponent);
  }
}
