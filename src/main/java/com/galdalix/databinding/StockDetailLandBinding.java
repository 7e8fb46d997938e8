/*
 * Holds typed references to seventeen views of the a_stock_detail_land layout, including a
 * SlidingTabLayout, a NoScrollViewPager, three FakeBoldTextViews and an AppCompatTextView. It
 * creates instances by inflating that layout or by binding a view already built from it. Each
 * overload without a component fetches DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload passes R.layout.a_stock_detail_land to ViewDataBinding and
 * casts the binding it gets back.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

import views.FakeBoldTextView;
import views.NoScrollViewPager;

public abstract class StockDetailLandBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView tvMarket;
    @NonNull
    public final TextView tvChg;
    @NonNull
    public final TextView tvGain;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    /**
     * tabLayout and viewPager are separate references, and nothing in this class links the tabs to
     * the pager.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    /**
     * boldTextOne, tvPrice and boldTextThree keep their FakeBoldTextView type, so code that needs
     * that class's own methods can use them without casting.
     */
    @NonNull
    public final FakeBoldTextView boldTextOne;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final AppCompatTextView compatText;
    @NonNull
    public final FakeBoldTextView tvPrice;
    @NonNull
    public final FakeBoldTextView boldTextThree;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;

    /**
     * Seventeen views are passed by position, and many share the TextView or FakeBoldTextView
     * type, so a subclass that reorders the arguments still compiles but assigns fields to the
     * wrong views; the assignments below follow the parameter order one to one.
     */
    protected StockDetailLandBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView textOne, TextView tvMarket, TextView tvChg, TextView tvGain, RelativeLayout layoutOne, RelativeLayout layoutTwo, SlidingTabLayout tabLayout, FakeBoldTextView boldTextOne, TextView textFive, NoScrollViewPager viewPager, AppCompatTextView compatText, FakeBoldTextView tvPrice, FakeBoldTextView boldTextThree, TextView textSix, TextView textSeven, TextView textEight) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.textOne = textOne;
        this.tvMarket = tvMarket;
        this.tvChg = tvChg;
        this.tvGain = tvGain;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.tabLayout = tabLayout;
        this.boldTextOne = boldTextOne;
        this.textFive = textFive;
        this.viewPager = viewPager;
        this.compatText = compatText;
        this.tvPrice = tvPrice;
        this.boldTextThree = boldTextThree;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }

    public static StockDetailLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StockDetailLandBinding bind(@NonNull View view, @Nullable Object component) {
        return (StockDetailLandBinding) ViewDataBinding.bind(component, view, R.layout.a_stock_detail_land);
    }

    @NonNull
    public static StockDetailLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the inflated root is added to parent; with false, parent only
     * supplies its layout parameters.
     */
    @NonNull
    public static StockDetailLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockDetailLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (StockDetailLandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_stock_detail_land, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static StockDetailLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached, so the caller adds it to a hierarchy
        // later.
        return (StockDetailLandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_stock_detail_land, null, false, component);
    }
}
