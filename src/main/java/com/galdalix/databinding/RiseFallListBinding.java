/*
 * Binds a list screen layout: an included base_head header, two layouts with icons (zdf and zxj),
 * a SmartRefreshLayout wrapping a RecyclerView, an empty-state layout and two TextViews.
 * mapBindings places these into eleven slots using the static tables, and the constructor casts
 * them for the RefreshListBinding5 superclass and makes the header a child binding. Pending state
 * is one flag word guarded by the instance lock. invalidateAll and header changes set it,
 * hasPendingBindings reads it together with the header's state, and executeBindings clears it and
 * then runs the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class RiseFallListBinding extends RefreshListBinding5 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
      // Eleven slots: 0 for the root, 1 for the included header, 2 to 10 for the views mapped
      // below.
      sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    // Each entry pairs a view id with its slot, so a view missing that id leaves its slot null and
    // the matching superclass field null.
    sViewsWithIds.put(com.galdalix.R.id.zdf_layout, 2);
    sViewsWithIds.put(com.galdalix.R.id.zdf_icon, 3);
    sViewsWithIds.put(com.galdalix.R.id.zxj_layout, 4);
    sViewsWithIds.put(com.galdalix.R.id.zxj_icon, 5);
    sViewsWithIds.put(com.galdalix.R.id.swipe, 6);
    sViewsWithIds.put(com.galdalix.R.id.rv, 7);
    sViewsWithIds.put(com.galdalix.R.id.empty_layout, 8);
    sViewsWithIds.put(com.galdalix.R.id.tv, 9);
    sViewsWithIds.put(com.galdalix.R.id.tips, 10);
  }

  @NonNull
  private final LinearLayout mRoot;

  /**
   * -1L sets every bit, so a new binding counts as pending before its first execution.
   */
  private long mDirtyFlags = -1L;

  public RiseFallListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RiseFallListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters: slot 8 (empty_layout) is passed first, then slot 1
    // (header), 7 (rv) and 6 (swipe). A new view must be added in the superclass's position, not
    // by slot number.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[8]
        , (BaseHeadBinding) bindings[1]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        );
    // Makes the header local field 0, so its notifications arrive in onFieldChange.
    this.setContainedBinding(this.titleBar);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    // Tags the root view with this binding so it can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 marks a full rebind; the header is invalidated separately because it keeps its
            // own flags.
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
    // The header is consulted only when this binding's own flags are zero.
    if (titleBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are kept, so any id is accepted.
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
        // Local field 0 is the only one registered; any other id falls through and returns false.
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseHead(BaseHeadBinding TitleBar, int fieldId) {
    // BR._all is the only header change that counts: flags go, for example, from 0 to 0x1, and
    // true triggers a rebind.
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
      // The flags are cleared before the header is executed, so the header's own pending bindings
      // still run even if only bit 0x1 was set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
