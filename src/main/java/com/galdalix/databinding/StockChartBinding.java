/*
 * Maps a LinearLayout root holding a OneDayView chart, two FrameLayouts, a plain View and a
 * RecyclerView onto the OneDayBinding fields. With no includes or observed fields, mDirtyFlags is
 * one bit. invalidateAll sets 0x1 and requests a rebind, and executeBindings only clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.stockChart.view.OneDayView;
import com.galdalix.R;

public class StockChartBinding extends OneDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 5 the id views, six in all as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 1);
        sViewsWithIds.put(R.id.mx_layout, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.mx_rv, 4);
        sViewsWithIds.put(R.id.latest_layout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    public StockChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StockChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Casts follow the parent's parameter order, so
        // bindings[3], a plain View, comes first.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (OneDayView) bindings[1]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mRootView.setTag(null);
        this.setRootTag(root);
        // Overwrites the initial -1 flags with 0x1 and schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id reports success, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is marked dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
