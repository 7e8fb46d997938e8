/*
 * Holds the text views of the item_fhpx layout and creates or wraps that layout. Inflate overloads
 * that lack a component pass DataBindingUtil.getDefaultComponent() on and end in
 * ViewDataBinding.inflateInternal. Bind overloads end in the static ViewDataBinding bind. Both
 * paths cast the result to this type.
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

/**
 * Abstract; only a subclass that hands all seven text views to the constructor can be
 * instantiated.
 */
public abstract class ItemFhpxBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView examineDateTv;

  @NonNull
  public final TextView ggsxrqTv;

  @NonNull
  public final TextView gongxiTv;

  @NonNull
  public final TextView jlqTv;

  @NonNull
  public final TextView pxTv;

  @NonNull
  public final TextView songguTv;

  protected ItemFhpxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, TextView examineDateTv, TextView ggsxrqTv, TextView gongxiTv, TextView jlqTv,
      TextView pxTv, TextView songguTv) {
    // Base state is set up first; each field is then assigned once and stays fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.examineDateTv = examineDateTv;
    this.ggsxrqTv = ggsxrqTv;
    this.gongxiTv = gongxiTv;
    this.jlqTv = jlqTv;
    this.pxTv = pxTv;
    this.songguTv = songguTv;
  }

  @NonNull
  public static ItemFhpxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFhpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFhpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id must match this type for the cast to succeed.
    return (ItemFhpxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fhpx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFhpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return (ItemFhpxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fhpx, null, false, component);
  }

  public static ItemFhpxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFhpxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view; the view must be the root of item_fhpx.
    return (ItemFhpxBinding)bind(component, view, R.layout.item_fhpx);
  }
}
