/*
 * Gathers the views of a LinearLayout root into a three-slot array through mapBindings, then casts
 * them into the parent's typed fields: a views.RqRv in slot 1 and a TextView in slot 2. The root
 * is retagged so it points at this binding. With no variables and no observed fields, the only
 * state is the dirty flag. invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.f_rqlist: the root in slot 0, 2 views found by id after it.
 */
public class RqListBindingImpl extends RqListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: rq_view becomes
        // views.RqRv from slot 1 and text_view becomes TextView from slot 2.
        sViewsWithIds.put(R.id.rq_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public RqListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 3 is the root plus the two id'd views; a smaller size would leave no room for slot
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RqListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the parent's count of observed local fields, which is why
        // onFieldChange below never asks for a rebind.
        super(bindingComponent, root, 0
            , (views.RqRv) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Left until last so that requestRebind only runs once the fields and the root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id and drops the value, returning true for all of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
