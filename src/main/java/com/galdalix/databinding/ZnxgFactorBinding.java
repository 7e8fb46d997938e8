/*
 * Binds the d_znxg_factor layout to a typed object that exposes two EditTexts, five TextViews, a
 * RecyclerView, an ImageView, a LinearLayout and two RelativeLayouts as public final fields.
 * Callers either inflate the layout or wrap a view already inflated from it. Every factory hands
 * R.layout.d_znxg_factor to ViewDataBinding, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public abstract class ZnxgFactorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * One of two EditTexts, the other being editText2. Which input each one is depends only on the
   * argument order in the constructor.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Twelve view arguments follow the base-class ones. Five are TextViews, two are EditTexts and
   * two are RelativeLayouts, so a swapped pair of same-typed arguments compiles but binds the
   * wrong view.
   */
  protected ZnxgFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EditText editText, TextView textView1, TextView textView2,
      TextView textView3, EditText editText2, RecyclerView recyclerView, TextView textView4,
      TextView textView5, LinearLayout linearLayout, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2) {
    // Must precede the field assignments. _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.editText = editText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.editText2 = editText2;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.linearLayout = linearLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
  }

  @NonNull
  public static ZnxgFactorBinding inflateFrom(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root carries no parent layout params.
      return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZnxgFactorBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
      // Supplies the default component and defers to the four-argument form.
      return inflateWithGroupAndObject(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZnxgFactorBinding inflateWithGroupAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // With a non-null container, the root takes its layout params. attachToParent decides whether
    // the root is also added as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.d_znxg_factor, container, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ZnxgFactorBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null container and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.d_znxg_factor, null, false, bindingComponent);
  }

  public static ZnxgFactorBinding bindView(@NonNull View view) {
      // Wraps an existing view using the default component.
      return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZnxgFactorBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast to ZnxgFactorBinding expects a view from d_znxg_factor.
    return (ZnxgFactorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.d_znxg_factor);
  }
}
