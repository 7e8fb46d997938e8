/*
 * Gives typed access to the views of layout a_pushsetting: a nested BaseHeadBinding, a
 * RecyclerView, a TextView and a RelativeLayout. Instances come from inflating that layout or from
 * binding a view already built from it. The non-deprecated factories pass DataBindingUtil's
 * default component on to the deprecated ones, which call ViewDataBinding with layout id
 * a_pushsetting and cast the result.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

/**
 * Abstract with a protected constructor, so the static factories are the only way to get an
 * instance.
 */
public abstract class PushSettingBinding extends ViewDataBinding {
  /**
   * includedBinding is a nested binding object, so views in that section are reached through it,
   * not through fields here.
   */
  @NonNull
  public final BaseHeadBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout bottomBar;

  protected PushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedBinding, RecyclerView recyclerView, TextView emptyText,
      RelativeLayout bottomBar) {
    // The base class must be constructed before the four final fields are assigned. Each field is
    // set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.bottomBar = bottomBar;
  }

  public static PushSettingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushSettingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from a_pushsetting, whose binding is of this type.
    return (PushSettingBinding)ViewDataBinding.bind(component, view, R.layout.a_pushsetting);
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushSettingBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With true, the inflated view is added to root
    // during inflation.
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushSettingBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PushSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_pushsetting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PushSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false produce a detached view that the caller must add to a
    // parent.
    return (PushSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_pushsetting, null, false, component);
  }
}
