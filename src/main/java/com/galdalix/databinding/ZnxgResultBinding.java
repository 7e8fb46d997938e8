/*
 * Exposes the views of the a_znxg_result layout as final fields, among them a CoordinatorLayout,
 * an AppBarLayout and a CollapsingToolbarLayout from the Material library, a RecyclerView, an
 * ImageView, several TextViews and a nested BaseHeadBinding. The constructor takes nineteen
 * arguments after the ViewDataBinding bookkeeping values and assigns each to a field. Static
 * factories either bind an existing view or inflate the layout, passing DataBindingUtil's default
 * component when the caller gives none.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class ZnxgResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView backText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView allSelectText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  /**
   * A BaseHeadBinding rather than a widget, so the header's own views are reached through this
   * object.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FakeBoldTextView headerTitle;

  /**
   * Seven TextView parameters are spread through the list, alongside repeated LinearLayout and
   * RelativeLayout types; swapping two arguments of the same type compiles and points a field at
   * the wrong view.
   */
  protected ZnxgResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout toolbarLayout, RelativeLayout searchLayout, AppBarLayout appBar,
      TextView backText, View statusBarView, TextView shareText, CoordinatorLayout coordinatorLayout,
      LinearLayout contentLayout, TextView scoreText, TextView rankText, BaseHeadBinding titleBar,
      ImageView coverImage, RelativeLayout bottomBar, TextView priceText, TextView timeText,
      RecyclerView itemList, CollapsingToolbarLayout collapsingToolbar, FakeBoldTextView headerTitle) {
    // Java requires this call before the assignments; it gives ViewDataBinding the root view and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.searchLayout = searchLayout;
    this.appBar = appBar;
    this.backText = backText;
    this.statusBarView = statusBarView;
    this.allSelectText = shareText;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.titleBar = titleBar;
    this.coverImage = coverImage;
    this.bottomBar = bottomBar;
    this.priceText = priceText;
    this.timeText = timeText;
    this.itemList = itemList;
    this.collapsingToolbar = collapsingToolbar;
    this.headerTitle = headerTitle;
  }

  public static ZnxgResultBinding bindView(@NonNull View view) {
    return ZnxgResultBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZnxgResultBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind reuses the given view, so it must come from a_znxg_result for the cast and the fields
    // to match.
    return (ZnxgResultBinding)bind(component, view, R.layout.a_znxg_result);
  }

  @NonNull
  public static ZnxgResultBinding inflateView(@NonNull LayoutInflater inflater) {
    return ZnxgResultBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZnxgResultBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true and a non-null root, LayoutInflater adds the new root to that
    // parent.
    return ZnxgResultBinding.inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZnxgResultBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (ZnxgResultBinding)inflateInternal(inflater, R.layout.a_znxg_result, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ZnxgResultBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root without a parent until the caller adds it.
    return (ZnxgResultBinding)inflateInternal(inflater, R.layout.a_znxg_result, null, false, component);
  }
}
