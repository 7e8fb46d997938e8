/*
 * Binds a layout with a root LinearLayout, one included base_head binding and one id-tagged
 * EditText, and passes the EditText and the included binding to the superclass constructor. The
 * dirtyFlags field is shared by invalidateAll, onFieldChange and executeBindings. Each of these,
 * along with hasPendingBindings and setLifecycleOwner, also reaches the included binding so the
 * pair stays in step.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EditBinding extends com.galdalix.databinding.PersentBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include at 1 and the edit view at 2; the same 3 is
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            3);
        // The include sits inside the root view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(
            0, new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.edit, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public EditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field for the include; slot 2 is cast to EditText and slot 1 to the
        // included binding, following the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            );
        // Without this container link, changes in baseHead would not be reported to onFieldChange.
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
            // The value is overwritten rather than ORed, which drops any earlier 0x1 because a
            // full rebind already covers that change.
            dirtyFlags = 2;
        }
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
        // Still pending if the included binding has work, even when this binding's flags are 0.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, the included binding, is the only observed field.
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.galdalix.databinding.BaseHeadBinding BaseHead, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the include change; returning true makes the base class request a
                    // rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child pass, so a change arriving during that pass is kept.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded to the included binding.
        this.baseHead.setLifecycleOwner(lifecycleOwner);
    }
}
