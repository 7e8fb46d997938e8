/*
 * Binds the f_mine_dqwt layout and keeps three LinearLayout sections, a TextView named emptyText
 * and a RecyclerView as final typed fields. Instances come only from the static bind and inflate
 * methods. These go through ViewDataBinding with the layout id fixed, and the shorter overloads
 * supply DataBindingUtil's default component.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class MineDqwtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Only the reference is stored. A RecyclerView shows no items until a caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view. The
   * three LinearLayout parameters are interchangeable by type, so their order alone decides which
   * field gets which section.
   */
  protected MineDqwtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout middleLayout, TextView emptyText,
      LinearLayout bottomLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.emptyText = emptyText;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
  }

  public static MineDqwtBinding bind(@NonNull View view) {
    // Uses the component last passed to DataBindingUtil.setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDqwtBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (MineDqwtBinding)bind(_bindingComponent, view, R.layout.f_mine_dqwt);
  }

  @NonNull
  public static MineDqwtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineDqwtBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides LayoutParams for the new root and, with attachToRoot true, becomes
    // its parent.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDqwtBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // DataBindingUtil inflates f_mine_dqwt and creates its binding in one call; the cast narrows
    // the returned base type.
    return (MineDqwtBinding)inflateInternal(inflater, R.layout.f_mine_dqwt, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MineDqwtBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (MineDqwtBinding)inflateInternal(inflater, R.layout.f_mine_dqwt, null, false, _bindingComponent);
  }
}
