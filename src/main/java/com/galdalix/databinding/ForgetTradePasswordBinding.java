/*
 * Gives typed access to the views of layout a_forget_trade_password: a title text, two EditText
 * inputs and a nested BaseHeadBinding. A caller gets the binding by inflating that layout or by
 * binding a view already inflated from it. Each public factory ends in a single call to
 * ViewDataBinding with this layout id, followed by a cast to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Abstract with a protected constructor, so instances are obtained only through the static
 * factories.
 */
public abstract class ForgetTradePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * phoneEditText and codeEditText are both EditText, so only the constructor's argument order
   * decides which input lands in which field.
   */
  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final BaseHeadBinding includedBinding;

  protected ForgetTradePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText phoneEditText, EditText codeEditText,
      BaseHeadBinding includedBinding) {
    // _localFieldCount is passed through to ViewDataBinding unchanged, and the base class must be
    // initialised before the four fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.phoneEditText = phoneEditText;
    this.codeEditText = codeEditText;
    this.includedBinding = includedBinding;
  }

  public static ForgetTradePasswordBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetTradePasswordBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from a_forget_trade_password, because the
    // binding built for it must be of this type.
    return (ForgetTradePasswordBinding)ViewDataBinding.bind(component, view, R.layout.a_forget_trade_password);
  }

  @NonNull
  public static ForgetTradePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgetTradePasswordBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root during inflation. With false, root is still
    // passed to ViewDataBinding but the view is returned unattached.
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetTradePasswordBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ForgetTradePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_forget_trade_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForgetTradePasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the returned view to the
    // caller.
    return (ForgetTradePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_forget_trade_password, null, false, component);
  }
}
