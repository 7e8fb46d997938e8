/*
 * Gives typed access to the a_sdhq layout's views: an app bar inside a coordinator layout, a
 * fragment container, a RecyclerView, several icons and texts, and a nested title-bar binding. The
 * static bind and inflate methods give the layout id to ViewDataBinding, which builds the concrete
 * binding and hands each view to the protected constructor. The short forms read DataBindingUtil's
 * default component and forward to the component overloads.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galdalix.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.FakeBoldTextView;

public abstract class SdhqBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Binding of an included layout rather than a view; its widgets are reached through its own
   * fields.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as the custom FakeBoldTextView so its own methods are usable without a cast.
   */
  @NonNull
  public final FakeBoldTextView boldTitleText;

  @NonNull
  public final RecyclerView listView;

  /**
   * Views are assigned by position, so argument order must match the fields; swapping two
   * ImageView arguments would compile yet bind the wrong icons.
   */
  protected SdhqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, CoordinatorLayout coordinatorLayout,
      LinearLayout contentLayout, BaseHeadBinding titleBar, TextView subtitleText,
      FrameLayout fragmentContainer, ImageView leftIcon, ImageView rightIcon, ImageView moreIcon,
      ImageView closeIcon, FakeBoldTextView boldTitleText, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.subtitleText = subtitleText;
    this.fragmentContainer = fragmentContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.moreIcon = moreIcon;
    this.closeIcon = closeIcon;
    this.boldTitleText = boldTitleText;
    this.listView = listView;
  }

  public static SdhqBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdhqBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a tree inflated from a_sdhq, since the concrete binding is
    // chosen by that layout id.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.a_sdhq);
  }


  @NonNull
  public static SdhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdhqBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the returned root is detached and its XML layout
    // params are unresolved until it is added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_sdhq, null, false, bindingComponent);
  }

  @NonNull
  public static SdhqBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdhqBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the root is added to parent; when false parent only builds
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_sdhq, parent, attachToParent, bindingComponent);
  }
}
