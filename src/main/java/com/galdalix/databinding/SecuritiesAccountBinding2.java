/*
 * Gathers the views of the f_securitiesaccount layout into 33 final typed fields. Most are
 * TextView and LinearLayout; the rest are image views, a FrameLayout, a ConstraintLayout Group, a
 * ScrollView, a SmartRefreshLayout and a CommonTabLayout. The protected constructor hands the
 * component, root and local field count to ViewDataBinding and then copies each view into its
 * field. The static bind methods wrap an already inflated f_securitiesaccount hierarchy and the
 * inflate methods create one. Both end in ViewDataBinding helpers, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.CommonTabLayout;
import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SecuritiesAccountBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the visibility
   * of every view it references, so setting one of those views directly can be overridden by the
   * group.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ScrollView scrollView;

  /**
   * No refresh or load-more listener is registered in this class; a caller has to attach one.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * No tab data or selection listener is set here; the caller supplies both.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final TextView volumeView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final LinearLayout extraLayout;

  /**
   * With 33 views the list is long, and many neighbours share a type (TextView, LinearLayout,
   * ImageView). A swapped pair would compile yet bind the wrong view. The assignments below follow
   * the parameter order one for one, so a new view needs a parameter and an assignment at matching
   * positions.
   */
  protected SecuritiesAccountBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout headerLayout, TextView valueView,
      LinearLayout contentLayout, TextView labelView, TextView amountView,
      LinearLayout rowLayout, LinearLayout footerLayout, TextView noteView,
      LinearLayout actionLayout, TextView hintView, LinearLayout emptyLayout, ImageView iconImage,
      FrameLayout containerLayout, TextView nameView, TextView codeView, ImageView arrowImage,
      Group groupView, LinearLayout bottomLayout, ImageView closeImage, ScrollView scrollView,
      SmartRefreshLayout refreshLayout, CommonTabLayout tabLayout, ImageView logoImage,
      TextView timeView, LinearLayout listLayout, TextView priceView, TextView changeView,
      LinearLayout sideLayout, TextView volumeView, LinearLayout statusLayout,
      TextView balanceView, LinearLayout extraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.valueView = valueView;
    this.contentLayout = contentLayout;
    this.labelView = labelView;
    this.amountView = amountView;
    this.rowLayout = rowLayout;
    this.footerLayout = footerLayout;
    this.noteView = noteView;
    this.actionLayout = actionLayout;
    this.hintView = hintView;
    this.emptyLayout = emptyLayout;
    this.iconImage = iconImage;
    this.containerLayout = containerLayout;
    this.nameView = nameView;
    this.codeView = codeView;
    this.arrowImage = arrowImage;
    this.groupView = groupView;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.logoImage = logoImage;
    this.timeView = timeView;
    this.listLayout = listLayout;
    this.priceView = priceView;
    this.changeView = changeView;
    this.sideLayout = sideLayout;
    this.volumeView = volumeView;
    this.statusLayout = statusLayout;
    this.balanceView = balanceView;
    this.extraLayout = extraLayout;
  }

  public static SecuritiesAccountBinding2 bind(@NonNull View view) {
    // Uses the component last stored with DataBindingUtil.setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecuritiesAccountBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The f_securitiesaccount layout id decides which binding is created for the view; the cast
    // narrows ViewDataBinding's base return type.
    return (SecuritiesAccountBinding2)bind(_bindingComponent, view, R.layout.f_securitiesaccount);
  }

  @NonNull
  public static SecuritiesAccountBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent LayoutParams until
    // the caller adds it somewhere.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecuritiesAccountBinding2 inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies LayoutParams for the inflated root and also receives it when
    // attachToRoot is true.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecuritiesAccountBinding2 inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Every inflate path ends here or in the next method, where DataBindingUtil inflates
    // f_securitiesaccount and creates its binding together.
    return (SecuritiesAccountBinding2)inflateInternal(inflater, R.layout.f_securitiesaccount, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SecuritiesAccountBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (SecuritiesAccountBinding2)inflateInternal(inflater, R.layout.f_securitiesaccount, null, false, _bindingComponent);
  }
}
