/*
 * Binds the f_pager_trade_account layout to a typed object that exposes thirty-two views as public
 * final fields. It holds an AppBarLayout, a SmartRefreshLayout with a ClassicsHeader, a
 * CommonTabLayout, a ViewPager, two RecyclerViews, a MaxHeightRecyclerView and a CustomIndicator,
 * plus many text, frame and linear layouts. These come from the platform, AndroidX, Material and
 * project view classes. Callers either inflate the layout or wrap an existing view, and every
 * factory passes R.layout.f_pager_trade_account to ViewDataBinding. The shorter overloads only
 * supply DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.MaxHeightRecyclerView;
import views.mzbanner.CustomIndicator;

public abstract class PagerTradeAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final CustomIndicator customIndicator;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast. The same
   * holds for view2 and view3.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final MaxHeightRecyclerView maxHeightRecyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Typed as the project's FakeBoldTextView rather than TextView, so any extra methods of that
   * class are reachable through this field.
   */
  @NonNull
  public final FakeBoldTextView fakeBoldTextView1;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final FakeBoldTextView fakeBoldTextView2;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Thirty-two arguments follow the base-class ones, in field declaration order. Ten are
   * TextViews, four are LinearLayouts, three are FrameLayouts and three are plain Views, so an
   * argument placed in the wrong slot still compiles but assigns the wrong view.
   */
  protected PagerTradeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, AppBarLayout appBarLayout, LinearLayout linearLayout2,
      FrameLayout frameLayout1, FrameLayout frameLayout2, LinearLayout linearLayout3,
      TextView textView1, ImageView imageView, ClassicsHeader classicsHeader,
      CustomIndicator customIndicator, FrameLayout frameLayout3, LinearLayout linearLayout4,
      View view1, MaxHeightRecyclerView maxHeightRecyclerView, RecyclerView recyclerView1,
      RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout,
      CommonTabLayout commonTabLayout, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, FakeBoldTextView fakeBoldTextView1, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, FakeBoldTextView fakeBoldTextView2,
      View view2, View view3, ViewPager viewPager) {
    // Runs before any view field is set. _localFieldCount is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here and is final afterwards, so a view cannot be
    // swapped on an existing binding.
    this.linearLayout1 = linearLayout1;
    this.appBarLayout = appBarLayout;
    this.linearLayout2 = linearLayout2;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView1 = textView1;
    this.imageView = imageView;
    this.classicsHeader = classicsHeader;
    this.customIndicator = customIndicator;
    this.frameLayout3 = frameLayout3;
    this.linearLayout4 = linearLayout4;
    this.view1 = view1;
    this.maxHeightRecyclerView = maxHeightRecyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.commonTabLayout = commonTabLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.fakeBoldTextView1 = fakeBoldTextView1;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.fakeBoldTextView2 = fakeBoldTextView2;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PagerTradeAccountBinding inflateFrom(@NonNull LayoutInflater inflater) {
      // The root is inflated with no parent and no parent layout params.
      return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerTradeAccountBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
      // Delegates with the default component. attachToParent only matters when container is
      // non-null.
      return inflateWithGroupAndObject(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerTradeAccountBinding inflateWithGroupAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true and container is non-null, the root is already a child of
    // container on return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_pager_trade_account, container, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PagerTradeAccountBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null container and false, so the root is never attached here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_pager_trade_account, null, false, bindingComponent);
  }

  public static PagerTradeAccountBinding bindView(@NonNull View view) {
      // Wraps an already-inflated view using the default component.
      return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerTradeAccountBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from f_pager_trade_account.
    return (PagerTradeAccountBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.f_pager_trade_account);
  }
}
