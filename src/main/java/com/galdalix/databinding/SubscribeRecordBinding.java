/*
 * Exposes the views of layout a_subscriberecord: a header and a footer LinearLayout, a
 * RecyclerView record list, a SmartRefreshLayout and a nested BaseHeadBinding. The binding is
 * created by inflating a_subscriberecord or by binding a view already built from it. The public
 * factories supply the default component and route through the deprecated variants, which call
 * ViewDataBinding with this layout id and cast the result.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract with a protected constructor, so instances are obtained only via the static factories.
 */
public abstract class SubscribeRecordBinding extends ViewDataBinding {
  /**
   * headerLayout and footerLayout are both LinearLayout, so the constructor's argument order
   * decides which one each field holds.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final BaseHeadBinding includedBinding;

  @NonNull
  public final RecyclerView recordList;

  /**
   * SmartRefreshLayout comes from the com.scwang smart refresh library rather than the Android
   * framework.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout footerLayout;

  protected SubscribeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, BaseHeadBinding includedBinding, RecyclerView recordList,
      SmartRefreshLayout refreshLayout, LinearLayout footerLayout) {
    // The base class must be set up before the five final fields. Each field is assigned once and
    // never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.includedBinding = includedBinding;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
  }

  public static SubscribeRecordBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeRecordBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding is of this type, which needs a view from
    // a_subscriberecord.
    return (SubscribeRecordBinding)ViewDataBinding.bind(component, view, R.layout.a_subscriberecord);
  }

  @NonNull
  public static SubscribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeRecordBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go through unchanged. A true attachToRoot adds the view to root during
    // inflation.
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeRecordBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubscribeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_subscriberecord, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscribeRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view without a parent.
    return (SubscribeRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_subscriberecord, null, false, component);
  }
}
