/*
 * Concrete StockCcItemBinding for a layout with a FrameLayout root and nine id'd TextViews. The
 * public constructor collects the views with mapBindings, and the private one casts them into the
 * superclass constructor and tags the root with this binding. No value is ever written to the
 * views, so executeBindings only clears the dirty flag that invalidateAll or the initial -1 set.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class HoldingItemBinding extends StockCcItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 9 and mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_market, 2);
        sViewsWithIds.put(R.id.tv_symbol, 3);
        sViewsWithIds.put(R.id.tv_able_num, 4);
        sViewsWithIds.put(R.id.tv_total_num, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_cost, 7);
        sViewsWithIds.put(R.id.tv_profit, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 has every bit set, so hasPendingBindings is true before the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public HoldingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    private HoldingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the first is slot 4
        // (tv_able_num), the second slot 7 (tv_cost).
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that the layout placed on the root, which mapBindings used to recognise
        // slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }
}
