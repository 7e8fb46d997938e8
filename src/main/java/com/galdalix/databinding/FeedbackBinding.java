/*
 * Exposes the views of the a_feedback layout as final typed fields: a text input, several labels
 * and counters, two linear layouts and a nested title-bar binding. The static bind and inflate
 * methods give the layout id to ViewDataBinding, which creates the concrete binding and passes
 * each found view to the protected constructor. The single-argument forms look up
 * DataBindingUtil's default component first and then call the matching component form.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class FeedbackBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText feedbackInput;

  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText feedbackInput, BaseHeadBinding titleBar, TextView countText,
      TextView hintText, LinearLayout contentLayout, LinearLayout submitLayout, TextView emailText,
      TextView phoneText, TextView nameText, TextView errorText, TextView wordCountText,
      TextView labelOne, TextView labelTwo, TextView labelThree) {
    // The observable field count is handed to ViewDataBinding so it can size its listener slots;
    // the views are stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.feedbackInput = feedbackInput;
    this.titleBar = titleBar;
    this.countText = countText;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.submitLayout = submitLayout;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.errorText = errorText;
    this.wordCountText = wordCountText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Succeeds only for a view that is the root of a tree inflated from a_feedback, since the
    // binding is resolved by that id.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.a_feedback);
  }


  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is returned unattached and its XML layout params are left
    // unresolved until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_feedback, null, false, bindingComponent);
  }

  @NonNull
  public static FeedbackBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true the root is added to parent; when false parent only resolves
    // layout params and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_feedback, parent, attachToParent, bindingComponent);
  }
}
