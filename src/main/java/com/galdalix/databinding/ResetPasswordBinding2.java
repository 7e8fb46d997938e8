/*
 * Maps the login-password reset screen's views onto the fields declared by OldLoginPwdBinding,
 * including a nested header binding for the included base_head layout, held as includedBar.
 * mapBindings fills a 5-slot array: the root LinearLayout is slot 0, the header binding is slot 1,
 * and the EditText and two TextViews are slots 2 to 4. Two dirty bits are tracked: 0x1 is set when
 * the header reports field 0 changed, and 0x2 is set by invalidateAll. Execution, invalidation,
 * pending checks and the lifecycle owner are each passed on to includedBar.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class ResetPasswordBinding2 extends OldLoginPwdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Layout index 0 includes base_head, and its binding goes into slot 1. IncludedLayouts(5)
    // matches the 5-slot array.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ydlmm, 2);
    sViewsWithIds.put(R.id.wjmm, 3);
    sViewsWithIds.put(R.id.qd, 4);
  }

  // views
  @NonNull
  private final LinearLayout layoutRoot;

  public ResetPasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ResetPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves index 0 for the header. The order is header, slot 4, slot 3,
    // then slot 2, which is the only EditText.
    super(bindingComponent, root, 1
        , (BaseHeadBinding) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (EditText) bindings[2]
        );
    // Runs after super assigns includedBar; registering it as a child lets its changes reach
    // onFieldChange at index 0.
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
   * fieldId 0 sets bit 0x1 and returns true; any other id returns false without marking anything.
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
    // The header executes after this binding's flags are cleared, since the outer layout binds
    // nothing itself.
    ViewDataBinding.executeBindingsOn(this.includedBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header observes on the same lifecycle owner as this binding.
    includedBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in includedBar counts too, so this returns true while the header is dirty, even
    // when mDirtyFlags is 0.
    if (includedBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 rather than 0x1, so a full invalidation is kept apart from a header change;
        // includedBar is invalidated too.
        mDirtyFlags = 0x2L;
    }
    includedBar.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  /* flag mapping
      flag 0 (0x1L): baseHead
      flag 1 (0x2L): null
    flag mapping end*/
}
