/*
 * Wraps the R.layout.f_guide2 hierarchy, exposing four ImageViews and two TextViews as final
 * fields. An instance comes from one of three entry points: inflate detached, inflate into a
 * parent, or bind an existing view. Each entry point without a component argument reads
 * DataBindingUtil's default component and forwards to the deprecated overload that passes f_guide2
 * to ViewDataBinding.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class Guide2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ImageView imageFour;

  /**
   * The parameter order interleaves types: three images, then the two texts, then imageFour last.
   * Any change to the parameter list has to keep this exact sequence, or same-typed fields would
   * silently receive the wrong widgets.
   */
  protected Guide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, TextView textOne,
      TextView textTwo, ImageView imageFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.imageFour = imageFour;
  }

  @NonNull
  public static Guide2Binding inflateFrom(@NonNull LayoutInflater inflater) {
    // Uses the registered default component, possibly null, so callers need not supply one.
    return inflateFromWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Guide2Binding inflateFromWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root view is not yet part of
    // any hierarchy.
    return (Guide2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.f_guide2, null, false, _bindingComponent);
  }

  @NonNull
  public static Guide2Binding inflateFromGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    return inflateFromGroupWith(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Guide2Binding inflateFromGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the tree is added to _root immediately; when false, _root is
    // consulted only for layout params.
    return (Guide2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.f_guide2, _root, attachToRoot, _bindingComponent);
  }

  public static Guide2Binding bindView(@NonNull View _view) {
    return bindViewWith(_view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Guide2Binding bindViewWith(@NonNull View _view, @Nullable Object _bindingComponent) {
    // _view must be the root of a hierarchy already inflated from f_guide2, since lookup is keyed
    // on that layout id.
    return (Guide2Binding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.f_guide2);
  }
}
