/*
 * Wraps the a_simulate_game layout, whose views are a root LinearLayout, a BaseHeadBinding header,
 * a RecyclerView, a SmartRefreshLayout and a TextView. The same five fields, with the same names
 * and types, open RefreshListBinding5, but the two classes are independent ViewDataBinding
 * subclasses tied to different layout resources. Every factory ends in bind or inflateInternal
 * with R.layout.a_simulate_game, after the short overloads fetch DataBindingUtil's default
 * component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SimulateGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Fields are assigned once and never change; because the class is abstract, only a subclass can
   * pass these view references in.
   */
  protected SimulateGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, BaseHeadBinding titleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public static SimulateGameBinding bindView(@NonNull View view) {
    // getDefaultComponent returns null when no default has been set; bindViewWithComponent accepts
    // that through its @Nullable parameter.
    return SimulateGameBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulateGameBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SimulateGameBinding)bind(component, view, R.layout.a_simulate_game);
  }

  @NonNull
  public static SimulateGameBinding inflateView(@NonNull LayoutInflater inflater) {
    return SimulateGameBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimulateGameBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return SimulateGameBinding.inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimulateGameBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Only this layout id ties the factory to a_simulate_game; the cast relies on the binding
    // created for it being of this type.
    return (SimulateGameBinding)inflateInternal(inflater, R.layout.a_simulate_game, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SimulateGameBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the root unattached for the caller to place.
    return (SimulateGameBinding)inflateInternal(inflater, R.layout.a_simulate_game, null, false, component);
  }
}
