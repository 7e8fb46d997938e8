/*
 * Binds the a_pdf2 layout, exposing its BaseHeadBinding header, a PDFView from the barteksc
 * pdfviewer library and a CoolIndicator as final fields. Static factories either wrap an existing
 * view through bind or inflate a new one through inflateInternal, with the short overloads filling
 * in DataBindingUtil's default component before delegating.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdalix.R;

import views.CoolIndicator;

public abstract class PdfViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final CoolIndicator pageIndicator;

  /**
   * Each parameter here has a distinct type, so an argument placed in the wrong slot fails to
   * compile rather than silently wiring the wrong view.
   */
  protected PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar, PDFView pdfView, CoolIndicator pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.pdfView = pdfView;
    this.pageIndicator = pageIndicator;
  }

  public static PdfViewBinding bindView(@NonNull View view) {
    return PdfViewBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PdfViewBinding)bind(component, view, R.layout.a_pdf2);
  }

  @NonNull
  public static PdfViewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through inflateDetached, so the result has no parent and the caller adds the root view
    // to a container itself.
    return PdfViewBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfViewBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return PdfViewBinding.inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfViewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (PdfViewBinding)inflateInternal(inflater, R.layout.a_pdf2, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PdfViewBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the binding created for a_pdf2 is a PdfViewBinding.
    return (PdfViewBinding)inflateInternal(inflater, R.layout.a_pdf2, null, false, component);
  }
}
