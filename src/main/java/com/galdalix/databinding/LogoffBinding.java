package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.m_2;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import annotations.Nullable2;

import views.CoolIndicator;

/**
 * Abstract holder for the views of R.layout.a_logoff. Three of its five fields are FrameLayouts,
 * so their order in the constructor is easy to get wrong.
 */
public abstract class LogoffBinding extends ViewDataBinding {
  @annotations.NonNull
  public final FrameLayout contentFrame;

  @annotations.NonNull
  public final FrameLayout footerFrame;

  @annotations.NonNull
  public final CoolIndicator indicator;

  @annotations.NonNull
  public final TextView messageView;

  @annotations.NonNull
  public final FrameLayout bottomFrame;

  /**
   * Swapping two FrameLayout arguments compiles but binds the wrong frames.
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

  @annotations.NonNull
  public static LogoffBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @annotations.NonNull
  public static LogoffBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @annotations.NonNull
  public static LogoffBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
    // Every inflate overload ends here or in the overload below, both with the same layout id.
    return ViewDataBinding.g0(inflater, R.layout.a_logoff, root, attachToRoot, component);
  }

  @Deprecated
  @annotations.NonNull
  public static LogoffBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 Object component) {
    // Root null and attachToRoot false, so the caller attaches the result.
    return ViewDataBinding.g0(inflater, R.layout.a_logoff, null, false, component);
  }

  public static LogoffBinding bind(@annotations.NonNull View view) {
    // Uses m_2.i() as the component, like the other overloads without one.
    return bind(view, m_2.i());
  }

  @Deprecated
  public static LogoffBinding bind(@annotations.NonNull View view, @Nullable2 Object component) {
    return ViewDataBinding.r(component, view, R.layout.a_logoff);
  }
}
