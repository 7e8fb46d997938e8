/*
 * Binds a layout whose root is a SmartRefreshLayout holding a ClassicsHeader, a ShimmerFrameLayout
 * and a RecyclerView. The root is handed to the superclass as one of its view fields instead of
 * being kept in a separate field. The dirtyFlags field alone tracks whether a bind is pending.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NewsRefreshBinding extends com.galdalix.databinding.HotBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header takes slot 1, the shimmer view slot 2 and the list slot 3; the root takes
        // slot 0, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.header, 1);
        sViewsWithIds.put(com.galdalix.R.id.shimmer, 2);
        sViewsWithIds.put(com.galdalix.R.id.news_rv, 3);
    }

    public NewsRefreshBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the refresh layout field; the casts follow the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // refreshLayout is the root from slot 0, so this clears the root's mapping tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L; 
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks a pending bind until executeBindings clears it.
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
            // No expressions exist, so clearing the flag finishes the bind.
            this.dirtyFlags = 0;
        }
    }
}
