package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

/**
 * Binds R.layout.a_znxg_hy; all factories below must keep using that same layout id.
 */
public abstract class ZnxgHyBinding extends ViewDataBinding {
  @NonNull
  public final TextView haveSelect;

  /**
   * titleBar is a nested binding, not a view; reach its views through its own fields.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final RecyclerView hyList;

  /**
   * haveSelect, titleBar and hyList are assigned by position, so the order here must match every
   * caller.
   */
  protected ZnxgHyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView haveSelect, BaseHeadBinding titleBar, RecyclerView hyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haveSelect = haveSelect;
    this.titleBar = titleBar;
    this.hyList = hyList;
  }

  /**
   * Uses the default binding component, which is null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static ZnxgHyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static ZnxgHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZnxgHyBinding>inflateInternal(inflater, R.layout.a_znxg_hy, root, attachToRoot, component);
  }

  @NonNull
  public static ZnxgHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static ZnxgHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZnxgHyBinding>inflateInternal(inflater, R.layout.a_znxg_hy, null, false, component);
  }

  public static ZnxgHyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static ZnxgHyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a_znxg_hy.
    return (ZnxgHyBinding)bind(component, view, R.layout.a_znxg_hy);
  }
}
