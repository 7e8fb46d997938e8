/*
 * Holds the two views of layout a_xw, a nested BaseHeadBinding and a RecyclerView, and creates the
 * binding by inflating that layout or binding an existing view from it. Each public factory
 * reaches ViewDataBinding with layout id a_xw and casts the returned binding to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

/**
 * Abstract with a protected constructor, so callers get instances only from the static factories.
 */
public abstract class XwBinding extends ViewDataBinding {
  /**
   * includedBinding is a nested binding, so its views are reached through it rather than as fields
   * of this class.
   */
  @NonNull
  public final BaseHeadBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  protected XwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedBinding, RecyclerView recyclerView) {
    // The base class is initialised first. The two fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  public static XwBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XwBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast works only for views inflated from a_xw, whose binding is of this type.
    return (XwBinding)ViewDataBinding.bind(component, view, R.layout.a_xw);
  }

  @NonNull
  public static XwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XwBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are forwarded as given. With true, the view is added to root during
    // inflation.
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XwBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (XwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_xw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XwBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached for the caller to
    // place.
    return (XwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_xw, null, false, component);
  }
}
