/*
 * Binds a layout whose root LinearLayout holds an included empty_view binding and nine id-tagged
 * views: an EditText, an ImageView, a ScrollView, three RecyclerViews and three TextViews. The
 * included binding is stored in the superclass field searchHeader. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on that binding as well as on
 * this one, and the dirtyFlags bits are shared with onFieldChange.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchHistoryBinding extends com.galdalix.databinding.SearchBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the include at 1 and the id-tagged views at 2 to 10; this
        // must match the 11 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            11);
        // The empty_view include sits inside the root view in slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(
            0, new String[] {"empty_view"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.icon, 2);
        sViewsWithIds.put(com.galdalix.R.id.edit, 3);
        sViewsWithIds.put(com.galdalix.R.id.quxiao, 4);
        sViewsWithIds.put(com.galdalix.R.id.lishi_layout, 5);
        sViewsWithIds.put(com.galdalix.R.id.hot_rv, 6);
        sViewsWithIds.put(com.galdalix.R.id.lishi_tv, 7);
        sViewsWithIds.put(com.galdalix.R.id.lishi_rv, 8);
        sViewsWithIds.put(com.galdalix.R.id.qingchu, 9);
        sViewsWithIds.put(com.galdalix.R.id.search_rv, 10);
    }

    public SearchHistoryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, for the include; slot 1 is cast to EmptyViewBinding and slot 0
        // becomes the root LinearLayout field, in the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.galdalix.databinding.EmptyViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Registers this binding as searchHeader's container so its changes are reported to
        // onFieldChange.
        setContainedBinding(this.searchHeader);
        // linearLayout is the root from slot 0; this clears its mapping tag.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 means the included binding changed and bit 0x2 means a full invalidation.
     */
    private long dirtyFlags = -1L; 
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is overwritten rather than ORed, since a full rebind covers any earlier
            // change bit.
            dirtyFlags = 2;
        }
        searchHeader.invalidateAll();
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
        if (searchHeader.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // The object reported for slot 0 is cast to EmptyViewBinding, the included
                // layout's binding type.
                return onChangeEmptyView((com.galdalix.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.galdalix.databinding.EmptyViewBinding EmptyView, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 2 after construction becomes 3 here; returning true lets the base
                    // class request a rebind.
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
        ViewDataBinding.executeBindingsOn(this.searchHeader);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        this.searchHeader.setLifecycleOwner(lifecycleOwner);
    }
}
