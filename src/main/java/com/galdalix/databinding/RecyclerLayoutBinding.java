/*
 * Gives a typed handle on the single RecyclerView of the f_xgrgdown layout and static ways to
 * inflate that layout or bind an existing view of it. All overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.f_xgrgdown, filling in
 * DataBindingUtil's default component when none is given.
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

import com.galdalix.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so it always refers to the view passed at construction.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_xgrgdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, returning a detached view with no parent layout params
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_xgrgdown, null, false, component);
  }

  public static RecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.f_xgrgdown);
  }
}
