/*
 * Exposes six TextViews from R.layout.d_ipocancel as final fields so callers can set their text
 * without ID lookups. The inflate overloads build a new tree from that layout and the bind
 * overloads wrap one that already exists. Each overload lacking a component argument supplies
 * DataBindingUtil's default and defers to the overload that takes one.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class IpoCancelBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final TextView fifthText;

  @androidx.annotation.NonNull
  public final TextView sixthText;

  /**
   * All six parameters are TextViews, so the compiler cannot catch a mix-up; only the order of the
   * arguments ties firstText to the first view.
   */
  protected IpoCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @androidx.annotation.NonNull
  public static IpoCancelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IpoCancelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IpoCancelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true the root is already a child of root when this returns, and adding
    // getRoot() to a parent again would throw IllegalStateException because a view can have only
    // one parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.d_ipocancel, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IpoCancelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Reached from the one-argument inflate, with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.d_ipocancel, null, false, bindingComponent);
  }

  public static IpoCancelBinding bind(@androidx.annotation.NonNull View view) {
    // Takes the default component and goes on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpoCancelBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, view, R.layout.d_ipocancel);
  }
}
