/*
 * Gives typed access to the f_tobelisted layout: a LinearLayout, a title TextView, a RecyclerView
 * and a SmartRefreshLayout. Overloads without a component argument add DataBindingUtil's default
 * component. The others call ViewDataBinding, which builds the concrete binding for the layout,
 * and the cast returns it.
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

public abstract class ToBeListedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the four views supplied by the concrete subclass. _localFieldCount is passed to
   * ViewDataBinding, which sizes its observed-field table by it.
   */
  protected ToBeListedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView titleText, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ToBeListedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToBeListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToBeListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new root to root; false lets root supply only layout parameters.
    return (ToBeListedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_tobelisted, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ToBeListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the returned root detached from any view tree.
    return (ToBeListedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_tobelisted, null, false, bindingComponent);
  }

  public static ToBeListedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToBeListedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from f_tobelisted instead of inflating a new one.
    return (ToBeListedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.f_tobelisted);
  }
}
