/*
 * Holds typed references to the views of layout a_newphone: a submit Button, two EditText inputs
 * with their TextView labels, an ImageView and a nested BaseHeadBinding. A caller gets the binding
 * by inflating a_newphone or by binding an existing view from it. Every public factory ends in one
 * ViewDataBinding call with layout id a_newphone, either with the default component or with one
 * the caller passes.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Abstract with a protected constructor, so instances come only through the static factories.
 */
public abstract class NewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * firstEditText and secondEditText are both EditText, and firstLabel and secondLabel are both
   * TextView. Only the constructor's argument order ties each field to its view.
   */
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final BaseHeadBinding includedBinding;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView actionImage;

  protected NewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText firstEditText, TextView firstLabel,
      BaseHeadBinding includedBinding, EditText secondEditText, TextView secondLabel,
      ImageView actionImage) {
    // The base class is initialised before the seven fields, which are final and set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstEditText = firstEditText;
    this.firstLabel = firstLabel;
    this.includedBinding = includedBinding;
    this.secondEditText = secondEditText;
    this.secondLabel = secondLabel;
    this.actionImage = actionImage;
  }

  public static NewPhoneBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPhoneBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's binding is of this type, so the view must come from
    // a_newphone.
    return (NewPhoneBinding)ViewDataBinding.bind(component, view, R.layout.a_newphone);
  }

  @NonNull
  public static NewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewPhoneBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded as given. attachToRoot true adds the view to root during
    // inflation.
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewPhoneBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates a_newphone and builds its binding together, returning a value typed
    // only as ViewDataBinding, hence the cast.
    return (NewPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_newphone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewPhoneBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view unattached.
    return (NewPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_newphone, null, false, component);
  }
}
