/*
 * Declares the binding type for the view_pan_kou layout. It exposes a title, a progress bar, buy
 * and sell RecyclerViews, an empty-state container with its text, and a panel with price and
 * amount texts. The inflate overloads route through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, with the short forms supplying DataBindingUtil's default
 * component. Callers drive the screen through these public fields; the casts need the layout id to
 * resolve to a subclass of this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public abstract class ViewPanKouBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar buyProgress;

  /**
   * buyRv and sellRv are separate lists, so each needs its own adapter and layout manager set by
   * the caller.
   */
  @NonNull
  public final RecyclerView buyRv;

  /**
   * layoutEmpty and tvEmpty form the empty state, while layoutPanel holds tvPrice and tvAmount;
   * which group is shown is up to the caller.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RelativeLayout layoutPanel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final RecyclerView sellRv;

  /**
   * The nine views are stored in parameter order. A subclass passes them from its mapped slots, so
   * reordering the parameters means changing that subclass as well.
   */
  protected ViewPanKouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ProgressBar buyProgress, RecyclerView buyRv,
      LinearLayout layoutEmpty, TextView tvEmpty, RelativeLayout layoutPanel, TextView tvPrice,
      TextView tvAmount, RecyclerView sellRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.buyProgress = buyProgress;
    this.buyRv = buyRv;
    this.layoutEmpty = layoutEmpty;
    this.tvEmpty = tvEmpty;
    this.layoutPanel = layoutPanel;
    this.tvPrice = tvPrice;
    this.tvAmount = tvAmount;
    this.sellRv = sellRv;
  }

  @NonNull
  public static ViewPanKouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.getDefaultComponent() as the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPanKouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied.
    return (ViewPanKouBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pan_kou, null, false, bindingComponent);
  }

  @NonNull
  public static ViewPanKouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent here lets the root take that parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.getDefaultComponent() as the bindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPanKouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return (ViewPanKouBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pan_kou, root, attachToRoot, bindingComponent);
  }

  public static ViewPanKouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.getDefaultComponent() as the bindingComponent.
   */
  @Deprecated
  public static ViewPanKouBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view given is expected to be the root of view_pan_kou.
    return (ViewPanKouBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_pan_kou);
  }
}
