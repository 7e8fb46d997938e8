/*
 * Holds the views of the f_yzmlogin layout: two EditText inputs, a sendCodeView TextView, a
 * SmartLoadingView, a loginView TextView and a close ImageView. bind wraps an already inflated
 * f_yzmlogin tree and inflate builds one. Every path reaches ViewDataBinding with the layout id
 * fixed, and the short overloads pass DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.smartloadview.SmartLoadingView;
import com.galdalix.R;

public abstract class YzmLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView sendCodeView;

  /**
   * Only the reference is stored; starting or stopping its loading state is up to the caller.
   */
  @NonNull
  public final SmartLoadingView loadingView;

  @NonNull
  public final TextView loginView;

  @NonNull
  public final ImageView closeImage;

  /**
   * phoneInput and codeInput are adjacent EditText parameters, so swapping them would compile yet
   * make each field read the other input. The assignments follow the parameter order after
   * ViewDataBinding takes the component, root and local field count.
   */
  protected YzmLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, EditText codeInput, TextView sendCodeView, SmartLoadingView loadingView,
      TextView loginView, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.sendCodeView = sendCodeView;
    this.loadingView = loadingView;
    this.loginView = loginView;
    this.closeImage = closeImage;
  }

  public static YzmLoginBinding bind(@NonNull View view) {
    // Uses the component last passed to DataBindingUtil.setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YzmLoginBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (YzmLoginBinding)bind(_bindingComponent, view, R.layout.f_yzmlogin);
  }

  @NonNull
  public static YzmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YzmLoginBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies LayoutParams for the inflated root and also receives it when
    // attachToRoot is true.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YzmLoginBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // DataBindingUtil inflates f_yzmlogin and creates its binding in one step; the cast narrows
    // the returned base type.
    return (YzmLoginBinding)inflateInternal(inflater, R.layout.f_yzmlogin, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static YzmLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the grouped variant with no parent and attachToRoot false.
    return (YzmLoginBinding)inflateInternal(inflater, R.layout.f_yzmlogin, null, false, _bindingComponent);
  }
}
