package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.m_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import annotations.Nullable2;

/**
 * Abstract holder for the views of R.layout.a_history_strategy. includedLayout is a nested
 * BaseHeadBinding rather than a plain View.
 */
public abstract class HistoryStrategyBinding extends ViewDataBinding {
  @annotations.NonNull
  public final LinearLayout contentLayout;

  @annotations.NonNull
  public final TextView titleView;

  @annotations.NonNull
  public final BaseHeadBinding includedLayout;

  @annotations.NonNull
  public final ClassicsHeader classicsHeader;

  @annotations.NonNull
  public final RecyclerView recyclerView;

  @annotations.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are positional and must follow the field order, because the super call only takes
   * the root and the field count.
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

  @annotations.NonNull
  public static HistoryStrategyBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @annotations.NonNull
  public static HistoryStrategyBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with m_2.i() as the component.
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @annotations.NonNull
  public static HistoryStrategyBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
    return ViewDataBinding.g0(inflater, R.layout.a_history_strategy, root, attachToRoot, component);
  }

  @Deprecated
  @annotations.NonNull
  public static HistoryStrategyBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 Object component) {
    // No parent is given here, so layout params from a parent are not applied and nothing is
    // attached.
    return ViewDataBinding.g0(inflater, R.layout.a_history_strategy, null, false, component);
  }

  public static HistoryStrategyBinding bind(@annotations.NonNull View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static HistoryStrategyBinding bind(@annotations.NonNull View view,
      @Nullable2 Object component) {
    // Binds to an existing view by its layout id. The view should have been inflated from
    // a_history_strategy.
    return ViewDataBinding.r(component, view, R.layout.a_history_strategy);
  }
}
