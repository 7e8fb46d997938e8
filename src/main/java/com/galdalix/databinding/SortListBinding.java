/*
 * Binds an inflated view tree rooted at a FrameLayout to eight views MarketCnListBinding declares:
 * a RelativeLayout, three LinearLayouts, two ImageViews, a RecyclerView and a TextView. The public
 * constructor has mapBindings fill a nine-slot array from viewIds, and the private constructor
 * casts each slot into the superclass. No variables are bound, so invalidateAll sets a flag,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class SortListBinding extends MarketCnListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        includes = null;

        // Slots 1 to 8 follow the root's slot 0, so mapBindings is given a size of 9.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout, 1);
        viewIds.put(R.id.zdf_layout, 2);
        viewIds.put(R.id.zdf_icon, 3);
        viewIds.put(R.id.zxj_layout, 4);
        viewIds.put(R.id.zxj_icon, 5);
        viewIds.put(R.id.rv, 6);
        viewIds.put(R.id.empty_layout, 7);
        viewIds.put(R.id.empty_tv, 8);
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    public SortListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    /**
     * Slots are passed in the superclass's parameter order, starting with empty_layout (slot 7)
     * and empty_tv (slot 8). The root in slot 0 is kept separately.
     */
    private SortListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests the first pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
}
