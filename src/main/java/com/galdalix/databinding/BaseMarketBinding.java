/*
 * Gives typed access to seven views of the base_market layout: three FakeBoldTextView texts, a
 * header RelativeLayout, a market TextView, a list LinearLayout and a logo ImageView. Every
 * instance comes from the static methods. bind attaches to an already inflated base_market
 * hierarchy and inflate builds one. The overloads without a component argument insert
 * DataBindingUtil's default component and then delegate to the ViewDataBinding helpers.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class BaseMarketBinding extends ViewDataBinding {
  /**
   * The three FakeBoldTextView fields keep their own type, so that class's methods can be called
   * on them without a cast.
   */
  @NonNull
  public final FakeBoldTextView titleView;

  @NonNull
  public final FakeBoldTextView subtitleView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView marketView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FakeBoldTextView footerView;

  /**
   * Parameter order follows the field order. A view added to base_market would need a matching
   * parameter and assignment here, because the fields are final and set nowhere else.
   */
  protected BaseMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView titleView, FakeBoldTextView subtitleView, RelativeLayout headerLayout,
      TextView marketView, LinearLayout listLayout, ImageView logoImage,
      FakeBoldTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.headerLayout = headerLayout;
    this.marketView = marketView;
    this.listLayout = listLayout;
    this.logoImage = logoImage;
    this.footerView = footerView;
  }

  public static BaseMarketBinding bind(@NonNull View view) {
    // Uses the component last stored with DataBindingUtil.setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMarketBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base_market layout id passed here decides which binding is produced for the view; the
    // cast narrows ViewDataBinding's base return type.
    return (BaseMarketBinding)bind(_bindingComponent, view, R.layout.base_market);
  }

  @NonNull
  public static BaseMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMarketBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, its LayoutParams apply to the new root, and attachToRoot true also
    // adds the tree to it.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseMarketBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Both inflate paths end here or below, in DataBindingUtil inflating base_market and creating
    // its binding together.
    return (BaseMarketBinding)inflateInternal(inflater, R.layout.base_market, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BaseMarketBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (BaseMarketBinding)inflateInternal(inflater, R.layout.base_market, null, false, _bindingComponent);
  }
}
