/*
 * Binds a LinearLayout-rooted screen that holds one included base_head layout and four layout/icon
 * pairs, each a RelativeLayout and an ImageView, and passes them typed to the LanguageBinding
 * superclass. The constructor maps the tree into ten slots, links the header binding kept in
 * includedBinding as contained, and invalidates everything. Pending work lives in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * header so it stays in step. No variables are bound.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class SwitchLayoutBindingImpl extends LanguageBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the header, and 2 to 9 are the eight id views.
        // mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        // Ids come in pairs: each layout sits in an even slot, followed by its icon in the next
        // odd slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zidong_layout, 2);
        sViewsWithIds.put(R.id.zidong_icon, 3);
        sViewsWithIds.put(R.id.jtzw_layout, 4);
        sViewsWithIds.put(R.id.jtzw_icon, 5);
        sViewsWithIds.put(R.id.eng_layout, 6);
        sViewsWithIds.put(R.id.eng_icon, 7);
        sViewsWithIds.put(R.id.ftzw_layout, 8);
        sViewsWithIds.put(R.id.ftzw_icon, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public SwitchLayoutBindingImpl(@androidx.annotation.Nullable DataBindingComponent godBindingComponent, @androidx.annotation.NonNull View root) {
        this(godBindingComponent, root, ViewDataBinding.mapBindings(godBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SwitchLayoutBindingImpl(DataBindingComponent godBindingComponent, View root, Object[] bindings) {
        // Superclass order is not slot order: the eng pair (slots 7 and 6) comes first, and the
        // header from slot 1 sits fifth.
        super(godBindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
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
                // Only bit 0x2L is set. Any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so both bindings follow one lifecycle.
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
        // Field id 0 sets the header bit 0x1L and asks for a rebind by returning true; other ids
        // are ignored.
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
            // Clearing first means a change raised during the pass sets the flags again for a
            // later pass.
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
        // Returns true for every id without keeping the value, since this binding has no variable
        // fields.
        return true;
    }
}
