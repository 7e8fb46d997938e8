/*
 * Connects the views of the comment-list layout to the fields of CommentListBinding and passes
 * binding work on to the included base_head binding. The static tables tell mapBindings how to
 * fill a seven-slot array: slot 0 holds the root, slot 1 the included header, and slots 2 to 6 the
 * views with ids. The public constructor maps the view tree, and the private one hands the slots
 * to the parent, registers the header and calls invalidateAll. After that, header changes set a
 * dirty bit through onFieldChange, and executeBindings clears the flags and runs the header's
 * pending bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentListBinding2 extends CommentListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   * Bit 0x1 marks a header change and 0x2 marks a full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(7);
    // The base_head layout sits inside the view in slot 0, and its binding fills slot 1.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe, 2);
    sViewsWithIds.put(R.id.comment_rv, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
    sViewsWithIds.put(R.id.empty_tv, 5);
    sViewsWithIds.put(R.id.comment_bottom, 6);
  }

  public CommentListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Only field id 0 marks the header dirty. Any other id returns false, so no rebind is requested.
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
    // The header keeps its own dirty state, so it can still be pending when this binding's flags
    // are zero.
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
    // The header is invalidated before requestRebind, so the pass that follows refreshes both
    // bindings.
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This binding binds no expressions of its own, so its only work is flushing the header.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  private CommentListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observed slot that onFieldChange handles as
    // case 0.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (BaseHeadBinding) bindings[1]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (SmartRefreshLayout) bindings[2]
        );
    // Clears the tag that mapBindings used to find the root view in slot 0.
    this.headerLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Runs last, once every final field is assigned, so the scheduled first pass sees complete
    // state.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and reports it as set, without storing anything.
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
