/*
 * Binds a refreshable list layout: an included base_head header, a SmartRefreshLayout, a
 * RecyclerView, an empty-state LinearLayout and a TextView, exposed through the
 * SimulateGameBinding superclass. mapBindings fills six slots from the static tables, and the
 * constructor casts them in superclass order, registers the header as a child and tags the root. A
 * single flag word under the instance lock carries pending work from invalidateAll or header
 * changes to executeBindings, which resets it and runs the header.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SwipeListBinding2 extends SimulateGameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
      // Six slots: root 0, header 1, swipe 2, rv 3, empty_layout 4, tv 5.
      sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galdalix.R.id.swipe, 2);
    sViewsWithIds.put(com.galdalix.R.id.rv, 3);
    sViewsWithIds.put(com.galdalix.R.id.empty_layout, 4);
    sViewsWithIds.put(com.galdalix.R.id.tv, 5);
  }

  @NonNull
  private final LinearLayout mRoot;

  /**
   * Begins with all bits set, so the first hasPendingBindings call returns true.
   */
  private long mDirtyFlags = -1L;

  public SwipeListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SwipeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order puts slot 4 (empty_layout) first and slot 2 (swipe) fourth; a mismatched
    // cast throws while constructing.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (BaseHeadBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (TextView) bindings[5]
        );
    // Without registration, header changes would not reach onFieldChange.
    this.setContainedBinding(this.titleBar);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    // The trailing invalidateAll schedules the first binding pass once all fields are in place.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning 0x2 drops any earlier bits, but both bits lead to the same header
            // execution, so nothing is lost.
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
    // Pending work in the header counts as pending here even when this binding's own flags are
    // zero.
    if (titleBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables; any id reports true.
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
    // A BR._all change on the header ORs in 0x1 (0x2 becomes 0x3) and returns true; other field
    // ids return false.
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
      // Cleared under the lock before the header runs, so concurrent changes set new bits for a
      // later pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
