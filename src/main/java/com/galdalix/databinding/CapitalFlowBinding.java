/*
 * Binds the a_capitalflow layout to a typed object that exposes fifteen views and one nested
 * binding as public final fields. Besides plain text, image and layout views, it holds a
 * SmartRefreshLayout, a ClassicsHeader and a RecyclerView. The views of an included layout are
 * reached through a second binding object rather than directly. Each factory either inflates the
 * layout or wraps an existing view, and all of them end in ViewDataBinding calls keyed by
 * R.layout.a_capitalflow. The one- and three-argument factories just supply DataBindingUtil's
 * default component.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CapitalFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView2;

  /**
   * This field is a binding, not a view. The included layout's widgets are reached as
   * includedLayoutBinding.someField, so a change to that layout shows up in BaseHeadBinding rather
   * than here.
   */
  @NonNull
  public final BaseHeadBinding includedLayoutBinding;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView5;

  /**
   * There are sixteen arguments, and each must line up with the field of the same name. Several
   * share a type (five TextViews, four ImageViews, two RelativeLayouts), so swapping two of them
   * would still compile but wire the wrong views.
   */
  protected CapitalFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, RelativeLayout relativeLayout1, TextView textView1,
      LinearLayout linearLayout, TextView textView2, TextView textView3, ImageView imageView2,
      BaseHeadBinding includedLayoutBinding, ClassicsHeader classicsHeader,
      RecyclerView recyclerView, TextView textView4, ImageView imageView3,
      SmartRefreshLayout smartRefreshLayout, ImageView imageView4, RelativeLayout relativeLayout2,
      TextView textView5) {
    // _localFieldCount is handed to ViewDataBinding unchanged. This class does not read it itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.relativeLayout1 = relativeLayout1;
    this.textView1 = textView1;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageView2 = imageView2;
    this.includedLayoutBinding = includedLayoutBinding;
    this.classicsHeader = classicsHeader;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
    this.imageView3 = imageView3;
    this.smartRefreshLayout = smartRefreshLayout;
    this.imageView4 = imageView4;
    this.relativeLayout2 = relativeLayout2;
    this.textView5 = textView5;
  }

  @NonNull
  public static CapitalFlowBinding inflateFrom(@NonNull LayoutInflater inflater) {
      // Same as calling inflateWithObject with the default component. The root comes back
      // detached, with no parent layout params.
      return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CapitalFlowBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
      // Fills in the default component. attachToParent only matters when container is non-null.
      return inflateWithGroupAndObject(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapitalFlowBinding inflateWithGroupAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true and container is non-null, the root is added to container during
    // inflation, so the caller must not add it again.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_capitalflow, container, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CapitalFlowBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null container and false are fixed here, so this route always yields an unattached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_capitalflow, null, false, bindingComponent);
  }

  public static CapitalFlowBinding bindView(@NonNull View view) {
      // Uses the default component on an existing view. It does not inflate anything.
      return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapitalFlowBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to CapitalFlowBinding, so the view is expected to come from
    // a_capitalflow.
    return (CapitalFlowBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.a_capitalflow);
  }
}
