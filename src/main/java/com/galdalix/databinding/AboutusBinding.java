/*
 * Holds typed references to the views of the a_aboutus layout and gives callers static factories
 * that either wrap an already inflated view or inflate the layout fresh. The plain bind and
 * inflate overloads look up DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand R.layout.a_aboutus to ViewDataBinding. The class is abstract, so a working
 * instance comes back from those library calls as a concrete subclass.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class AboutusBinding extends ViewDataBinding {
  /**
   * Typed as BaseHeadBinding rather than View, so the header's own views are reached through this
   * nested binding.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout bottomLayout;

  protected AboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar, RelativeLayout leftLayout, RelativeLayout rightLayout,
      TextView versionText, RelativeLayout bottomLayout) {
    // ViewDataBinding sizes the slots it uses to track observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.versionText = versionText;
    this.bottomLayout = bottomLayout;
  }

  public static AboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutusBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutusBinding)ViewDataBinding.bind(component, view, R.layout.a_aboutus);
  }

  @NonNull
  public static AboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AboutusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_aboutus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the top-level layout parameters are not resolved against a
    // parent, and the caller must attach the returned root view itself.
    return (AboutusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_aboutus, null, false, component);
  }
}
