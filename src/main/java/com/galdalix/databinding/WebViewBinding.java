/*
 * Holds typed references to the views of the f_webview layout: a SmartRefreshLayout with its
 * ClassicsHeader, a LinearLayout, a CoolIndicator and a WebView. It also offers static factories
 * that inflate or bind that layout. Each overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.f_webview, and the result is cast to this abstract type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CoolIndicator;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WebView webView;

  /**
   * The five views arrive positionally and are stored one to one without null checks;
   * _localFieldCount is passed through to ViewDataBinding.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classicsHeader, LinearLayout layout, CoolIndicator indicator,
      SmartRefreshLayout refreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.layout = layout;
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the root view gets no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here or in the overload below, which passes a null parent and false.
    return (WebViewBinding)inflateInternal(inflater, R.layout.f_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WebViewBinding)inflateInternal(inflater, R.layout.f_webview, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    // Wraps an existing f_webview tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes it extends WebViewBinding.
    return (WebViewBinding)bind(component, view, R.layout.f_webview);
  }
}
