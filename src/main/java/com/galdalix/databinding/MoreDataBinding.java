/*
 * Holds typed references to the views of the jnz_moredata layout: twenty-eight TextViews, three
 * RelativeLayout rows and one LinearLayout. It also provides static factories that inflate or bind
 * that layout. This abstract class keeps no state beyond these final references and the count
 * passed to ViewDataBinding. A concrete subclass created by the library supplies the views through
 * the protected constructor. Callers reach those views through the public fields after calling
 * inflate or bind.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class MoreDataBinding extends ViewDataBinding {
  /**
   * The text fields are numbered in the order the constructor receives them, which is the order a
   * subclass must pass the views.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * firstRow and secondRow come after fourthText in the parameter list, so the numbering of the
   * text fields skips over them.
   */
  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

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

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final TextView fourteenthText;

  /**
   * linearLayout sits between fourteenthText and fifteenthText in the constructor order.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView fifteenthText;

  @NonNull
  public final TextView sixteenthText;

  @NonNull
  public final TextView seventeenthText;

  @NonNull
  public final TextView eighteenthText;

  /**
   * thirdRow follows eighteenthText, so nineteenthText is the thirty-first parameter counting the
   * three leading ones.
   */
  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final TextView nineteenthText;

  @NonNull
  public final TextView twentiethText;

  @NonNull
  public final TextView twentyFirstText;

  @NonNull
  public final TextView twentySecondText;

  @NonNull
  public final TextView twentyThirdText;

  @NonNull
  public final TextView twentyFourthText;

  @NonNull
  public final TextView twentyFifthText;

  @NonNull
  public final TextView twentySixthText;

  @NonNull
  public final TextView twentySeventhText;

  @NonNull
  public final TextView twentyEighthText;

  /**
   * All 32 view arguments are positional, and the 28 TextViews share one type. Swapping two of
   * them still compiles but points those fields at each other's views.
   */
  protected MoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      RelativeLayout firstRow, RelativeLayout secondRow, TextView fifthText, TextView sixthText,
      TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText,
      TextView eleventhText, TextView twelfthText, TextView thirteenthText,
      TextView fourteenthText, LinearLayout linearLayout, TextView fifteenthText,
      TextView sixteenthText, TextView seventeenthText, TextView eighteenthText,
      RelativeLayout thirdRow, TextView nineteenthText, TextView twentiethText,
      TextView twentyFirstText, TextView twentySecondText, TextView twentyThirdText,
      TextView twentyFourthText, TextView twentyFifthText, TextView twentySixthText,
      TextView twentySeventhText, TextView twentyEighthText) {
    // _localFieldCount is passed through to size the library's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in the field of the same name, one to one, with no checks for null.
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.linearLayout = linearLayout;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.thirdRow = thirdRow;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.twentyFirstText = twentyFirstText;
    this.twentySecondText = twentySecondText;
    this.twentyThirdText = twentyThirdText;
    this.twentyFourthText = twentyFourthText;
    this.twentyFifthText = twentyFifthText;
    this.twentySixthText = twentySixthText;
    this.twentySeventhText = twentySeventhText;
    this.twentyEighthText = twentyEighthText;
  }

  @NonNull
  public static MoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil. A null parent means the root view gets no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the overload below, inflating R.layout.jnz_moredata and
    // casting the binding to this type.
    return (MoreDataBinding)inflateInternal(inflater, R.layout.jnz_moredata, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this is the fallback path of the single-argument inflate.
    return (MoreDataBinding)inflateInternal(inflater, R.layout.jnz_moredata, null, false, component);
  }

  public static MoreDataBinding bind(@NonNull View view) {
    // Wraps an existing jnz_moredata view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class; the cast assumes it extends
    // MoreDataBinding.
    return (MoreDataBinding)bind(component, view, R.layout.jnz_moredata);
  }
}
