/*
 * Binds a LinearLayout screen made of an included base_head header, a SlidingTabLayout and a
 * ViewPager, and forwards invalidation, lifecycle and execution to the header binding. mapBindings
 * fills four slots: root 0, header 1, tab 2, viewpager 3, which the private constructor passes to
 * the superclass. Pending work is tracked in dirtyFlags: invalidateAll sets 0x2, a whole-header
 * change ORs in 0x1, and executeBindings resets the flags to zero before flushing the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

public class SlidingTabViewPagerBinding extends SecuritiesAccountBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Four slots in all; the root in slot 0 includes base_head, whose binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
                new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.base_head});
        // Slots 2 and 3 hold the tab strip and the pager; both indices must stay below the 4 given
        // to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab, 2);
        viewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Non-zero from the start, so the binding reports pending work until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1L;
    public SlidingTabViewPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private SlidingTabViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the argument order matches slot order: header, then slot 2 as a SlidingTabLayout,
        // then slot 3 as a ViewPager; a view of another type at either id makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Links the header binding to this one so its rebinds are routed through this parent.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag on the root that mapBindings used while walking the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any header bit, since a full pass covers it.
            this.dirtyFlags = 2;
        }
        // The header keeps its own dirty state, so it needs its own invalidation.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, a header with pending work still makes this binding report true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset before the header flush, so a change raised during it sets a new bit and asks
            // for another pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The header is local field 0, the only one; other ids yield false.
        switch (localFieldId) {
            case 0 :
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseHeadChanged(BaseHeadBinding ToolbarBinding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            // Returning true leads ViewDataBinding to request a rebind.
            return true;
        }
        return false;
    }
}
