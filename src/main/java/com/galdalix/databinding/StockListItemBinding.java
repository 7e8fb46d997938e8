/*
 * Binds a row layout whose root is a RelativeLayout to six text views. The root and the text views
 * are collected into a seven-slot array and passed to the parent, root first. One dirty bit tracks
 * whether a rebind pass is pending. No variables are bound, so a pass only clears that bit.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class StockListItemBinding extends ItemAllStockZjjlxListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the six ids take slots 1 to 6, hence the array length 7 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.tag, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.jmmgs, 4);
        sViewsWithIds.put(R.id.zjjlx, 5);
        sViewsWithIds.put(R.id.zxj, 6);
    }
    public StockListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StockListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is the first argument. The text views then follow the parent's order,
        // not slot order: code (3), jmmgs (4), name (1), tag (2), zjjlx (5), zxj (6).
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the tag that mapBindings used to find the root, through the parent's field, since
        // no root field is kept here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, since this binding has no observable fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports any variable id as set but stores nothing; executeBindings reads no variables.
        return true;
    }

    /**
     * Clears the dirty flags; this layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
