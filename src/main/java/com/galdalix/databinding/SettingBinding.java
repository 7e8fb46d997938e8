/*
 * Binds the a_setting layout's six RelativeLayouts, five TextViews and nested header binding to
 * public final fields. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.a_setting, and the bind overloads call ViewDataBinding.bind with the same id. Each
 * short overload only supplies DataBindingUtil.getDefaultComponent() before forwarding. A subclass
 * sets every field once through the protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class SettingBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout layoutFirst;

  @androidx.annotation.NonNull
  public final TextView textFirst;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutSecond;

  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final TextView textSecond;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutThird;

  @androidx.annotation.NonNull
  public final TextView textThird;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutFourth;

  @androidx.annotation.NonNull
  public final TextView textFourth;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutFifth;

  @androidx.annotation.NonNull
  public final TextView textFifth;

  /**
   * In the field order, each of the first five RelativeLayouts has a TextView after it; this sixth
   * one has none.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout layoutSixth;

  /**
   * RelativeLayout and TextView parameters alternate, with includedLayout placed between
   * layoutSecond and textSecond. The caller must follow this order exactly, because a misplaced
   * RelativeLayout or TextView still type-checks. The base constructor runs before the fields are
   * set.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutFirst, TextView textFirst, RelativeLayout layoutSecond,
      BaseHeadBinding includedLayout, TextView textSecond, RelativeLayout layoutThird,
      TextView textThird, RelativeLayout layoutFourth, TextView textFourth,
      RelativeLayout layoutFifth, TextView textFifth, RelativeLayout layoutSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.layoutSecond = layoutSecond;
    this.includedLayout = includedLayout;
    this.textSecond = textSecond;
    this.layoutThird = layoutThird;
    this.textThird = textThird;
    this.layoutFourth = layoutFourth;
    this.textFourth = textFourth;
    this.layoutFifth = layoutFifth;
    this.textFifth = textFifth;
    this.layoutSixth = layoutSixth;
  }

  /**
   * Default component, null root and attachToRoot false: the returned tree is detached, and its
   * root keeps no layout params from a parent.
   */
  @androidx.annotation.NonNull
  public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (SettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_setting, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the tree joins root at once; with false, root only provides layout
   * params.
   */
  @androidx.annotation.NonNull
  public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (SettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root of a tree inflated from a_setting; no new views are created.
   */
  public static SettingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (SettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.a_setting);
  }
}
