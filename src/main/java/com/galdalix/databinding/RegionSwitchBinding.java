/*
 * Maps the region-switch screen's views onto the fields declared by GsxdBinding, with no variables
 * and no included layouts. mapBindings scans the root into a 10-slot array: slot 0 is the root
 * FrameLayout, and slots 1 to 9 hold the radio group, its three buttons, three ArrowViews, a back
 * container and a ViewPager. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, and it is the only thing hasPendingBindings checks.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdalix.R;

import views.ArrowView;

public class RegionSwitchBinding extends GsxdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The back view sits in slot 1 and is cast to FrameLayout, not to an image view.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.rg, 2);
    sViewsWithIds.put(R.id.hk, 3);
    sViewsWithIds.put(R.id.us, 4);
    sViewsWithIds.put(R.id.cn, 5);
    // The arrows take slots 6 to 8 in the order hk, us, cn. The constructor passes them cn, hk,
    // us, which is slots 8, 6, 7.
    sViewsWithIds.put(R.id.arrow_hk, 6);
    sViewsWithIds.put(R.id.arrow_us, 7);
    sViewsWithIds.put(R.id.arrow_cn, 8);
    sViewsWithIds.put(R.id.viewpager, 9);
  }

  // views
  @NonNull
  private final FrameLayout layoutRoot;

  public RegionSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 covers the root in slot 0 plus the highest id slot, 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RegionSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. The RadioButtons are passed as slots 5, 3, 2 (the group),
    // then 4.
    super(bindingComponent, root, 0
        , (ArrowView) bindings[8]
        , (ArrowView) bindings[6]
        , (ArrowView) bindings[7]
        , (FrameLayout) bindings[1]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[3]
        , (RadioGroup) bindings[2]
        , (RadioButton) bindings[4]
        , (ViewPager) bindings[9]
        );
    // initialize views
    this.layoutRoot = (FrameLayout) bindings[0];
    // Removes the layout's tag from the root FrameLayout before setRootTag binds this object to
    // that view.
    this.layoutRoot.setTag(null);
    this.setRootTag(root);
    // rebind targets
    this.invalidateAll();
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;
  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the pending bit is cleared, because no expressions exist to evaluate.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 stays set until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
