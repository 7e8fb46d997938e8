/*
 * Binds a layout whose root RelativeLayout holds a FrameLayout, an ImageView and two TextViews,
 * each reached by id. The root itself is passed to the superclass as one of its view fields. There
 * are no includes or observed fields, so one dirty flag between invalidateAll and executeBindings
 * is the only state.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TitleBarBinding extends com.galdalix.databinding.BaseHeadBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 4 by id; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.back, 1);
        sViewsWithIds.put(com.galdalix.R.id.title, 2);
        sViewsWithIds.put(com.galdalix.R.id.right_icon, 3);
        sViewsWithIds.put(com.galdalix.R.id.right_title, 4);
    }

    public TitleBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus four id-tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the RelativeLayout field; the casts follow the superclass parameter
        // order, so slot 4 comes before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // relativeLayout is the root from slot 0, so this clears the root's mapping tag.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L; 
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks a pending bind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
