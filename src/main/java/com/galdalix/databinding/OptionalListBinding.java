/*
 * Binds the f_optionallist layout to nine public final fields, among them a RecyclerView, a
 * SmartRefreshLayout, a ClassicsHeader, the emptyText TextView, and top and bottom
 * image-and-layout pairs. The inflate and bind overloads all target that layout id. Those without
 * a component parameter pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which
 * call inflateInternal or ViewDataBinding.bind.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OptionalListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final TextView emptyText;

  /**
   * No adapter is set by this class; the caller attaches one.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * imageTop and imageBottom share a type, as do layoutTop and layoutBottom, so swapping them in
   * the subclass call compiles but crosses the fields.
   */
  protected OptionalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, ClassicsHeader refreshHeader, TextView emptyText,
      RecyclerView rv, SmartRefreshLayout refreshLayout, ImageView imageTop,
      LinearLayout layoutTop, ImageView imageBottom, LinearLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.refreshHeader = refreshHeader;
    this.emptyText = emptyText;
    this.rv = rv;
    this.refreshLayout = refreshLayout;
    this.imageTop = imageTop;
    this.layoutTop = layoutTop;
    this.imageBottom = imageBottom;
    this.layoutBottom = layoutBottom;
  }

  @NonNull
  public static OptionalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OptionalListBinding bind(@NonNull View view) {
    // Binds an existing f_optionallist view instead of inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionalListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (OptionalListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.f_optionallist);
  }

  @NonNull
  public static OptionalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean b) {
    // Forwards b as attachToRoot together with the default component.
    return inflate(inflater, root, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true, the inflated root is added to root and the binding is still
    // returned.
    return inflateInternal(inflater, R.layout.f_optionallist, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OptionalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as passing a null parent and false to the overload above.
    return inflateInternal(inflater, R.layout.f_optionallist, null, false, _bindingComponent);
  }
}
