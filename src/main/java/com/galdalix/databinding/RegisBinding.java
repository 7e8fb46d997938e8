/*
 * Gives field access to the views of the a_regis layout: five EditTexts, two CheckBoxes, two
 * ImageViews, a LinearLayout, five TextViews and a nested header binding. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.a_regis, and binding an existing tree goes through
 * ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it. A subclass fills the final
 * fields once through the protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class RegisBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CheckBox checkBoxFirst;

  @androidx.annotation.NonNull
  public final CheckBox checkBoxSecond;

  @androidx.annotation.NonNull
  public final TextView textLabel;

  @androidx.annotation.NonNull
  public final EditText editPassword;

  @androidx.annotation.NonNull
  public final EditText editPassword1;

  @androidx.annotation.NonNull
  public final EditText editThird;

  @androidx.annotation.NonNull
  public final EditText editFourth;

  @androidx.annotation.NonNull
  public final EditText editFifth;

  /**
   * A BaseHeadBinding, not a View; it sits between editFifth and textButton in both the field list
   * and the constructor.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final TextView textButton;

  @androidx.annotation.NonNull
  public final ImageView imageFirst;

  @androidx.annotation.NonNull
  public final LinearLayout linearContainer;

  @androidx.annotation.NonNull
  public final TextView textSecond;

  @androidx.annotation.NonNull
  public final ImageView imageSecond;

  @androidx.annotation.NonNull
  public final TextView textThird;

  @androidx.annotation.NonNull
  public final TextView textFourth;

  /**
   * Five EditTexts run in a row from editPassword to editFifth, and the two CheckBoxes lead the
   * list, so swapping same-typed arguments compiles yet binds the wrong input to a field. The base
   * constructor receives the component, root and field count first, and then each argument goes
   * into its same-named field.
   */
  protected RegisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxFirst, CheckBox checkBoxSecond, TextView textLabel, EditText editPassword,
      EditText editPassword1, EditText editThird, EditText editFourth, EditText editFifth,
      BaseHeadBinding includedLayout, TextView textButton, ImageView imageFirst,
      LinearLayout linearContainer, TextView textSecond, ImageView imageSecond, TextView textThird,
      TextView textFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.textLabel = textLabel;
    this.editPassword = editPassword;
    this.editPassword1 = editPassword1;
    this.editThird = editThird;
    this.editFourth = editFourth;
    this.editFifth = editFifth;
    this.includedLayout = includedLayout;
    this.textButton = textButton;
    this.imageFirst = imageFirst;
    this.linearContainer = linearContainer;
    this.textSecond = textSecond;
    this.imageSecond = imageSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  /**
   * Uses the default component and ends in inflateInternal with a null root and attachToRoot
   * false, so the returned tree is detached and its root has no layout params from a parent.
   */
  @androidx.annotation.NonNull
  public static RegisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RegisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (RegisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_regis, null, false, bindingComponent);
  }

  /**
   * attachToRoot true adds the inflated tree to root; false keeps it detached but still builds its
   * layout params from root.
   */
  @androidx.annotation.NonNull
  public static RegisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RegisBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (RegisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_regis, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from a_regis rather than creating one.
   */
  public static RegisBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (RegisBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.a_regis);
  }
}
