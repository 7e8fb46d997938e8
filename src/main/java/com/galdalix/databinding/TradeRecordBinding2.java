/*
 * Gives typed access to the ten fields of the a_trade_record layout: a RecyclerView, a
 * SmartRefreshLayout, a header binding and the text, image and container views around them, each
 * final and set once by the protected constructor. The inflate overloads create the view tree and
 * the binding together through ViewDataBinding.inflateInternal, and bind wraps a tree already
 * inflated from a_trade_record. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.Nullable;

/**
 * Abstract; instances come from a concrete subclass that passes the views it located to the
 * protected constructor.
 */
public abstract class TradeRecordBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recordList;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final ImageView arrowView;

  @androidx.annotation.NonNull
  public final TextView totalText;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * titleView, emptyText and totalText are all TextViews and iconView and arrowView are both
   * ImageViews, so swapping either kind of pair still compiles but wires the wrong view to a
   * field.
   */
  protected TradeRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleView, ImageView iconView,
      BaseHeadBinding includedLayout, RecyclerView recordList, TextView emptyText,
      ImageView arrowView, TextView totalText, FrameLayout contentFrame,
      SmartRefreshLayout refreshLayout) {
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

  @androidx.annotation.NonNull
  public static TradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component so callers avoid the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the tree to root; with attachToRoot false root
    // only supplies LayoutParams for the tree's root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_trade_record, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has none until the caller adds it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_trade_record, null, false, component);
  }

  public static TradeRecordBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeRecordBinding2 bind(@androidx.annotation.NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create, so the view should be the root of
    // an a_trade_record tree.
    return ViewDataBinding.bind(component, view, R.layout.a_trade_record);
  }
}
