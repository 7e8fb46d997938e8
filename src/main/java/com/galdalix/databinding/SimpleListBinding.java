/*
 * Binds the views of a six-slot list layout to the fields of FeedbackListBinding and passes
 * binding work on to the included base_head binding. mapBindings places the root in slot 0, the
 * header in slot 1 and the four id views in slots 2 to 5. The private constructor passes five of
 * these slots to the parent and keeps the root itself. After that, header changes mark this
 * binding dirty through onFieldChange, and executeBindings clears the flags and flushes the
 * header.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SimpleListBinding extends FeedbackListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at start, so a binding pass is pending before the first executeBindings. Bit 0x1
   * marks a header change and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  /**
   * Holds slot 0 here because the parent constructor takes no root argument.
   */
  @NonNull
  private final LinearLayout layoutRoot;

  static {
    sIncludes = new IncludedLayouts(6);
    // The included base_head lives under the view in slot 0 and fills slot 1.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
    sViewsWithIds.put(R.id.tv, 5);
  }

  public SimpleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Field id 0 sets bit 0x1 and asks for a rebind. Other ids return false.
   */
  private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    // The header's own pending state also counts, so callers that wait on this binding also wait
    // for the header.
    if (this.titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the header before requestRebind makes the next pass refresh both bindings.
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // With no expressions of its own, executing means only flushing the header.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  private SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: slot 4 goes
    // first, then the header in slot 1.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (BaseHeadBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (TextView) bindings[5]
        );
    // Makes the header report its changes to this binding so its rebinds run through here.
    setContainedBinding(this.titleBar);
    this.layoutRoot = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root view.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
    }
    return false;
  }
}
