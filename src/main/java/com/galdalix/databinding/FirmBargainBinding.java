/*
 * Holds typed references to the addressable views of the a_firmbargain layout: two EditText
 * inputs, a CheckBox, a Button, three RecyclerViews, a SmartRefreshLayout, a NestedScrollView, an
 * included BaseHeadBinding and many text, image and layout views. The static factories inflate or
 * bind that layout through ViewDataBinding and cast the result to this abstract type. The concrete
 * subclass finds the views and passes them, in constructor order, to be stored in public final
 * fields. Overloads without a component forward DataBindingUtil.getDefaultComponent(), so a
 * globally set component applies to every binding made afterwards.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Abstract, so instances come only from the static factories, cast from the concrete binding the
 * data binding library creates for a_firmbargain.
 */
public abstract class FirmBargainBinding extends ViewDataBinding {
  /**
   * Containers come in RelativeLayout and FrameLayout pairs for the top, bottom, right and left
   * positions; each field is a distinct view reference set by the constructor, and none is derived
   * from another.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * One of three RecyclerViews; each shows no rows until a layout manager and an adapter are
   * attached, and this class attaches neither.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final RecyclerView secondRecycler;

  /**
   * The checked state lives only in the widget; this binding neither reads nor observes it.
   */
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final TextView quantityText;

  /**
   * No two-way binding is declared here, so typed text stays in the widget until other code reads
   * it; the same holds for amountEdit.
   */
  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final TextView hintText;

  /**
   * Typed as BaseHeadBinding rather than as a widget, so its part of the screen is reached through
   * this object.
   */
  @NonNull
  public final BaseHeadBinding tabsInclude;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final RelativeLayout tabLayout;

  /**
   * Typed as plain View, so only View methods such as setVisibility are reachable without a cast;
   * detailDivider and closeDivider are the same.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView actionText;

  /**
   * No click listener is set in this class; any handler must be attached by the code holding the
   * binding.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView minText;

  /**
   * The field is typed to the views package's FakeBoldTextView so its own methods can be called
   * without a cast; boldValueText is the same.
   */
  @NonNull
  public final FakeBoldTextView boldTitleText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final FakeBoldTextView boldValueText;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView rowText;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView rowLabel;

  @NonNull
  public final TextView rowValue;

  @NonNull
  public final TextView rowUnit;

  @NonNull
  public final TextView rowHint;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final View detailDivider;

  /**
   * A NestedScrollView from androidx.core, so it scrolls its content and takes part in nested
   * scrolling with scrollable children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView scrollText;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView historyHint;

  /**
   * SmartRefreshLayout provides refresh gestures, but no refresh listener is registered here; the
   * holder of the binding must supply one.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView refreshHint;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final View closeDivider;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView openHint;

  @NonNull
  public final TextView riskText;

  @NonNull
  public final TextView riskHint;

  @NonNull
  public final TextView footerText;

  /**
   * After the three ViewDataBinding arguments comes one argument per field, in declaration order.
   * Swapping two arguments of the same type, such as two TextViews, would still compile but would
   * store each view under the other's name.
   */
  protected FirmBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, FrameLayout topFrame, RelativeLayout bottomLayout,
      FrameLayout bottomFrame, TextView titleText, ProgressBar progressBar,
      RecyclerView listRecycler, RelativeLayout middleLayout, RecyclerView secondRecycler,
      CheckBox agreeCheckBox, RelativeLayout rightLayout, FrameLayout rightFrame,
      RelativeLayout leftLayout, FrameLayout leftFrame, TextView quantityText, EditText priceEdit,
      EditText amountEdit, TextView hintText, BaseHeadBinding tabsInclude, TextView tabText,
      RelativeLayout tabLayout, View tabDivider, ImageView tabIcon, RelativeLayout actionLayout,
      TextView actionText, Button submitButton, TextView minText, FakeBoldTextView boldTitleText,
      TextView maxText, FakeBoldTextView boldValueText, RelativeLayout rowLayout, TextView rowText,
      LinearLayout rowContainer, TextView rowLabel, TextView rowValue, TextView rowUnit,
      TextView rowHint, LinearLayout detailLayout, View detailDivider, NestedScrollView scrollView,
      TextView scrollText, RecyclerView historyRecycler, TextView historyText,
      TextView historyHint, SmartRefreshLayout refreshLayout, ImageView refreshIcon,
      TextView refreshText, TextView refreshHint, ImageView closeIcon, RelativeLayout closeLayout,
      View closeDivider, TextView closeText, TextView openText, TextView openHint,
      TextView riskText, TextView riskHint, TextView footerText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.topFrame = topFrame;
    this.bottomLayout = bottomLayout;
    this.bottomFrame = bottomFrame;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.listRecycler = listRecycler;
    this.middleLayout = middleLayout;
    this.secondRecycler = secondRecycler;
    this.agreeCheckBox = agreeCheckBox;
    this.rightLayout = rightLayout;
    this.rightFrame = rightFrame;
    this.leftLayout = leftLayout;
    this.leftFrame = leftFrame;
    this.quantityText = quantityText;
    this.priceEdit = priceEdit;
    this.amountEdit = amountEdit;
    this.hintText = hintText;
    this.tabsInclude = tabsInclude;
    this.tabText = tabText;
    this.tabLayout = tabLayout;
    this.tabDivider = tabDivider;
    this.tabIcon = tabIcon;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.submitButton = submitButton;
    this.minText = minText;
    this.boldTitleText = boldTitleText;
    this.maxText = maxText;
    this.boldValueText = boldValueText;
    this.rowLayout = rowLayout;
    this.rowText = rowText;
    this.rowContainer = rowContainer;
    this.rowLabel = rowLabel;
    this.rowValue = rowValue;
    this.rowUnit = rowUnit;
    this.rowHint = rowHint;
    this.detailLayout = detailLayout;
    this.detailDivider = detailDivider;
    this.scrollView = scrollView;
    this.scrollText = scrollText;
    this.historyRecycler = historyRecycler;
    this.historyText = historyText;
    this.historyHint = historyHint;
    this.refreshLayout = refreshLayout;
    this.refreshIcon = refreshIcon;
    this.refreshText = refreshText;
    this.refreshHint = refreshHint;
    this.closeIcon = closeIcon;
    this.closeLayout = closeLayout;
    this.closeDivider = closeDivider;
    this.closeText = closeText;
    this.openText = openText;
    this.openHint = openHint;
    this.riskText = riskText;
    this.riskHint = riskHint;
    this.footerText = footerText;
  }

  /**
   * The binding refers to the layout's own root even when attachToRoot adds the tree under root.
   */
  @NonNull
  public static FirmBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; a null component is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FirmBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FirmBargainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_firmbargain, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container, and layout parameters on the root element are not resolved.
   */
  @NonNull
  public static FirmBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FirmBargainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_firmbargain, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated a_firmbargain layout; the views are located again
   * from its tree.
   */
  public static FirmBargainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmBargainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FirmBargainBinding)bind(bindingComponent, view, R.layout.a_firmbargain);
  }
}
