/*
 * Gives typed access to the views of the f_guide3 layout: text views named tv, tv1 and confirm,
 * and four image icons. Each static factory ends in a ViewDataBinding call carrying
 * R.layout.f_guide3, either binding an existing view or inflating a new one. The shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class Guide3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView tv1;

  /**
   * Declared as TextView rather than Button, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iconFour;

  /**
   * iconFour is the last parameter and comes after confirm, not grouped with the other three
   * icons. The four ImageView parameters share a type, so a caller that reorders them still
   * compiles but wires the wrong icons to the fields.
   */
  protected Guide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      TextView tv1, TextView confirm, ImageView iconFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.tv1 = tv1;
    this.confirm = confirm;
    this.iconFour = iconFour;
  }

  public static Guide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Guide3Binding bind(@NonNull View view, @Nullable Object component) {
    return (Guide3Binding)ViewDataBinding.bind(component, view, R.layout.f_guide3);
  }

  @NonNull
  public static Guide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Guide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Guide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal, so the binding is created together with the view
    // tree in one call.
    return (Guide3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.f_guide3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Guide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (Guide3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.f_guide3, null, false, component);
  }
}
