/*
 * Gives typed access to an RqRv view and a TextView in R.layout.f_rqlist. Callers inflate the
 * layout or bind an existing root view. Component-free factories fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding with f_rqlist.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.RqRv;

public abstract class RqListBinding extends ViewDataBinding {
  @NonNull
  public final RqRv rqView;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two widgets are kept in final
   * fields for the binding's lifetime.
   */
  protected RqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RqRv rqView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rqView = rqView;
    this.textView = textView;
  }

  @NonNull
  public static RqListBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFromWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqListBinding inflateFromWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root stays detached until
    // the caller adds it.
    return (RqListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_rqlist, null, false, _bindingComponent);
  }

  @NonNull
  public static RqListBinding inflateFromGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflateFromGroupWith(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqListBinding inflateFromGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the tree is attached to _root; when false, _root only supplies
    // layout params.
    return (RqListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_rqlist, _root, attachToRoot, _bindingComponent);
  }

  public static RqListBinding bindView(@NonNull View _view) {
    return bindViewWith(_view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RqListBinding bindViewWith(@NonNull View _view, @Nullable Object _bindingComponent) {
    // _view must already be the root of an f_rqlist tree, since binding is resolved by that layout
    // id.
    return (RqListBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.f_rqlist);
  }
}
