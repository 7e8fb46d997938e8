package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.m_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import annotations.Nullable2;

/**
 * Abstract holder for the views of R.layout.a_trade_record. The class name ends in 2 but the
 * layout id has no suffix, so search by a_trade_record when tracing usages.
 */
public abstract class TradeRecordBinding2 extends ViewDataBinding {
  @annotations.NonNull
  public final LinearLayout headerLayout;

  @annotations.NonNull
  public final TextView titleView;

  @annotations.NonNull
  public final ImageView iconView;

  @annotations.NonNull
  public final BaseHeadBinding includedLayout;

  @annotations.NonNull
  public final RecyclerView recordList;

  @annotations.NonNull
  public final TextView emptyText;

  @annotations.NonNull
  public final ImageView arrowView;

  @annotations.NonNull
  public final TextView totalText;

  @annotations.NonNull
  public final FrameLayout contentFrame;

  @annotations.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are positional. ImageView, TextView and layout types each repeat, so the order must
   * match every caller exactly. A swap between iconView and arrowView, or between emptyText and
   * totalText, compiles but binds the wrong view.
   */
  protected TradeRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleView, ImageView iconView,
      BaseHeadBinding includedLayout, RecyclerView recordList, TextView emptyText,
      ImageView arrowView, TextView totalText, FrameLayout contentFrame,
      SmartRefreshLayout refreshLayout) {
    // Only the root and the observed field count go to super; the views are kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.includedLayout = includedLayout;
    this.recordList = recordList;
    this.emptyText = emptyText;
    this.arrowView = arrowView;
    this.totalText = totalText;
    this.contentFrame = contentFrame;
    this.refreshLayout = refreshLayout;
  }

  @annotations.NonNull
  public static TradeRecordBinding2 inflate(@annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @annotations.NonNull
  public static TradeRecordBinding2 inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot) {
    // Supplies m_2.i() as the component so callers avoid the deprecated overloads.
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @annotations.NonNull
  public static TradeRecordBinding2 inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
    return ViewDataBinding.g0(inflater, R.layout.a_trade_record, root, attachToRoot, component);
  }

  @Deprecated
  @annotations.NonNull
  public static TradeRecordBinding2 inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 Object component) {
    // Inflated without a parent, so no container layout params apply and nothing is attached.
    return ViewDataBinding.g0(inflater, R.layout.a_trade_record, null, false, component);
  }

  public static TradeRecordBinding2 bind(@annotations.NonNull View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static TradeRecordBinding2 bind(@annotations.NonNull View view,
      @Nullable2 Object component) {
    // The view should come from a_trade_record, the id r is given.
    return ViewDataBinding.r(component, view, R.layout.a_trade_record);
  }
}
