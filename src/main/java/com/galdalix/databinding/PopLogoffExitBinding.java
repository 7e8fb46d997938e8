/*
 * Gives typed access to the four TextViews of the pop_logoff_exit layout, label1 to label4. Every
 * overload without a component argument forwards with DataBindingUtil's default component. The
 * deprecated overloads call ViewDataBinding to inflate or bind the layout and cast the binding it
 * builds to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class PopLogoffExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * The four labels come from the concrete subclass in order and are kept as given.
   * _localFieldCount goes on to ViewDataBinding.
   */
  protected PopLogoffExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label1, TextView label2, TextView label3, TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @NonNull
  public static PopLogoffExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLogoffExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLogoffExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PopLogoffExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_logoff_exit, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PopLogoffExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the returned root is not yet in any view
    // tree.
    return (PopLogoffExitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_logoff_exit, null, false, bindingComponent);
  }

  public static PopLogoffExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLogoffExitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from pop_logoff_exit rather than inflating a new one.
    return (PopLogoffExitBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.pop_logoff_exit);
  }
}
