/*
 * Exposes the views of the f_account_item layout as twenty-four final fields and provides bind and
 * inflate factories that resolve to that layout through ViewDataBinding. Besides platform widgets,
 * the fields use AndroidX RecyclerView and ViewPager, Material's AppBarLayout, the
 * SmartRefreshLayout library's refresh container and header, a CommonTabLayout from
 * FlycoTabLayout, and the project's own FakeBoldTextView and CustomIndicator types. Callers obtain
 * an instance from bind or inflate. The protected constructor is for a concrete subclass.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.mzbanner.CustomIndicator;

public abstract class AccountItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as the library's ClassicsHeader, so its header-specific methods can be called without a
   * cast.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final CustomIndicator customIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a second list, distinct from recyclerView. Both have the same type, so only the field
   * name tells them apart.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final FakeBoldTextView titleText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final FakeBoldTextView boldTextTwo;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Many parameters share a type: TextView appears nine times and RecyclerView twice. The compiler
   * cannot catch a caller that passes two of them in swapped order. The assignments below copy
   * each parameter into its same-named field.
   */
  protected AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CheckBox checkBox, FrameLayout headerFrame, FrameLayout footerFrame,
      LinearLayout container, TextView titleView, ClassicsHeader classicsHeader,
      CustomIndicator customIndicator, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      SmartRefreshLayout refreshLayout, CommonTabLayout tabLayout, FakeBoldTextView titleText,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, FakeBoldTextView boldTextTwo, TextView textSeven, TextView textEight,
      View divider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.headerFrame = headerFrame;
    this.footerFrame = footerFrame;
    this.container = container;
    this.titleView = titleView;
    this.classicsHeader = classicsHeader;
    this.customIndicator = customIndicator;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.boldTextTwo = boldTextTwo;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  public static AccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere instead of creating a new hierarchy. The cast
    // narrows the library's return value to this class.
    return (AccountItemBinding)ViewDataBinding.bind(component, view, R.layout.f_account_item);
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root. When it is false, root only
    // supplies layout parameters.
    return (AccountItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_account_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and no attachment.
    return (AccountItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_account_item, null, false, component);
  }
}
