/*
 * Holds final references to the thirty-six members of R.layout.a_rzrqdetails. These include an
 * AppBarLayout, CoordinatorLayout and CollapsingToolbarLayout, a RecyclerView, many labelled
 * TextViews, six RelativeLayout panels and a nested BaseHeadBinding for an included title bar.
 * Instances come from inflating the layout, detached or into a parent, or from binding a view
 * already inflated from it. Each factory without a component argument reads DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload passes a_rzrqdetails to
 * ViewDataBinding and casts the result.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class RzrqDetailsBinding extends ViewDataBinding {
  /**
   * The AppBarLayout, CoordinatorLayout and CollapsingToolbarLayout are each held as a separate
   * field, so callers can reach any one of them without walking the view tree.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FakeBoldTextView titleView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView volumeView;

  @NonNull
  public final TextView highView;

  @NonNull
  public final TextView lowView;

  @NonNull
  public final FakeBoldTextView fakeBoldLabelView;

  /**
   * A BaseHeadBinding object rather than a View; widgets of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final BaseHeadBinding includedTitleBar;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; dividerView2
   * below is typed the same way.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView openView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView prevCloseView;

  @NonNull
  public final TextView turnoverView;

  @NonNull
  public final TextView marginView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The six panels share one type and are told apart only by field name. Code that looks up a
   * panel by position must map the positions to these names itself.
   */
  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final RelativeLayout panelThree;

  @NonNull
  public final RelativeLayout panelFour;

  @NonNull
  public final RelativeLayout panelFive;

  @NonNull
  public final RelativeLayout panelSix;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final FakeBoldTextView fakeBoldFooterView;

  /**
   * Thirty-six widgets arrive in declaration order and each is copied once into its final field.
   * Many arguments share the TextView, RelativeLayout or FakeBoldTextView type, so reordering the
   * parameters would compile yet bind fields to the wrong widgets.
   */
  protected RzrqDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FakeBoldTextView titleView, CoordinatorLayout coordinatorLayout,
      TextView priceView, TextView changeView, TextView volumeView, TextView highView,
      TextView lowView, FakeBoldTextView fakeBoldLabelView, BaseHeadBinding includedTitleBar,
      ImageView imageIcon, TextView nameView, TextView codeView, View dividerView,
      TextView openView, TextView closeView, TextView prevCloseView, TextView turnoverView,
      TextView marginView, TextView balanceView, TextView dateView, TextView timeView,
      RecyclerView recyclerView, View dividerView2, TextView remarkView, TextView statusView,
      CollapsingToolbarLayout collapsingToolbar, RelativeLayout panelOne, RelativeLayout panelTwo,
      RelativeLayout panelThree, RelativeLayout panelFour, RelativeLayout panelFive,
      RelativeLayout panelSix, TextView labelOne, TextView labelTwo,
      FakeBoldTextView fakeBoldFooterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleView = titleView;
    this.coordinatorLayout = coordinatorLayout;
    this.priceView = priceView;
    this.changeView = changeView;
    this.volumeView = volumeView;
    this.highView = highView;
    this.lowView = lowView;
    this.fakeBoldLabelView = fakeBoldLabelView;
    this.includedTitleBar = includedTitleBar;
    this.imageIcon = imageIcon;
    this.nameView = nameView;
    this.codeView = codeView;
    this.dividerView = dividerView;
    this.openView = openView;
    this.closeView = closeView;
    this.prevCloseView = prevCloseView;
    this.turnoverView = turnoverView;
    this.marginView = marginView;
    this.balanceView = balanceView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.recyclerView = recyclerView;
    this.dividerView2 = dividerView2;
    this.remarkView = remarkView;
    this.statusView = statusView;
    this.collapsingToolbar = collapsingToolbar;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.panelFive = panelFive;
    this.panelSix = panelSix;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.fakeBoldFooterView = fakeBoldFooterView;
  }

  @NonNull
  public static RzrqDetailsBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // Supplies the registered default component, possibly null, and forwards unchanged.
    return inflateFromWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RzrqDetailsBinding inflateFromWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false yields a detached root without parent layout params.
    return (RzrqDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_rzrqdetails, null, false, _bindingComponent);
  }

  @NonNull
  public static RzrqDetailsBinding inflateFromGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflateFromGroupWith(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RzrqDetailsBinding inflateFromGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot true adds the new tree to _root; false uses _root only for layout params.
    return (RzrqDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_rzrqdetails, _root, attachToRoot, _bindingComponent);
  }

  public static RzrqDetailsBinding bindView(@NonNull View _view) {
    return bindViewWith(_view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzrqDetailsBinding bindViewWith(@NonNull View _view, @Nullable Object _bindingComponent) {
    // _view must already be the root of an inflated a_rzrqdetails tree; nothing is inflated here.
    return (RzrqDetailsBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.a_rzrqdetails);
  }
}
