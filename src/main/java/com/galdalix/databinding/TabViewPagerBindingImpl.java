/*
 * Concrete data binding for a layout whose root LinearLayout includes base_head and contains views
 * with the ids tab and viewpager. The public constructor maps the four bound views into an array
 * and hands them to the ConceptPlateBinding constructor. It then registers the included head
 * binding and schedules a first rebind. Rebinding state lives in dirtyFlags, which is guarded by
 * synchronizing on this. The included binding is invalidated, observed and executed together with
 * this one, and no own data is bound.
 */
package com.galdalix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class TabViewPagerBindingImpl extends ConceptPlateBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: slot 0 is the root, which includes base_head into slot 1 using
    // R.layout.base_head.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    // Maps R.id.tab to slot 2 and R.id.viewpager to slot 3, so mapBindings places those views at
    // bindings[2] and bindings[3].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long dirtyFlags = -1L;
  public TabViewPagerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // mapBindings walks the root once and returns an Object[4] whose slots follow the sIncludes
    // and sViewsWithIds tables above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TabViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, the one observed field being the included head binding
    // handled in onFieldChange index 0.
    super(bindingComponent, root, 1
      , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
      , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      );
    // Registers the included head binding with this one so lifecycle changes reach it.
    setContainedBinding(this.titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that data binding placed on the root LinearLayout during inflation.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Sets dirtyFlags to 0x2, invalidates the head binding and requests a rebind, so the first
    // frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns true for every variable id without storing anything.
    return true;
  }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
              // Any set bit means this binding still has work before the included binding is even
              // checked.
              if (dirtyFlags != 0) {
                  return true;
              }
          }
        // This check runs outside the lock, since the head binding keeps its own pending state.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
      return false;
    }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    // Only index 0, the included head binding, is observed; other indices report no change.
    switch (index) {
      case 0 :
        return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) localFieldObject, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseHead(com.galdalix.databinding.BaseHeadBinding BaseHead, int fieldId) {
    // Only fieldId 0 marks bit 0x1 dirty and returns true so a rebind is scheduled; other field
    // ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding observes LiveData with the same lifecycle as
    // this one.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all flag from the mapping below; it replaces any flags already
        // set.
        dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears all flags first, so a change arriving during execution sets a bit again and
        // triggers another pass.
        dirtyFlags = 0;
    }
    // This layout binds no expressions of its own, so execution only flushes the included head
    // binding.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  /* flag mapping
   *   flag 0 (0x1L): BaseHead
   *   flag 1 (0x2L): null
   * flag mapping end*/
}
