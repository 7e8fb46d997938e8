/*
 * Holds direct references to the views of the R.layout.a_bankdetails screen, so callers read and
 * fill them without any findViewById lookup. A binding comes either from inflating that layout
 * through one of the inflate overloads or from attaching to an already inflated root with bind.
 * Every path ends in a ViewDataBinding library call keyed by the same layout id. The constructor
 * stores each view once in a final field, and the included toolbar arrives as its own nested
 * BaseHeadBinding rather than as separate views.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Abstract: inflate and bind return whatever binding class the data binding library builds for
 * R.layout.a_bankdetails, and that class is typed or cast to this one.
 */
public abstract class BankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bankNameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout branchLayout;

  @NonNull
  public final RelativeLayout holderLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RelativeLayout previewLayout;

  /**
   * Binding of the layout pulled in by an include tag. Its views are reached through this object's
   * own fields, not through fields of this class.
   */
  @NonNull
  public final BaseHeadBinding includedToolbar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final TextView valueSeven;

  @NonNull
  public final TextView valueEight;

  @NonNull
  public final TextView valueNine;

  @NonNull
  public final TextView detailTextA;

  @NonNull
  public final TextView detailTextB;

  @NonNull
  public final TextView detailTextC;

  @NonNull
  public final TextView detailTextD;

  @NonNull
  public final TextView detailTextE;

  @NonNull
  public final TextView detailTextF;

  @NonNull
  public final TextView detailTextG;

  @NonNull
  public final TextView detailTextH;

  @NonNull
  public final TextView detailTextI;

  @NonNull
  public final TextView detailTextJ;

  @NonNull
  public final TextView detailTextK;

  @NonNull
  public final TextView detailTextL;

  @NonNull
  public final TextView detailTextM;

  /**
   * Most parameters share the TextView type, so the compiler cannot catch two swapped arguments.
   * Each assignment below must keep a parameter matched to the field of the same name, or text
   * meant for one view lands in another.
   */
  protected BankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bankNameLayout, TextView titleText, TextView subtitleText, TextView amountText,
      RelativeLayout accountLayout, RelativeLayout branchLayout, RelativeLayout holderLayout,
      TextView codeText, TextView numberText, TextView typeText, TextView remarkText,
      RelativeLayout previewLayout, BaseHeadBinding includedToolbar, TextView statusText,
      TextView hintText, ImageView iconLeft, ImageView iconRight, TextView valueOne,
      TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive,
      TextView valueSix, TextView valueSeven, TextView valueEight, TextView valueNine,
      TextView detailTextA, TextView detailTextB, TextView detailTextC, TextView detailTextD,
      TextView detailTextE, TextView detailTextF, TextView detailTextG, TextView detailTextH,
      TextView detailTextI, TextView detailTextJ, TextView detailTextK, TextView detailTextL,
      TextView detailTextM) {
    // The superclass keeps the component and root view and sizes its table of observed local
    // fields from _localFieldCount. Java runs it before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameLayout = bankNameLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.accountLayout = accountLayout;
    this.branchLayout = branchLayout;
    this.holderLayout = holderLayout;
    this.codeText = codeText;
    this.numberText = numberText;
    this.typeText = typeText;
    this.remarkText = remarkText;
    this.previewLayout = previewLayout;
    this.includedToolbar = includedToolbar;
    this.statusText = statusText;
    this.hintText = hintText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.detailTextA = detailTextA;
    this.detailTextB = detailTextB;
    this.detailTextC = detailTextC;
    this.detailTextD = detailTextD;
    this.detailTextE = detailTextE;
    this.detailTextF = detailTextF;
    this.detailTextG = detailTextG;
    this.detailTextH = detailTextH;
    this.detailTextI = detailTextI;
    this.detailTextJ = detailTextJ;
    this.detailTextK = detailTextK;
    this.detailTextL = detailTextL;
    this.detailTextM = detailTextM;
  }

  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless the app has set one through
    // DataBindingUtil. With no parent, the root's layout_ attributes from the XML are not applied
    // by the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the eventual container as parent so the root's layout_ attributes take effect. With
    // attachToParent true the root is also added to parent at once; keep it false where the
    // container adds the view itself, as RecyclerView adapters and fragment views do.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component must be a DataBindingComponent or null, and the layout id decides which
    // binding class the library instantiates.
    return ViewDataBinding.<BankDetailsBinding>inflateInternal(inflater, R.layout.a_bankdetails, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<BankDetailsBinding>inflateInternal(inflater, R.layout.a_bankdetails, null, false, component);
  }

  public static BankDetailsBinding bind(@NonNull View view) {
    // No view is created here: the hierarchy under view, which must be the root of an
    // a_bankdetails layout, is searched for the views this class holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding helper, which takes the component first. The cast
    // holds because the library builds the binding registered for R.layout.a_bankdetails.
    return (BankDetailsBinding)bind(component, view, R.layout.a_bankdetails);
  }
}
