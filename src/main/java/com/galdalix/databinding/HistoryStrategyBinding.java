/*
 * Holds the views of the a_history_strategy layout, among them a SmartRefreshLayout, a
 * ClassicsHeader, a RecyclerView and a header binding, in final fields set once by the protected
 * constructor. Callers get an instance from the static inflate overloads, which create the tree
 * and binding in one ViewDataBinding.inflateInternal call, or from bind, which wraps a tree
 * already inflated from the same layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.Nullable;

public abstract class HistoryStrategyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  /**
   * ClassicsHeader is the SmartRefresh library's pull-down header view; it has its own field
   * beside refreshLayout, so callers reach it without a view lookup.
   */
  @androidx.annotation.NonNull
  public final ClassicsHeader classicsHeader;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each argument is stored as given with no null check, so the NonNull annotations hold only if
   * the subclass passes real views.
   */
  protected HistoryStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView titleView, BaseHeadBinding includedLayout,
      ClassicsHeader classicsHeader, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.includedLayout = includedLayout;
    this.classicsHeader = classicsHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static HistoryStrategyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HistoryStrategyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HistoryStrategyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_history_strategy, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HistoryStrategyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout_ attributes on the tree's root get no
    // LayoutParams until the caller adds the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_history_strategy, null, false, component);
  }

  public static HistoryStrategyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryStrategyBinding bind(@androidx.annotation.NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from a_history_strategy; the layout id tells
    // the library which binding to build for it.
    return ViewDataBinding.bind(component, view, R.layout.a_history_strategy);
  }
}
