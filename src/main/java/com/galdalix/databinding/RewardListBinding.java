package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a root LinearLayout holding seven id-tagged views: a RelativeLayout, two LinearLayouts,
 * two ImageViews, a RecyclerView and a TextView, with no includes or observed fields. Construction
 * maps them into eight slots, passes slots 1 to 7 to the superclass and schedules one bind. After
 * that, dirtyFlags tracks pending work between invalidateAll and executeBindings.
 */
public class RewardListBinding extends com.galdalix.databinding.AllAStockBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 7 by id; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.zdfb_layout, 1);
        sViewsWithIds.put(com.galdalix.R.id.gain_layout, 2);
        sViewsWithIds.put(com.galdalix.R.id.gain_icon, 3);
        sViewsWithIds.put(com.galdalix.R.id.zxj_layout, 4);
        sViewsWithIds.put(com.galdalix.R.id.zxj_icon, 5);
        sViewsWithIds.put(com.galdalix.R.id.rv, 6);
        sViewsWithIds.put(com.galdalix.R.id.tips, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public RewardListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root plus seven id-tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RewardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: the first argument is slot 3, an
        // ImageView, and the second is slot 2, a LinearLayout, so a slot mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L; 
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 means pending; executeBindings sets it back to 0.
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
            // With no expressions to evaluate, the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
