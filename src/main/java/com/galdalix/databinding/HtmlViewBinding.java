/*
 * Exposes three parts of the a_html_view layout as final fields: a nested title-bar binding, a
 * CoolIndicator and a WebView. The protected constructor sets each field once. All static inflate
 * and bind overloads end in ViewDataBinding calls keyed by R.layout.a_html_view and cast the
 * result. The shorter overloads only fill in the default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galdalix.R;

import views.CoolIndicator;

public abstract class HtmlViewBinding extends ViewDataBinding {
  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final BaseHeadBinding titleBar;

  /**
   * Page loading and settings are left to callers, since this class only holds the reference.
   */
  @NonNull
  public final WebView webView;

  protected HtmlViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar, CoolIndicator indicator, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.indicator = indicator;
    this.webView = webView;
  }

  @NonNull
  public static HtmlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HtmlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HtmlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (HtmlViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_html_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HtmlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the tree is
    // added.
    return (HtmlViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_html_view, null, false, component);
  }

  public static HtmlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HtmlViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from a_html_view, and the cast narrows the library's result to
    // this type.
    return (HtmlViewBinding)ViewDataBinding.bind(component, view, R.layout.a_html_view);
  }
}
