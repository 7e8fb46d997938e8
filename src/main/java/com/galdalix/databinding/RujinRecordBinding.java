/*
 * Keeps thirteen typed view references from the f_rujinrecord layout, including a RecyclerView and
 * the SmartRefreshLayout library's container, and supplies bind and inflate factories for that
 * layout. Every factory ends in a ViewDataBinding call carrying R.layout.f_rujinrecord, so the
 * layout id is fixed for this class. The overloads without a component ask DataBindingUtil for its
 * default one. Fields are final and set once in the constructor, so a binding cannot be repointed
 * at other views.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RujinRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so the library's refresh API is available without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  /**
   * This is the second ImageView field after avatar, and the two share a type.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Six TextView parameters are interleaved with other types. Swapping two of them still compiles,
   * so argument order must match the field list.
   */
  protected RujinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView titleText, RelativeLayout headerLayout, TextView dateText,
      TextView amountText, LinearLayout listContainer, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView statusText, TextView noteText, ImageView icon,
      RelativeLayout emptyLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.dateText = dateText;
    this.amountText = amountText;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.noteText = noteText;
    this.icon = icon;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  public static RujinRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RujinRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.f_rujinrecord for a view inflated elsewhere, then casts the
    // result to this class.
    return (RujinRecordBinding)ViewDataBinding.bind(component, view, R.layout.f_rujinrecord);
  }

  @NonNull
  public static RujinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RujinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RujinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return (RujinRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_rujinrecord, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RujinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RujinRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_rujinrecord, null, false, component);
  }
}
