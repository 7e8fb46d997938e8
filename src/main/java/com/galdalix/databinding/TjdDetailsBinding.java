/*
 * Exposes the a_tjddetails layout's eight TextViews and nested header binding as public final
 * fields. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.a_tjddetails, and the bind overloads go through ViewDataBinding.bind with the same id.
 * Each short form passes DataBindingUtil.getDefaultComponent() to the longer one. A subclass sets
 * every field once through the protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class TjdDetailsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textFirst;

  /**
   * A BaseHeadBinding, not a View, placed second, so textFirst is the only TextView before it.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final TextView textSecond;

  @androidx.annotation.NonNull
  public final TextView textThird;

  @androidx.annotation.NonNull
  public final TextView textFourth;

  @androidx.annotation.NonNull
  public final TextView textFifth;

  @androidx.annotation.NonNull
  public final TextView textSixth;

  @androidx.annotation.NonNull
  public final TextView textSeventh;

  @androidx.annotation.NonNull
  public final TextView textEighth;

  /**
   * After textFirst and includedLayout come seven TextViews in a row, textSecond to textEighth.
   * Any order of them compiles, so the caller's order alone decides which view lands in which
   * field.
   */
  protected TjdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, BaseHeadBinding includedLayout, TextView textSecond, TextView textThird,
      TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh,
      TextView textEighth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.includedLayout = includedLayout;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
  }

  /**
   * Default component, null root and attachToRoot false: the returned tree is detached and has no
   * parent layout params.
   */
  @androidx.annotation.NonNull
  public static TjdDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TjdDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (TjdDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_tjddetails, null, false, bindingComponent);
  }

  /**
   * attachToRoot true attaches the tree to root; false keeps it detached.
   */
  @androidx.annotation.NonNull
  public static TjdDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TjdDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (TjdDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_tjddetails, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from a_tjddetails; it binds rather than inflates.
   */
  public static TjdDetailsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TjdDetailsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (TjdDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.a_tjddetails);
  }
}
