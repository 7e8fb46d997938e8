/*
 * Concrete binding for a layout with a LinearLayout root and six label and value TextView pairs,
 * under the high, open, turnover, low, close and vol ids. The public constructor asks mapBindings
 * for a thirteen-slot array, using viewIdMap to place each id, and the private constructor casts
 * the slots into the parent type's constructor. No variables or observable fields are bound:
 * dirtyFlags only records whether a rebind is pending, and executeBindings clears it without
 * touching any view.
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

public class StockMoredataTopEnBindingImpl extends StockMoredataTopEnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor; index 0 is
        // not listed because it holds the root.
        viewIdMap.put(R.id.high_name, 1);
        viewIdMap.put(R.id.high, 2);
        viewIdMap.put(R.id.open_name, 3);
        viewIdMap.put(R.id.open, 4);
        viewIdMap.put(R.id.turnover_name, 5);
        viewIdMap.put(R.id.turnover, 6);
        viewIdMap.put(R.id.low_name, 7);
        viewIdMap.put(R.id.low, 8);
        viewIdMap.put(R.id.close_name, 9);
        viewIdMap.put(R.id.close, 10);
        viewIdMap.put(R.id.vol_name, 11);
        viewIdMap.put(R.id.vol, 12);
    }

    public StockMoredataTopEnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private StockMoredataTopEnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: R.id.turnover maps to 6,
        // so bindings[6] is passed as the tenth view argument, and the root from bindings[0] is
        // passed fifth.
        super(bindingComponent, root, 0, (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[11]);
        // The parent stores bindings[0] as contentLayout, so this clears the tag on the root that
        // mapBindings used, before setRootTag stores this binding there.
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
