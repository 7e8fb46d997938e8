/*
 * Keeps references to three LinearLayouts, a title TextView and a RecyclerView from the
 * f_mine_dqcc layout, and offers static ways to inflate that layout or to bind an existing view of
 * it. Every factory funnels into ViewDataBinding.bind or ViewDataBinding.inflateInternal with the
 * same layout id and casts the returned binding. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public abstract class MineDqccBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass in views they found in the inflated tree. This constructor stores them
   * unchanged.
   */
  protected MineDqccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout bottomLayout,
      TextView titleView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  /**
   * Works only on a view whose layout is f_mine_dqcc, because the cast below expects a binding for
   * that layout.
   */
  public static MineDqccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDqccBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineDqccBinding)ViewDataBinding.bind(component, view, R.layout.f_mine_dqcc);
  }

  @NonNull
  public static MineDqccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root flag has LayoutInflater's meaning: true attaches the tree to parent, and false uses
   * parent only for layout parameters.
   */
  @NonNull
  public static MineDqccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    return inflate(inflater, parent, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDqccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root, @Nullable Object component) {
    return (MineDqccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_mine_dqcc, parent, root, component);
  }

  @NonNull
  @Deprecated
  public static MineDqccBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the returned root view is detached and has no container
    // layout parameters.
    return (MineDqccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_mine_dqcc, null, false, component);
  }
}
