package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Typed view holder for R.layout.a_setting, with six RelativeLayout rows and the included header.
 */
public abstract class SettingBinding extends ViewDataBinding {
  @annotations.NonNull
  public final RelativeLayout layoutFirst;

  @annotations.NonNull
  public final TextView textFirst;

  @annotations.NonNull
  public final RelativeLayout layoutSecond;

  /**
   * Nested binding of the included header, not a View.
   */
  @annotations.NonNull
  public final BaseHeadBinding includedLayout;

  @annotations.NonNull
  public final TextView textSecond;

  @annotations.NonNull
  public final RelativeLayout layoutThird;

  @annotations.NonNull
  public final TextView textThird;

  @annotations.NonNull
  public final RelativeLayout layoutFourth;

  @annotations.NonNull
  public final TextView textFourth;

  @annotations.NonNull
  public final RelativeLayout layoutFifth;

  @annotations.NonNull
  public final TextView textFifth;

  @annotations.NonNull
  public final RelativeLayout layoutSixth;

  /**
   * RelativeLayouts and TextViews alternate in the parameter list, and includedLayout sits fourth.
   * Arguments must keep exactly this order, because same-typed neighbours swap without a compile
   * error.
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

  @annotations.NonNull
  public static SettingBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @annotations.NonNull
  @Deprecated
  public static SettingBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 Object bindingComponent) {
    // Inflates without a parent, so the root element's layout_ attributes take effect only once
    // the view is attached.
    return (SettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_setting, null, false, bindingComponent);
  }

  @annotations.NonNull
  public static SettingBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @annotations.NonNull
  @Deprecated
  public static SettingBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 ViewGroup root, boolean attachToRoot,
      @annotations.Nullable2 Object bindingComponent) {
    return (SettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_setting, root, attachToRoot, bindingComponent);
  }

  public static SettingBinding bind(@annotations.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@annotations.NonNull View view,
      @annotations.Nullable2 Object bindingComponent) {
    // The view passed in must come from a_setting, because the result is cast to this type.
    return (SettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.a_setting);
  }
}
