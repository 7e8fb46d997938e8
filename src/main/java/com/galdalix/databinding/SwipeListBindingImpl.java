/*
 * Fills an ExtraCapitalBinding from an inflated tree whose LinearLayout root holds an included
 * base_head, a SmartRefreshLayout, a RecyclerView and a TextView. It also keeps the header's
 * rebinds tied to this binding. mapBindings sorts the tree into a five-slot array, and the private
 * constructor casts the slots into the base class's parameter order. Afterwards each rebind only
 * clears dirtyFlags and forwards to the header, since this binding binds no variables of its own.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class SwipeListBindingImpl extends ExtraCapitalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 root, 1 base_head under it, then swipe 2, rv 3 and wxts 4; the same 5 goes to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.wxts, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public SwipeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, 
        sViewsWithIds));
  }

  private SwipeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Base class order differs from slot order: include (1), RecyclerView (3), SmartRefreshLayout
    // (2), TextView (4).
    super(bindingComponent, root, 1, (com.galdalix.databinding.BaseHeadBinding) bindings[1], 
        (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2], 
        (android.widget.TextView) bindings[4]
        );
    // Comes after super(), which sets includedBinding, so the header's rebind requests route
    // through this binding.
    this.setContainedBinding(includedBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x2, so a full pass is pending.
        dirtyFlags = 0x2l;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBase((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBase(com.galdalix.databinding.BaseHeadBinding Base, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first, so a change reported during the header's bind sets a new flag.
      dirtyFlags = 0;
    }
    com.galdalix.databinding.BaseHeadBinding.executeBindingsOn(includedBinding);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        return true;
  }
}
