/*
 * Exposes the views of the a_webview_no_refresh layout: three frame layouts, three images, a text
 * view and a CoolIndicator. Instances come from inflate, which builds the tree, or bind, which
 * wraps an existing one. Shorter overloads fill in the default component and defer to longer ones,
 * ending at the library with this layout id.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.CoolIndicator;

public abstract class WebViewNoRefreshBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final FrameLayout frameThird;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView textView;

  /**
   * Stores the eight views in parameter order. Same-typed neighbours, such as the three
   * FrameLayouts or the three ImageViews, can be swapped unnoticed by the compiler.
   */
  protected WebViewNoRefreshBinding(Object obj, View view, int i,
      FrameLayout frameFirst,
      FrameLayout frameSecond, ImageView imageFirst,
      CoolIndicator indicator,
      FrameLayout frameThird, ImageView imageSecond,
      ImageView imageThird, TextView textView) {
    super(obj, view, i);
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.imageFirst = imageFirst;
    this.indicator = indicator;
    this.frameThird = frameThird;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.textView = textView;
  }

  @NonNull
  public static WebViewNoRefreshBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Defaults the component and inflates with no parent or attaching.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewNoRefreshBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewNoRefreshBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
    // Inflates a_webview_no_refresh. A null viewGroup means the root's layout params are not
    // resolved and the view stays detached.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_webview_no_refresh, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static WebViewNoRefreshBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_webview_no_refresh, null, false, obj);
  }

  public static WebViewNoRefreshBinding bind(@NonNull View view) {
    // Binds with the default component to a view already inflated from a_webview_no_refresh.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewNoRefreshBinding bind(@NonNull View view, @Nullable Object obj) {
    // Casts the binding the library builds for this layout id down to WebViewNoRefreshBinding.
    return (WebViewNoRefreshBinding) ViewDataBinding.bind(obj, view, R.layout.a_webview_no_refresh);
  }
}
