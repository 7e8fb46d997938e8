/*
 * Gives typed access to the f_one_day layout: a placeholder View, a OneDayView, left and right
 * FrameLayouts and the RecyclerView mxRv. Overloads without a component argument add
 * DataBindingUtil's default component. The rest call ViewDataBinding to inflate or bind the layout
 * and cast the resulting binding to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.stockChart.view.OneDayView;
import com.galdalix.R;

public abstract class OneDayBinding extends ViewDataBinding {
  @NonNull
  public final View placeholderView;

  @NonNull
  public final OneDayView oneDayView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final RecyclerView mxRv;

  /**
   * Stores the five views from the concrete subclass as given. _localFieldCount goes on to
   * ViewDataBinding, which sizes its observed-field table by it.
   */
  protected OneDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, OneDayView oneDayView, FrameLayout leftFrame, FrameLayout rightFrame,
      RecyclerView mxRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.oneDayView = oneDayView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.mxRv = mxRv;
  }

  @NonNull
  public static OneDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return (OneDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_one_day, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static OneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (OneDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_one_day, null, false, bindingComponent);
  }

  public static OneDayBinding bind(@NonNull View view) {
    // Binds an existing view inflated from f_one_day, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneDayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (OneDayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.f_one_day);
  }
}
