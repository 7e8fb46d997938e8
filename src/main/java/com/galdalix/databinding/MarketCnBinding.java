/*
 * Gives typed access to the f_marketcn layout: tab strips, pagers, a CombinedChart, a
 * SmartRefreshLayout, a ClassicsHeader, bold and plain text views, icons, and six nested bindings
 * for included layouts. Its static factories all target that one layout id, and the short
 * overloads add DataBindingUtil's default component before reaching inflateInternal or
 * ViewDataBinding.bind. A concrete subclass finds the views and passes them to the constructor,
 * which stores each once in a public final field.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class MarketCnBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * CombinedChart from MPAndroidChart draws several chart types on one set of axes. Nothing in
     * this class sets data on it, so the caller must do so.
     */
    @NonNull
    public final CombinedChart chart;

    /**
     * A nested binding object rather than a view; the included layout's views are reached through
     * its fields.
     */
    @NonNull
    public final BaseMarketCnBinding headerInclude;

    @NonNull
    public final BaseMarketCnBinding footerInclude;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView textLeft;

    @NonNull
    public final TextView textRight;

    @NonNull
    public final BaseMarketCnBinding bodyInclude;

    @NonNull
    public final BaseMarketCnBinding emptyInclude;

    @NonNull
    public final ClassicsHeader refreshHeader;

    /**
     * BaseZjlxqsBinding is a second included-layout type, used by toolbarInclude and
     * sectionInclude.
     */
    @NonNull
    public final BaseZjlxqsBinding toolbarInclude;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final ImageView iconMore;

    @NonNull
    public final BaseZjlxqsBinding sectionInclude;

    /**
     * SmartRefreshLayout supplies pull-to-refresh; no listeners for it are set here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * There are two SlidingTabLayout strips and two ViewPager fields, and this class does not fix
     * which strip pairs with which pager.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final SlidingTabLayout subTabLayout;

    @NonNull
    public final TextView textTab;

    @NonNull
    public final FakeBoldTextView boldTitle;

    @NonNull
    public final FakeBoldTextView boldSubtitle;

    @NonNull
    public final FakeBoldTextView boldContent;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ViewPager subPager;

    /**
     * The 29 views arrive in declaration order. Many share a type (TextView, ImageView,
     * FakeBoldTextView, SlidingTabLayout, ViewPager, BaseMarketCnBinding), so a shuffled argument
     * list compiles yet wires fields to the wrong views.
     */
    protected MarketCnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout,
        CombinedChart chart, BaseMarketCnBinding headerInclude,
        BaseMarketCnBinding footerInclude, View divider, TextView textLeft, TextView textRight,
        BaseMarketCnBinding bodyInclude, BaseMarketCnBinding emptyInclude,
        ClassicsHeader refreshHeader, BaseZjlxqsBinding toolbarInclude, ImageView iconLeft,
        ImageView iconRight, TextView textSubtitle, ImageView iconMore,
        BaseZjlxqsBinding sectionInclude, SmartRefreshLayout refreshLayout,
        SlidingTabLayout tabLayout, SlidingTabLayout subTabLayout, TextView textTab,
        FakeBoldTextView boldTitle, FakeBoldTextView boldSubtitle, FakeBoldTextView boldContent,
        TextView textCount, TextView textHint, ViewPager pager, ViewPager subPager) {
        // _localFieldCount is the number of observable fields the subclass tracks; the superclass
        // sizes its listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.chart = chart;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.divider = divider;
        this.textLeft = textLeft;
        this.textRight = textRight;
        this.bodyInclude = bodyInclude;
        this.emptyInclude = emptyInclude;
        this.refreshHeader = refreshHeader;
        this.toolbarInclude = toolbarInclude;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.textSubtitle = textSubtitle;
        this.iconMore = iconMore;
        this.sectionInclude = sectionInclude;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.subTabLayout = subTabLayout;
        this.textTab = textTab;
        this.boldTitle = boldTitle;
        this.boldSubtitle = boldSubtitle;
        this.boldContent = boldContent;
        this.textCount = textCount;
        this.textHint = textHint;
        this.pager = pager;
        this.subPager = subPager;
    }

    @NonNull
    public static MarketCnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MarketCnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketCnBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Fails with ClassCastException when the binding built for view belongs to another class.
        return (MarketCnBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.f_marketcn);
    }

    @NonNull
    public static MarketCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean b) {
        // b is the attachToRoot flag of the four-argument overload.
        return inflate(inflater, root, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketCnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal passes these arguments and the layout id on to DataBindingUtil.inflate.
        return inflateInternal(inflater, R.layout.f_marketcn, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MarketCnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // With a null parent and false, the tree is returned detached, and the XML root keeps no
        // parent-derived layout params.
        return inflateInternal(inflater, R.layout.f_marketcn, null, false, _bindingComponent);
    }
}
