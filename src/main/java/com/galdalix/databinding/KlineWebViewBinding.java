/*
 * Wraps layout a_klinewebview and exposes a CoolIndicator and a FrameLayout as final fields set
 * once in the constructor. The static factories either inflate the layout or bind a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the component-taking versions, which call ViewDataBinding and cast the result to this
 * class.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.CoolIndicator;

public abstract class KlineWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CoolIndicator coolIndicator;

  @NonNull
  public final FrameLayout frameLayout;

  protected KlineWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoolIndicator coolIndicator, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coolIndicator = coolIndicator;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static KlineWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KlineWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view's XML layout parameters are
    // not applied until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static KlineWebViewBinding bind(@NonNull View view) {
    // The view passed in must already hold an a_klinewebview hierarchy, because that layout id is
    // what the component-taking bind supplies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static KlineWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((KlineWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_klinewebview, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static KlineWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same detached, null-root inflation as the one-argument overload, but with a caller-chosen
    // binding component that may be null.
    return ((KlineWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_klinewebview, null, false, component));
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static KlineWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return ((KlineWebViewBinding)ViewDataBinding.bind(component, view, R.layout.a_klinewebview));
  }
}
