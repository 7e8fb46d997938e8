/*
 * Exposes the views of R.layout.f_kline as final fields: a KLineView, two LinearLayouts and
 * sixteen TextViews. The static inflate overloads build that layout, and the bind overloads wrap a
 * view already inflated from it. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms, which do the work.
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

import com.github.mikephil.charting.stockChart.view.KLineView;
import com.galdalix.R;

public abstract class KLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView highLimitText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final KLineView klineView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView lowLimitText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView marketCapText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView pbText;

  @NonNull
  public final TextView peText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView turnoverText;

  @NonNull
  public final TextView volumeText;

  /**
   * Arguments are positional and follow this parameter list, not the field order: klineView comes
   * third and the two layouts sixth and seventh. Most parameters share the TextView type, so a
   * misordered call compiles and shows one figure in another's view.
   */
  protected KLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView changeText, KLineView klineView, TextView closeText,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView codeText, TextView highLimitText,
      TextView highText, TextView lowLimitText, TextView lowText, TextView marketCapText,
      TextView nameText, TextView openText, TextView pbText, TextView peText, TextView ratioText,
      TextView turnoverText, TextView volumeText) {
    // _localFieldCount is the number of observable fields the subclass watches, and it sizes
    // ViewDataBinding's listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.changeText = changeText;
    this.closeText = closeText;
    this.codeText = codeText;
    this.highLimitText = highLimitText;
    this.highText = highText;
    this.klineView = klineView;
    this.leftLayout = leftLayout;
    this.lowLimitText = lowLimitText;
    this.lowText = lowText;
    this.marketCapText = marketCapText;
    this.nameText = nameText;
    this.openText = openText;
    this.pbText = pbText;
    this.peText = peText;
    this.ratioText = ratioText;
    this.rightLayout = rightLayout;
    this.turnoverText = turnoverText;
    this.volumeText = volumeText;
  }

  @NonNull
  public static KLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the four-argument overload with the default component, which may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_kline, root, attachToRoot, component);
  }

  @NonNull
  public static KLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the view gets no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_kline, null, false, component);
  }

  public static KLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KLineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an f_kline inflation, since the lookup is by that layout id.
    return (KLineBinding)bind(component, view, R.layout.f_kline);
  }
}
