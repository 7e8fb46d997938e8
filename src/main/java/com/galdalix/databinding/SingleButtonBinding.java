/*
 * Holds the d_single_button layout's three TextViews and one FakeBoldTextView as public final
 * fields. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.d_single_button, and the bind overloads reach ViewDataBinding.bind with the same id.
 * The short forms add DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class SingleButtonBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textFirst;

  @androidx.annotation.NonNull
  public final TextView textSecond;

  @androidx.annotation.NonNull
  public final TextView textThird;

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldText;

  /**
   * The three TextView parameters are interchangeable to the compiler, so their order alone
   * decides which view each of textFirst, textSecond and textThird receives.
   */
  protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond, TextView textThird, FakeBoldTextView boldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.boldText = boldText;
  }

  /**
   * Ends in inflateInternal with a null root and attachToRoot false, so the returned view is
   * detached and carries no parent layout params.
   */
  @androidx.annotation.NonNull
  public static SingleButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SingleButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (SingleButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d_single_button, null, false, bindingComponent);
  }

  /**
   * attachToRoot true adds the tree to root; false only takes layout params from root.
   */
  @androidx.annotation.NonNull
  public static SingleButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SingleButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (SingleButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.d_single_button, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from d_single_button instead of inflating one.
   */
  public static SingleButtonBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleButtonBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (SingleButtonBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.d_single_button);
  }
}
