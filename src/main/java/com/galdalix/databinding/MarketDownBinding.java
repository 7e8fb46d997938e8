/*
 * Keeps final references to the views of the f_marketdown layout (a RelativeLayout, a
 * RecyclerView, and two pairs of an ImageView with a LinearLayout) and creates that holder by
 * inflating the layout or by wrapping a view already inflated from it. The inflate and bind
 * overloads differ only in whether a parent, an attach flag and a component are given. Any that
 * are left out become null, false and DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public abstract class MarketDownBinding extends ViewDataBinding {
  /**
   * fIvTabOne and fIvTabTwo share a type, as do fLineOne and fLineTwo, so the two members of
   * either pair can be swapped at the call site without a compile error.
   */
  @NonNull
  public final ImageView fIvTabOne;

  @NonNull
  public final LinearLayout fLineOne;

  @NonNull
  public final ImageView fIvTabTwo;

  @NonNull
  public final LinearLayout fLineTwo;

  @NonNull
  public final RelativeLayout lineTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The parameters come in a different order from the field declarations, with lineTitle and
   * recycler first. Callers must follow this parameter order, not the order of the fields above.
   */
  protected MarketDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lineTitle, RecyclerView recycler, ImageView fIvTabOne, LinearLayout fLineOne,
      ImageView fIvTabTwo, LinearLayout fLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTitle = lineTitle;
    this.recycler = recycler;
    this.fIvTabOne = fIvTabOne;
    this.fLineOne = fLineOne;
    this.fIvTabTwo = fIvTabTwo;
    this.fLineTwo = fLineTwo;
  }

  @NonNull
  public static MarketDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static MarketDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketDownBinding>inflateInternal(inflater, R.layout.f_marketdown, root, attachToRoot, component);
  }

  @NonNull
  public static MarketDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static MarketDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketDownBinding>inflateInternal(inflater, R.layout.f_marketdown, null, false, component);
  }

  public static MarketDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static MarketDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument bind, so it does not call back into these
    // overloads. The result is cast to MarketDownBinding.
    return (MarketDownBinding)bind(component, view, R.layout.f_marketdown);
  }
}
