/*
 * Binds layout d_ipo_sub, exposing twelve TextViews named by ordinal and two RelativeLayout
 * containers. A caller either inflates the layout or binds an existing view from it. Every public
 * entry point reaches ViewDataBinding with layout id d_ipo_sub, using either the default component
 * or one the caller passes. The result is then cast to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Abstract, with construction limited to subclasses, so the static factories are the only public
 * source of instances.
 */
public abstract class IpoSubBinding extends ViewDataBinding {
  /**
   * Which on-screen text each ordinal field holds is decided by layout d_ipo_sub, not by anything
   * in this class.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  /**
   * mainLayout and footerLayout are the only two RelativeLayout fields. This class records no
   * parent-child link between them and the text fields.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  protected IpoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
      TextView ninthText, RelativeLayout mainLayout, TextView tenthText,
      RelativeLayout footerLayout, TextView eleventhText, TextView twelfthText) {
    // The base class is initialised first, followed by fourteen view arguments, twelve of them
    // TextView. Passing any two TextViews in the wrong order compiles but mislabels those fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.mainLayout = mainLayout;
    this.tenthText = tenthText;
    this.footerLayout = footerLayout;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
  }

  public static IpoSubBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpoSubBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast works only when the binding made for the view is of this type, meaning the view
    // must come from d_ipo_sub.
    return (IpoSubBinding)ViewDataBinding.bind(component, view, R.layout.d_ipo_sub);
  }

  @NonNull
  public static IpoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpoSubBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through. A true attachToRoot adds the inflated view to
    // root during inflation.
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpoSubBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates d_ipo_sub and creates the binding for it in one step.
    return (IpoSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.d_ipo_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IpoSubBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view for the caller to place.
    return (IpoSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.d_ipo_sub, null, false, component);
  }
}
