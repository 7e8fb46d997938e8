/*
 * Connects a layout with a LinearLayout root and an included base_head panel to the fields of
 * LoginTradeBinding2, which cover two EditTexts, a CheckBox, two ImageViews, and several text and
 * layout views. mapBindings fills a 12-slot array: slot 0 is the root, slot 1 is the panel, and
 * slots 2 to 11 are views found by id. In mDirtyFlags, bit 0 records a whole-object change in the
 * panel and bit 1 a full invalidation. invalidateAll and the panel callback set these bits, and
 * executeBindings clears them and runs the panel's bindings. No variables are bound.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginBindingImpl extends LoginTradeBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 matches the count given to mapBindings: the root, one include at index 1, and ten ids
        // at indices 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.edit_id_layout, 2);
        sViewsWithIds.put(com.galdalix.R.id.edit_id, 3);
        sViewsWithIds.put(com.galdalix.R.id.xiala, 4);
        sViewsWithIds.put(com.galdalix.R.id.mmlayout, 5);
        sViewsWithIds.put(com.galdalix.R.id.edit_mm, 6);
        sViewsWithIds.put(com.galdalix.R.id.cb_show, 7);
        sViewsWithIds.put(com.galdalix.R.id.icon, 8);
        sViewsWithIds.put(com.galdalix.R.id.tv, 9);
        sViewsWithIds.put(com.galdalix.R.id.change_pwd, 10);
        sViewsWithIds.put(com.galdalix.R.id.login, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in LoginTradeBinding2's parameter order. For example, the first argument,
        // bindings[7], is the view mapped to cb_show and must be a CheckBox, or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            );
        // Links the panel so its changes arrive at onFieldChange as local id 0.
        this.setContainedBinding(this.includedPanel);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root container; setRootTag then tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The panel is invalidated as well, so both rebind in the next pass.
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
        // Pending work in the panel counts even when this binding's own flags are zero.
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending bit 1 while adding bit 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so changes raised during the pass set the flags again and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedPanel);
    }
    /* flag mapping
        flag 0 (0x1L): includedPanel
        flag 1 (0x2L): null
    flag mapping end*/
}
