/*
 * Holds typed references to the views of layout a_bankcard: a title text, a RecyclerView and a
 * nested BaseHeadBinding. Instances come from inflating that layout or from binding a view already
 * inflated from it. Both short factories supply DataBindingUtil's default component and hand off
 * to the deprecated component-taking variants, which pass the layout id to ViewDataBinding and
 * cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

/**
 * The class is abstract and its constructor protected, so callers get instances only from the
 * static factories below.
 */
public abstract class BankCardBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The nested BaseHeadBinding is kept as a binding object, so views inside that section are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final BaseHeadBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  protected BankCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, BaseHeadBinding includedBinding, RecyclerView recyclerView) {
    // The base class is set up before the three final fields are assigned, and each field is
    // written once here and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  public static BankCardBinding2 bind(@NonNull View view) {
    // The default component may be null. The cast in bindWithComponent holds only when the view
    // belongs to a tree built from a_bankcard.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankCardBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (BankCardBinding2)ViewDataBinding.bind(component, view, R.layout.a_bankcard);
  }

  @NonNull
  public static BankCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardBinding2 inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BankCardBinding2 inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BankCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.a_bankcard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BankCardBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached, so the caller must
    // add it to a parent.
    return (BankCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.a_bankcard, null, false, component);
  }
}
