/*
 * Gives typed access to the views of the a_depositcapital layout: a header binding, two
 * RecyclerViews, a SmartRefreshLayout and a TextView, each held in a final field that the
 * protected constructor sets once. The static inflate overloads build the view tree and the
 * binding together through ViewDataBinding.inflateInternal, while the bind overloads wrap a tree
 * that is already inflated. Each overload without a component argument falls through to a
 * deprecated one, so the layout id is named in just three library calls.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.Nullable;

/**
 * Abstract, so instances come from a concrete subclass that hands the views it found in the tree
 * to the protected constructor, as SymbolInfoBinding does for its own base.
 */
public abstract class DepositCapitalBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final RecyclerView topList;

  @androidx.annotation.NonNull
  public final RecyclerView bottomList;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields it
   * tracks; SymbolInfoBinding, for example, passes 0 to its base.
   */
  protected DepositCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedLayout, RecyclerView topList, RecyclerView bottomList,
      SmartRefreshLayout refreshLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.topList = topList;
    this.bottomList = bottomList;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @androidx.annotation.NonNull
  public static DepositCapitalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Non-deprecated overloads pass DataBindingUtil.getDefaultComponent() in place of an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DepositCapitalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DepositCapitalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the new tree is also added to root; with root
    // null the tree comes back with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_depositcapital, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DepositCapitalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_depositcapital, null, false, component);
  }

  public static DepositCapitalBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositCapitalBinding bind(@androidx.annotation.NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.a_depositcapital);
  }
}
