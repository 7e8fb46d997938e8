/*
 * Holds typed references to the three views of R.layout.view_dash_textview, a DashView and two
 * TextViews, and offers static factories that either inflate that layout or adopt a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * that same layout id. The concrete subclass those helpers create fills the fields through the
 * protected constructor.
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

import views.DashView;

public abstract class DashTextViewBinding extends ViewDataBinding {
  @NonNull
  public final DashView dashView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * Subclasses pass views by position in the order dashView, valueText, labelText, which differs
   * from the field order. Swapping the two TextView arguments would still compile and would
   * exchange the label and the value.
   */
  protected DashTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashView dashView, TextView valueText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashView = dashView;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @NonNull
  public static DashTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dash_textview, root, attachToRoot, component);
  }

  @NonNull
  public static DashTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dash_textview, null, false, component);
  }

  public static DashTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashTextViewBinding)bind(component, view, R.layout.view_dash_textview);
  }
}
