/*
 * Binds a layout with a RelativeLayout root that holds an included base_head header, a PDFView and
 * a CoolIndicator, and hands them to the PdfViewBinding superclass. mapBindings fills four slots
 * using the static tables, and the constructor casts them, makes the header a child binding and
 * attaches this binding to the root. A lock-guarded flag word records pending work. It is set by
 * invalidateAll or by a whole-object header change and cleared by executeBindings, which then only
 * executes the header's bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdalix.BR;

import views.CoolIndicator;

public class PdfViewerBinding extends PdfViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
      // Four slots: root 0, header 1 (the include declared under the root), pdfView 2 and
      // progressbar 3.
      sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galdalix.R.id.pdfView, 2);
    sViewsWithIds.put(com.galdalix.R.id.progressbar, 3);
  }

  @NonNull
  private final RelativeLayout mRoot;

  /**
   * All bits set at start, so pending work is reported until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PdfViewerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PdfViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of watched local fields; the header is field 0. Casts must match the
    // view types in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (BaseHeadBinding) bindings[1]
        , (PDFView) bindings[2]
        , (CoolIndicator) bindings[3]
        );
    // Without this call, header changes would not reach onFieldChange and the header would not be
    // treated as a child of this binding.
    this.setContainedBinding(this.titleBar);
    this.mRoot = (RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites the flags with 0x2 for a full rebind, then invalidates the header too and
            // schedules a rebind.
            mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }
    }
    if (titleBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing; any variable id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseHead(BaseHeadBinding TitleBar, int fieldId) {
    // A BR._all change marks bit 0x1 and asks for a rebind by returning true. A change to a single
    // header field returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset happens before the header runs, so bits set meanwhile by another thread survive for
      // the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
