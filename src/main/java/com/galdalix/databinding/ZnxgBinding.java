/*
 * Gives typed access to the 27 fields of the a_znxg layout, among them six RecyclerViews, a
 * NestedScrollView, a ConstraintLayout, an included header binding and three FakeBoldTextViews,
 * each final and set once by the protected constructor. The static inflate overloads create the
 * view tree and the binding together through ViewDataBinding.inflateInternal, and bind wraps a
 * tree already inflated from a_znxg. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, the only places the
 * layout id appears.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

import androidx.annotation.Nullable;

import views.FakeBoldTextView;

/**
 * Abstract; a concrete subclass looks up the views in the inflated tree and passes them to the
 * protected constructor, as SymbolInfoBinding does for its own base.
 */
public abstract class ZnxgBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView backView;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final TextView subtitleView;

  @androidx.annotation.NonNull
  public final TextView priceView;

  /**
   * listView, gridView, secondList, thirdList, fourthList and footerList are all RecyclerViews;
   * which list shows what is decided by whoever sets their adapters, not by this class.
   */
  @androidx.annotation.NonNull
  public final RecyclerView listView;

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldTitleView;

  @androidx.annotation.NonNull
  public final ImageView shareView;

  @androidx.annotation.NonNull
  public final RelativeLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final RecyclerView gridView;

  @androidx.annotation.NonNull
  public final RecyclerView secondList;

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldSubtitleView;

  /**
   * Held as a BaseHeadBinding rather than a View, so the included part's own views are reached
   * through this object.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final RecyclerView thirdList;

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldNoteView;

  @androidx.annotation.NonNull
  public final RelativeLayout noteLayout;

  @androidx.annotation.NonNull
  public final ImageView noteIcon;

  @androidx.annotation.NonNull
  public final LinearLayout noteContainer;

  @androidx.annotation.NonNull
  public final ImageView arrowIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout actionLayout;

  @androidx.annotation.NonNull
  public final LinearLayout actionContainer;

  @androidx.annotation.NonNull
  public final RecyclerView fourthList;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout footerLayout;

  @androidx.annotation.NonNull
  public final RecyclerView footerList;

  @androidx.annotation.NonNull
  public final LinearLayout footerContainer;

  /**
   * Parameter types repeat heavily (six RecyclerViews, five ImageViews, four RelativeLayouts,
   * three each of TextView, FakeBoldTextView and LinearLayout), so swapping two of one type
   * compiles but wires a field to the wrong view; callers must keep this exact order.
   */
  protected ZnxgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView,
      ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView priceView,
      RecyclerView listView, FakeBoldTextView boldTitleView, ImageView shareView,
      RelativeLayout toolbarLayout, RecyclerView gridView, RecyclerView secondList,
      FakeBoldTextView boldSubtitleView, BaseHeadBinding includedLayout, RecyclerView thirdList,
      FakeBoldTextView boldNoteView, RelativeLayout noteLayout, ImageView noteIcon,
      LinearLayout noteContainer, ImageView arrowIcon, RelativeLayout actionLayout,
      LinearLayout actionContainer, RecyclerView fourthList, NestedScrollView scrollView,
      ImageView closeIcon, RelativeLayout footerLayout, RecyclerView footerList,
      LinearLayout footerContainer) {
    // Assignments copy references only and nothing is null-checked, so the NonNull annotations
    // hold only when the subclass passes every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.listView = listView;
    this.boldTitleView = boldTitleView;
    this.shareView = shareView;
    this.toolbarLayout = toolbarLayout;
    this.gridView = gridView;
    this.secondList = secondList;
    this.boldSubtitleView = boldSubtitleView;
    this.includedLayout = includedLayout;
    this.thirdList = thirdList;
    this.boldNoteView = boldNoteView;
    this.noteLayout = noteLayout;
    this.noteIcon = noteIcon;
    this.noteContainer = noteContainer;
    this.arrowIcon = arrowIcon;
    this.actionLayout = actionLayout;
    this.actionContainer = actionContainer;
    this.fourthList = fourthList;
    this.scrollView = scrollView;
    this.closeIcon = closeIcon;
    this.footerLayout = footerLayout;
    this.footerList = footerList;
    this.footerContainer = footerContainer;
  }

  @androidx.annotation.NonNull
  public static ZnxgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the component overload with DataBindingUtil.getDefaultComponent(), so the layout id is written only in the two
    // g0 calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ZnxgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form. The component comes from DataBindingUtil.getDefaultComponent() rather than from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ZnxgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the tree is added to root before returning; with
    // false, root only supplies LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_znxg, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ZnxgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no LayoutParams from a container until the
    // caller adds it to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_znxg, null, false, component);
  }

  public static ZnxgBinding bind(@androidx.annotation.NonNull View view) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZnxgBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view should be the root of an
    // a_znxg tree.
    return ViewDataBinding.bind(component, view, R.layout.a_znxg);
  }
}
