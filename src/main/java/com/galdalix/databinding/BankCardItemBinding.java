/*
 * Binds the item_bankcardlist layout to a typed object that exposes its three text views and two
 * image views as public final fields. Static factories either inflate the layout or wrap a view
 * that is already inflated, and every route ends in a ViewDataBinding call keyed by
 * R.layout.item_bankcardlist. The short factories only fill in DataBindingUtil's default component
 * and pass through to the longer forms.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Abstract, so callers never construct it directly. They get the concrete subclass for this layout
 * from the static methods below and then reach the views through the fields without any
 * findViewById lookups.
 */
public abstract class BankCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  protected BankCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, ImageView imageView1, ImageView imageView2, TextView textView2,
      TextView textView3) {
    // The super call has to come first. The view fields are assigned after it and cannot be
    // reassigned later, because they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static BankCardItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
      // No container is passed on this route, so the inflated root gets no layout params from a
      // parent.
      return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardItemBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
      // Delegates to the four-argument form. attachToParent decides whether the root is also added
      // to container or only takes its layout params from it.
      return inflateWithGroupAndObject(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCardItemBinding inflateWithGroupAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // When container is null, attachToParent has no effect. When container is non-null and
    // attachToParent is true, the returned binding's root is already a child of container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bankcardlist, container, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BankCardItemBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bankcardlist, null, false, bindingComponent);
  }

  public static BankCardItemBinding bindView(@NonNull View view) {
      // Supplies the default component, so bindView(v) and bindViewWith(v,
      // DataBindingUtil.getDefaultComponent()) behave the same.
      return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCardItemBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this class, so the view is expected to come from item_bankcardlist.
    return (BankCardItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_bankcardlist);
  }
}
