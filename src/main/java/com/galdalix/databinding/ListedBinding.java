/*
 * Gives typed access to the f_listed layout: a LinearLayout, a title TextView, a ListedRv and a
 * SmartRefreshLayout. Each overload without a component argument adds DataBindingUtil's default
 * component and forwards to one that calls ViewDataBinding. ViewDataBinding creates the concrete
 * binding for the layout, and the cast returns it.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ListedRv;

public abstract class ListedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ListedRv listedRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the four views handed in by the concrete subclass. _localFieldCount is passed on to
   * ViewDataBinding to size its table of observed fields.
   */
  protected ListedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView titleText, ListedRv listedRv,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.listedRv = listedRv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ListedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return (ListedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_listed, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the new view stays detached.
    return (ListedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_listed, null, false, bindingComponent);
  }

  public static ListedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from f_listed instead of inflating a new one.
    return (ListedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.f_listed);
  }
}
