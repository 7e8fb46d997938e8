/*
 * Binds the a_persent layout, which holds one EditText below a nested BaseHeadBinding header.
 * Static inflate overloads create the view tree and bind wraps an existing one. Each path fills in
 * the default component where it is omitted and ends at the library with layout a_persent.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class PersentBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final BaseHeadBinding baseHead;

  /**
   * Stores the text field and the nested header binding after the super call records the root, the
   * component and the local field count i.
   */
  protected PersentBinding(Object obj, View view, int i, EditText editText, BaseHeadBinding baseHead) {
    super(obj, view, i);
    this.editText = editText;
    this.baseHead = baseHead;
  }

  @NonNull
  public static PersentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with the default component and no parent, so the caller attaches the root.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
    // Inflates a_persent. Passing attachToParent true with a non-null viewGroup adds the root to
    // that group at once.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_persent, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static PersentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_persent, null, false, obj);
  }

  public static PersentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersentBinding bind(@NonNull View view, @Nullable Object obj) {
    // Narrows the general binding that the library returns for a_persent.
    return (PersentBinding) ViewDataBinding.bind(obj, view, R.layout.a_persent);
  }
}
