/*
 * Binds a LinearLayout root with the base_head header included in slot 1, a SlidingTabLayout and
 * an androidx ViewPager, none of them bound to variables. The constructor maps four slots, links
 * the header as a contained binding and sets a rebind pending. From then on, invalidateAll,
 * hasPendingBindings and executeBindings each act first on this binding's flags and then on the
 * header, so the two stay in step.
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

public class TabPagerBindingImpl extends MineWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    // bit 0: included header changed, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Slot 0 is the root, 1 the header, 2 tab and 3 viewpager: four in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.tab, 2);
        sViewsWithIds.put(com.galdalix.R.id.viewpager, 3);
    }

    public TabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, which onFieldChange addresses as field 0.
        super(bindingComponent, root, 1
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the inflation tag from the root so it is not mapped again as an unbound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        // Scheduled after the header is invalidated, so the pass that follows finds both bindings
        // dirty.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.galdalix.databinding.BaseHeadBinding BaseHead, int fieldId) {
        // field id 0 stands for any property of the included header
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is set for field id 0 only; other field ids leave the flags alone and
                    // return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before delegating, so concurrent flag writes are not lost
            // mid-update.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
}
