/*
 * Abstract binding for the f_simulate_trade_record layout. It holds fourteen view references,
 * including five image views, an EditText, a count text view, a recycler view, a
 * SmartRefreshLayout, two relative layouts and two linear layouts. A concrete subclass resolves
 * these views and passes them to the protected constructor, which stores each in the matching
 * final field. The static bind and inflate overloads all reach ViewDataBinding with
 * R.layout.f_simulate_trade_record. Overloads without a component argument insert
 * DataBindingUtil's default component first.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SimulateTradeRecordBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final ImageView searchIcon;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final ImageView filterIcon;

  @androidx.annotation.NonNull
  public final ImageView sortIcon;

  @androidx.annotation.NonNull
  public final RecyclerView recordList;

  @androidx.annotation.NonNull
  public final EditText searchInput;

  @androidx.annotation.NonNull
  public final TextView countView;

  @androidx.annotation.NonNull
  public final ImageView clearIcon;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout headerLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout searchLayout;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  /**
   * The parameter order must match the field each view belongs to. Five parameters are ImageViews
   * and two pairs are RelativeLayout and LinearLayout, so a swapped argument would compile yet
   * attach, for example, sortIcon to the filter image.
   */
  protected SimulateTradeRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView searchIcon, TextView titleView, ImageView filterIcon,
      ImageView sortIcon, RecyclerView recordList, EditText searchInput, TextView countView,
      ImageView clearIcon, SmartRefreshLayout refreshLayout, RelativeLayout headerLayout,
      RelativeLayout searchLayout, LinearLayout bottomLayout, LinearLayout contentLayout) {
    // Forwards _localFieldCount so ViewDataBinding can allocate its change-observer slots before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.titleView = titleView;
    this.filterIcon = filterIcon;
    this.sortIcon = sortIcon;
    this.recordList = recordList;
    this.searchInput = searchInput;
    this.countView = countView;
    this.clearIcon = clearIcon;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
  }

  public static SimulateTradeRecordBinding2 bind(@androidx.annotation.NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless a default has been
    // installed.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulateTradeRecordBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding data binding associates with an inflated f_simulate_trade_record view,
    // cast to this type.
    return (SimulateTradeRecordBinding2)ViewDataBinding.bind(component, view, R.layout.f_simulate_trade_record);
  }

  @androidx.annotation.NonNull
  public static SimulateTradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SimulateTradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root contributes only the layout parameters applied to the new
    // view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SimulateTradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflation and binding happen in one ViewDataBinding call, so the returned object already
    // references all fourteen views.
    return (SimulateTradeRecordBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.f_simulate_trade_record, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SimulateTradeRecordBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is passed, so the view tree comes back unattached and without parent layout
    // parameters.
    return (SimulateTradeRecordBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.f_simulate_trade_record, null, false, component);
  }
}
