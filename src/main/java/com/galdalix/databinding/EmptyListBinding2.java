/*
 * Binds a layout with a root LinearLayout and five id-tagged views (three LinearLayouts, a
 * TextView and a RecyclerView), with no includes and no observed fields. Construction maps the
 * tree into six slots, hands slots 1 to 5 to the superclass and schedules one bind. After that,
 * the only state is dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EmptyListBinding2 extends com.galdalix.databinding.MineDqccBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings gets null here and uses only the id table.
        sIncludes = null;
        // Each listed id is assigned a slot from 1 to 5; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.content, 1);
        sViewsWithIds.put(com.galdalix.R.id.dqcc_layout, 2);
        sViewsWithIds.put(com.galdalix.R.id.rv, 3);
        sViewsWithIds.put(com.galdalix.R.id.empty_layout, 4);
        sViewsWithIds.put(com.galdalix.R.id.empty_tv, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public EmptyListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus five id-tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only bit 0x1 is used: 1 after invalidateAll and 0 after executeBindings.
     */
    private long dirtyFlags = -1L; 
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass, and hasPendingBindings
            // then returns false.
            this.dirtyFlags = 0;
        }
    }
}
