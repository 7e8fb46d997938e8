/*
 * Maps the a_iposubcribe layout onto 23 final view fields: a nested header binding, sixteen text
 * views, five relative layouts and one image. Callers obtain an instance with inflate or bind.
 * Each short overload adds the default binding component and calls a longer one, ending at the
 * library with this layout id. The numbered names follow parameter order in the constructor, not
 * any meaning in the layout.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class IpoSubscribeBinding extends ViewDataBinding {

  /**
   * The header's views live in this nested BaseHeadBinding; use baseHead.textFirst and so on, not
   * fields on this class.
   */
  @NonNull
  public final BaseHeadBinding baseHead;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final RelativeLayout layoutFourth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final RelativeLayout layoutFifth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textSixteenth;

  /**
   * Copies each argument into the field of the same name. Sixteen of the parameters are TextViews
   * and five are RelativeLayouts, so a reordered argument list still compiles and silently points
   * fields at the wrong views. Callers must keep this exact order.
   */
  protected IpoSubscribeBinding(Object obj, View view, int i,
      BaseHeadBinding baseHead, TextView textFirst, TextView textSecond,
      RelativeLayout layoutFirst, TextView textThird, TextView textFourth,
      TextView textFifth, RelativeLayout layoutSecond, TextView textSixth,
      ImageView imageMain,
      RelativeLayout layoutThird, RelativeLayout layoutFourth, TextView textSeventh,
      TextView textEighth, RelativeLayout layoutFifth, TextView textNinth,
      TextView textTenth, TextView textEleventh, TextView textTwelfth, TextView textThirteenth,
      TextView textFourteenth,
      TextView textFifteenth, TextView textSixteenth) {
    super(obj, view, i);
    this.baseHead = baseHead;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.layoutFirst = layoutFirst;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.layoutSecond = layoutSecond;
    this.textSixth = textSixth;
    this.imageMain = imageMain;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.layoutFifth = layoutFifth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
  }

  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
    // Sends layout a_iposubcribe, viewGroup and attachToParent to the library inflater. With
    // attachToParent false, viewGroup is used only to build the root's layout params.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_iposubcribe, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static IpoSubscribeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    // Equivalent to the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_iposubcribe, null, false, obj);
  }

  public static IpoSubscribeBinding bind(@NonNull View view) {
    // Binds with the default component; the view must be the root of an a_iposubcribe tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpoSubscribeBinding bind(@NonNull View view, @Nullable Object obj) {
    // The cast narrows the general binding that the library creates for a_iposubcribe.
    return (IpoSubscribeBinding) ViewDataBinding.bind(obj, view, R.layout.a_iposubcribe);
  }
}
