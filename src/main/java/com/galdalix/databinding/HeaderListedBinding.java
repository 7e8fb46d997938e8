/*
 * Maps the views of R.layout.header_listed to public final fields: seven LinearLayouts, one
 * RecyclerView and six plain View dividers. The static inflate and bind methods are the ways to
 * get an instance; each reaches a ViewDataBinding call with that layout ID, and the constructor
 * stores each view it receives in its field. Fields are named only by position, so which row a
 * field refers to is set by the layout, not by anything in this class.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public abstract class HeaderListedBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout firstLayout;

  @androidx.annotation.NonNull
  public final LinearLayout secondLayout;

  @androidx.annotation.NonNull
  public final LinearLayout thirdLayout;

  @androidx.annotation.NonNull
  public final LinearLayout fourthLayout;

  @androidx.annotation.NonNull
  public final LinearLayout fifthLayout;

  @androidx.annotation.NonNull
  public final LinearLayout sixthLayout;

  @androidx.annotation.NonNull
  public final LinearLayout seventhLayout;

  @androidx.annotation.NonNull
  public final RecyclerView listView;

  /**
   * The dividers are typed as plain View, so only View methods such as setVisibility are usable on
   * them without a cast.
   */
  @androidx.annotation.NonNull
  public final View firstDivider;

  @androidx.annotation.NonNull
  public final View secondDivider;

  @androidx.annotation.NonNull
  public final View thirdDivider;

  @androidx.annotation.NonNull
  public final View fourthDivider;

  @androidx.annotation.NonNull
  public final View fifthDivider;

  @androidx.annotation.NonNull
  public final View sixthDivider;

  /**
   * Parameters arrive as seven layouts, then the list, then six dividers. Many of them share a
   * type, so swapping two arguments still compiles but points fields at the wrong views.
   */
  protected HeaderListedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout,
      LinearLayout seventhLayout, RecyclerView listView, View firstDivider, View secondDivider,
      View thirdDivider, View fourthDivider, View fifthDivider, View sixthDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.listView = listView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
  }

  @androidx.annotation.NonNull
  public static HeaderListedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The one-argument form leaves the new tree detached, so the caller must place getRoot() in a
    // container before it can be seen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HeaderListedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HeaderListedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // If root is null, attachToRoot has no effect because there is no parent to attach to; the
    // result is the same as the two-argument overload's.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_listed, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HeaderListedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_listed, null, false, bindingComponent);
  }

  public static HeaderListedBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderListedBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Wraps a tree already inflated from header_listed; a view that already carries a binding gets
    // that same instance back.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.header_listed);
  }
}
