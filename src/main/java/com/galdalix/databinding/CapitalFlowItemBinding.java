/*
 * Holds typed references to the eight TextViews of the item_capitalflow layout and offers static
 * factories that inflate or attach to that layout. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with R.layout.item_capitalflow. The result is cast to
 * this abstract type, so the concrete subclass the library creates must extend it.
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

public abstract class CapitalFlowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  /**
   * All eight views share the TextView type, so a subclass passing them in the wrong order still
   * compiles but wires the wrong field to each view. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected CapitalFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  @NonNull
  public static CapitalFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component. With no parent, the layout's root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CapitalFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapitalFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CapitalFlowItemBinding)inflateInternal(inflater, R.layout.item_capitalflow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CapitalFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate.
    return (CapitalFlowItemBinding)inflateInternal(inflater, R.layout.item_capitalflow, null, false, component);
  }

  public static CapitalFlowItemBinding bind(@NonNull View view) {
    // Binds an already inflated view tree of item_capitalflow instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapitalFlowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this view; the cast assumes that
    // class is a CapitalFlowItemBinding.
    return (CapitalFlowItemBinding)bind(component, view, R.layout.item_capitalflow);
  }
}
