/*
 * Binds a list layout with a time range filter: an included base_head header, start and end time
 * TextViews with icons, RelativeLayouts named xuanze with a text and icon, a RecyclerView and an
 * empty-state layout. These views are exposed through ExchangeRecordBinding, with the header
 * stored as headerBinding. mapBindings fills twelve slots from the static tables, and the
 * constructor casts them in superclass order and registers headerBinding as a child. A
 * lock-guarded flag word ties together invalidateAll, header change callbacks, hasPendingBindings
 * and executeBindings, which clears it and then runs the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class TimeFilterListBinding extends ExchangeRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
      // Twelve slots: 0 is the root, 1 the header, and 2 to 11 the views listed below.
      sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galdalix.R.id.xuanze, 2);
    sViewsWithIds.put(com.galdalix.R.id.start_time, 3);
    sViewsWithIds.put(com.galdalix.R.id.start_time_icon, 4);
    sViewsWithIds.put(com.galdalix.R.id.end_time_icon, 5);
    sViewsWithIds.put(com.galdalix.R.id.end_time, 6);
    sViewsWithIds.put(com.galdalix.R.id.xuanze_layout, 7);
    sViewsWithIds.put(com.galdalix.R.id.xuanze_tv, 8);
    sViewsWithIds.put(com.galdalix.R.id.xuanze_icon, 9);
    sViewsWithIds.put(com.galdalix.R.id.rv, 10);
    sViewsWithIds.put(com.galdalix.R.id.empty_layout, 11);
  }

  @NonNull
  private final LinearLayout mRoot;

  /**
   * All bits set at start, so the binding reports pending work before it first executes.
   */
  private long mDirtyFlags = -1L;

  public TimeFilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private TimeFilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass, not the slots: slot 11 (empty_layout) comes first, slot 6
    // (end_time) second, slot 5 third and the header fourth. A wrong position gives either a
    // ClassCastException or a field bound to the wrong view.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[11]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        , (BaseHeadBinding) bindings[1]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[8]
        );
    // Registers headerBinding as local field 0, so its changes arrive in onFieldChange.
    this.setContainedBinding(this.headerBinding);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    // Links this binding to the root view, after the tag used during mapping has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 flags a full rebind; headerBinding is invalidated separately because it keeps
            // its own flags.
            mDirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }
    }
    // Pending work in headerBinding counts as pending here even when this binding's own flags are
    // zero.
    if (headerBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables, so any id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the header, is registered; any other id returns false.
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseHead(BaseHeadBinding HeaderBinding, int fieldId) {
    // A whole-object change (BR._all) ORs in 0x1, so after invalidateAll the flags become 0x3, and
    // returns true to request a rebind. Other field ids return false.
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
      // The flags are reset before headerBinding executes, so changes made during that run set
      // bits for another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerBinding);
  }
}
