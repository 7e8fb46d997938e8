/*
 * Holds typed references to the views of the f_quotes layout so callers reach them without
 * lookups, and builds that holder either by inflating the layout or by binding a view already
 * inflated from it. Every public inflate and bind overload funnels into one of two inherited
 * calls, inflateInternal or bind, each given R.layout.f_quotes. The overloads without a component
 * argument pass DataBindingUtil's default component. The class is abstract; its protected
 * constructor receives each view by position and stores it in a final field, so the references
 * stay fixed for the life of the binding.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.KeyValueView;
import views.MoreIndexView;
import views.NoScrollViewPager;
import views.ViewsFlipper;

public abstract class QuotesBinding extends ViewDataBinding {
  /**
   * titleBar holds the binding of a nested layout of type AstockBinding, not a view; its views are
   * reached through that binding's fields.
   */
  @NonNull
  public final AstockBinding titleBar;

  /**
   * line, quotesLine, upLine, viewpointHender, ivGain, ivGain2, dividerThree and dividerFour are
   * typed only as View. Any view therefore fits those constructor positions, and code that needs a
   * narrower type has to cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView pqEmpty;

  /**
   * indexFlipper and noticeFlipper share the type ViewsFlipper, so passing them in swapped positions
   * compiles and mixes them up.
   */
  @NonNull
  public final ViewsFlipper indexFlipper;

  @NonNull
  public final ImageView perStockIv;

  @NonNull
  public final GridLayout iconLayout;

  @NonNull
  public final ImageView permissionOne;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final ImageView permissionTwo;

  @NonNull
  public final RelativeLayout quotesDown;

  @NonNull
  public final LinearLayout quotesKline;

  @NonNull
  public final View quotesLine;

  @NonNull
  public final LinearLayout quotesTitle;

  @NonNull
  public final LinearLayout quotesTop;

  @NonNull
  public final ImageView stateIv;

  /**
   * pqAmount through sellThree are all TextViews except upLine, with the pq, buy and sell fields
   * interleaved. Two of them passed in swapped positions still compile and end up in each other's
   * fields.
   */
  @NonNull
  public final TextView pqAmount;

  @NonNull
  public final TextView buyOne;

  @NonNull
  public final TextView pqHigh;

  @NonNull
  public final TextView buyThree;

  @NonNull
  public final View upLine;

  @NonNull
  public final TextView pqLow;

  @NonNull
  public final TextView buyTwo;

  @NonNull
  public final TextView pqTime;

  @NonNull
  public final TextView sellOne;

  @NonNull
  public final TextView pqVolume;

  @NonNull
  public final TextView sellThree;

  @NonNull
  public final RelativeLayout pqjyLayout;

  /**
   * pqzde, pqzdf and pqzxj are adjacent TextViews whose names differ in one letter, so a swap
   * between them is easy to make and the compiler does not catch it.
   */
  @NonNull
  public final TextView pqzde;

  @NonNull
  public final TextView pqzdf;

  @NonNull
  public final TextView pqzxj;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final LinearLayout quotesBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout panKouContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout viewpaperLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView tanhao;

  @NonNull
  public final ViewsFlipper noticeFlipper;

  /**
   * tvTrade through todayProfit are TextViews except bottomBuy. Both tvChgGain and tvLatestPrice
   * are followed directly by a twin ending in 2, so keep each pair in order when editing the
   * constructor.
   */
  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView stateTwo;

  @NonNull
  public final TextView tvChgGain;

  @NonNull
  public final TextView tvChgGain2;

  @NonNull
  public final TextView subStopLoss;

  @NonNull
  public final TextView tvLatestPrice;

  @NonNull
  public final TextView tvLatestPrice2;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FakeBoldTextView bottomBuy;

  @NonNull
  public final TextView todayProfit;

  @NonNull
  public final View viewpointHender;

  /**
   * ivGain and ivGain2 are declared as View, not ImageView, so ImageView methods such as
   * setImageResource need a cast.
   */
  @NonNull
  public final View ivGain;

  @NonNull
  public final View ivGain2;

  /**
   * keyValueOne to preCloseView share one type, with vMoreIndex and dividerThree between them in
   * the parameter list, so a misplaced argument still compiles.
   */
  @NonNull
  public final KeyValueView keyValueOne;

  @NonNull
  public final MoreIndexView vMoreIndex;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final KeyValueView lowView;

  @NonNull
  public final KeyValueView keyValueThree;

  @NonNull
  public final KeyValueView preCloseView;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final LinearLayout tabLineTwo;

  /**
   * totalMargin, turnover, turnoverRate and turnoverRatep are TextViews separated only by
   * bottomLayout and dividerFour. Because dividerFour accepts any View, a TextView passed in its
   * place still compiles.
   */
  @NonNull
  public final TextView totalMargin;

  @NonNull
  public final TextView turnover;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final TextView turnoverRate;

  @NonNull
  public final TextView turnoverRatep;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout capitalLayout;

  @NonNull
  public final ImageView bottomIv;

  /**
   * Stores each argument in the field of the same name, in the same order as the field
   * declarations, after the three leading arguments go unchanged to ViewDataBinding. With this
   * many positional parameters of shared types, a layout change must update this list and every
   * call to it in step.
   */
  protected QuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AstockBinding titleBar, View line, LinearLayout middleLayout, LinearLayout moneyLayout,
      TextView pqEmpty, ViewsFlipper indexFlipper, ImageView perStockIv, GridLayout iconLayout,
      ImageView permissionOne, ImageView ivOption, ImageView permissionTwo,
      RelativeLayout quotesDown, LinearLayout quotesKline, View quotesLine,
      LinearLayout quotesTitle, LinearLayout quotesTop, ImageView stateIv, TextView pqAmount,
      TextView buyOne, TextView pqHigh, TextView buyThree, View upLine,
      TextView pqLow, TextView buyTwo, TextView pqTime, TextView sellOne,
      TextView pqVolume, TextView sellThree, RelativeLayout pqjyLayout,
      TextView pqzde, TextView pqzdf, TextView pqzxj, LinearLayout buyLayout,
      LinearLayout quotesBar, NestedScrollView scrollView, LinearLayout panKouContainer,
      SmartRefreshLayout refreshLayout, FrameLayout viewpaperLayout, SlidingTabLayout tabLayout,
      ImageView tanhao, ViewsFlipper noticeFlipper, TextView tvTrade, TextView stateTwo,
      TextView tvChgGain, TextView tvChgGain2, TextView subStopLoss, TextView tvLatestPrice,
      TextView tvLatestPrice2, TextView tvOption, TextView tvStatus, FakeBoldTextView bottomBuy,
      TextView todayProfit, View viewpointHender, View ivGain, View ivGain2,
      KeyValueView keyValueOne, MoreIndexView vMoreIndex, View dividerThree,
      KeyValueView lowView, KeyValueView keyValueThree, KeyValueView preCloseView,
      NoScrollViewPager viewPager, LinearLayout tabLineTwo, TextView totalMargin,
      TextView turnover, RelativeLayout bottomLayout, View dividerFour, TextView turnoverRate,
      TextView turnoverRatep, FrameLayout contentLayout, LinearLayout capitalLayout,
      ImageView bottomIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.line = line;
    this.middleLayout = middleLayout;
    this.moneyLayout = moneyLayout;
    this.pqEmpty = pqEmpty;
    this.indexFlipper = indexFlipper;
    this.perStockIv = perStockIv;
    this.iconLayout = iconLayout;
    this.permissionOne = permissionOne;
    this.ivOption = ivOption;
    this.permissionTwo = permissionTwo;
    this.quotesDown = quotesDown;
    this.quotesKline = quotesKline;
    this.quotesLine = quotesLine;
    this.quotesTitle = quotesTitle;
    this.quotesTop = quotesTop;
    this.stateIv = stateIv;
    this.pqAmount = pqAmount;
    this.buyOne = buyOne;
    this.pqHigh = pqHigh;
    this.buyThree = buyThree;
    this.upLine = upLine;
    this.pqLow = pqLow;
    this.buyTwo = buyTwo;
    this.pqTime = pqTime;
    this.sellOne = sellOne;
    this.pqVolume = pqVolume;
    this.sellThree = sellThree;
    this.pqjyLayout = pqjyLayout;
    this.pqzde = pqzde;
    this.pqzdf = pqzdf;
    this.pqzxj = pqzxj;
    this.buyLayout = buyLayout;
    this.quotesBar = quotesBar;
    this.scrollView = scrollView;
    this.panKouContainer = panKouContainer;
    this.refreshLayout = refreshLayout;
    this.viewpaperLayout = viewpaperLayout;
    this.tabLayout = tabLayout;
    this.tanhao = tanhao;
    this.noticeFlipper = noticeFlipper;
    this.tvTrade = tvTrade;
    this.stateTwo = stateTwo;
    this.tvChgGain = tvChgGain;
    this.tvChgGain2 = tvChgGain2;
    this.subStopLoss = subStopLoss;
    this.tvLatestPrice = tvLatestPrice;
    this.tvLatestPrice2 = tvLatestPrice2;
    this.tvOption = tvOption;
    this.tvStatus = tvStatus;
    this.bottomBuy = bottomBuy;
    this.todayProfit = todayProfit;
    this.viewpointHender = viewpointHender;
    this.ivGain = ivGain;
    this.ivGain2 = ivGain2;
    this.keyValueOne = keyValueOne;
    this.vMoreIndex = vMoreIndex;
    this.dividerThree = dividerThree;
    this.lowView = lowView;
    this.keyValueThree = keyValueThree;
    this.preCloseView = preCloseView;
    this.viewPager = viewPager;
    this.tabLineTwo = tabLineTwo;
    this.totalMargin = totalMargin;
    this.turnover = turnover;
    this.bottomLayout = bottomLayout;
    this.dividerFour = dividerFour;
    this.turnoverRate = turnoverRate;
    this.turnoverRatep = turnoverRatep;
    this.contentLayout = contentLayout;
    this.capitalLayout = capitalLayout;
    this.bottomIv = bottomIv;
  }

  /**
   * getDefaultComponent returns a DataBindingComponent, so overload resolution picks
   * inflate(LayoutInflater, Object) below, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static QuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static QuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates f_quotes and returns its binding typed as QuotesBinding. With
    // attachToRoot true the inflated layout is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<QuotesBinding>inflateInternal(inflater, R.layout.f_quotes, root, attachToRoot, component);
  }

  @NonNull
  public static QuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static QuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null, the top element's layout_ attributes have no parent to resolve against, so
    // the caller sets layout parameters when it adds the returned view to a container.
    return ViewDataBinding.<QuotesBinding>inflateInternal(inflater, R.layout.f_quotes, null, false, component);
  }

  public static QuotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static QuotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited three-argument bind rather than an overload of this class, so it does not
    // recurse. The cast expects view to be the root of an f_quotes layout.
    return (QuotesBinding)bind(component, view, R.layout.f_quotes);
  }
}
