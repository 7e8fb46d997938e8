/*
 * Binds a layout whose root is a SmartRefreshLayout holding three container layouts. Each
 * container holds two included layouts: the first two hold base_marketcn pairs and the third holds
 * a base_zjlxqs pair. Slot 0 is the root, slots 1 to 3 the containers, slots 4 to 9 the six
 * included bindings and slots 10 to 31 the id-tagged views, all in one 32-slot array. The six
 * includes are registered as contained, given the lifecycle owner, and checked, invalidated and
 * executed along with this binding. Bits 0x1 to 0x20 of the dirty word record changes reported by
 * the six local fields, and bit 0x40 records a full invalidation.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.CombinedChart;
import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public class MarketFragmentBinding extends MarketCnBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All 64 bits stay set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mMarketCnLayoutA;
    @NonNull
    private final LinearLayout mMarketCnLayoutB;
    @NonNull
    private final LinearLayout mZjlxLayout;

    static {
        // 32 slots: the root, three containers, six includes and 22 id views at slots 10 to 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The container at slot 1 receives two copies of base_marketcn, bound at slots 4 and 5.
        // The same layout can be included twice because each copy gets its own slot and binding
        // object.
        sIncludes.setIncludes(1, new String[]{"base_marketcn", "base_marketcn"}, new int[]{4, 5}, new int[]{R.layout.base_marketcn, R.layout.base_marketcn});
        sIncludes.setIncludes(2, new String[]{"base_marketcn", "base_marketcn"}, new int[]{6, 7}, new int[]{R.layout.base_marketcn, R.layout.base_marketcn});
        // Slot 3 is the only container with base_zjlxqs includes, at slots 8 and 9.
        sIncludes.setIncludes(3, new String[]{"base_zjlxqs", "base_zjlxqs"}, new int[]{8, 9}, new int[]{R.layout.base_zjlxqs, R.layout.base_zjlxqs});
        // The id views start at slot 10, after every slot the include table has already claimed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.all_cng_layout, 13);
        sViewsWithIds.put(R.id.all_cn_layout, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.ggt, 16);
        sViewsWithIds.put(R.id.qiehuan, 17);
        sViewsWithIds.put(R.id.agt, 18);
        sViewsWithIds.put(R.id.updata_time, 19);
        sViewsWithIds.put(R.id.chart1, 20);
        sViewsWithIds.put(R.id.one_tv, 21);
        sViewsWithIds.put(R.id.two_tv, 22);
        sViewsWithIds.put(R.id.three_tv, 23);
        sViewsWithIds.put(R.id.five_icon, 24);
        sViewsWithIds.put(R.id.five_tv, 25);
        sViewsWithIds.put(R.id.tab, 26);
        sViewsWithIds.put(R.id.more, 27);
        sViewsWithIds.put(R.id.viewpager, 28);
        sViewsWithIds.put(R.id.tab1, 29);
        sViewsWithIds.put(R.id.more1, 30);
        sViewsWithIds.put(R.id.viewpager1, 31);
    }
    public MarketFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MarketFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one per include, matching cases 0 to 5
        // in onFieldChange. The arguments follow the parent's order, not slot order. For example,
        // bindings[0], the root, is passed as the SmartRefreshLayout, and the include at slot 9 is
        // the 18th argument.
        super(bindingComponent, root, 6
                , (TextView) bindings[18]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (CombinedChart) bindings[20]
                , (BaseMarketCnBinding) bindings[4]
                , (BaseMarketCnBinding) bindings[5]
                , (View) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (BaseMarketCnBinding) bindings[6]
                , (BaseMarketCnBinding) bindings[7]
                , (ClassicsHeader) bindings[10]
                , (BaseZjlxqsBinding) bindings[8]
                , (ImageView) bindings[27]
                , (ImageView) bindings[30]
                , (TextView) bindings[21]
                , (ImageView) bindings[17]
                , (BaseZjlxqsBinding) bindings[9]
                , (SmartRefreshLayout) bindings[0]
                , (SlidingTabLayout) bindings[26]
                , (SlidingTabLayout) bindings[29]
                , (TextView) bindings[23]
                , (FakeBoldTextView) bindings[11]
                , (FakeBoldTextView) bindings[12]
                , (FakeBoldTextView) bindings[15]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (ViewPager) bindings[28]
                , (ViewPager) bindings[31]
        );
        // Each included binding becomes a child of this one, so a rebind it requests is passed up
        // here and handled in this binding's pass.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.bodyInclude);
        setContainedBinding(this.emptyInclude);
        setContainedBinding(this.toolbarInclude);
        // The three containers are not among the parent's arguments, so they are kept in fields
        // here. Their tags are cleared once mapBindings has used them.
        this.mMarketCnLayoutA = (LinearLayout) bindings[1];
        this.mMarketCnLayoutA.setTag(null);
        this.mMarketCnLayoutB = (LinearLayout) bindings[2];
        this.mMarketCnLayoutB.setTag(null);
        this.mZjlxLayout = (LinearLayout) bindings[3];
        this.mZjlxLayout.setTag(null);
        setContainedBinding(this.sectionInclude);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner, so what each one observes follows this screen's
        // lifecycle.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.bodyInclude.setLifecycleOwner(lifecycleOwner);
        this.emptyInclude.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.sectionInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true while this binding or any included one is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the lock is released, one after another, and the first
        // pending one ends the check with true.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (bodyInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (sectionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and every included one dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the bit just above the six field bits 0x1 to 0x20, so a full invalidation is
            // kept apart from a change in any single include.
            mDirtyFlags = 0x40L;
        }
        // All six includes are invalidated before the rebind request, so the one pass refreshes
        // each of them.
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        bodyInclude.invalidateAll();
        emptyInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        sectionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 go to base_zjlxqs bindings and ids 2 to 5 to base_marketcn bindings. Each
        // handler sets the bit 1 << id; for example, id 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeZjlxB((BaseZjlxqsBinding) object, fieldId);
            case 1 :
                return onChangeZjlxA((BaseZjlxqsBinding) object, fieldId);
            case 2 :
                return onChangeMarketCnB((BaseMarketCnBinding) object, fieldId);
            case 3 :
                return onChangeMarketCnC((BaseMarketCnBinding) object, fieldId);
            case 4 :
                return onChangeMarketCnD((BaseMarketCnBinding) object, fieldId);
            case 5 :
                return onChangeMarketCnA((BaseMarketCnBinding) object, fieldId);
        }
        // Any id outside 0 to 5 is not observed and reports no change.
        return false;
    }
    private boolean onChangeZjlxB(BaseZjlxqsBinding zjlxB, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, counts. The lock
        // keeps the read-modify-write of the dirty word from interleaving with invalidateAll or
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeZjlxA(BaseZjlxqsBinding zjlxA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMarketCnB(BaseMarketCnBinding marketCnB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMarketCnC(BaseMarketCnBinding marketCnC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMarketCnD(BaseMarketCnBinding marketCnD, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMarketCnA(BaseMarketCnBinding marketCnA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports any variable id as set but stores nothing; executeBindings reads no variables.
        return true;
    }

    /**
     * Clears the dirty flags and runs every included binding.
     */
    @Override
    protected void executeBindings() {
        // The flags are cleared before the includes run, so a change reported while they run sets
        // a fresh bit and is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Each include runs its own pending work in this pass, in the order shown; an include with
        // nothing pending does nothing.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.bodyInclude);
        ViewDataBinding.executeBindingsOn(this.emptyInclude);
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.sectionInclude);
    }
}
