/*
 * Holds the views of the item_allastockccblist layout, a RelativeLayout root and six TextViews, as
 * final fields that a concrete subclass sets once through the constructor. Every static factory
 * passes the layout id to the ViewDataBinding helpers. The overloads without a component take it
 * from DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads, which do the
 * actual work.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class ItemAllastockccblistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can track; the view arguments are stored unchanged.
   */
  protected ItemAllastockccblistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleText, TextView priceText, TextView changeText,
      TextView volumeText, TextView amountText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new one.
   */
  public static ItemAllastockccblistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllastockccblistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAllastockccblistBinding)bind(component, view, R.layout.item_allastockccblist);
  }

  @NonNull
  public static ItemAllastockccblistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemAllastockccblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllastockccblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAllastockccblistBinding)inflateInternal(inflater, R.layout.item_allastockccblist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAllastockccblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the layout's root view are not
    // applied.
    return (ItemAllastockccblistBinding)inflateInternal(inflater, R.layout.item_allastockccblist, null, false, component);
  }
}
