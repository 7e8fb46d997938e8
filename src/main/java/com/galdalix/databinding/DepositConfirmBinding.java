/*
 * Declares the public view fields of the a_deposit_confirm layout and the static entry points that
 * create a binding for it. The protected constructor only stores the views a subclass passes in,
 * including baseHead, which is the binding of an included layout rather than a plain view. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.a_deposit_confirm, and
 * each bind overload ends in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.a_deposit_confirm: the included base_head, the amount and currency, the bank and the
 * pictures of the transfer slip.
 */
public abstract class DepositConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView add;

  @NonNull
  public final android.widget.RelativeLayout addImg;

  @NonNull
  public final android.widget.TextView bank;

  @NonNull
  public final views.FakeBoldTextView currency;

  @NonNull
  public final android.widget.TextView currencyStr;

  @NonNull
  public final android.widget.EditText etAmount;

  @NonNull
  public final android.widget.TextView example;

  /**
   * Typed as BaseHeadBinding, not as a View: the included head layout has its own binding, and its
   * views are reached through this field.
   */
  @NonNull
  public final com.galdalix.databinding.BaseHeadBinding baseHead;

  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final views.imagewatcher.MessagePicturesLayout nineGrid;

  @NonNull
  public final android.widget.TextView tips;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected DepositConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView add
      , android.widget.RelativeLayout addImg
      , android.widget.TextView bank
      , views.FakeBoldTextView currency
      , android.widget.TextView currencyStr
      , android.widget.EditText etAmount
      , android.widget.TextView example
      , com.galdalix.databinding.BaseHeadBinding baseHead
      , android.widget.ImageView img
      , views.imagewatcher.MessagePicturesLayout nineGrid
      , android.widget.TextView tips
      , android.widget.TextView tvConfirm) {
    // The local field count goes to ViewDataBinding before any view is stored; the fields are
    // final, so a subclass must supply every view here.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addImg = addImg;
    this.bank = bank;
    this.currency = currency;
    this.currencyStr = currencyStr;
    this.etAmount = etAmount;
    this.example = example;
    this.baseHead = baseHead;
    this.img = img;
    this.nineGrid = nineGrid;
    this.tips = tips;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DepositConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as with LayoutInflater, so a non-null root still
    // supplies layout params when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_deposit_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DepositConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching, so the new root gets no
    // layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_deposit_confirm, null, false, component);
  }

  public static DepositConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an a_deposit_confirm layout; the layout id passed here
    // tells ViewDataBinding.bind which binding to build.
    return (DepositConfirmBinding) ViewDataBinding.bind(component, view, R.layout.a_deposit_confirm);
  }
}
