/*
 * Exposes the views of the a_pager_account_detail layout as public final fields: a profit chart
 * view, a ring view, a counting number view, a RadioGroup with three RadioButtons beside it, and a
 * block of text views. Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.a_pager_account_detail, and every bind overload resolves to ViewDataBinding.bind with
 * the same id. The short forms add only DataBindingUtil.getDefaultComponent(). The abstract class
 * is filled once by a subclass through the protected constructor, and the fields never change
 * after that.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.stockChart.view.DayProfitView;
import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CountNumberView;
import views.RingView;

public abstract class PagerAccountDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final DayProfitView dayProfitView;

  /**
   * Holds a BaseHeadBinding rather than a View; the views under it are reached through its own
   * fields.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final RadioButton radioFirst;

  @androidx.annotation.NonNull
  public final RadioGroup radioGroup;

  @androidx.annotation.NonNull
  public final LinearLayout linearContainer;

  @androidx.annotation.NonNull
  public final RingView ringView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RadioButton radioSecond;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView textItem1;

  @androidx.annotation.NonNull
  public final TextView textItem2;

  @androidx.annotation.NonNull
  public final TextView textItem3;

  @androidx.annotation.NonNull
  public final TextView textItem4;

  @androidx.annotation.NonNull
  public final TextView textItem5;

  @androidx.annotation.NonNull
  public final TextView textItem6;

  @androidx.annotation.NonNull
  public final TextView textItem7;

  @androidx.annotation.NonNull
  public final TextView textItem8;

  @androidx.annotation.NonNull
  public final TextView textItem9;

  @androidx.annotation.NonNull
  public final TextView textItem10;

  @androidx.annotation.NonNull
  public final CountNumberView countNumberView;

  /**
   * Declared last, after countNumberView and apart from radioFirst and radioSecond; the
   * constructor takes it in this same final position.
   */
  @androidx.annotation.NonNull
  public final RadioButton radioThird;

  /**
   * Twelve TextViews arrive back to back, from titleText through textItem10, and the three
   * RadioButtons are scattered among other types. The caller must keep this exact order, because a
   * shifted argument still compiles and silently puts one label's view in another's field. The
   * base constructor runs first, and then each argument is copied into its field.
   */
  protected PagerAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DayProfitView dayProfitView, BaseHeadBinding includedLayout, RadioButton radioFirst,
      RadioGroup radioGroup, LinearLayout linearContainer, RingView ringView,
      SmartRefreshLayout refreshLayout, RadioButton radioSecond, TextView titleText,
      TextView valueText, TextView textItem1, TextView textItem2, TextView textItem3,
      TextView textItem4, TextView textItem5, TextView textItem6, TextView textItem7,
      TextView textItem8, TextView textItem9, TextView textItem10, CountNumberView countNumberView,
      RadioButton radioThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayProfitView = dayProfitView;
    this.includedLayout = includedLayout;
    this.radioFirst = radioFirst;
    this.radioGroup = radioGroup;
    this.linearContainer = linearContainer;
    this.ringView = ringView;
    this.refreshLayout = refreshLayout;
    this.radioSecond = radioSecond;
    this.titleText = titleText;
    this.valueText = valueText;
    this.textItem1 = textItem1;
    this.textItem2 = textItem2;
    this.textItem3 = textItem3;
    this.textItem4 = textItem4;
    this.textItem5 = textItem5;
    this.textItem6 = textItem6;
    this.textItem7 = textItem7;
    this.textItem8 = textItem8;
    this.textItem9 = textItem9;
    this.textItem10 = textItem10;
    this.countNumberView = countNumberView;
    this.radioThird = radioThird;
  }

  /**
   * Forwards with the default component, which is null unless set through
   * DataBindingUtil.setDefaultComponent. The chain ends with a null root and attachToRoot false,
   * so the returned root has no parent layout params.
   */
  @androidx.annotation.NonNull
  public static PagerAccountDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PagerAccountDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (PagerAccountDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_pager_account_detail, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static PagerAccountDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component may be null, as the annotation allows; the non-deprecated overload
   * above reaches this one with the default component.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static PagerAccountDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (PagerAccountDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_pager_account_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from a_pager_account_detail; nothing is inflated here.
   */
  public static PagerAccountDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerAccountDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (PagerAccountDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.a_pager_account_detail);
  }
}
