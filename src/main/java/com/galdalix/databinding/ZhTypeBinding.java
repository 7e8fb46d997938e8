/*
 * Binds the a_zhtype layout's LinearLayout, TextView, RecyclerView, refresh container and nested
 * header binding to public final fields. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.a_zhtype, and the bind overloads call
 * ViewDataBinding.bind with the same id. The short overloads add
 * DataBindingUtil.getDefaultComponent() before forwarding. The abstract class gets its field
 * values only from a subclass calling the protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ZhTypeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout linearContainer;

  @androidx.annotation.NonNull
  public final TextView textFirst;

  /**
   * Holds a BaseHeadBinding object rather than a View; its views are reached through its own
   * fields.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * No two view parameters share a declared type here, unlike the longer bindings with runs of
   * TextViews. The base constructor runs first, and then each value is stored once in its final
   * field.
   */
  protected ZhTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, TextView textFirst, BaseHeadBinding includedLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.textFirst = textFirst;
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Default component, null root and attachToRoot false: the result is a detached tree whose root
   * has no parent layout params.
   */
  @androidx.annotation.NonNull
  public static ZhTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ZhTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ZhTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_zhtype, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ZhTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ZhTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ZhTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_zhtype, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from a_zhtype; nothing new is inflated.
   */
  public static ZhTypeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZhTypeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ZhTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.a_zhtype);
  }
}
