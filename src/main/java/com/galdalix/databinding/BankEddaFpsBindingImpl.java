/*
 * Connects a layout with a LinearLayout root and one included base_head panel to the fields that
 * DepositTypeBinding declares. mapBindings fills an 8-slot array from the static tables: slot 0 is
 * the root, slot 1 is the panel, and slots 2 to 7 are views found by id. mDirtyFlags holds bit 0
 * for a panel change and bit 1 for a full invalidation. invalidateAll and onChangeIncludedPanel
 * set these bits, executeBindings clears them, and each step is passed on to the panel.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BankEddaFpsBindingImpl extends DepositTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the slot count given to mapBindings; the include sits under slot 0, the
        // root, and its binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.tv_bank, 2);
        sViewsWithIds.put(com.galdalix.R.id.rv_bz, 3);
        sViewsWithIds.put(com.galdalix.R.id.edda_layout, 4);
        sViewsWithIds.put(com.galdalix.R.id.edda_apply, 5);
        sViewsWithIds.put(com.galdalix.R.id.fps_layout, 6);
        sViewsWithIds.put(com.galdalix.R.id.wy_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    /**
     * With every bit set, hasPendingBindings is true from construction, before invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BankEddaFpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BankEddaFpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed field, the panel at local id 0. Arguments follow
        // DepositTypeBinding's parameter order, not index order, so bindings[5] comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (views.FakeBoldTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.setContainedBinding(this.includedPanel);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending bit 0 in favour of the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedPanel((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedPanel(com.galdalix.databinding.BaseHeadBinding IncludedPanel, int fieldId) {
        // Only field id 0, a change to the whole panel, marks bit 0; any other id requests no
        // rebind.
        if (fieldId == 0) {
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
            // Clearing before the work means a change raised during the pass sets a bit again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedPanel);
    }
    /* flag mapping
        flag 0 (0x1L): includedPanel
        flag 1 (0x2L): null
    flag mapping end*/
}
