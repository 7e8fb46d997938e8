/*
 * Binds the f_kline layout, in which a KLineView chart, two LinearLayouts and sixteen TextViews
 * sit under a LinearLayout root, and passes these views to KLineBinding. The public constructor
 * builds a 20-slot array from the ids with mapBindings, and the private one casts slots 1 to 19 in
 * order before marking the binding dirty. Without variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag: set to 1, tested for nonzero and
 * reset to 0.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.f_kline: the root in slot 0, 19 views found by id after it.
 */
public class KLineBindingImpl extends KLineBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 are assigned in the order listed. The KLineView at slot 3 and the
        // LinearLayouts at slots 5 and 6 break the run of TextViews, so their casts below must
        // stay at those indices.
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.change_text, 2);
        sViewsWithIds.put(R.id.kline_view, 3);
        sViewsWithIds.put(R.id.close_text, 4);
        sViewsWithIds.put(R.id.left_layout, 5);
        sViewsWithIds.put(R.id.right_layout, 6);
        sViewsWithIds.put(R.id.code_text, 7);
        sViewsWithIds.put(R.id.high_limit_text, 8);
        sViewsWithIds.put(R.id.high_text, 9);
        sViewsWithIds.put(R.id.low_limit_text, 10);
        sViewsWithIds.put(R.id.low_text, 11);
        sViewsWithIds.put(R.id.market_cap_text, 12);
        sViewsWithIds.put(R.id.name_text, 13);
        sViewsWithIds.put(R.id.open_text, 14);
        sViewsWithIds.put(R.id.pb_text, 15);
        sViewsWithIds.put(R.id.pe_text, 16);
        sViewsWithIds.put(R.id.ratio_text, 17);
        sViewsWithIds.put(R.id.turnover_text, 18);
        // R.id.volume_text is the last id, at slot 19, which sets the array length below.
        sViewsWithIds.put(R.id.volume_text, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public KLineBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 = slot 19 + 1, with slot 0 kept for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private KLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go up in slot order from 1 to 19, so this argument order has to follow the
        // slot numbers above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.stockChart.view.KLineView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, after the root is tagged, so the rebind it requests sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has set the flag to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the only work in a pass; with nothing to bind, clearing the flag marks the
            // pass as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
