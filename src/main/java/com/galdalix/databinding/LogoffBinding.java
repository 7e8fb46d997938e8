/*
 * Exposes the views of the a_logoff layout, three FrameLayouts, a CoolIndicator and a TextView,
 * through final fields that the protected constructor assigns once. The inflate overloads create
 * the view tree and the binding together through ViewDataBinding.inflateInternal, and bind wraps a
 * tree already inflated from a_logoff. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import androidx.annotation.Nullable;

import views.CoolIndicator;

public abstract class LogoffBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final FrameLayout footerFrame;

  @androidx.annotation.NonNull
  public final CoolIndicator indicator;

  @androidx.annotation.NonNull
  public final TextView messageView;

  @androidx.annotation.NonNull
  public final FrameLayout bottomFrame;

  /**
   * contentFrame, footerFrame and bottomFrame share the FrameLayout type, so swapping two of these
   * arguments still compiles but leaves the fields pointing at the wrong frames.
   */
  protected LogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout footerFrame, CoolIndicator indicator,
      TextView messageView, FrameLayout bottomFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.indicator = indicator;
    this.messageView = messageView;
    this.bottomFrame = bottomFrame;
  }

  @androidx.annotation.NonNull
  public static LogoffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LogoffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LogoffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the tree to root; with root null the tree is
    // returned without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_logoff, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LogoffBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_logoff, null, false, component);
  }

  public static LogoffBinding bind(@androidx.annotation.NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, like the other overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoffBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the library creates for the view, so
    // the view should come from a_logoff.
    return ViewDataBinding.bind(component, view, R.layout.a_logoff);
  }
}
