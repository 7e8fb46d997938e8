/*
 * Abstract binding for the f_kh layout, exposing eleven views as final fields. Among them are
 * several text views, a banner view, a button, an image view, a recycler view and a linear layout.
 * A concrete subclass resolves the views and passes them to the protected constructor. The static
 * factories bind an existing view or inflate the layout, with shorter overloads supplying
 * DataBindingUtil's default component. Every overload ends in a ViewDataBinding call keyed by
 * R.layout.f_kh, whose result is cast to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

import views.mzbanner.MZBannerView;

public abstract class KhBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final MZBannerView bannerView;

  @androidx.annotation.NonNull
  public final TextView priceView;

  @androidx.annotation.NonNull
  public final TextView nameView;

  @androidx.annotation.NonNull
  public final TextView codeView;

  @androidx.annotation.NonNull
  public final Button actionButton;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final RecyclerView listView;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final TextView remarkView;

  @androidx.annotation.NonNull
  public final TextView descriptionView;

  /**
   * Five of the eleven parameters are TextViews, so the subclass must pass them in this exact
   * order. Swapping two would still compile but would wire fields to the wrong views.
   */
  protected KhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MZBannerView bannerView, TextView priceView, TextView nameView,
      TextView codeView, Button actionButton, ImageView iconView, RecyclerView listView,
      LinearLayout footerLayout, TextView remarkView, TextView descriptionView) {
    // Hands _localFieldCount to ViewDataBinding, which allocates that many slots for observing
    // bound objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.bannerView = bannerView;
    this.priceView = priceView;
    this.nameView = nameView;
    this.codeView = codeView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.listView = listView;
    this.footerLayout = footerLayout;
    this.remarkView = remarkView;
    this.descriptionView = descriptionView;
  }

  public static KhBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the component last registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KhBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast relies on f_kh producing this binding type; a view from another layout would yield
    // a different class.
    return (KhBinding)ViewDataBinding.bind(component, view, R.layout.f_kh);
  }

  @androidx.annotation.NonNull
  public static KhBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static KhBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static KhBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (KhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_kh, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static KhBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (KhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_kh, null, false, component);
  }
}
