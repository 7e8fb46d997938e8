/*
 * Binds a layout holding a SmartRefreshLayout that wraps a RecyclerView, plus an empty-state
 * LinearLayout with two text views. The constructor maps 6 slots, passes the five id'd views up,
 * keeps the root LinearLayout as mRoot, tags it and requests a first bind. There are no variables
 * or observed fields, so one dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class ListEmptyBinding extends MarkHotStockBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 0 is the root, so the five ids take slots 1 to 5.
        VIEWS_WITH_IDS.put(R.id.swipe, 1);
        VIEWS_WITH_IDS.put(R.id.rv, 2);
        VIEWS_WITH_IDS.put(R.id.empty_layout, 3);
        VIEWS_WITH_IDS.put(R.id.tv, 4);
        VIEWS_WITH_IDS.put(R.id.tips, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;

    /**
     * All bits set until invalidateAll in the constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    public ListEmptyBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots = root + five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence 0. Slot 3, the empty-state LinearLayout, is passed first
        // because the order follows the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is always the root view of the inflated tree.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the root has been captured.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the bind to the next scheduled pass.
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value, changes nothing and returns true.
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
            // Resetting the flag completes the bind, because no expression drives these views.
            mDirtyFlags = 0;
        }
    }
}
