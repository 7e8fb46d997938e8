/*
 * Holds typed references to the views of the a_addwarn layout: four EditText inputs, several
 * TextView labels, a row LinearLayout, a submit Button and a nested header binding. Every instance
 * is created through ViewDataBinding. The bind methods wrap a view tree that is already inflated,
 * and the inflate methods build the tree first. The overloads without a component argument only
 * add DataBindingUtil's default component before delegating. The constructor is protected and the
 * class abstract, so callers get instances from these static methods, and each field is assigned
 * once there.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class AddWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final EditText countInput;

  @NonNull
  public final EditText noteInput;

  /**
   * Holds a binding object rather than a single view, so the views of that nested part are reached
   * through this object and not through fields of this class.
   */
  @NonNull
  public final BaseHeadBinding includedBar;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView cancelView;

  /**
   * Hands the component, root view and local field count unchanged to ViewDataBinding, then stores
   * each view. Several neighbouring parameters share a type (four EditText, several TextView), so
   * a swapped pair would still compile but wire the wrong view to a field.
   */
  protected AddWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, EditText codeInput, EditText priceInput, EditText countInput,
      EditText noteInput, BaseHeadBinding includedBar, TextView labelView,
      LinearLayout rowLayout, TextView hintView, TextView unitView, Button submitButton,
      TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.codeInput = codeInput;
    this.priceInput = priceInput;
    this.countInput = countInput;
    this.noteInput = noteInput;
    this.includedBar = includedBar;
    this.labelView = labelView;
    this.rowLayout = rowLayout;
    this.hintView = hintView;
    this.unitView = unitView;
    this.submitButton = submitButton;
    this.cancelView = cancelView;
  }

  /**
   * Uses DataBindingUtil's default component, which is whatever
   * DataBindingUtil.setDefaultComponent last stored. The view passed in must be the root of an
   * a_addwarn hierarchy.
   */
  public static AddWarnBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddWarnBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id decides which binding ViewDataBinding.bind produces for the view; the cast
    // only narrows its base return type.
    return (AddWarnBinding)bind(_bindingComponent, view, R.layout.a_addwarn);
  }

  @NonNull
  public static AddWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no LayoutParams from
    // a parent until the caller adds it to a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddWarnBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies LayoutParams for the new root, and with attachToRoot true
    // the hierarchy is also added to it; with a null root, attachToRoot has no effect.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddWarnBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Each inflate path ends here or in the next method, where DataBindingUtil inflates a_addwarn
    // and creates its binding in one step.
    return (AddWarnBinding)inflateInternal(inflater, R.layout.a_addwarn, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AddWarnBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (AddWarnBinding)inflateInternal(inflater, R.layout.a_addwarn, null, false, _bindingComponent);
  }
}
