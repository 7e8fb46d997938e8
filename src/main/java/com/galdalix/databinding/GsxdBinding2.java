/*
 * Holds final references to the views of the f_gsxd layout (a LinearLayout, a ClassicsHeader, a
 * RecyclerView, a SmartRefreshLayout and a TextView) and creates that holder by inflating the
 * layout or by binding a view already inflated from it. Each inflate and bind overload ends in the
 * inherited inflateInternal or bind call with R.layout.f_gsxd, and passes DataBindingUtil's
 * default component wherever the caller gives none.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GsxdBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout LineData;

  @NonNull
  public final ClassicsHeader classHead;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  /**
   * Each of the five view parameters has a distinct declared type, so passing two of them in
   * swapped positions fails to compile unless one type extends the other.
   */
  protected GsxdBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LineData, ClassicsHeader classHead, RecyclerView listHistory,
      SmartRefreshLayout refreshLayout, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LineData = LineData;
    this.classHead = classHead;
    this.listHistory = listHistory;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static GsxdBinding2 inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns a DataBindingComponent, so overload resolution picks the
    // two-argument inflate taking Object, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static GsxdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsxdBinding2>inflateInternal(inflater, R.layout.f_gsxd, root, attachToRoot, component);
  }

  @NonNull
  public static GsxdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static GsxdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsxdBinding2>inflateInternal(inflater, R.layout.f_gsxd, null, false, component);
  }

  public static GsxdBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static GsxdBinding2 bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is the inherited ViewDataBinding method, not an overload of this
    // class, so there is no recursion. The cast expects view to be the root of an f_gsxd layout.
    return (GsxdBinding2)bind(component, view, R.layout.f_gsxd);
  }
}
