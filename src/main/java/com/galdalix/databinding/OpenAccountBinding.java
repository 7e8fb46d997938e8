/*
 * Gives typed access to four TextViews and a CustomVideoView in R.layout.f_open_account. Static
 * inflate methods create the views from that layout, bind methods wrap a tree already built from
 * it, and the protected constructor stores the views it receives in final fields. The overloads
 * without a component argument fill in DataBindingUtil's default and pass the call on.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.CustomVideoView;

public abstract class OpenAccountBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  /**
   * Declared as CustomVideoView, so methods that type adds are usable without a cast; nothing in
   * this class starts, stops or configures it, so that is left to the owning screen.
   */
  @androidx.annotation.NonNull
  public final CustomVideoView videoView;

  /**
   * The four TextViews are the same type and are assigned in argument order, so a reordered call
   * would still compile but give the fields the wrong views.
   */
  protected OpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      CustomVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.videoView = videoView;
  }

  @androidx.annotation.NonNull
  public static OpenAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OpenAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OpenAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false gives the inflated root that parent's layout params
    // without adding it as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_open_account, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OpenAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The path the one-argument inflate takes: no parent and no attachment, so the root comes back
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_open_account, null, false, bindingComponent);
  }

  public static OpenAccountBinding bind(@androidx.annotation.NonNull View view) {
    // Falls through to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenAccountBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, view, R.layout.f_open_account);
  }
}
