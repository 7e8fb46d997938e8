/*
 * Exposes the views of the a_jsyzm layout, among them an OtpView from the imported com.mukesh
 * package, several text views and an included toolbar binding, together with static inflate and
 * bind factories. The short forms fill in DataBindingUtil's default component. All paths end in
 * inflateInternal or ViewDataBinding.bind with R.layout.a_jsyzm. Instances come from a subclass
 * that passes the mapped views to the protected constructor.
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
import com.mukesh.OtpView;

public abstract class VerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeadBinding toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The code-entry widget; reading or clearing its input goes through the OtpView API.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView sendText;

  protected VerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding toolbar, TextView titleText, OtpView otpView, TextView phoneText,
      TextView hintText, TextView sendText) {
    // Each argument is stored in the field of the same name. Four of them are TextViews, so their
    // order at the call site decides which view each field refers to.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.otpView = otpView;
    this.phoneText = phoneText;
    this.hintText = hintText;
    this.sendText = sendText;
  }

  @NonNull
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyCodeBinding>inflateInternal(inflater, R.layout.a_jsyzm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false creates the view detached, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<VerifyCodeBinding>inflateInternal(inflater, R.layout.a_jsyzm, null, false, component);
  }

  public static VerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from a_jsyzm.
    return (VerifyCodeBinding)bind(component, view, R.layout.a_jsyzm);
  }
}
