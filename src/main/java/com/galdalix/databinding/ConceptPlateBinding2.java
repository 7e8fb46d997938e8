/*
 * Gives typed access to the views of R.layout.f_concept_palte: a RecyclerView, a
 * SmartRefreshLayout, an empty-state TextView, a divider and two LinearLayouts. Callers get an
 * instance either by inflating that layout through an inflate overload or by wrapping an existing
 * tree with bind. Both routes end in a ViewDataBinding call keyed to the same layout ID, and the
 * constructor only stores the views it is handed.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ConceptPlateBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final RecyclerView plateList;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * emptyText and plateList are separate views and nothing here switches between them, so showing
   * one or the other is up to the code that uses this binding.
   */
  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  protected ConceptPlateBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView plateList, SmartRefreshLayout refreshLayout,
      TextView emptyText, View divider, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.plateList = plateList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.divider = divider;
    this.footerLayout = footerLayout;
  }

  @androidx.annotation.NonNull
  public static ConceptPlateBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ConceptPlateBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes to the four-argument overload; passing a parent with
    // attachToRoot false gives the root that parent's layout params without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConceptPlateBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate overload of this class ends here, so the layout ID on this line decides what
    // gets built.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_concept_palte, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConceptPlateBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_concept_palte, null, false, bindingComponent);
  }

  public static ConceptPlateBinding2 bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, so bind(view) gives the same result as bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConceptPlateBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, view, R.layout.f_concept_palte);
  }
}
