/*
 * Holds typed references to the two views of the empty_view layout and offers static factories
 * that either bind that layout onto an existing view or inflate it. Each factory without a
 * component argument fetches DataBindingUtil's default component and forwards to the matching
 * deprecated overload, which passes R.layout.empty_view to ViewDataBinding's bind or
 * inflateInternal and casts the result.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Fields are final and set once here, after the superclass has received the root view and local
   * field count; the class is abstract and the constructor protected, so only a subclass can
   * supply these view references.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  public static EmptyViewBinding bindView(@NonNull View view) {
    return EmptyViewBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding produces for empty_view is an EmptyViewBinding.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }

  @NonNull
  public static EmptyViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return EmptyViewBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return EmptyViewBinding.inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (EmptyViewBinding)inflateInternal(inflater, R.layout.empty_view, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the inflated root unattached, so the caller
    // must add the binding's root to a container itself.
    return (EmptyViewBinding)inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }
}
