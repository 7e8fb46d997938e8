/*
 * Maps the FPS payment screen's views onto the fields declared by DepositFpsBinding, including a
 * nested binding for the included base_head header. mapBindings fills a 12-slot array: slot 0 is
 * the root LinearLayout, slot 1 is the header binding, and slots 2 to 11 are the views with ids.
 * Two dirty bits are tracked: 0x1 is set when the header reports field 0 changed, and 0x2 is set
 * by invalidateAll. Execution, invalidation, pending checks and the lifecycle owner are each
 * forwarded to the header, so both bindings stay in step.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

import views.FakeBoldTextView;

public class FpsPaymentBinding extends DepositFpsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Layout index 0, the root, includes base_head, and that binding lands in slot 1.
    // IncludedLayouts(12) matches the 12-slot array built in the constructor.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_bank, 2);
    sViewsWithIds.put(R.id.fps_code, 3);
    sViewsWithIds.put(R.id.copy_code, 4);
    sViewsWithIds.put(R.id.bank_name, 5);
    sViewsWithIds.put(R.id.copy_name, 6);
    sViewsWithIds.put(R.id.person, 7);
    sViewsWithIds.put(R.id.copy_person, 8);
    sViewsWithIds.put(R.id.step_layout, 9);
    sViewsWithIds.put(R.id.tv_confirm, 10);
    sViewsWithIds.put(R.id.tv_guide, 11);
  }

  // views
  @NonNull
  private final LinearLayout layoutRoot;

  public FpsPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FpsPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves index 0 for the header, which onFieldChange routes to
    // onBaseHeadChange. Argument order follows the superclass, not slot order; for example, the
    // first argument is slot 5 (bank_name).
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (BaseHeadBinding) bindings[1]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[9]
        , (FakeBoldTextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    // Must run after super has assigned includedBar; it registers the header as a child so its
    // changes reach onFieldChange.
    this.setContainedBinding(this.includedBar);
    // initialize views
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.setRootTag(root);
    // rebind targets
    this.invalidateAll();
  }

  private long mDirtyFlags = -1L;
  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    switch (index) {
      case 0 :
        return onBaseHeadChange((BaseHeadBinding) localFieldObject, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and marks nothing.
   */
  private boolean onBaseHeadChange(BaseHeadBinding BaseHead, int fieldId) {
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The header's bindings run after this binding's flags are cleared, because the outer layout
    // binds no expressions itself.
    ViewDataBinding.executeBindingsOn(this.includedBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the header the same owner, so it observes on the same lifecycle as this binding.
    includedBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as well, so this returns true even when mDirtyFlags is 0.
    if (includedBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 rather than the header-change bit 0x1; the header is invalidated too before a
        // rebind is requested.
        mDirtyFlags = 0x2L;
    }
    includedBar.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /* flag mapping
      flag 0 (0x1L): baseHead
      flag 1 (0x2L): null
    flag mapping end*/
}
