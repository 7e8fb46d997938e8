/*
 * Exposes the views of the a_sign layout, including a LinePathView and the text and frame views
 * around it, through final fields set once by the protected constructor. The inflate overloads
 * create the tree and the binding together through ViewDataBinding.inflateInternal, and bind wraps
 * a tree already inflated from a_sign. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import androidx.annotation.Nullable;

import views.LinePathView;

public abstract class SignBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final TextView startText;

  @androidx.annotation.NonNull
  public final TextView endText;

  @androidx.annotation.NonNull
  public final FrameLayout clearFrame;

  @androidx.annotation.NonNull
  public final RelativeLayout topLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout bottomLayout;

  @androidx.annotation.NonNull
  public final LinePathView signatureView;

  @androidx.annotation.NonNull
  public final TextView submitText;

  /**
   * Three parameters are TextViews and two each are FrameLayouts and RelativeLayouts, so a swapped
   * pair of the same type compiles yet wires a field to the wrong view.
   */
  protected SignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView startText, TextView endText, FrameLayout clearFrame,
      RelativeLayout topLayout, RelativeLayout bottomLayout, LinePathView signatureView,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.startText = startText;
    this.endText = endText;
    this.clearFrame = clearFrame;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.signatureView = signatureView;
    this.submitText = submitText;
  }

  @androidx.annotation.NonNull
  public static SignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; only the overloads taking a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the tree is added to root; otherwise it is
    // returned without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_sign, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root view gets no LayoutParams from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_sign, null, false, component);
  }

  public static SignBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates, so the view should be the
    // root of an a_sign tree.
    return ViewDataBinding.bind(component, view, R.layout.a_sign);
  }
}
