/*
 * Binds the a_iporecorddetails layout to typed fields for its text views, images, layouts, two
 * bold-text views and a nested toolbar binding. Callers reach the binding only through the static
 * bind and inflate methods, which pass the layout id to ViewDataBinding; the library then builds
 * the concrete binding and supplies each view, in field order, to the protected constructor. Every
 * short form reads DataBindingUtil's default component and forwards to the overload that takes a
 * component explicitly.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class IpRecordDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView dateText;

  /**
   * An included layout's binding, not a view; its title widgets are fields of that binding.
   */
  @NonNull
  public final BaseHeadBinding toolbar;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as the custom FakeBoldTextView, so callers can use its own methods without a cast.
   */
  @NonNull
  public final FakeBoldTextView boldTitleText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final TextView portText;

  @NonNull
  public final LinearLayout ipLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final ImageView protocolIcon;

  @NonNull
  public final TextView protocolLabel;

  @NonNull
  public final RelativeLayout extraLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * Also a FakeBoldTextView, like boldTitleText, so the bold-text view type is available here as
   * well.
   */
  @NonNull
  public final FakeBoldTextView actionBoldText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView bottomLeftText;

  @NonNull
  public final TextView bottomRightText;

  @NonNull
  public final TextView bottomExtraText;

  @NonNull
  public final RelativeLayout bottomContainer;

  /**
   * All 32 views are assigned by position, so the argument order must match the field list;
   * swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected IpRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, RelativeLayout headerLayout, TextView dateText,
      BaseHeadBinding toolbar, TextView statusText, FakeBoldTextView boldTitleText,
      LinearLayout detailsLayout, TextView ipText, TextView portText, LinearLayout ipLayout,
      TextView locationText, RelativeLayout locationLayout, TextView timeText,
      TextView durationText, TextView protocolText, ImageView protocolIcon,
      TextView protocolLabel, RelativeLayout extraLayout, TextView extraText,
      ImageView extraIcon, RelativeLayout footerLayout, TextView footerText,
      RelativeLayout actionLayout, FakeBoldTextView actionBoldText, TextView actionText,
      TextView bottomText, RelativeLayout bottomLayout, TextView bottomLeftText,
      TextView bottomRightText, TextView bottomExtraText, RelativeLayout bottomContainer) {
    // ViewDataBinding keeps the root view and uses the local field count to size its tracking of
    // observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.dateText = dateText;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.boldTitleText = boldTitleText;
    this.detailsLayout = detailsLayout;
    this.ipText = ipText;
    this.portText = portText;
    this.ipLayout = ipLayout;
    this.locationText = locationText;
    this.locationLayout = locationLayout;
    this.timeText = timeText;
    this.durationText = durationText;
    this.protocolText = protocolText;
    this.protocolIcon = protocolIcon;
    this.protocolLabel = protocolLabel;
    this.extraLayout = extraLayout;
    this.extraText = extraText;
    this.extraIcon = extraIcon;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.actionLayout = actionLayout;
    this.actionBoldText = actionBoldText;
    this.actionText = actionText;
    this.bottomText = bottomText;
    this.bottomLayout = bottomLayout;
    this.bottomLeftText = bottomLeftText;
    this.bottomRightText = bottomRightText;
    this.bottomExtraText = bottomExtraText;
    this.bottomContainer = bottomContainer;
  }

  public static IpRecordDetailsBinding bind(@NonNull View view) {
    // Shorthand that reads DataBindingUtil's default component, which may be null, and binds the
    // view with it.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpRecordDetailsBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a tree inflated from a_iporecorddetails; the binding is chosen
    // by that layout id, not by the view's type.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.a_iporecorddetails);
  }


  @NonNull
  public static IpRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpRecordDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy, and XML layout params are not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_iporecorddetails, null, false, bindingComponent);
  }

  @NonNull
  public static IpRecordDetailsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the component form, using the default component from DataBindingUtil.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpRecordDetailsBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true the inflated root is added to parent; when false parent is used
    // only to build layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_iporecorddetails, parent, attachToParent, bindingComponent);
  }
}
