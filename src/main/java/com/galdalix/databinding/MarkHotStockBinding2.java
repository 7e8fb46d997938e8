/*
 * Exposes the container, RecyclerView, SmartRefreshLayout and two TextViews of
 * R.layout.f_markhotstock through final fields. The layout can be inflated detached, inflated into
 * a parent, or bound to a view that was already inflated. The factories without a component
 * argument obtain DataBindingUtil's default component and delegate to the deprecated variants.
 * Those variants call ViewDataBinding with the f_markhotstock id and cast the result back.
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

public abstract class MarkHotStockBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Each widget is assigned once to a final field. recyclerView and refreshLayout are separate
   * references, so code working on the list and code driving the refresh layout each reach their
   * widget directly.
   */
  protected MarkHotStockBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @NonNull
  public static MarkHotStockBinding2 inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFromWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkHotStockBinding2 inflateFromWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root whose layout params are not
    // yet resolved against any parent.
    return (MarkHotStockBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.f_markhotstock, null, false, _bindingComponent);
  }

  @NonNull
  public static MarkHotStockBinding2 inflateFromGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflateFromGroupWith(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkHotStockBinding2 inflateFromGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot true adds the inflated tree to _root; false only borrows _root's layout params,
    // and the caller must add the view later.
    return (MarkHotStockBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.f_markhotstock, _root, attachToRoot, _bindingComponent);
  }

  public static MarkHotStockBinding2 bindView(@NonNull View _view) {
    return bindViewWith(_view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkHotStockBinding2 bindViewWith(@NonNull View _view,
      @Nullable Object _bindingComponent) {
    // Performs no inflation; _view must already be the root of an f_markhotstock tree for the
    // lookup by layout id to succeed.
    return (MarkHotStockBinding2) ViewDataBinding.bind(_bindingComponent, _view, R.layout.f_markhotstock);
  }
}
