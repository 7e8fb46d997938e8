/*
 * Exposes four TextViews of the pop_withdrawal_confirm layout as typed fields and offers static
 * factories that either inflate that layout or bind an existing view to it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.pop_withdrawal_confirm, and both bind
 * overloads end in the framework bind call. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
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

public abstract class PopWithdrawalConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  protected PopWithdrawalConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    // _localFieldCount sizes the observer slots that a subclass registers. The four views are
    // stored as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static PopWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout params from a container and
    // the caller must attach it.
    return ViewDataBinding.<PopWithdrawalConfirmBinding>inflateInternal(inflater, R.layout.pop_withdrawal_confirm, null, false, component);
  }

  @NonNull
  public static PopWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<PopWithdrawalConfirmBinding>inflateInternal(inflater, R.layout.pop_withdrawal_confirm, root, attachToRoot, component);
  }

  public static PopWithdrawalConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWithdrawalConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopWithdrawalConfirmBinding)bind(component, view, R.layout.pop_withdrawal_confirm);
  }
}
