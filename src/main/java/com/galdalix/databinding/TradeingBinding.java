/*
 * Holds typed references to every view the R.layout.f_tradeing screen exposes: a toolbar, price
 * and depth rows, buy and sell panels, order and history sections with their lists, a
 * SmartRefreshLayout around a ScrollView, and a closing action area. Nothing here fills these
 * views; a binding only delivers them. It comes from inflating f_tradeing through an inflate
 * overload or from wrapping an existing root with bind. Each short overload adds DataBindingUtil's
 * default component and delegates to a component-taking form, which calls ViewDataBinding with the
 * f_tradeing layout id.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

/**
 * Abstract: inflate and bind return the binding class the data binding library builds for
 * R.layout.f_tradeing, typed or cast to this class.
 */
public abstract class TradeingBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final RelativeLayout depthLayout;

  @NonNull
  public final View depthDivider;

  /**
   * Nothing in this class sets an adapter on this RecyclerView; rows appear only once the caller
   * supplies one, and a LayoutManager unless the layout declares one.
   */
  @NonNull
  public final RecyclerView buyList;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final LinearLayout sellLayout;

  @NonNull
  public final LinearLayout sellHeader;

  @NonNull
  public final ImageView sellIcon;

  @NonNull
  public final LinearLayout sellFooter;

  @NonNull
  public final TextView sellPriceText;

  @NonNull
  public final TextView sellVolumeText;

  /**
   * Header view of the SmartRefreshLayout library shown while the user pulls down; it reacts to
   * refreshLayout's state rather than being driven directly.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final RelativeLayout orderTabLayout;

  @NonNull
  public final View orderDivider;

  /**
   * Like buyList, this list shows nothing until the caller attaches an adapter.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final LinearLayout orderEmptyLayout;

  @NonNull
  public final ImageView orderFilterIcon;

  @NonNull
  public final ImageView orderSortIcon;

  @NonNull
  public final ImageView orderRefreshIcon;

  @NonNull
  public final LinearLayout orderFooterLayout;

  @NonNull
  public final TextView orderFooterText;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout historyHeader;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final RelativeLayout historyTabLayout;

  @NonNull
  public final LinearLayout historyFooter;

  @NonNull
  public final ImageView historyRefreshIcon;

  /**
   * Plain ScrollView; it holds a single direct child, so sections inside it must share one
   * container.
   */
  @NonNull
  public final ScrollView contentScroll;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. After a refresh starts, the
   * caller must finish it through the layout's finish methods, or the header keeps showing its
   * refreshing state.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * FakeBoldTextView comes from the app's views package; it is used here exactly like any other
   * TextView field.
   */
  @NonNull
  public final FakeBoldTextView titleBoldText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FakeBoldTextView labelBoldText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final View actionDivider;

  /**
   * Third RecyclerView of the screen; like the others it gets no adapter from this class.
   */
  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final LinearLayout actionFooter;

  @NonNull
  public final View bottomDivider;

  /**
   * Sixty-three view arguments, many sharing TextView, ImageView, LinearLayout or RelativeLayout,
   * so the compiler cannot catch two swapped arguments of the same type. Each assignment below
   * must keep a parameter matched to the field of the same name.
   */
  protected TradeingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, ImageView backIcon, RelativeLayout toolbarLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView rightText, ImageView rightIcon, TextView tabText,
      ImageView tabIcon, TextView countText, TextView priceText, RelativeLayout priceLayout,
      TextView volumeText, RelativeLayout depthLayout, View depthDivider, RecyclerView buyList,
      LinearLayout buyLayout, TextView buyText, LinearLayout sellLayout, LinearLayout sellHeader,
      ImageView sellIcon, LinearLayout sellFooter, TextView sellPriceText, TextView sellVolumeText,
      ClassicsHeader refreshHeader, TextView emptyText, ImageView emptyIcon, TextView orderText,
      TextView orderStatusText, RelativeLayout orderLayout, TextView orderTimeText,
      RelativeLayout orderTabLayout, View orderDivider, RecyclerView orderList,
      LinearLayout orderEmptyLayout, ImageView orderFilterIcon, ImageView orderSortIcon,
      ImageView orderRefreshIcon, LinearLayout orderFooterLayout, TextView orderFooterText,
      LinearLayout historyLayout, LinearLayout historyHeader, ImageView historyIcon,
      RelativeLayout historyTabLayout, LinearLayout historyFooter, ImageView historyRefreshIcon,
      ScrollView contentScroll, SmartRefreshLayout refreshLayout, FakeBoldTextView titleBoldText,
      TextView subtitleText, TextView hintText, FakeBoldTextView labelBoldText,
      TextView footerText, ImageView footerIcon, TextView noteText, TextView detailText,
      RelativeLayout detailLayout, TextView actionText, RelativeLayout actionLayout,
      View actionDivider, RecyclerView actionList, LinearLayout actionFooter,
      View bottomDivider) {
    // The superclass stores component and root and sizes its table of observed local fields from
    // _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.backIcon = backIcon;
    this.toolbarLayout = toolbarLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
    this.rightIcon = rightIcon;
    this.tabText = tabText;
    this.tabIcon = tabIcon;
    this.countText = countText;
    this.priceText = priceText;
    this.priceLayout = priceLayout;
    this.volumeText = volumeText;
    this.depthLayout = depthLayout;
    this.depthDivider = depthDivider;
    this.buyList = buyList;
    this.buyLayout = buyLayout;
    this.buyText = buyText;
    this.sellLayout = sellLayout;
    this.sellHeader = sellHeader;
    this.sellIcon = sellIcon;
    this.sellFooter = sellFooter;
    this.sellPriceText = sellPriceText;
    this.sellVolumeText = sellVolumeText;
    this.refreshHeader = refreshHeader;
    this.emptyText = emptyText;
    this.emptyIcon = emptyIcon;
    this.orderText = orderText;
    this.orderStatusText = orderStatusText;
    this.orderLayout = orderLayout;
    this.orderTimeText = orderTimeText;
    this.orderTabLayout = orderTabLayout;
    this.orderDivider = orderDivider;
    this.orderList = orderList;
    this.orderEmptyLayout = orderEmptyLayout;
    this.orderFilterIcon = orderFilterIcon;
    this.orderSortIcon = orderSortIcon;
    this.orderRefreshIcon = orderRefreshIcon;
    this.orderFooterLayout = orderFooterLayout;
    this.orderFooterText = orderFooterText;
    this.historyLayout = historyLayout;
    this.historyHeader = historyHeader;
    this.historyIcon = historyIcon;
    this.historyTabLayout = historyTabLayout;
    this.historyFooter = historyFooter;
    this.historyRefreshIcon = historyRefreshIcon;
    this.contentScroll = contentScroll;
    this.refreshLayout = refreshLayout;
    this.titleBoldText = titleBoldText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.labelBoldText = labelBoldText;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    this.noteText = noteText;
    this.detailText = detailText;
    this.detailLayout = detailLayout;
    this.actionText = actionText;
    this.actionLayout = actionLayout;
    this.actionDivider = actionDivider;
    this.actionList = actionList;
    this.actionFooter = actionFooter;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static TradeingBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, no attachment: the root's layout_ attributes are ignored and
    // the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes apply; with attachToParent true the root
    // is also added, which must stay false where the container adds views itself, as in a
    // fragment's onCreateView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component must be a DataBindingComponent or null; the layout id selects which binding
    // class the library instantiates.
    return ViewDataBinding.<TradeingBinding>inflateInternal(inflater, R.layout.f_tradeing, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TradeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<TradeingBinding>inflateInternal(inflater, R.layout.f_tradeing, null, false, component);
  }

  public static TradeingBinding bind(@NonNull View view) {
    // No inflation happens: the hierarchy under view, which must be the root of an f_tradeing
    // layout, is searched for the views held here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeingBinding bind(@NonNull View view, @Nullable Object component) {
    // Inherited static ViewDataBinding helper taking the component first; the cast holds because
    // the library builds the binding registered for R.layout.f_tradeing.
    return (TradeingBinding)bind(component, view, R.layout.f_tradeing);
  }
}
