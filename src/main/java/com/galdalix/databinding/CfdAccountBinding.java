/*
 * Exposes the views of layout f_cfd_account as final, non-null fields. They are an AppBarLayout, a
 * CheckBox, two FrameLayouts, a LinearLayout, a SmartRefreshLayout, a ClassicsHeader, two
 * RecyclerViews, a CommonTabLayout, a FakeBoldTextView, six TextViews and a plain View. An
 * instance comes from the static inflate or bind methods. The short forms supply DataBindingUtil's
 * default component and forward to the component-taking forms, which call ViewDataBinding and cast
 * the result to this class. The constructor stores each view once and nothing here reassigns it.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class CfdAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * ClassicsHeader is the SmartRefreshLayout library's stock refresh header; holding it as a field
   * lets callers configure it without a view lookup.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list, separate from recyclerView; each needs its own adapter and layout manager
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; this class only stores the
   * reference and registers no listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final FakeBoldTextView fakeBoldTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final View view;

  /**
   * Several parameters share a type, six TextViews, two FrameLayouts and two RecyclerViews among
   * them. A swapped argument would still compile but wire a field to the wrong view, so callers
   * must keep this exact order.
   */
  protected CfdAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CheckBox checkBox, FrameLayout frameLayout,
      FrameLayout secondFrameLayout, LinearLayout linearLayout, TextView textView,
      ClassicsHeader classicsHeader, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, SmartRefreshLayout refreshLayout,
      CommonTabLayout commonTabLayout, TextView secondTextView,
      FakeBoldTextView fakeBoldTextView, TextView thirdTextView, TextView fourthTextView,
      TextView fifthTextView, TextView sixthTextView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.checkBox = checkBox;
    this.frameLayout = frameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.classicsHeader = classicsHeader;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
    this.commonTabLayout = commonTabLayout;
    this.secondTextView = secondTextView;
    this.fakeBoldTextView = fakeBoldTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.view = view;
  }

  @NonNull
  public static CfdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CfdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CfdAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CfdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates f_cfd_account, optionally under root, and builds the binding for
    // it; the cast fixes the result to this class.
    return ((CfdAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_cfd_account, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static CfdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((CfdAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_cfd_account, null, false, component));
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static CfdAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return ((CfdAccountBinding)ViewDataBinding.bind(component, view, R.layout.f_cfd_account));
  }
}
