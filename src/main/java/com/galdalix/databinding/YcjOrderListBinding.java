/*
 * Holds eleven view references from the f_ycjorderlist layout, including a SmartRefreshLayout, a
 * RecyclerView, an EditText and several ImageViews, along with static factories that inflate that
 * layout or bind an existing view of it. Each factory forwards the fixed layout id to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal and casts the returned binding to this
 * type. Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated versions. The constructor only stores the views a concrete subclass found.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class YcjOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RecyclerView listView;

  /**
   * The only editable view among the fields. The other text fields are read-only TextViews.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView clearIcon;

  /**
   * Uses the refresh layout type imported from com.scwang.smart.refresh.layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Arguments are matched by position. Several share the type ImageView, so a subclass that swaps,
   * say, searchIcon and filterIcon would compile but attach the wrong views.
   */
  protected YcjOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout toolbarLayout, TextView titleText, ImageView searchIcon,
      ImageView filterIcon, RecyclerView listView, EditText searchInput, TextView cancelText,
      ImageView clearIcon, SmartRefreshLayout refreshLayout, RelativeLayout emptyLayout) {
    // The local field count lets ViewDataBinding size its table of observed objects before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.searchIcon = searchIcon;
    this.filterIcon = filterIcon;
    this.listView = listView;
    this.searchInput = searchInput;
    this.cancelText = cancelText;
    this.clearIcon = clearIcon;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
  }

  /**
   * Binds with the default component. The cast below requires a view inflated from f_ycjorderlist.
   */
  public static YcjOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YcjOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (YcjOrderListBinding)ViewDataBinding.bind(component, view, R.layout.f_ycjorderlist);
  }

  @NonNull
  public static YcjOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YcjOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    // With root true the tree is attached to parent. With false, parent only supplies layout
    // parameters.
    return inflate(inflater, parent, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YcjOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root, @Nullable Object component) {
    return (YcjOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_ycjorderlist, parent, root, component);
  }

  @NonNull
  @Deprecated
  public static YcjOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return (YcjOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_ycjorderlist, null, false, component);
  }
}
