/*
 * Exposes a MagicIndicator, a back ImageButton, a title TextView and a ViewPager from
 * R.layout.f_trade as final fields. The inflate overloads create that layout and the bind
 * overloads wrap an existing tree, each ending in a ViewDataBinding call with the same layout ID.
 * Nothing here links the indicator to the pager or sets a click listener on the button; the fields
 * only hand those views to the caller.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdalix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TradeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MagicIndicator magicIndicator;

  @androidx.annotation.NonNull
  public final ImageButton backButton;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * The pager shows no pages until the caller sets an adapter on it; this class sets none.
   */
  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Each view is stored as given; the protected constructor is reached through the library when
   * inflate or bind builds the binding.
   */
  protected TradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ImageButton backButton, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.backButton = backButton;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static TradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the new tree to root immediately, so the caller
    // must not add getRoot() again.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_trade, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_trade, null, false, bindingComponent);
  }

  public static TradeBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component and returns an existing binding for the view if one is already
    // present.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, view, R.layout.f_trade);
  }
}
