/*
 * Binds layout a_set_password, exposing two CheckBoxes, a confirm Button, two EditText fields and
 * a nested BaseHeadBinding. A caller obtains it by inflating that layout or by binding a view
 * already inflated from it. Both short factories use DataBindingUtil's default component. They
 * delegate to the deprecated variants, which hand layout id a_set_password to ViewDataBinding and
 * cast the result to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Abstract with a protected constructor, so only the static factories give callers an instance.
 */
public abstract class SetPasswordBinding extends ViewDataBinding {
  /**
   * firstCheckBox and secondCheckBox share a type, as do passwordEditText and
   * confirmPasswordEditText. Only argument order in the constructor keeps each view in its
   * intended field.
   */
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final BaseHeadBinding includedBinding;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText confirmPasswordEditText;

  protected SetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox firstCheckBox, CheckBox secondCheckBox, Button confirmButton,
      BaseHeadBinding includedBinding, EditText passwordEditText,
      EditText confirmPasswordEditText) {
    // Base initialisation comes first, then the six final fields are set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.confirmButton = confirmButton;
    this.includedBinding = includedBinding;
    this.passwordEditText = passwordEditText;
    this.confirmPasswordEditText = confirmPasswordEditText;
  }

  public static SetPasswordBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetPasswordBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view came from a_set_password, so that its binding is of
    // this type.
    return (SetPasswordBinding)ViewDataBinding.bind(component, view, R.layout.a_set_password);
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetPasswordBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on untouched. attachToRoot true adds the view to root while
    // inflating.
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasswordBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one call.
    return (SetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_set_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetPasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attachment returns a detached view for the caller to place.
    return (SetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_set_password, null, false, component);
  }
}
