/*
 * Binds the f_marketcnlist layout to a typed object that exposes three LinearLayouts, a
 * RelativeLayout, a RecyclerView, a TextView and two ImageViews as public final fields. Callers
 * obtain it either by inflating the layout or by wrapping a view already inflated from it. Both
 * paths pass R.layout.f_marketcnlist to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MarketCnListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * There are three LinearLayout arguments and two ImageView arguments. Since they share types,
   * their position alone decides which field each one lands in.
   */
  protected MarketCnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, TextView textView1, RelativeLayout relativeLayout,
      RecyclerView recyclerView, ImageView imageView1, LinearLayout linearLayout2,
      ImageView imageView2, LinearLayout linearLayout3) {
    // Must run before the field assignments. _localFieldCount passes straight through to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.imageView1 = imageView1;
    this.linearLayout2 = linearLayout2;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
  }

  @NonNull
  public static MarketCnListBinding inflateFrom(@NonNull LayoutInflater inflater) {
      // Produces an unattached root with no parent layout params.
      return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketCnListBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
      // Forwards to the four-argument form with the default component.
      return inflateWithGroupAndObject(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketCnListBinding inflateWithGroupAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // For example, inside a RecyclerView adapter one would pass the parent and false. The item
    // then gets the parent's layout params but is not attached, leaving attachment to the
    // RecyclerView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_marketcnlist, container, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MarketCnListBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Fixes container to null and attachToParent to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_marketcnlist, null, false, bindingComponent);
  }

  public static MarketCnListBinding bindView(@NonNull View view) {
      // Wraps an existing view with the default component.
      return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketCnListBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view from f_marketcnlist.
    return (MarketCnListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.f_marketcnlist);
  }
}
