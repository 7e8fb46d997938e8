/*
 * Concrete binding for a table of twelve text views whose ids come in label and value pairs, such
 * as high_name and high or open_name and open. mapBindings collects them, and they go to
 * StockMoredataTopBinding in that constructor's order. Unlike the other concrete bindings here, no
 * private root field is kept: slot 0 is passed to the parent as a LinearLayout. Dirty-flag
 * handling is the same minimal pattern, where invalidateAll sets one bit and executeBindings
 * clears it.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class QuoteTableBinding extends StockMoredataTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Labels take odd slots and values even ones. For example, high_name is 1 and high is 2,
        // up to vol_name 11 and vol 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.high_name, 1);
        sViewsWithIds.put(R.id.high, 2);
        sViewsWithIds.put(R.id.open_name, 3);
        sViewsWithIds.put(R.id.open, 4);
        sViewsWithIds.put(R.id.turnover_name, 5);
        sViewsWithIds.put(R.id.turnover, 6);
        sViewsWithIds.put(R.id.low_name, 7);
        sViewsWithIds.put(R.id.low, 8);
        sViewsWithIds.put(R.id.close_name, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.vol_name, 11);
        sViewsWithIds.put(R.id.vol, 12);
    }

    public QuoteTableBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: twelve ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QuoteTableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order begins close (10), close_name (9), high (2) and high_name (1), then the
        // root from slot 0, so the root's position in this list matters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // the root layout is held by the parent binding
        valueLayout.setTag(null);
        // setRootTag records this binding on the root view, after the parent-held root has had its
        // tag cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets one dirty bit under the lock before asking for a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared; none of the twelve text views is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
