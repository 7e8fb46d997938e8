/*
 * Gives typed access to the SlidingTabLayout and ViewPager of the R.layout.f_account hierarchy. It
 * can inflate that layout or wrap a view that was already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding and casts the result back
 * to this type.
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

public abstract class AccountBinding2 extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable local fields; the two views are then stored in final fields and never reassigned.
   */
  protected AccountBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AccountBinding2 inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFromWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBinding2 inflateFromWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false inflates a detached hierarchy, so the root view gets
    // no parent layout params until the caller adds it somewhere.
    return (AccountBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.f_account, null, false, _bindingComponent);
  }

  @NonNull
  public static AccountBinding2 inflateFromGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflateFromGroupWith(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBinding2 inflateFromGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the new hierarchy is added to _root; when false, _root only
    // supplies layout params for the returned root.
    return (AccountBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.f_account, _root, attachToRoot, _bindingComponent);
  }

  public static AccountBinding2 bindView(@NonNull View _view) {
    return bindViewWith(_view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBinding2 bindViewWith(@NonNull View _view, @Nullable Object _bindingComponent) {
    // Nothing is inflated here: _view must already be the root of a hierarchy built from
    // R.layout.f_account, because the binding is resolved against that layout id.
    return (AccountBinding2) ViewDataBinding.bind(_bindingComponent, _view, R.layout.f_account);
  }
}
