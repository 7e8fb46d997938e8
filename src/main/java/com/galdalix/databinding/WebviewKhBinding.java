/*
 * Wraps the a_webview_kh layout and exposes a LinearLayout, the project's CoolIndicator and a
 * FrameLayout as final fields. Its bind and inflate overloads differ only in whether the caller
 * passes a component, a parent and an attach flag. Each ends in a ViewDataBinding call carrying
 * R.layout.a_webview_kh.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.CoolIndicator;

public abstract class WebviewKhBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * CoolIndicator comes from the project's views package, and keeping its type lets callers use
   * its methods without casting.
   */
  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * _localFieldCount is forwarded to the superclass before the view fields are assigned, since
   * Java requires the super call to come first.
   */
  protected WebviewKhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CoolIndicator indicator, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.frameLayout = frameLayout;
  }

  public static WebviewKhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewKhBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewKhBinding)ViewDataBinding.bind(component, view, R.layout.a_webview_kh);
  }

  @NonNull
  public static WebviewKhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewKhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewKhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree stays detached.
    return (WebviewKhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_webview_kh, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebviewKhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WebviewKhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_webview_kh, null, false, component);
  }
}
