/*
 * Binds a LinearLayout-rooted screen with one included base_head layout and three views found by
 * id, and passes them typed to the ForgetTradePasswordBinding superclass. Construction maps the
 * tree into five slots, links the header binding stored in includedBinding as contained, and
 * invalidates everything. mDirtyFlags tracks pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the header so it updates together with
 * this screen. No variables are bound.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class EditEmailBindingImpl extends ForgetTradePasswordBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the header, and 2 to 4 are the id views below. The same
        // count is given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_id, 2);
        sViewsWithIds.put(R.id.edit_email, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public EditEmailBindingImpl(@androidx.annotation.Nullable DataBindingComponent godBindingComponent, @androidx.annotation.NonNull View root) {
        this(godBindingComponent, root, ViewDataBinding.mapBindings(godBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditEmailBindingImpl(DataBindingComponent godBindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 4 first, then 3, then 2, then the header
        // from slot 1. The 1 is the single observed field, the header at local id 0.
        super(godBindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            );
        setContainedBinding(includedBinding);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2L bit. Any nonzero value keeps hasPendingBindings true until
                // the next executeBindings.
                this.mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report pending bindings for this screen.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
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
        // A change with field id 0 marks the header bit 0x1L and asks for a rebind; any other id
        // changes nothing.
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
            mDirtyFlags = 0;
        }
        // remainder of mediator to update if needed
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is accepted and reported as handled without storing anything, since this
        // binding keeps no variable fields.
        return true;
    }
}
