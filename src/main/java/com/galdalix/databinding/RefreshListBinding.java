/*
 * Gives typed access to the views of the a_fhpx layout and provides static inflate and bind
 * factories for it. The field set and constructor match MessageRemindBinding, but the layout id
 * differs, so the two types are not interchangeable. The short forms fill in DataBindingUtil's
 * default component. All paths end in inflateInternal or ViewDataBinding.bind with
 * R.layout.a_fhpx.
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

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  /**
   * A nested binding for an included layout, not a View.
   */
  @NonNull
  public final BaseHeadBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, BaseHeadBinding toolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    // View arguments land in the fields of the same name, so the constructor's caller must keep
    // this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, and a null root leaves it unattached.
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.a_fhpx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller is responsible for adding getRoot() to a hierarchy.
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, R.layout.a_fhpx, null, false, component);
  }

  public static RefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from a_fhpx. A view from a different layout with the same
    // field set does not qualify.
    return (RefreshListBinding)bind(component, view, R.layout.a_fhpx);
  }
}
