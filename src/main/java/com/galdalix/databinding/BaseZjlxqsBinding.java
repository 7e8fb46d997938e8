/*
 * Binds layout base_zjlxqs to four TextView references, which are all that this class exposes. The
 * constructor stores each view once. The static inflate and bind entry points without a component
 * argument delegate to the deprecated variants, passing DataBindingUtil.getDefaultComponent().
 * Those variants call ViewDataBinding to inflate or attach to the layout and cast the result to
 * this type.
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

public abstract class BaseZjlxqsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  protected BaseZjlxqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static BaseZjlxqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root still
    // supplies layout parameters for the inflated root view without adopting it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseZjlxqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BaseZjlxqsBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating one; the base_zjlxqs layout id travels
    // with the view so the binding for that layout is chosen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BaseZjlxqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows what inflateInternal builds for base_zjlxqs to this class, so callers get
    // the four typed fields directly.
    return ((BaseZjlxqsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_zjlxqs, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static BaseZjlxqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((BaseZjlxqsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_zjlxqs, null, false, component));
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static BaseZjlxqsBinding bind(@NonNull View view, @Nullable Object component) {
    return ((BaseZjlxqsBinding)ViewDataBinding.bind(component, view, R.layout.base_zjlxqs));
  }
}
