/*
 * Wraps the a_markhothy layout in typed fields: a nested title-bar binding, an image, a
 * RecyclerView and a linear layout. The static bind and inflate methods send the layout id to
 * ViewDataBinding, which builds the concrete binding and passes the found views to the protected
 * constructor; the forms without a component first fetch DataBindingUtil's default one.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class MarkHothyBinding extends ViewDataBinding {

  /**
   * A nested binding for an included header layout, not a plain view.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout contentLayout;

  protected MarkHothyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar, ImageView iconImage, RecyclerView listView,
      LinearLayout contentLayout) {
    // The local field count lets ViewDataBinding size its observer slots; the views are then kept
    // as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.iconImage = iconImage;
    this.listView = listView;
    this.contentLayout = contentLayout;
  }

  public static MarkHothyBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkHothyBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on the root view of an inflated a_markhothy tree, since lookup is by layout id.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.a_markhothy);
  }


  @NonNull
  public static MarkHothyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkHothyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is returned unattached, so the caller adds it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_markhothy, null, false, bindingComponent);
  }

  @NonNull
  public static MarkHothyBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkHothyBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true the root joins parent; otherwise parent only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_markhothy, parent, attachToParent, bindingComponent);
  }
}
