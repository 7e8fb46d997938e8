/*
 * Exposes the eighteen members of R.layout.a_simulate_trade_detail as final fields. They are name,
 * code, price, change, volume, amount, buy and sell views, a nested BaseHeadBinding, remark and
 * status views, a FakeBoldTextView title and six numbered line views. An instance is produced by
 * inflating the layout, detached or into a parent, or by binding a view already built from it. The
 * component-free factories fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding with the a_simulate_trade_detail id.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class SimulateTradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView changeView;

  @NonNull
  public final TextView volumeView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView buyView;

  @NonNull
  public final TextView sellView;

  /**
   * Holds a BaseHeadBinding rather than a View, so the included title bar's widgets are reached
   * through that binding's fields.
   */
  @NonNull
  public final BaseHeadBinding includedTitleBar;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView statusView;

  /**
   * Declared as FakeBoldTextView rather than TextView, so any members specific to that class are
   * callable on this field without a cast.
   */
  @NonNull
  public final FakeBoldTextView fakeBoldTitle;

  /**
   * The six line views share the TextView type and differ only by name. A loop over them has to
   * list the fields explicitly, since no array or list groups them.
   */
  @NonNull
  public final TextView lineOneView;

  @NonNull
  public final TextView lineTwoView;

  @NonNull
  public final TextView lineThreeView;

  @NonNull
  public final TextView lineFourView;

  @NonNull
  public final TextView lineFiveView;

  @NonNull
  public final TextView lineSixView;

  /**
   * Arguments are copied into fields in declaration order. Because seventeen of them are
   * TextView-compatible, swapping two compiles cleanly but would attach the wrong widget to a
   * field.
   */
  protected SimulateTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView codeView, TextView priceView, TextView changeView,
      TextView volumeView, TextView amountView, TextView buyView, TextView sellView,
      BaseHeadBinding includedTitleBar, TextView remarkView, TextView statusView,
      FakeBoldTextView fakeBoldTitle, TextView lineOneView, TextView lineTwoView,
      TextView lineThreeView, TextView lineFourView, TextView lineFiveView, TextView lineSixView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.codeView = codeView;
    this.priceView = priceView;
    this.changeView = changeView;
    this.volumeView = volumeView;
    this.amountView = amountView;
    this.buyView = buyView;
    this.sellView = sellView;
    this.includedTitleBar = includedTitleBar;
    this.remarkView = remarkView;
    this.statusView = statusView;
    this.fakeBoldTitle = fakeBoldTitle;
    this.lineOneView = lineOneView;
    this.lineTwoView = lineTwoView;
    this.lineThreeView = lineThreeView;
    this.lineFourView = lineFourView;
    this.lineFiveView = lineFiveView;
    this.lineSixView = lineSixView;
  }

  @NonNull
  public static SimulateTradeDetailBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // Fetches the registered default component, which may be null, and forwards it unchanged.
    return inflateFromWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimulateTradeDetailBinding inflateFromWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return (SimulateTradeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_simulate_trade_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static SimulateTradeDetailBinding inflateFromGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflateFromGroupWith(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimulateTradeDetailBinding inflateFromGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the tree joins _root at once; with false, _root only lends layout
    // params.
    return (SimulateTradeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_simulate_trade_detail, _root, attachToRoot, _bindingComponent);
  }

  public static SimulateTradeDetailBinding bindView(@NonNull View _view) {
    return bindViewWith(_view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimulateTradeDetailBinding bindViewWith(@NonNull View _view,
      @Nullable Object _bindingComponent) {
    // No inflation happens; _view must be the root of an existing a_simulate_trade_detail tree for
    // the lookup to succeed.
    return (SimulateTradeDetailBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.a_simulate_trade_detail);
  }
}
