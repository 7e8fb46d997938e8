/*
 * Exposes the views of layout f_cfdlist: three ImageView and LinearLayout fields, a RecyclerView,
 * a SmartRefreshLayout and a nested EmptyViewBinding. The binding is produced either by inflating
 * f_cfdlist or by binding an existing view from it. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated variants. Those variants call
 * ViewDataBinding with layout id f_cfdlist and cast what it returns to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract with a protected constructor, so the static factories are the only way to get an
 * instance.
 */
public abstract class CfdListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * includedView is typed as the nested EmptyViewBinding, not as a plain View, so its inner views
   * are accessed through that object.
   */
  @NonNull
  public final EmptyViewBinding includedView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the com.scwang smart refresh library rather than the Android
   * framework.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout thirdLayout;

  protected CfdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, LinearLayout firstLayout, EmptyViewBinding includedView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView secondImage,
      LinearLayout secondLayout, ImageView thirdImage, LinearLayout thirdLayout) {
    // Base construction must come first. Several parameters share a type (three ImageViews, three
    // LinearLayouts), so swapping two arguments would still compile but store the wrong view in a
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.firstLayout = firstLayout;
    this.includedView = includedView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secondImage = secondImage;
    this.secondLayout = secondLayout;
    this.thirdImage = thirdImage;
    this.thirdLayout = thirdLayout;
  }

  public static CfdListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CfdListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding created for this view is of this type, which
    // requires the view to come from f_cfdlist.
    return (CfdListBinding)ViewDataBinding.bind(component, view, R.layout.f_cfdlist);
  }

  @NonNull
  public static CfdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CfdListBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through untouched. With attachToRoot true, the inflated view is
    // added to root during inflation.
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CfdListBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CfdListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_cfdlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CfdListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned view detached from any parent.
    return (CfdListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_cfdlist, null, false, component);
  }
}
