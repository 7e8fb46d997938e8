/*
 * Wraps the base_head layout: a frame layout, a relative layout, an image and two text views. The
 * same binding appears as the nested baseHead field in AddBankCardBinding, IpoSubscribeBinding,
 * MarkHotStockBinding and PersentBinding. Code that fills in a header can therefore take a
 * BaseHeadBinding and work for all four screens. Standalone instances come from inflate or bind,
 * each ending at the library with layout id base_head.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class BaseHeadBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Stores the five header views. The super call keeps the root and the component, and i is the
   * count of observable local fields.
   */
  protected BaseHeadBinding(Object obj, View view, int i, FrameLayout frameLayout, RelativeLayout relativeLayout, ImageView imageView, TextView textFirst, TextView textSecond) {
    super(obj, view, i);
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @NonNull
  public static BaseHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Passes the default component on, which inflates detached with no parent.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
    // Inflates base_head. A null viewGroup with attachToParent true still yields a detached view,
    // because the inflater has no parent to add it to.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_head, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static BaseHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_head, null, false, obj);
  }

  public static BaseHeadBinding bind(@NonNull View view) {
    // Binds an already inflated base_head root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeadBinding bind(@NonNull View view, @Nullable Object obj) {
    // Narrows the library's general result to BaseHeadBinding.
    return (BaseHeadBinding) ViewDataBinding.bind(obj, view, R.layout.base_head);
  }
}
