/*
 * Binds a two-view layout: a LinearLayout root in slot 0 and one TextView found by id in slot 1.
 * Unlike its siblings, it keeps no root field of its own; the root is passed to the superclass,
 * which exposes it as containerLayout. There is no observation and no value binding. Only a dirty
 * flag is toggled, by invalidateAll and executeBindings.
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

import com.galdalix.R;

public class LoginBinding4 extends LoginTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so the array has just 2 slots: root and R.id.login.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login, 1);
    }

    /**
     * -1 until the constructor's invalidateAll sets 0x1; 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LoginBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoginBinding4(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The root from slot 0 goes in as the second argument, so the superclass field
        // containerLayout is the root view.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // containerLayout is only set once super returns, so this tag clearing has to follow the
        // super call.
        this.containerLayout.setTag(null);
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
