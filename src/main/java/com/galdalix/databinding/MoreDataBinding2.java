/*
 * Declares a binding for the rzg_moredata_en layout that exposes its TextViews and LinearLayouts
 * as public final fields. A subclass supplies the actual views through the protected constructor.
 * Instances are obtained only through the static methods. The inflate overloads inflate that
 * layout, and the bind overloads wrap a view that was already inflated. Every overload without a
 * component argument passes DataBindingUtil.getDefaultComponent(), so all of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class MoreDataBinding2 extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor and is non-null by contract, so
   * callers can use it without checks.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvAmplitude;

  @NonNull
  public final TextView tvVolumeRatio;

  @NonNull
  public final TextView tvPe;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvMarketCap;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final TextView tvDividend;

  @NonNull
  public final TextView tvYield;

  @NonNull
  public final TextView tvExtra1;

  @NonNull
  public final TextView tvExtra2;

  @NonNull
  public final TextView tvExtra3;

  @NonNull
  public final TextView tvExtra4;

  @NonNull
  public final TextView tvExtra5;

  @NonNull
  public final TextView tvExtra6;

  @NonNull
  public final TextView tvExtra7;

  @NonNull
  public final TextView tvExtra8;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * views must arrive in exactly this parameter order, because each one is stored in the field of
   * the same name, and a swapped pair would silently bind the wrong view.
   */
  protected MoreDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubtitle, TextView tvValue, TextView tvChange,
      TextView tvVolume, TextView tvAmount, LinearLayout layoutTop, LinearLayout layoutBottom,
      TextView tvHeader, TextView tvFooter, TextView tvPrice, TextView tvHigh, TextView tvLow,
      TextView tvOpen, TextView tvClose, TextView tvTurnover, TextView tvRatio,
      TextView tvAmplitude, TextView tvVolumeRatio, TextView tvPe, LinearLayout layoutDetail,
      TextView tvMarketCap, TextView tvFloat, LinearLayout layoutExtra, TextView tvDividend,
      TextView tvYield, TextView tvExtra1, TextView tvExtra2, TextView tvExtra3,
      TextView tvExtra4, TextView tvExtra5, TextView tvExtra6, TextView tvExtra7,
      TextView tvExtra8) {
    // The superclass must be initialised first; only then are the final fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvValue = tvValue;
    this.tvChange = tvChange;
    this.tvVolume = tvVolume;
    this.tvAmount = tvAmount;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.tvHeader = tvHeader;
    this.tvFooter = tvFooter;
    this.tvPrice = tvPrice;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvOpen = tvOpen;
    this.tvClose = tvClose;
    this.tvTurnover = tvTurnover;
    this.tvRatio = tvRatio;
    this.tvAmplitude = tvAmplitude;
    this.tvVolumeRatio = tvVolumeRatio;
    this.tvPe = tvPe;
    this.layoutDetail = layoutDetail;
    this.tvMarketCap = tvMarketCap;
    this.tvFloat = tvFloat;
    this.layoutExtra = layoutExtra;
    this.tvDividend = tvDividend;
    this.tvYield = tvYield;
    this.tvExtra1 = tvExtra1;
    this.tvExtra2 = tvExtra2;
    this.tvExtra3 = tvExtra3;
    this.tvExtra4 = tvExtra4;
    this.tvExtra5 = tvExtra5;
    this.tvExtra6 = tvExtra6;
    this.tvExtra7 = tvExtra7;
    this.tvExtra8 = tvExtra8;
  }

  @NonNull
  public static MoreDataBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and false, so the view is
    // inflated without being attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component. When attachToRoot is true
    // and root is non-null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // All inflation ends here. The layout id is fixed, so the returned binding always wraps an
    // rzg_moredata_en view tree.
    return ViewDataBinding.<MoreDataBinding2>inflateInternal(inflater, R.layout.rzg_moredata_en, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MoreDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<MoreDataBinding2>inflateInternal(inflater, R.layout.rzg_moredata_en, null, false, _bindingComponent);
  }

  public static MoreDataBinding2 bind(@NonNull View view) {
    // Uses the default component. The view passed in should be the root of an rzg_moredata_en
    // layout, since that layout id is what ViewDataBinding.bind is asked to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreDataBinding2 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for rzg_moredata_en
    // for this view.
    return (MoreDataBinding2)ViewDataBinding.bind(_bindingComponent, view, R.layout.rzg_moredata_en);
  }
}
