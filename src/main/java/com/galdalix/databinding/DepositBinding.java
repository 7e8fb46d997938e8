/*
 * Declares typed, final view references for the a_deposit_wy layout and the static factories that
 * produce its binding. bind wraps a view tree that is already inflated, and inflate builds the
 * tree first. Both go through ViewDataBinding with the same layout id, and every overload without
 * a component argument passes DataBindingUtil.getDefaultComponent(). A concrete subclass creates
 * the views and passes them to the protected constructor, which is the only place the fields are
 * set.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class DepositBinding extends ViewDataBinding {@androidx.annotation.NonNull
 public final TextView availableBalance;
 @androidx.annotation.NonNull
 public final TextView frozenBalance;
 @androidx.annotation.NonNull
 public final TextView todayInterest;
 @androidx.annotation.NonNull
 public final TextView interestRate;
 @androidx.annotation.NonNull
 public final TextView maturityDate;
 @androidx.annotation.NonNull
 public final TextView depositTerm;
 @androidx.annotation.NonNull
 public final TextView depositType;
 @androidx.annotation.NonNull
 public final TextView accountName;
 @androidx.annotation.NonNull
 public final TextView accountNumber;
 @androidx.annotation.NonNull
 public final TextView currencyName;
 @androidx.annotation.NonNull
 public final TextView balanceValue;
 @androidx.annotation.NonNull
 public final TextView unitLabel;
 @androidx.annotation.NonNull
 public final TextView hintText;
 @androidx.annotation.NonNull
 public final TextView titleText;
 /**
  * Holds the binding of an included layout rather than a View, so that layout's views are reached
  * through this object.
  */
 @androidx.annotation.NonNull
  public final BaseHeadBinding titleBar;
 @androidx.annotation.NonNull
 public final TextView submitButton;
 @androidx.annotation.NonNull
 public final TextView noticeText;
 @androidx.annotation.NonNull
 public final TextView rateLabel;
 @androidx.annotation.NonNull
 public final TextView rateValue;
 /**
  * This is the only field typed as the custom FakeBoldTextView from the views package. The
  * matching layout view must be of that class.
  */
 @androidx.annotation.NonNull
 public final FakeBoldTextView amountTitle;
 @androidx.annotation.NonNull
 public final TextView amountValue;
/**
 * Assigns the arguments to the fields in parameter order. Most neighbouring parameters are plain
 * TextViews, so a subclass that swaps two of them still compiles but wires the wrong views.
 */
protected DepositBinding(Object component, View view, int localFieldCount, TextView availableBalance,   TextView frozenBalance,   TextView todayInterest,   TextView interestRate,   TextView maturityDate,   TextView depositTerm,   TextView depositType,   TextView accountName,   TextView accountNumber,  
    TextView currencyName,  TextView balanceValue,  TextView unitLabel,  TextView hintText,  TextView titleText,  BaseHeadBinding titleBar,  TextView submitButton,  TextView noticeText,  TextView rateLabel,  TextView rateValue,  FakeBoldTextView amountTitle,  TextView amountValue) {
// The superclass must be initialised first, and localFieldCount tells it how many observable
// fields the subclass tracks.
super(component, view, localFieldCount);
this.availableBalance = availableBalance;
this.frozenBalance = frozenBalance;
this.todayInterest = todayInterest;
this.interestRate = interestRate;
this.maturityDate = maturityDate;
this.depositTerm = depositTerm;
this.depositType = depositType;
this.accountName = accountName;
this.accountNumber = accountNumber;
this.currencyName = currencyName;
this.balanceValue = balanceValue;
this.unitLabel = unitLabel;
this.hintText = hintText;
this.titleText = titleText;
this.titleBar = titleBar;
this.submitButton = submitButton;
this.noticeText = noticeText;
this.rateLabel = rateLabel;
this.rateValue = rateValue;
this.amountTitle = amountTitle;
this.amountValue = amountValue;
}public static DepositBinding bind(@androidx.annotation.NonNull View view) {
// Forwards to the component overload with the default component.
return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static DepositBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
// The cast assumes the library builds a DepositBinding subclass for a_deposit_wy when given this
// view.
return (DepositBinding)ViewDataBinding.bind(component, view, R.layout.a_deposit_wy);
}

@androidx.annotation.NonNull
public static DepositBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
// Forwards to the two-argument overload, which inflates with no parent.
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@androidx.annotation.NonNull
public static DepositBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@androidx.annotation.NonNull
public static DepositBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
    boolean attachToRoot, @androidx.annotation.Nullable Object component) {
// Inflates a_deposit_wy and creates its binding in one call, returning the binding rather than the
// view.
return (DepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_deposit_wy,
root, attachToRoot, component);
}

@Deprecated
@androidx.annotation.NonNull
public static DepositBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
// With a null root and attachToRoot false, the tree is created detached. The root's layout
// parameters are not resolved against any parent.
return (DepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_deposit_wy,
null, false, component);
}
}
