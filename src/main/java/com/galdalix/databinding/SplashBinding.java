/*
 * Wraps the a_splash layout without exposing any individual views, so the root returned by getRoot
 * is the only view this binding hands out. It keeps the usual inflate and bind entry points, which
 * add the default component where it is omitted and pass layout a_splash to the library.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class SplashBinding extends ViewDataBinding {

  /**
   * Only calls super, which records the root, the component and the local field count i; there are
   * no view fields to assign.
   */
  protected SplashBinding(Object obj, View view, int i) {
    super(obj, view, i);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with the default component and no parent.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
    // Passes a_splash, the parent and the attach flag to the library inflater.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_splash, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_splash, null, false, obj);
  }

  public static SplashBinding bind(@NonNull View view) {
    // Wraps an existing a_splash root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object obj) {
    // Narrows the library's general binding to this type.
    return (SplashBinding) ViewDataBinding.bind(obj, view, R.layout.a_splash);
  }
}
