/*
 * Binds a layout made of a line chart, a sliding tab strip, a custom pager and several text and
 * image views, with no variables and no included layouts. The constructor looks every view up once
 * through a 13-slot array, passes the views to the superclass as typed fields, tags the root and
 * asks for a first bind. With nothing to observe, a single dirty bit only records that a rebind
 * was requested, and executeBindings just clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class DownChartBinding extends AstockBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Null because no included layout needs its own child binding here.
        INCLUDES = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these twelve ids take slots 1 through 12.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.zjlxqs_tanhao, 1);
        VIEWS_WITH_IDS.put(R.id.down_time, 2);
        VIEWS_WITH_IDS.put(R.id.down_name, 3);
        VIEWS_WITH_IDS.put(R.id.jinri, 4);
        VIEWS_WITH_IDS.put(R.id.ershi, 5);
        VIEWS_WITH_IDS.put(R.id.wuri, 6);
        VIEWS_WITH_IDS.put(R.id.liushi, 7);
        VIEWS_WITH_IDS.put(R.id.down_chart, 8);
        VIEWS_WITH_IDS.put(R.id.left_tv, 9);
        VIEWS_WITH_IDS.put(R.id.right_tv, 10);
        VIEWS_WITH_IDS.put(R.id.down_tab, 11);
        VIEWS_WITH_IDS.put(R.id.down_viewpager, 12);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings resets it to 0, so any nonzero value means a bind is pending.
     */
    private long mDirtyFlags = -1L;
    public DownChartBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots, made of the root in slot 0 plus the twelve mapped ids; mapBindings walks the
        // view tree once and fills each slot with its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }
    private DownChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. Views go in the superclass's parameter order,
        // not slot order, so bindings[8], the LineChart, is passed first.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (views.MyViewPager) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the tag from container now that the view has been found and stored.
        this.container.setTag(null);
        // Stores this binding on the root view so it can later be fetched back from that view.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first scheduled bind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the reset in executeBindings so that a request and a clear
                // cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // Ignores both arguments and returns true, so no state changes whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole bind, since no variable or expression feeds these
            // views.
            mDirtyFlags = 0;
        }
    }
}
