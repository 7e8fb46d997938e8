/*
 * Binds a layout holding a RecyclerView and an empty-state panel into MineDqwtBinding. mapBindings
 * fills a six-slot array from the id table, and the LinearLayout root in slot 0 is kept as
 * rootLayout. The private constructor passes the views up in superclass order. mDirtyFlags tracks
 * a pending rebind: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests
 * it. No variables or fields are bound.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class EmptyListBinding3 extends MineDqwtBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * us_content takes slot 1, dqwt_layout 2, us_rv 3, empty_layout 4 and empty_tv 5. A new entry
     * needs slot 6 and a larger count in mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.us_content, 1);
        viewsWithIds.put(R.id.dqwt_layout, 2);
        viewsWithIds.put(R.id.us_rv, 3);
        viewsWithIds.put(R.id.empty_layout, 4);
        viewsWithIds.put(R.id.empty_tv, 5);
    }

    public EmptyListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private EmptyListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. Slot 2 comes first and the RecyclerView in slot 3
        // comes last, matching the superclass parameters.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[1], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag once mapBindings has read it.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the transient -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag. No view values are set, because nothing is bound.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, even though no variable is kept.
        return true;
    }
}
