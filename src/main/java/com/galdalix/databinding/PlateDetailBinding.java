/*
 * Gives typed access to the views of layout a_plate_detail. They are an AppBarLayout, four
 * LinearLayouts, an included BaseHeadBinding, a RecyclerView, a SmartRefreshLayout, five TextViews
 * and two ImageViews. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking forms. Those forms go
 * through ViewDataBinding and cast the result to this class. All fields are final and set once by
 * the constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PlateDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * Nested binding of an included layout; the included views belong to it and are not repeated as
   * fields of this class.
   */
  @NonNull
  public final BaseHeadBinding includedLayout;

  /**
   * Needs an adapter and a layout manager from the caller before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; only the reference is kept
   * here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Parameters of the same type sit in fixed positions. A swapped LinearLayout, TextView or
   * ImageView argument would compile but wire the wrong view, so the order must match the field
   * list.
   */
  protected PlateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout linearLayout, LinearLayout secondLinearLayout,
      BaseHeadBinding includedLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView textView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, ImageView imageView, LinearLayout containerLayout,
      ImageView secondImageView, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.linearLayout = linearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.secondImageView = secondImageView;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static PlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view must be attached by the caller, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PlateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PlateDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_plate_detail, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static PlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((PlateDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_plate_detail, null, false, component));
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static PlateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already-inflated hierarchy; passing the a_plate_detail layout id lets
    // ViewDataBinding produce the binding for that layout.
    return ((PlateDetailBinding)ViewDataBinding.bind(component, view, R.layout.a_plate_detail));
  }
}
