/*
 * Gives typed access to the views of the f_ranklist layout: a RecyclerView inside a
 * SmartRefreshLayout, header text views, image views and LinearLayout containers. Inflate
 * overloads lacking a component pass DataBindingUtil.getDefaultComponent() along and end in
 * ViewDataBinding.inflateInternal with this layout id. Bind overloads wrap an existing view
 * through the static ViewDataBinding bind. Both paths cast the result to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; instances come from inflate or bind, and a subclass sets each field once.
 */
public abstract class RankListBinding2 extends ViewDataBinding {
  /**
   * The list widget; an adapter and layout manager are set on it from outside.
   */
  @NonNull
  public final RecyclerView rvBlockList;

  /**
   * Refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout smartReFreshLayout;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final ImageView viewIdLs;

  /**
   * A LinearLayout container, so it can be shown or hidden as one group.
   */
  @NonNull
  public final LinearLayout viewIdNodata;

  @NonNull
  public final ImageView viewIdSearch;

  @NonNull
  public final LinearLayout viewIdTitle;

  protected RankListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBlockList, SmartRefreshLayout smartReFreshLayout, TextView tvHotValue,
      TextView tvStock, ImageView viewIdLs, LinearLayout viewIdNodata, ImageView viewIdSearch,
      LinearLayout viewIdTitle) {
    // Base class state comes first, then each view is stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlockList = rvBlockList;
    this.smartReFreshLayout = smartReFreshLayout;
    this.tvHotValue = tvHotValue;
    this.tvStock = tvStock;
    this.viewIdLs = viewIdLs;
    this.viewIdNodata = viewIdNodata;
    this.viewIdSearch = viewIdSearch;
    this.viewIdTitle = viewIdTitle;
  }

  @NonNull
  public static RankListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component overload and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here must belong to this binding for the cast to hold.
    return (RankListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.f_ranklist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return (RankListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.f_ranklist, null, false, component);
  }

  public static RankListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding of an existing view, which must be the root of f_ranklist.
    return (RankListBinding2)bind(component, view, R.layout.f_ranklist);
  }
}
