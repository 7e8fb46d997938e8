/*
 * Maps the password-change screen's views onto the fields declared by SetTradePasswordBinding,
 * including a nested header binding for the included base_head layout, held as titleBar.
 * mapBindings fills a 14-slot array: slot 0 is the root LinearLayout, slot 1 is the header
 * binding, and slots 2 to 13 are the views with ids. Two dirty bits are tracked: 0x1 is set when
 * the header reports field 0 changed, and 0x2 is set by invalidateAll. Execution, invalidation,
 * pending checks and the lifecycle owner are each passed on to titleBar.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class ModifyPasswordBinding extends SetTradePasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The root, layout index 0, includes base_head, and that binding is placed in slot 1. The size
    // 14 matches the bindings array.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_id, 2);
    // id_line and ymm_line take slots 3 and 7, and the constructor casts them to plain View.
    sViewsWithIds.put(R.id.id_line, 3);
    sViewsWithIds.put(R.id.ymm_layout, 4);
    sViewsWithIds.put(R.id.edit_ymm, 5);
    sViewsWithIds.put(R.id.cb_ymm, 6);
    sViewsWithIds.put(R.id.ymm_line, 7);
    sViewsWithIds.put(R.id.edit_xmm, 8);
    sViewsWithIds.put(R.id.cb_xmm, 9);
    sViewsWithIds.put(R.id.edit_xmm2, 10);
    sViewsWithIds.put(R.id.cb_xmm2, 11);
    sViewsWithIds.put(R.id.confirm, 12);
    sViewsWithIds.put(R.id.forget_pwd, 13);
  }

  // views
  @NonNull
  private final LinearLayout layoutRoot;

  public ModifyPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ModifyPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves index 0 for titleBar. Arguments follow the superclass order;
    // for example, the first is slot 9 (cb_xmm) and the fourth is slot 12 (confirm, a TextView).
    super(bindingComponent, root, 1
        , (CheckBox) bindings[9]
        , (CheckBox) bindings[11]
        , (CheckBox) bindings[6]
        , (TextView) bindings[12]
        , (EditText) bindings[2]
        , (EditText) bindings[8]
        , (EditText) bindings[10]
        , (EditText) bindings[5]
        , (TextView) bindings[13]
        , (BaseHeadBinding) bindings[1]
        , (View) bindings[3]
        , (LinearLayout) bindings[4]
        , (View) bindings[7]
        );
    // Needs titleBar to be assigned by super first; this registration is what lets header changes
    // reach onFieldChange.
    this.setContainedBinding(this.titleBar);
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
   * Only fieldId 0 sets bit 0x1 and asks for a rebind by returning true; other ids are ignored.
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
    // The header's bindings run after this binding's flags are reset, because the outer layout
    // binds nothing itself.
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the header on the same lifecycle owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports true while titleBar still has pending work, even when this binding's own flags are
    // clear.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2, which is separate from the header-change bit 0x1. titleBar is invalidated
        // before the rebind is requested.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
