/*
 * Binds a layout that is a single TextView: the root itself is the only view. Because there are no
 * includes and no id table, mapBindings fills a 1-slot array, and the superclass receives the root
 * as tvAccount. Nothing is observed or bound, so the only state is a dirty flag set by
 * invalidateAll and cleared by executeBindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends ItemTradeAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null: the root is the only view to map.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 until the constructor's invalidateAll sets 0x1; 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 0 is the root, cast to TextView; the layout root must be a TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // tvAccount is the root, so clearing its tag clears the tag mapBindings used.
        this.tvAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
    return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
