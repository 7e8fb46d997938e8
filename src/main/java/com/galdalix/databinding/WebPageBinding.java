/*
 * Binds a web page screen made of the included base_head header, a WebView and a CoolIndicator
 * under a RelativeLayout root. mapBindings fills a four-slot array: the root at 0, the header at
 * 1, the WebView at 2 and the indicator at 3. The private constructor passes these to the
 * superclass and registers the header as a contained binding. The header is the single observed
 * field, so lifecycle, invalidation, pending checks and execution all forward to it. The flags are
 * guarded by this object's lock.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.CoolIndicator;

public class WebPageBinding extends HtmlViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits under the root at slot 0, and its binding fills slot 1.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    // R.id.progressbar maps to 3, so bindings[3] is the view cast to CoolIndicator below.
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.progressbar, 3);
  }

  // bit 0: included header changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mRoot;

  public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's order: the header, then the indicator,
    // then the WebView, which differs from slot order.
    super(bindingComponent, root, 1
        , (BaseHeadBinding) bindings[1]
        , (CoolIndicator) bindings[3]
        , (WebView) bindings[2]
        );
    // Routes the header's rebind requests through this binding.
    setContainedBinding(titleBar);
    this.mRoot = (RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first pass.
    invalidateAll();
  }

  private boolean onChangeBaseHead(BaseHeadBinding TitleBar, int fieldId) {
    // Only field id 0 marks bit 0; other ids return false with no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  // LifecycleOwner

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the header on the same lifecycle owner as this binding.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change held only in the header still counts here.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every id without storing anything; this class has no variable fields.
      return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full rebind reaches its views.
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _variableBinding, int _i) {
    switch (localFieldId) {
      case 0:
        return onChangeBaseHead((BaseHeadBinding) _variableBinding, _i);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the header flush, so a header change during the flush re-marks bit 0 and is
      // not dropped.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }
}
