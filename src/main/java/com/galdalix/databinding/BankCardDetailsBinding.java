/*
 * Holds direct references to the views of R.layout.a_bankcarddetails, so screen code reaches them
 * as typed fields instead of looking each one up by ID. The inflate overloads build a new view
 * tree from that layout, and the bind overloads wrap a tree that already exists. Each overload
 * without a component argument supplies DataBindingUtil's default component and hands off to the
 * overload that takes one. The constructor is protected, so callers get instances through these
 * static methods rather than with new.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class BankCardDetailsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView numberText;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  /**
   * The title bar comes from an included layout, so it is held as its own binding object; its
   * child views are reached through titleBar's fields, not directly on this class.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding titleBar;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final TextView bankText;

  @androidx.annotation.NonNull
  public final TextView typeText;

  @androidx.annotation.NonNull
  public final RelativeLayout cardLayout;

  @androidx.annotation.NonNull
  public final TextView balanceText;

  @androidx.annotation.NonNull
  public final TextView expiryText;

  @androidx.annotation.NonNull
  public final TextView cardNoText;

  /**
   * Each view is stored once in a final field with no null check here, so the non-null markers
   * hold only if real views are passed in. _localFieldCount goes unchanged to ViewDataBinding for
   * its own tracking of observed values.
   */
  protected BankCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView numberText, ImageView iconImage, BaseHeadBinding titleBar,
      ImageView logoImage, TextView bankText, TextView typeText, RelativeLayout cardLayout,
      TextView balanceText, TextView expiryText, TextView cardNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.numberText = numberText;
    this.iconImage = iconImage;
    this.titleBar = titleBar;
    this.logoImage = logoImage;
    this.bankText = bankText;
    this.typeText = typeText;
    this.cardLayout = cardLayout;
    this.balanceText = balanceText;
    this.expiryText = expiryText;
    this.cardNoText = cardNoText;
  }

  @androidx.annotation.NonNull
  public static BankCardDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with root null and attachToRoot false, so the returned root is
    // detached and gets no layout params from a container; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BankCardDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BankCardDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true the new tree is added to root at once; with
    // attachToRoot false, root only supplies layout params and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_bankcarddetails, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BankCardDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_bankcarddetails, null, false, bindingComponent);
  }

  public static BankCardDetailsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCardDetailsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // If the view already has a binding, DataBindingUtil returns that instance instead of building
    // a second one.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.a_bankcarddetails);
  }
}
