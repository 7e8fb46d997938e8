/*
 * Holds typed references to the many views of the a_simulate_firmbargain layout. These include two
 * EditText inputs, a confirm Button, a RecyclerView list inside a SmartRefreshLayout and
 * NestedScrollView, a FakeBoldTextView title, a nested title-bar binding and many TextViews,
 * frames and relative layouts. The protected constructor assigns every field once from its
 * matching parameter. Instances come from the static inflate overloads or from bind, each keyed by
 * R.layout.a_simulate_firmbargain and cast to this type. The shorter overloads only add the
 * default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class SimulateFirmBargainBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView list;

  /**
   * A binding for an included header layout rather than a view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView footerHint;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView noticeText;

  /**
   * Scrolling container in this layout; scroll position and listeners are left to callers.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final FrameLayout frameTop;

  /**
   * First of two EditText fields; this class only keeps the reference, so reading, parsing or
   * checking the entered text is up to the caller.
   */
  @NonNull
  public final EditText inputOne;

  /**
   * Custom text view from the views package, held the same way as the plain TextViews.
   */
  @NonNull
  public final FakeBoldTextView boldTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout footerFrame;

  /**
   * Second EditText; keep it distinct from inputOne when wiring listeners, as both have the same
   * type.
   */
  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView hint;

  @NonNull
  public final View shadow;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FrameLayout frameBottom;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; refresh callbacks must be
   * attached by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * The only Button in the layout. Click handling is not set here.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView priceText;

  /**
   * The parameter order differs from the field declaration order, and most parameters are
   * TextViews, RelativeLayouts or FrameLayouts. A subclass that swaps two arguments of the same
   * type would still compile but would bind fields to the wrong views. Each assignment below
   * matches a field to the parameter of the same name.
   */
  protected SimulateFirmBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, FrameLayout frameTop, RelativeLayout rowOne,
      FrameLayout frameBottom, ImageView icon, RelativeLayout container, TextView title,
      RecyclerView list, RelativeLayout footerLayout, FrameLayout footerFrame,
      RelativeLayout bottomLayout, FrameLayout bottomFrame, TextView priceText, EditText inputOne,
      EditText inputTwo, BaseHeadBinding titleBar, TextView submitText, RelativeLayout actionLayout,
      View divider, ImageView closeIcon, RelativeLayout noticeLayout, TextView noticeText,
      Button confirmButton, TextView tipText, FakeBoldTextView boldTitle, TextView ruleText,
      TextView countText, LinearLayout buttonBar, View separator, NestedScrollView scrollView,
      TextView statusText, TextView timeText, SmartRefreshLayout refreshLayout,
      ImageView arrowIcon, TextView hint, TextView hintText, View shadow, TextView rightText,
      TextView leftText, TextView detailText, TextView footerHint) {
    // The parent constructor must run before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.frameTop = frameTop;
    this.rowOne = rowOne;
    this.frameBottom = frameBottom;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.list = list;
    this.footerLayout = footerLayout;
    this.footerFrame = footerFrame;
    this.bottomLayout = bottomLayout;
    this.bottomFrame = bottomFrame;
    this.priceText = priceText;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.titleBar = titleBar;
    this.submitText = submitText;
    this.actionLayout = actionLayout;
    this.divider = divider;
    this.closeIcon = closeIcon;
    this.noticeLayout = noticeLayout;
    this.noticeText = noticeText;
    this.confirmButton = confirmButton;
    this.tipText = tipText;
    this.boldTitle = boldTitle;
    this.ruleText = ruleText;
    this.countText = countText;
    this.buttonBar = buttonBar;
    this.separator = separator;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.timeText = timeText;
    this.refreshLayout = refreshLayout;
    this.arrowIcon = arrowIcon;
    this.hint = hint;
    this.hintText = hintText;
    this.shadow = shadow;
    this.rightText = rightText;
    this.leftText = leftText;
    this.detailText = detailText;
    this.footerHint = footerHint;
  }

  @NonNull
  public static SimulateFirmBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimulateFirmBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimulateFirmBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and with false root may still supply
    // layout parameters.
    return (SimulateFirmBargainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_simulate_firmbargain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimulateFirmBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned tree is detached and has no parent layout
    // parameters.
    return (SimulateFirmBargainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_simulate_firmbargain, null, false, component);
  }

  public static SimulateFirmBargainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulateFirmBargainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from a_simulate_firmbargain, and the cast narrows the
    // library's result to this type.
    return (SimulateFirmBargainBinding)ViewDataBinding.bind(component, view, R.layout.a_simulate_firmbargain);
  }
}
