/*
 * Gives typed access to the ten TextViews of the item_subscribe layout, label1 to label10. Inflate
 * overloads without a component use DataBindingUtil's default one and end in
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from the same
 * layout. In each path ViewDataBinding builds the concrete binding, and the cast returns it as
 * this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class ItemSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  /**
   * The ten labels arrive in order from the concrete subclass and are stored unchanged.
   * _localFieldCount is passed on to ViewDataBinding for its observed-field table.
   */
  protected ItemSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
      TextView label6, TextView label7, TextView label8, TextView label9, TextView label10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root; when false, root only
    // supplies layout parameters.
    return (ItemSubscribeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscribe, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemSubscribeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subscribe, null, false, bindingComponent);
  }

  public static ItemSubscribeBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component; the view must come from item_subscribe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSubscribeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_subscribe);
  }
}
