/*
 * Gives typed access to nine members of R.layout.a_webview: three FrameLayouts, four ImageViews, a
 * CoolIndicator and a TextView. The layout can be inflated detached, inflated into a parent, or
 * bound to a view already inflated from it. Each factory without a component argument looks up
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * a_webview to ViewDataBinding and casts the result.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.CoolIndicator;

public abstract class WebViewBinding2 extends ViewDataBinding {
  /**
   * The three FrameLayouts and four ImageViews are told apart only by their numbered names. Code
   * choosing one of them must reference the specific field, since they are not grouped in a
   * collection.
   */
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final ImageView iconOne;

  /**
   * Typed as CoolIndicator, so members of that class are available without casting.
   */
  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameThree;

  /**
   * Parameters follow field declaration order and each is stored once in a final field. Same-typed
   * neighbours such as the frames and icons would still compile if swapped, but the fields would
   * then point at the wrong widgets.
   */
  protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, ImageView iconOne, CoolIndicator indicator, ImageView iconTwo,
      FrameLayout frameTwo, ImageView iconThree, ImageView iconFour, TextView textView,
      FrameLayout frameThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.iconOne = iconOne;
    this.indicator = indicator;
    this.iconTwo = iconTwo;
    this.frameTwo = frameTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.textView = textView;
    this.frameThree = frameThree;
  }

  @NonNull
  public static WebViewBinding2 inflateFrom(@NonNull LayoutInflater inflater) {
    // Uses the registered default component, possibly null, so callers need not pass one.
    return inflateFromWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding2 inflateFromWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a root that is not yet attached to any
    // hierarchy.
    return (WebViewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.a_webview, null, false, _bindingComponent);
  }

  @NonNull
  public static WebViewBinding2 inflateFromGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflateFromGroupWith(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding2 inflateFromGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot true adds the inflated tree to _root; false only takes layout params from
    // _root.
    return (WebViewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.a_webview, _root, attachToRoot, _bindingComponent);
  }

  public static WebViewBinding2 bindView(@NonNull View _view) {
    return bindViewWith(_view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding2 bindViewWith(@NonNull View _view, @Nullable Object _bindingComponent) {
    // _view must already be the root of an inflated a_webview tree; binding is resolved by that
    // layout id, not by inflating.
    return (WebViewBinding2) ViewDataBinding.bind(_bindingComponent, _view, R.layout.a_webview);
  }
}
