/*
 * Holds typed references to the views of the a_hy layout: a RecyclerView, a SmartRefreshLayout, a
 * BaseHeadBinding header, two text views, two images and three LinearLayouts. Callers obtain an
 * instance through static factories; bindView and the two inflate methods look up
 * DataBindingUtil's default component and delegate to deprecated overloads that pass R.layout.a_hy
 * to ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {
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

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Several parameters share a type (three LinearLayouts, two TextViews, two ImageViews), so the
   * argument order must match the field list; a swap still compiles and wires a field to the wrong
   * view.
   */
  protected RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, BaseHeadBinding titleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText, TextView countText, ImageView backImage,
      LinearLayout bottomLayout, ImageView closeImage, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.countText = countText;
    this.backImage = backImage;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.footerLayout = footerLayout;
  }

  public static RefreshListBinding5 bindView(@NonNull View view) {
    return RefreshListBinding5.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding5 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result comes back as ViewDataBinding; the cast holds only if the binding for a_hy is of
    // this class.
    return (RefreshListBinding5)bind(component, view, R.layout.a_hy);
  }

  @NonNull
  public static RefreshListBinding5 inflateView(@NonNull LayoutInflater inflater) {
    return RefreshListBinding5.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding5 inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // A null root with attachToParent true attaches nothing, since there is no parent to add the
    // inflated root to.
    return RefreshListBinding5.inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding5 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (RefreshListBinding5)inflateInternal(inflater, R.layout.a_hy, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding5 inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root; the caller decides where it goes.
    return (RefreshListBinding5)inflateInternal(inflater, R.layout.a_hy, null, false, component);
  }
}
