/*
 * Gives typed access to the f_hot layout, which pairs a SmartRefreshLayout and its ClassicsHeader
 * with a RecyclerView and a ShimmerFrameLayout. The views themselves come from the
 * SmartRefreshLayout, Facebook Shimmer and AndroidX libraries. This class only holds them and
 * offers inflate and bind entry points that all resolve to layout f_hot.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HotBinding extends ViewDataBinding {

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigns the four views in parameter order after the super call records the root, the component
   * and the local field count i.
   */
  protected HotBinding(Object obj, View view, int i, ClassicsHeader header, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, SmartRefreshLayout refreshLayout) {
    super(obj, view, i);
    this.header = header;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HotBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Defaults the component and inflates with no parent, leaving the caller to attach the
    // returned root.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
    // All inflate overloads end here, passing the f_hot id, the parent and the attach flag to the
    // library inflater.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.f_hot, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static HotBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.f_hot, null, false, obj);
  }

  public static HotBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated from f_hot.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotBinding bind(@NonNull View view, @Nullable Object obj) {
    // Casts the binding that the library returns for f_hot to this subclass type.
    return (HotBinding) ViewDataBinding.bind(obj, view, R.layout.f_hot);
  }
}
