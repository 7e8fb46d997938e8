/*
 * Maps a LinearLayout root holding an included base_head header and a RecyclerView onto the
 * XwBinding fields. With no bound expressions, the dirty flags only mark header state. A header
 * field 0 change sets 0x1, invalidateAll sets 0x2, and executeBindings zeros them and flushes the
 * header. Lifecycle owner, invalidation and pending checks are passed on to the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public class ListBinding extends XwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the header include and 2 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Include index 0 means the header is a direct child of the root view.
        sIncludes.setIncludes(0, new String[] {"base_head"},
                new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Links the header as a child so its rebind requests are routed through this binding.
        this.setContainedBinding(includedBinding);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.setRootTag(root);
        // Turns the initial -1 flags into 0x2 and schedules the first rebind.
        invalidateAll();
    }

    private boolean onChangeBaseHead(BaseHeadBinding includedBinding_1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The OR keeps a pending 0x2 full invalidation intact while adding the
                        // header bit.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this call, the header would not be marked for rebinding.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id as set without storing a value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the flush, so a change that arrives during the flush sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
