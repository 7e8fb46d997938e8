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
import androidx.databinding.m_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

import annotations.Nullable2;

import views.FakeBoldTextView;

/**
 * Abstract holder for the views of R.layout.a_znxg. It has twenty-seven final fields, each set
 * once in the constructor. includedLayout is a nested BaseHeadBinding, not a View.
 */
public abstract class ZnxgBinding extends ViewDataBinding {
  @annotations.NonNull
  public final ImageView backView;

  @annotations.NonNull
  public final ConstraintLayout rootLayout;

  @annotations.NonNull
  public final TextView titleView;

  @annotations.NonNull
  public final TextView subtitleView;

  @annotations.NonNull
  public final TextView priceView;

  @annotations.NonNull
  public final RecyclerView listView;

  @annotations.NonNull
  public final FakeBoldTextView boldTitleView;

  @annotations.NonNull
  public final ImageView shareView;

  @annotations.NonNull
  public final RelativeLayout toolbarLayout;

  @annotations.NonNull
  public final RecyclerView gridView;

  @annotations.NonNull
  public final RecyclerView secondList;

  @annotations.NonNull
  public final FakeBoldTextView boldSubtitleView;

  @annotations.NonNull
  public final BaseHeadBinding includedLayout;

  @annotations.NonNull
  public final RecyclerView thirdList;

  @annotations.NonNull
  public final FakeBoldTextView boldNoteView;

  @annotations.NonNull
  public final RelativeLayout noteLayout;

  @annotations.NonNull
  public final ImageView noteIcon;

  @annotations.NonNull
  public final LinearLayout noteContainer;

  @annotations.NonNull
  public final ImageView arrowIcon;

  @annotations.NonNull
  public final RelativeLayout actionLayout;

  @annotations.NonNull
  public final LinearLayout actionContainer;

  @annotations.NonNull
  public final RecyclerView fourthList;

  @annotations.NonNull
  public final NestedScrollView scrollView;

  @annotations.NonNull
  public final ImageView closeIcon;

  @annotations.NonNull
  public final RelativeLayout footerLayout;

  @annotations.NonNull
  public final RecyclerView footerList;

  @annotations.NonNull
  public final LinearLayout footerContainer;

  /**
   * Arguments are strictly positional, and six RecyclerViews, five ImageViews, four
   * RelativeLayouts and three FakeBoldTextViews share types. Swapping any two of one type still
   * compiles but binds the wrong view, for example listView with gridView, or noteIcon with
   * closeIcon. Any new or removed view must be added or removed here, in the field list and in
   * every caller, at the same position.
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
    // super receives only the root and the observed field count; the views stay in this class.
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

  @annotations.NonNull
  public static ZnxgBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    // Forwards to the component overload with m_2.i(), so the layout id is written only in the two
    // g0 calls.
    return inflate(inflater, m_2.i());
  }

  @annotations.NonNull
  public static ZnxgBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form. The component comes from m_2.i() rather than from the caller.
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @annotations.NonNull
  public static ZnxgBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
    return ViewDataBinding.g0(inflater, R.layout.a_znxg, root, attachToRoot, component);
  }

  @Deprecated
  @annotations.NonNull
  public static ZnxgBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 Object component) {
    // Root null and attachToRoot false, so the caller attaches the returned view and supplies any
    // layout params.
    return ViewDataBinding.g0(inflater, R.layout.a_znxg, null, false, component);
  }

  public static ZnxgBinding bind(@annotations.NonNull View view) {
    // Passes m_2.i() as the component, like the inflate overloads without one.
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ZnxgBinding bind(@annotations.NonNull View view, @Nullable2 Object component) {
    // The view must be the root of a_znxg for the field casts to match.
    return ViewDataBinding.r(component, view, R.layout.a_znxg);
  }
}
