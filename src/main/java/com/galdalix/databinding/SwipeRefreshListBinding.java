/*
 * Binds a LinearLayout root with six views found by id, among them a SmartRefreshLayout wrapping a
 * RecyclerView and an empty-state LinearLayout with a TextView. They are reordered from a 7-slot
 * array into the superclass arguments. No object is observed and no value is written into the
 * views. A single dirty flag is set by invalidateAll, which also requests a rebind, and cleared by
 * executeBindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SwipeRefreshListBinding extends ConceptPlateBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so slot 0 is the root and slots 1 to 6 follow the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zdf_layout, 1);
        sViewsWithIds.put(R.id.zdf_icon, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.tv, 6);
    }

    @NonNull
    private final LinearLayout rootLayout2;
    /**
     * Starts at -1 and is replaced by 0x1 during construction.
     */
    private long mDirtyFlags = -1L;

    public SwipeRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SwipeRefreshListBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The superclass order runs backwards through the slots from 5 down to 1, except that 3
        // and 4 are swapped: 5, 4, 3, 6, 2, 1. For example, R.id.swipe in slot 3 must be a
        // SmartRefreshLayout and is the third argument.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.rootLayout2 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and any id gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so never a change.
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
            // Only the flag is reset; the views keep whatever state other code gave them.
            mDirtyFlags = 0;
        }
    }
}
