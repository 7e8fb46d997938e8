/*
 * Binds a layout with a LinearLayout root holding an included base_head header, a SlidingTabLayout
 * and a NoScrollViewPager, exposed through the TabPagerBinding3 superclass. mapBindings fills four
 * slots from the static tables, and the constructor casts them, makes the header a child and
 * attaches this binding to the root. State is one flag word guarded by the instance lock. It is
 * set by invalidateAll or a whole-object header change, checked by hasPendingBindings along with
 * the header, and cleared by executeBindings before the header's bindings run.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.BR;

import views.NoScrollViewPager;

public class TabViewPagerBinding2 extends TabPagerBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
      // Four slots: root 0, header 1, tab 2, viewpager 3.
      sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galdalix.R.id.tab, 2);
    sViewsWithIds.put(com.galdalix.R.id.viewpager, 3);
  }

  @NonNull
  private final LinearLayout mRoot;

  /**
   * -1L marks everything pending until the first execution.
   */
  private long mDirtyFlags = -1L;

  public TabViewPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TabViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the one watched local field, the header at index 0. The arguments are header, tab
    // and then pager, matching the superclass constructor.
    super(bindingComponent, root, 1
        , (BaseHeadBinding) bindings[1]
        , (SlidingTabLayout) bindings[2]
        , (NoScrollViewPager) bindings[3]
        );
    // Registration makes header notifications arrive at onFieldChange with id 0.
    this.setContainedBinding(this.titleBar);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 requests a full rebind, and the header is invalidated too because it tracks its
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
    // Reports pending work held by the header even when this binding's own flags are zero.
    if (titleBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are kept; any id returns true.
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
    // Only BR._all marks bit 0x1 and returns true; single-field changes are ignored.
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
      // Resetting first means a change that arrives while the header runs leaves new bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
