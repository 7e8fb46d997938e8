/*
 * Locates the views of a position row layout and hands seven TextViews to ItemFhpxBinding, with no
 * variables or expressions. ViewDataBinding.mapBindings fills an 8-slot array from the view tree
 * using the id table. The private constructor passes slots 1 to 7 up in the superclass's order and
 * keeps the root LinearLayout from slot 0 itself. The flag methods then only record whether the
 * library's scheduled executeBindings has run.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class PositionDetailBinding extends ItemFhpxBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set (-1L), so the binding is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts in this row.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.chicangbianhua, 4);
        sViewsWithIds.put(R.id.chicangbianhua1, 5);
        sViewsWithIds.put(R.id.chicangcb, 6);
        sViewsWithIds.put(R.id.chicangcb1, 7);
    }

    public PositionDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids in the table. A new id needs this count
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PositionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order. The first argument is bindings[4]
        // (R.id.chicangbianhua), and R.id.time, in slot 1, comes sixth.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root is kept here because the superclass takes no root view. Its tag is cleared, and
        // setRootTag then records this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Pending until executeBindings zeroes the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough; there are no variables to track separately.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
