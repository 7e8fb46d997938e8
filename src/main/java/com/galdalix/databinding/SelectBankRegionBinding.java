/*
 * Holds the views of layout a_select_bank_region: an included BaseHeadBinding, a RecyclerView and
 * a SmartRefreshLayout, each stored once by the constructor. The static inflate and bind methods
 * are the entry points. Those without a component substitute DataBindingUtil's default and defer
 * to the component-taking overloads. Those overloads call ViewDataBinding and cast the result to
 * this class.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SelectBankRegionBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeadBinding includedLayout;

  /**
   * Stays empty until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; this class only stores it and
   * registers no listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected SelectBankRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SelectBankRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Component-free shorthand, identical to calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectBankRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SelectBankRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectBankRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the binding that inflateInternal builds for a_select_bank_region to this
    // class, so its three fields are reachable directly.
    return ((SelectBankRegionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_select_bank_region, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectBankRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((SelectBankRegionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_select_bank_region, null, false, component));
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static SelectBankRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return ((SelectBankRegionBinding)ViewDataBinding.bind(component, view, R.layout.a_select_bank_region));
  }
}
