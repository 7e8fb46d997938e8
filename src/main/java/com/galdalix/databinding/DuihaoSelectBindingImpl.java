/*
 * Turns an inflated view tree into a filled MarketRefreshBinding and keeps the included header's
 * rebinds tied to this binding. The public constructor lets mapBindings sort the tree into a
 * ten-slot array. The private constructor then casts those slots into the base class's parameter
 * order and links the include. After that, executeBindings only forwards to the header, because no
 * variable of this binding is bound. dirtyFlags, guarded by this, records pending work.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

/**
 * Concrete MarketRefreshBinding. The include is kept in includedHeader, and the layout has four
 * pairs of a RelativeLayout with its duihao ImageView.
 */
public class DuihaoSelectBindingImpl extends MarketRefreshBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and the include sits at slot 1 directly under it; the size 10 must equal
    // the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    // Id slots start at 2, one past the include, so zero_layout is 2 and ten_duihao is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.zero_layout, 2);
    sViewsWithIds.put(R.id.zero_duihao, 3);
    sViewsWithIds.put(R.id.three_layout, 4);
    sViewsWithIds.put(R.id.three_duihao, 5);
    sViewsWithIds.put(R.id.five_layout, 6);
    sViewsWithIds.put(R.id.five_duihao, 7);
    sViewsWithIds.put(R.id.ten_layout, 8);
    sViewsWithIds.put(R.id.ten_duihao, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bit 0x1 marks a header change and 0x2 a full invalidate; any nonzero value means a rebind is
   * pending.
   */
  private long dirtyFlags = -1;

  public DuihaoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, 
        sViewsWithIds));
  }

  private DuihaoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow MarketRefreshBinding's parameter order, not slot order. five_duihao at slot
    // 7 comes first, and the include at slot 1 is third.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[7], 
        (android.widget.RelativeLayout) bindings[6], (com.galdalix.databinding.BaseHeadBinding) bindings[1], 
        (android.widget.ImageView) bindings[9], (android.widget.RelativeLayout) bindings[8], 
        (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[4], 
        (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[2]
        );
    // Must come after super(), which assigns includedHeader; it links the include so its rebind
    // requests run through this binding.
    this.setContainedBinding(includedHeader);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, so a pending 0x1 is replaced, and 0x2 still counts as
        // pending.
        dirtyFlags = 0x2l;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header include, the single field counted by the 1 passed to super; any
    // other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.galdalix.databinding.BaseHeadBinding Header, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Example: flags 0 become 0x1, so hasPendingBindings returns true until executeBindings
          // clears them.
          dirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the header binds, so a change arriving meanwhile sets a fresh flag and is
      // bound on a later pass.
      dirtyFlags = 0;
    }
    com.galdalix.databinding.BaseHeadBinding.executeBindingsOn(includedHeader);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any id as accepted.
        return true;
  }
}
