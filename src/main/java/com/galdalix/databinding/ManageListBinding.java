/*
 * Binds a list-management screen made of an included base_head header, a top layout, a bottom bar
 * with a quanxuan icon and label and a delete view, and a RecyclerView. The static tables map each
 * view id to a slot in an eight-entry array filled by mapBindings. The private constructor hands
 * these slots to the superclass and registers the header as a contained binding. As in the other
 * header layouts, the header is the only observed field, so every lifecycle, invalidation and
 * execution step is forwarded to it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class ManageListBinding extends EditOptionalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits under the root at slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    // Slots start at 2 because 0 is the root and 1 the header. For example, R.id.rv maps to 7, so
    // bindings[7] is cast to the RecyclerView below.
    sViewsWithIds.put(R.id.top_layout, 2);
    sViewsWithIds.put(R.id.bottom, 3);
    sViewsWithIds.put(R.id.quanxuan_icon, 4);
    sViewsWithIds.put(R.id.quanxuan, 5);
    sViewsWithIds.put(R.id.delete, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }

  // bit 0: included header changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mRoot;

  public ManageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 must cover the root, the header and all six id slots; a new id needs a larger
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ManageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the superclass constructor's parameter order, not slot order. Here
    // bottom is bindings[3] and delete is bindings[6], and the single local field is the header.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[6]
        , (BaseHeadBinding) bindings[1]
        , (TextView) bindings[5]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[7]
        , (RelativeLayout) bindings[2]
        );
    // Lets the header's rebind requests go through this binding.
    setContainedBinding(titleBar);
    this.mRoot = (RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets only the full-rebind bit and schedules the first pass.
    invalidateAll();
  }

  private boolean onChangeBaseHead(BaseHeadBinding TitleBar, int fieldId) {
    // Only field id 0 dirties the header bit; other ids report no change.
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

  // LifecycleOwner

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the header on the same lifecycle owner as this binding.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A change pending only in the header still makes this binding pending.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id and stores nothing; this class has no variable fields.
      return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the header ensures a full rebind also refreshes the header views.
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _variableBinding, int _i) {
    switch (localFieldId) {
      case 0:
        return onChangeBaseHead((BaseHeadBinding) _variableBinding, _i);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the header is flushed, so a change during the flush sets the flag again and
      // is not lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }
}
