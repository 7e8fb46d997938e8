/*
 * Binds a LinearLayout root with an included base_head header and twenty-one id-tagged views,
 * among them a SmartRefreshLayout, radio buttons, text views, a RingView, a CountNumberView and a
 * DayProfitView. The constructors map the view tree into a 23-slot array, hand the typed slots to
 * the superclass and register the header binding as a child. mDirtyFlags uses bit 0x1 for a change
 * reported by the header and bit 0x2 for a full invalidation. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each also act on the header, so both bindings stay in
 * step.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.stockChart.view.DayProfitView;
import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CountNumberView;
import views.RingView;

public class PagerAccountDetailBindingImpl extends PagerAccountDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 23 covers the root, the header at slot 1 and twenty-one views.
        // setIncludes records that the root (slot 0) holds one base_head include whose binding is
        // stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"base_head"},
            new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.smc, 3);
        sViewsWithIds.put(R.id.tv_zzc, 4);
        sViewsWithIds.put(R.id.tv_zzc_amount, 5);
        sViewsWithIds.put(R.id.tv_ccsz, 6);
        sViewsWithIds.put(R.id.tv_syky, 7);
        sViewsWithIds.put(R.id.tv_txje, 8);
        sViewsWithIds.put(R.id.tv_ccyk, 9);
        sViewsWithIds.put(R.id.tv_ccykl, 10);
        sViewsWithIds.put(R.id.tv_ljyk, 11);
        sViewsWithIds.put(R.id.tv_ljykl, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(R.id.one_m, 14);
        sViewsWithIds.put(R.id.three_m, 15);
        sViewsWithIds.put(R.id.year, 16);
        sViewsWithIds.put(R.id.select_layout, 17);
        sViewsWithIds.put(R.id.tv_date, 18);
        sViewsWithIds.put(R.id.tv_profit, 19);
        sViewsWithIds.put(R.id.tv_market, 20);
        sViewsWithIds.put(R.id.tv_gain, 21);
        sViewsWithIds.put(R.id.chart, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PagerAccountDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the array by the slot numbers above and the include record.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PagerAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the header binding, which onFieldChange
        // sees as localFieldId 0. Slot 1 holds a BaseHeadBinding, not a view.
        super(bindingComponent, root, 1
            , (DayProfitView) bindings[22]
            , (BaseHeadBinding) bindings[1]
            , (RadioButton) bindings[14]
            , (RadioGroup) bindings[13]
            , (LinearLayout) bindings[17]
            , (RingView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (RadioButton) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (CountNumberView) bindings[5]
            , (RadioButton) bindings[16]
            );
        // Makes the header a child of this binding, so a rebind the header asks for is run through
        // this binding.
        this.setContainedBinding(this.includedLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation and is kept apart from 0x1, which onBaseHeadChanged
            // sets. For example, after construction the flags are 0x2, a header change makes them
            // 0x3, and executeBindings clears them to 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header too means it has work for executeBindingsOn to run in the next
        // pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so callers waiting on this binding
        // also wait for the header.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has nothing to apply beyond clearing its flags; the header then runs its own
        // pending bindings.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseHeadChanged(BaseHeadBinding BaseHead, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
