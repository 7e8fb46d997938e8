/*
 * Abstract binding for the f_calendar_item layout. It exposes a linear layout, a recycler view, a
 * SmartRefreshLayout and a title text view as final fields filled by a concrete subclass. The
 * static bind and inflate overloads all end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.f_calendar_item. The shorter overloads first fetch
 * DataBindingUtil's default component and pass it along.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CalendarItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /**
   * Parameters are assigned in declaration order, and _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public static CalendarItemBinding bind(@androidx.annotation.NonNull View view) {
    // The component may be null when no default has been registered with DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Works on a view already inflated from f_calendar_item and casts the binding that data
    // binding returns for it.
    return (CalendarItemBinding)ViewDataBinding.bind(component, view, R.layout.f_calendar_item);
  }

  @androidx.annotation.NonNull
  public static CalendarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CalendarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root and root still supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CalendarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (CalendarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_calendar_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CalendarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the inflated hierarchy is not attached and gets no parent layout
    // parameters.
    return (CalendarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_calendar_item, null, false, component);
  }
}
