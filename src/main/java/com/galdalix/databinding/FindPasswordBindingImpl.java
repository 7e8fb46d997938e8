/*
 * Attaches to the a_find_password layout, which has a LinearLayout root, an EditText, two
 * ImageViews and two TextViews, and feeds these views to FindPasswordBinding. The public
 * constructor asks mapBindings for a six-slot array keyed by the ids below. The private
 * constructor casts slots 1 to 5 and then requests a first rebind. No data is bound, so a rebind
 * only zeroes the dirty flag.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.a_find_password: the root in slot 0, 5 views found by id after it.
 */
public class FindPasswordBindingImpl extends FindPasswordBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The input EditText takes slot 1; R.id.hqyzm, R.id.quhao and R.id.xiala fill slots 3 to 5
        // and are cast to TextView, TextView and ImageView in that order.
        sViewsWithIds.put(R.id.input_edit, 1);
        sViewsWithIds.put(R.id.find_password_back, 2);
        sViewsWithIds.put(R.id.hqyzm, 3);
        sViewsWithIds.put(R.id.quhao, 4);
        sViewsWithIds.put(R.id.xiala, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public FindPasswordBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array length of 6 covers slot 0 for the root and the highest id slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FindPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the rebind it requests is for a binding already linked to its
        // root.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change report never triggers a rebind.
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
