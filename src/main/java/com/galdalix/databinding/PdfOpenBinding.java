/*
 * Binds the a_pdfopen layout, where the only exposed field is the nested title-bar binding. The
 * static bind and inflate methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding. The forms without a component fetch DataBindingUtil's default one and then call their
 * component overload.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class PdfOpenBinding extends ViewDataBinding {

  @NonNull
  public final BaseHeadBinding titleBar;

  /**
   * ViewDataBinding receives the root and the observed field count; only the title bar is stored
   * here.
   */
  protected PdfOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public static PdfOpenBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfOpenBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root inflated from a_pdfopen, because lookup uses that id.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.a_pdfopen);
  }


  @NonNull
  public static PdfOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfOpenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, no attach: the caller places getRoot() in the hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_pdfopen, null, false, bindingComponent);
  }

  @NonNull
  public static PdfOpenBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfOpenBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent; otherwise parent only gives layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_pdfopen, parent, attachToParent, bindingComponent);
  }
}
