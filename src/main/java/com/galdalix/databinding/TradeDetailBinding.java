/*
 * Binds an existing nine-slot view tree to the TextView fields of CapitalFlowItemBinding.
 * mapBindings places eight identified text views at slots 1 to 8 and the root LinearLayout at slot
 * 0. The private constructor hands the text views to the parent, keeps the root here and requests
 * the first rebind. The binding has no variables or observed fields, so a rebind only clears
 * mDirtyFlags.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdalix.R;

public class TradeDetailBinding extends CapitalFlowItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8; slot 0 belongs to the root, giving the 9 slots requested below.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.trade_price, 4);
        sViewsWithIds.put(R.id.assets_price, 5);
        sViewsWithIds.put(R.id.fee_price, 6);
        sViewsWithIds.put(R.id.currency, 7);
        sViewsWithIds.put(R.id.currency_fee_price, 8);
    }
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public TradeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TradeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, assets_price
        // (slot 5) comes first and time (slot 1) comes seventh. The 0 means no field is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Starts fully dirty; invalidateAll below resets the flags to 0x1 and schedules a rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // With nothing bound, clearing the flags is the whole rebind. hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
