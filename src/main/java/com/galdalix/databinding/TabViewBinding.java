/*
 * Abstract binding for the tab_view layout. It exposes an image view, a linear layout and a
 * FakeBoldTextView as final fields set by a concrete subclass. The static bind and inflate
 * overloads fill in DataBindingUtil's default component when none is given, then call
 * ViewDataBinding with R.layout.tab_view and cast the result to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class TabViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final LinearLayout tabLayout;

  @androidx.annotation.NonNull
  public final FakeBoldTextView titleView;

  /**
   * Stores the three views the subclass located; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected TabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout tabLayout, FakeBoldTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  public static TabViewBinding bind(@androidx.annotation.NonNull View view) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from tab_view and casts the matching binding.
    return (TabViewBinding)ViewDataBinding.bind(component, view, R.layout.tab_view);
  }

  @androidx.annotation.NonNull
  public static TabViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TabViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (TabViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_view, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as a null root with attachToRoot false, so the view is returned detached.
    return (TabViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_view, null, false, component);
  }
}
