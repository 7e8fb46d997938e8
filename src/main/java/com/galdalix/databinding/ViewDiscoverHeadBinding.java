/*
 * Gives typed access to the view_discover_head layout. It holds three RecyclerViews (top, bottom
 * and grid), a ViewPager, a CustomIndicator, a FrameLayout, an ImageView, a LinearLayout, a
 * RelativeLayout and a FakeBoldTextView title. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward. The deprecated overloads call ViewDataBinding
 * to inflate or bind the layout and cast the concrete binding it creates to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.FakeBoldTextView;
import views.mzbanner.CustomIndicator;

public abstract class ViewDiscoverHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final CustomIndicator indicator;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final FakeBoldTextView titleText;

  /**
   * The ten views arrive in the order listed and are stored as given. _localFieldCount goes on to
   * ViewDataBinding for its observed-field table.
   */
  protected ViewDiscoverHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerTop, CustomIndicator indicator, FrameLayout frameLayout,
      ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout,
      RecyclerView recyclerBottom, ViewPager viewPager, RecyclerView recyclerGrid,
      FakeBoldTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTop = recyclerTop;
    this.indicator = indicator;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerBottom = recyclerBottom;
    this.viewPager = viewPager;
    this.recyclerGrid = recyclerGrid;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewDiscoverHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDiscoverHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDiscoverHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new root to root; false lets root supply only layout parameters.
    return (ViewDiscoverHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_discover_head, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewDiscoverHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the root unattached.
    return (ViewDiscoverHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_discover_head, null, false, bindingComponent);
  }

  public static ViewDiscoverHeadBinding bind(@NonNull View view) {
    // Binds an existing view_discover_head view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiscoverHeadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding builds the binding for this layout id from the given view instead of
    // inflating a new one.
    return (ViewDiscoverHeadBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_discover_head);
  }
}
