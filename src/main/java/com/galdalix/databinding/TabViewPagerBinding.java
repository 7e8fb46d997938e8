/*
 * Binds a root LinearLayout holding an included base_head binding, a SlidingTabLayout and a
 * ViewPager. Construction maps four slots, hands the included binding and the two widgets to the
 * superclass, links the include as a contained binding and schedules the first bind. The
 * dirtyFlags field is shared by invalidateAll, onFieldChange and executeBindings. Those methods,
 * along with hasPendingBindings and setLifecycleOwner, also pass through to baseHead.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TabViewPagerBinding extends com.galdalix.databinding.MarkHotStockBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the include at 1, the tab strip at 2 and the pager at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            4);
        // The base_head include sits inside the root view in slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(
            0, new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.tab, 2);
        sViewsWithIds.put(com.galdalix.R.id.viewpager, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public TabViewPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, used by the include in onFieldChange.
        super(bindingComponent, root, 1
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Without this link, baseHead changes would not reach onFieldChange.
        setContainedBinding(this.baseHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 means baseHead changed and bit 0x2 means a full invalidation.
     */
    private long dirtyFlags = -1L; 
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is overwritten, since a full rebind covers any earlier change bit.
            dirtyFlags = 2;
        }
        // baseHead is invalidated too, so both bindings rebind together.
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included binding also counts.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, baseHead, is the only observed field.
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.galdalix.databinding.BaseHeadBinding BaseHead, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 2 becomes 3; returning true asks the base class for a rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child pass, so a change that arrives during it is not lost.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // baseHead observes under the same lifecycle owner.
        this.baseHead.setLifecycleOwner(lifecycleOwner);
    }
}
