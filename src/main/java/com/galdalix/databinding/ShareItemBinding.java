/*
 * Binds a RelativeLayout holding four image views and two text views, with no variables and no
 * includes. The constructor maps 7 slots, passes the six views up in the superclass's parameter
 * order, keeps the root as mRoot, tags it and schedules a first bind. One dirty bit tracks pending
 * work: invalidateAll sets it and executeBindings clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class ShareItemBinding extends Guide2Binding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 6, after the root in slot 0.
        VIEWS_WITH_IDS.put(R.id.one, 1);
        VIEWS_WITH_IDS.put(R.id.two, 2);
        VIEWS_WITH_IDS.put(R.id.three, 3);
        VIEWS_WITH_IDS.put(R.id.four, 4);
        VIEWS_WITH_IDS.put(R.id.tv, 5);
        VIEWS_WITH_IDS.put(R.id.tv1, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    public ShareItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots = root + six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private ShareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the slot order: bindings[4] comes first and
        // bindings[2] comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // Slot 0 holds the root RelativeLayout.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it has been stored in mRoot.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no field is observed.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it synchronously.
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
        // Returns true for every id and value and keeps nothing.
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
            // The only work is resetting the flag, since these views have no bound expressions.
            mDirtyFlags = 0;
        }
    }
}
