/*
 * Binds a layout whose root LinearLayout holds only the included base_head header, which the
 * superclass exposes as titleBar. The public constructor maps the view tree into a two-slot array,
 * with the root at 0 and the header at 1. The private constructor then wires the header in as a
 * contained binding. From then on, lifecycle owner, invalidation, pending checks and execution are
 * all forwarded to the header. mDirtyFlags is read and written under this object's lock, and
 * executing only clears the flags and flushes the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class BaseHeadWrapperBinding extends PayDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root at slot 0 holds one include named base_head, inflated from R.layout.base_head, and
    // its binding lands in slot 1 of the mapped array.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = null;
  }

  // bit 0: included header changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mRoot;

  public BaseHeadWrapperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BaseHeadWrapperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means the header is observed as local field 0, which is the id
    // onFieldChange later receives.
    super(bindingComponent, root, 1
        , (BaseHeadBinding) bindings[1]
        );
    // Makes the header route its rebind requests through this binding, so both are executed
    // together.
    setContainedBinding(titleBar);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with the full-rebind bit and schedules the first bind;
    // until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  private boolean onChangeBaseHead(BaseHeadBinding TitleBar, int fieldId) {
    // Only field id 0 marks the header dirty; any other id returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  // LifecycleOwner

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the local flags, so a change pending only inside the header still counts as
    // pending here.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id and keeps nothing, as this class has no variable fields.
      return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The header is invalidated as well, so a full rebind refreshes it and not just this wrapper.
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _variableBinding, int _i) {
      switch (localFieldId) {
          case 0 :
              return onChangeBaseHead((BaseHeadBinding) _variableBinding, _i);
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized (this) {
          // Flags are cleared under the lock before the header runs, so a header change arriving
          // during that run sets bit 0 again and is kept.
          mDirtyFlags = 0;
      }
      ViewDataBinding.executeBindingsOn(this.titleBar);
  }
}
