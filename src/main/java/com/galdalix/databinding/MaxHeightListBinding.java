/*
 * Binds a RelativeLayout that holds a TextView and a MaxHeightRecyclerView, with no included
 * layouts and no variables. mapBindings fills three slots, and the private constructor passes
 * slots 1 and 2 to the parent. invalidateAll sets the single dirty bit 0x1, and executeBindings
 * only clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.MaxHeightRecyclerView;

public class MaxHeightListBinding extends ZnxgSelectBottomBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // With no includes, the array holds only the root at slot 0 and the two id-mapped views.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.qbqk, 1);
        viewsWithIds.put(R.id.rv, 2);
    }

    public MaxHeightListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the 0 passed to the parent, so every
        // change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private MaxHeightListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // bindings[1], mapped from qbqk, is cast to TextView, and bindings[2] is cast to
        // MaxHeightRecyclerView.
        super(component, root, 0
            , (TextView) bindings[1]
            , (MaxHeightRecyclerView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
