/*
 * Binds a layout whose root is a SmartRefreshLayout around a RecyclerView and an empty-state
 * LinearLayout with a TextView. The views go up to XgrgBinding2 with no variables or expressions.
 * mapBindings fills four slots from the id table, and the private constructor passes them in the
 * superclass's order. The dirty flag then only tracks whether the library's scheduled
 * executeBindings has run.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshEmptyListBinding extends XgrgBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.empty_tv, 3);
    }

    public RefreshEmptyListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshEmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed last as the SmartRefreshLayout; the empty-state layout
        // in slot 2 comes first.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        // Clears the tag on the superclass's smartReFreshLayout field. setRootTag then attaches
        // this binding to the root view.
        this.smartReFreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True after construction or invalidateAll, until executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports success for any variable id but stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
