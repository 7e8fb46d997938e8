/*
 * Exposes the a_withdrawal layout's views as final fields: seven TextView fields, one EditText for
 * the amount and a nested header binding. The static bind methods wrap an existing a_withdrawal
 * tree and the inflate methods create one. All of them go through ViewDataBinding, and the
 * overloads lacking a component argument supply DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class WithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView availableView;

  @NonNull
  public final TextView feeView;

  @NonNull
  public final TextView maxView;

  /**
   * The typed EditText gives direct access to what the user enters. Its text is a string, and
   * nothing here parses or checks it, so any numeric handling belongs to the code that reads it.
   */
  @NonNull
  public final EditText amountInput;

  /**
   * Holds a binding object rather than a view; the nested part's views are reached through it.
   */
  @NonNull
  public final BaseHeadBinding includedBar;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView confirmView;

  /**
   * Five TextView parameters come in a row, so a swap would compile but put the wrong view in a
   * field. Each assignment below follows the parameter order after ViewDataBinding takes the
   * component, root and local field count.
   */
  protected WithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView balanceView, TextView availableView, TextView feeView,
      TextView maxView, EditText amountInput, BaseHeadBinding includedBar, TextView tipView,
      TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.balanceView = balanceView;
    this.availableView = availableView;
    this.feeView = feeView;
    this.maxView = maxView;
    this.amountInput = amountInput;
    this.includedBar = includedBar;
    this.tipView = tipView;
    this.confirmView = confirmView;
  }

  public static WithdrawalBinding bind(@NonNull View view) {
    // Uses the component last stored with DataBindingUtil.setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (WithdrawalBinding)bind(_bindingComponent, view, R.layout.a_withdrawal);
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawalBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the new root its LayoutParams and, with attachToRoot true, becomes its
    // parent.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawalBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Both inflate paths end here or below, where DataBindingUtil inflates a_withdrawal and
    // creates its binding together.
    return (WithdrawalBinding)inflateInternal(inflater, R.layout.a_withdrawal, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WithdrawalBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (WithdrawalBinding)inflateInternal(inflater, R.layout.a_withdrawal, null, false, _bindingComponent);
  }
}
