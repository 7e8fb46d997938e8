/*
 * Exposes three TextViews of the wd layout and provides static factories that inflate it or bind
 * an existing view to it. inflate and inflateWithParent take the default DataBindingUtil component
 * and delegate to inflateWithComponent and inflateWithParentAndComponent. Those two call
 * ViewDataBinding.inflateInternal with R.layout.wd. bind delegates to bindWithComponent in the
 * same way.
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

public abstract class WdBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected WdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    // Stores the three views exactly as a subclass passes them. _localFieldCount goes to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static WdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<WdBinding>inflateInternal(inflater, R.layout.wd, null, false, component);
  }

  @NonNull
  public static WdBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<WdBinding>inflateInternal(inflater, R.layout.wd, root, attachToParent, component);
  }

  public static WdBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WdBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the component first and casts the result to WdBinding.
    return (WdBinding)bind(component, view, R.layout.wd);
  }
}
