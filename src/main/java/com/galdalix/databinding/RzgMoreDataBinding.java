/*
 * Holds typed references to the views of the rzg_moredata layout: thirty TextViews, three
 * RelativeLayout rows and one LinearLayout. It also offers static factories to inflate or bind
 * that layout. The class keeps only these final references plus the field count it passes to
 * ViewDataBinding. A subclass created by the library fills them through the protected constructor.
 * Callers use the public fields after inflate or bind returns.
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

public abstract class RzgMoreDataBinding extends ViewDataBinding {
  /**
   * The numbering of the text fields follows the constructor's parameter order, not any order on
   * screen.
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

  /**
   * firstRow and secondRow come after sixthText here, two text fields later than in the
   * jnz_moredata binding.
   */
  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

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

  @NonNull
  public final TextView fifteenthText;

  @NonNull
  public final TextView sixteenthText;

  @NonNull
  public final TextView seventeenthText;

  @NonNull
  public final TextView eighteenthText;

  /**
   * linearLayout sits between eighteenthText and nineteenthText in parameter order.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nineteenthText;

  @NonNull
  public final TextView twentiethText;

  /**
   * thirdRow follows twentiethText, so twentyFirstText is the thirty-first parameter counting the
   * three leading ones.
   */
  @NonNull
  public final RelativeLayout thirdRow;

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
   * twentyNinthText and thirtiethText end the list, so a subclass passes them last.
   */
  @NonNull
  public final TextView twentyNinthText;

  @NonNull
  public final TextView thirtiethText;

  /**
   * The 34 view arguments are positional, and the 30 TextViews share one type. A subclass that
   * swaps two of them compiles but mislabels those fields.
   */
  protected RzgMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, RelativeLayout firstRow, RelativeLayout secondRow,
      TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText,
      TextView eleventhText, TextView twelfthText, TextView thirteenthText,
      TextView fourteenthText, TextView fifteenthText, TextView sixteenthText,
      TextView seventeenthText, TextView eighteenthText, LinearLayout linearLayout,
      TextView nineteenthText, TextView twentiethText, RelativeLayout thirdRow,
      TextView twentyFirstText, TextView twentySecondText, TextView twentyThirdText,
      TextView twentyFourthText, TextView twentyFifthText, TextView twentySixthText,
      TextView twentySeventhText, TextView twentyEighthText, TextView twentyNinthText,
      TextView thirtiethText) {
    // _localFieldCount is passed through to the library to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored in its same-named field, one to one, with no null checks.
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.linearLayout = linearLayout;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.thirdRow = thirdRow;
    this.twentyFirstText = twentyFirstText;
    this.twentySecondText = twentySecondText;
    this.twentyThirdText = twentyThirdText;
    this.twentyFourthText = twentyFourthText;
    this.twentyFifthText = twentyFifthText;
    this.twentySixthText = twentySixthText;
    this.twentySeventhText = twentySeventhText;
    this.twentyEighthText = twentyEighthText;
    this.twentyNinthText = twentyNinthText;
    this.thirtiethText = thirtiethText;
  }

  @NonNull
  public static RzgMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the root view gets no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RzgMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RzgMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or just below, inflating R.layout.rzg_moredata and casting the
    // binding to this type.
    return (RzgMoreDataBinding)inflateInternal(inflater, R.layout.rzg_moredata, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RzgMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false; the single-argument inflate delegates here.
    return (RzgMoreDataBinding)inflateInternal(inflater, R.layout.rzg_moredata, null, false, component);
  }

  public static RzgMoreDataBinding bind(@NonNull View view) {
    // Wraps an already inflated rzg_moredata tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RzgMoreDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id; the cast assumes it extends
    // RzgMoreDataBinding.
    return (RzgMoreDataBinding)bind(component, view, R.layout.rzg_moredata);
  }
}
