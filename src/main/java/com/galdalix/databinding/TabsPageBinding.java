/*
 * Binds a page of an included base_head header above a SlidingTabLayout and a ViewPager. The
 * header's binding, includedTitleBar, is managed as a child. The constructor maps 4 slots, links
 * the child, tags the root LinearLayout and invalidates both bindings. Bit 0x1 flags a header
 * change and bit 0x2 a full invalidation. Every invalidation, lifecycle-owner change, pending
 * check and bind pass is forwarded to the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class TabsPageBinding extends CfdListBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The include with tag base_head under the root goes to slot 1, inflated from the
        // base_head layout.
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{com.galdalix.R.layout.base_head});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Plain ids follow at slots 2 and 3.
        VIEWS_WITH_IDS.put(R.id.tab, 2);
        VIEWS_WITH_IDS.put(R.id.viewpager, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;

    /**
     * All bits set until the constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;
    public TabsPageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: root, header include, tab strip and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private TabsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The header's rebind requests are routed through this binding once it is the header's
        // container.
        this.setContainedBinding(includedTitleBar);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is used because 0x1 is reserved for header changes.
                mDirtyFlags = 0x2L;
        }
        // The header is fully invalidated as well.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if the header alone still has work pending.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and value and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        // Only the catch-all property id 0 marks the header dirty. Specific property ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2, giving 0x3 when both bits are set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the header runs, so any change raised during the pass survives for the
            // next one.
            mDirtyFlags = 0;
        }
        // The header's own bindings are executed within this pass.
        executeBindingsOn(includedTitleBar);
    }
}
