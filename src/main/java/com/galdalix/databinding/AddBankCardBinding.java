/*
 * Holds typed references to the views of the a_addbankcard layout, so callers reach them as fields
 * instead of looking them up by id. Instances come from the static inflate overloads, which build
 * a new view tree from the layout, or from bind, which wraps a tree already inflated from it. Each
 * shorter overload fills in the default binding component and delegates to a longer one. Because
 * the class is abstract, what comes back is always an instance of a concrete subclass. The
 * header's views sit behind the nested baseHead binding rather than being flattened into this
 * class.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class AddBankCardBinding extends ViewDataBinding {

  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final EditText editTextThird;

  @NonNull
  public final TextView textFirst;

  /**
   * Reach the header's own views through this nested BaseHeadBinding, for example
   * baseHead.imageView or baseHead.textFirst, since they have no fields here.
   */
  @NonNull
  public final BaseHeadBinding baseHead;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final EditText editTextFourth;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText editTextFifth;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Only stores the views it is given. The super call records the binding component, the root view
   * and i, which the library constructor takes as the count of observable local fields to track.
   */
  protected AddBankCardBinding(Object obj, View view, int i,
      EditText editTextFirst, EditText editTextSecond,
      RelativeLayout layoutFirst, EditText editTextThird,
      TextView textFirst, BaseHeadBinding baseHead,
      TextView textSecond, EditText editTextFourth,
      ImageView imageView, EditText editTextFifth,
      RelativeLayout layoutSecond, View divider,
      TextView textThird, TextView textFourth,
      TextView textFifth, ImageView imageSecond) {
    super(obj, view, i);
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.layoutFirst = layoutFirst;
    this.editTextThird = editTextThird;
    this.textFirst = textFirst;
    this.baseHead = baseHead;
    this.textSecond = textSecond;
    this.editTextFourth = editTextFourth;
    this.imageView = imageView;
    this.editTextFifth = editTextFifth;
    this.layoutSecond = layoutSecond;
    this.divider = divider;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.imageSecond = imageSecond;
  }

  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Supplies the default component and ends in inflateInternal with a null parent and
    // attachToParent false. The root element's layout params are therefore not resolved against
    // any container.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
    // Passes the layout id and parent to the library inflater. When attachToParent is true the new
    // root is added to viewGroup. With a null viewGroup the view stays detached whatever the flag
    // says.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_addbankcard, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_addbankcard, null, false, obj);
  }

  public static AddBankCardBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; pass the root of a tree built from
    // a_addbankcard.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBankCardBinding bind(@NonNull View view, @Nullable Object obj) {
    // The cast narrows the general binding type that the library's bind returns for this layout
    // id.
    return (AddBankCardBinding) ViewDataBinding.bind(obj, view, R.layout.a_addbankcard);
  }
}
