/*
 * Wires up a layout whose root LinearLayout holds an included base_head header plus views found by
 * id, and passes them to the MaipanBinding superclass as typed fields. The static tables tell
 * mapBindings which of nine slots each view fills. The private constructor casts those slots,
 * registers the header as a child binding and attaches this binding to the root. One dirty-flag
 * word, read and written under the instance lock, tracks pending work: invalidateAll and header
 * changes set bits, hasPendingBindings reads them, and executeBindings clears them before running
 * the header's own bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.BR;

public class FundQueueBinding2 extends MaipanBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
      // Nine slots: 0 is the root, 1 the included header, and 2 to 8 the id-mapped views below.
      // The include is declared under slot 0 and fills slot 1 with a BaseHeadBinding.
      sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galdalix.R.id.market, 2);
    sViewsWithIds.put(com.galdalix.R.id.name, 3);
    sViewsWithIds.put(com.galdalix.R.id.mmp_layout, 4);
    sViewsWithIds.put(com.galdalix.R.id.rv_layout, 5);
    sViewsWithIds.put(com.galdalix.R.id.buy_jj_rv, 6);
    sViewsWithIds.put(com.galdalix.R.id.sell_jj_rv, 7);
    sViewsWithIds.put(com.galdalix.R.id.empty_queue, 8);
  }

  @NonNull
  private final LinearLayout mRoot;

  /**
   * Starts as -1L with all bits set, so hasPendingBindings reports true until the first
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public FundQueueBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FundQueueBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 6 (buy_jj_rv) goes
    // first and slot 1, the header, third. The 1 is the count of observed local fields, with the
    // header as field 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[6]
        , (LinearLayout) bindings[8]
        , (BaseHeadBinding) bindings[1]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[7]
        );
    // Registers the header as a child, so its changes reach onFieldChange with local field id 0.
    this.setContainedBinding(this.titleBar);
    this.mRoot = (LinearLayout) bindings[0];
    // Clears the tag that marked the root during mapping; setRootTag then attaches this binding to
    // the root view.
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 requests a full rebind, while bit 0x1 is left to header changes.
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
    // No variable is stored, so any id is reported as set.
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
  /**
   * Only a whole-object header change (BR._all) counts. It ORs in 0x1, so 0x2 becomes 0x3, and
   * returns true. Any other field id returns false and leaves the flags unchanged.
   */
  private boolean onChangeBaseHead(BaseHeadBinding TitleBar, int fieldId) {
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
      // Flags are cleared under the lock before the header runs, so a change that arrives during
      // that run sets fresh bits instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
