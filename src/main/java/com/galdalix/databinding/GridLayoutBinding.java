/*
 * Binds a LinearLayout root with fourteen views found by id: six LinearLayouts, six plain Views, a
 * LinearLayout in slot 1 and a RecyclerView. Their slots in a 15-slot array are regrouped into the
 * superclass's argument order. Nothing is observed and no values are written. A dirty flag marks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public class GridLayoutBinding extends HeaderListedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so slot 0 is the root and slots 1 to 14 follow the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids alternate: each layoutN takes an even slot (2 to 12) and the vN after it takes
        // the next odd slot (3 to 13).
        sViewsWithIds.put(R.id.right_title_layout, 1);
        sViewsWithIds.put(R.id.layout0, 2);
        sViewsWithIds.put(R.id.v0, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.v2, 7);
        sViewsWithIds.put(R.id.layout3, 8);
        sViewsWithIds.put(R.id.v3, 9);
        sViewsWithIds.put(R.id.layout4, 10);
        sViewsWithIds.put(R.id.v4, 11);
        sViewsWithIds.put(R.id.layout5, 12);
        sViewsWithIds.put(R.id.v5, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 and is replaced with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GridLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GridLayoutBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The six even-slot LinearLayouts come first, then slot 1, then the RecyclerView from slot
        // 14, then the odd-slot Views. Example: layout3 is in slot 8 and is the fourth argument,
        // and v3 is in slot 9 and is the twelfth. Every cast must match the layout's view type.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[14]
                , (View) bindings[3]
                , (View) bindings[5]
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[11]
                , (View) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so false for every id.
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
        // Schedules executeBindings, which only resets the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
