/*
 * Binds a LinearLayout-rooted layout with an included base_head header, a SlidingTabLayout and a
 * ViewPager, and passes them to the RankListBinding parent. mapBindings fills a 4-slot array once.
 * No variables are bound, so executeBindings clears dirtyFlags and runs the header's pending
 * bindings, and hasPendingBindings also reports the header's state. Bit 0x1 marks a header change
 * and 0x2 a full invalidation.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

public class TabPagerBinding extends RankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Four slots: 0 is the root, 1 the header, 2 R.id.tab and 3 R.id.viewpager; the same count
        // of 4 is passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
                new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.base_head});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tab, 2);
        viewIdsMap.put(R.id.viewpager, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewIdsMap));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field for the header, matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[3]
                );
        this.dirtyFlags = -1L;
        // Must follow super, because includedPanel is only available once the parent constructor
        // has received bindings[1].
        setContainedBinding(this.includedPanel);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 header bit with the full-invalidation bit, then marks the
                // header dirty as well.
                dirtyFlags = 0x2L;
        }
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, after construction the flags are 0x2; a header change with fieldId 0 makes them
     * 0x3, and executeBindings resets them to 0.
     */
    private boolean onChangeBaseHead(BaseHeadBinding includedPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Brings the header up to date in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(includedPanel);
    }
    /* flag mapping
        flag 0 (0x1L): includedPanel
        flag 1 (0x2L): null
        flag mapping end*/
}
