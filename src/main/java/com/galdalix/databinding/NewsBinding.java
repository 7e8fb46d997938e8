/*
 * Gives typed access to the views of R.layout.f_news: a SmartRefreshLayout, a RecyclerView, a
 * FrameLayout, a GridLayout, a LinearLayout, three TextViews, a FakeBoldTextView and a plain View.
 * Instances come only from the static inflate or bind factories. These resolve to ViewDataBinding
 * helpers using the default or a given component, and the subclass those helpers build supplies
 * every view to the protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class NewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLatestPrice2;

  @NonNull
  public final FakeBoldTextView boldTitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvChgGain2;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order, with contentLayout first and newsList last. The
   * three TextView parameters are interchangeable to the compiler, so only their order keeps
   * tvLatestPrice2, tvChgGain2 and titleText apart.
   */
  protected NewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView tvLatestPrice2, GridLayout gridLayout,
      SmartRefreshLayout refreshLayout, FrameLayout emptyLayout, TextView tvChgGain2,
      TextView titleText, FakeBoldTextView boldTitleText, View divider, RecyclerView newsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLatestPrice2 = tvLatestPrice2;
    this.boldTitleText = boldTitleText;
    this.contentLayout = contentLayout;
    this.tvChgGain2 = tvChgGain2;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.gridLayout = gridLayout;
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot false lets root shape the layout parameters without adding the view,
    // which the caller then adds later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_news, root, attachToRoot, component);
  }

  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_news, null, false, component);
  }

  public static NewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from f_news, because bind looks the binding up by that
    // layout id.
    return (NewsBinding)bind(component, view, R.layout.f_news);
  }
}
