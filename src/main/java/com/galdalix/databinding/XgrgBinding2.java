/*
 * Gives typed access to a LinearLayout header with a title, a RecyclerView and a
 * SmartRefreshLayout in the f_xgrg layout. Inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and end in
 * ViewDataBinding.inflateInternal with this layout id. Bind overloads end in the static
 * ViewDataBinding bind. Both cast the result to this type.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; a subclass assigns the four view fields once through the protected constructor.
 */
public abstract class XgrgBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartReFreshLayout;

  protected XgrgBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, TextView headerTitle, RecyclerView rvList,
      SmartRefreshLayout smartReFreshLayout) {
    // The base class is initialised before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerTitle = headerTitle;
    this.rvList = rvList;
    this.smartReFreshLayout = smartReFreshLayout;
  }

  @NonNull
  public static XgrgBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XgrgBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XgrgBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on the layout id being the one this binding type belongs to.
    return (XgrgBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.f_xgrg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static XgrgBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view returned is not yet in any hierarchy.
    return (XgrgBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.f_xgrg, null, false, component);
  }

  public static XgrgBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XgrgBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of f_xgrg for the cast to succeed.
    return (XgrgBinding2)bind(component, view, R.layout.f_xgrg);
  }
}
