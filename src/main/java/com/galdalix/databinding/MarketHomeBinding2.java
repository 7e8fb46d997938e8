/*
 * Maps a layout onto MarketHkBinding's fields: a LinearLayout at slot 1 that holds three
 * inclusions of base_market, plus thirty id-mapped views. The public constructor has mapBindings
 * fill a 35-slot array. The private one casts the slots, registers the three included bindings and
 * clears the tags of the two layouts it keeps. A four-bit dirtyFlags mask ties these together:
 * each include has its own change bit and invalidateAll sets the fourth. executeBindings clears
 * the mask, then runs the three includes in the order topLayout22, topLayout21, topLayout23.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.chart.CustomBarChart;
import views.mzbanner.CustomIndicator;

public class MarketHomeBinding2 extends MarketHkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The LinearLayout at slot 1, the parent of the three base_market inclusions; it is kept only
     * so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout secondaryLayout;
    private long dirtyFlags = -1L;

    static {
        // Slot 1 parents three inclusions of the same base_market resource, whose bindings go to
        // slots 2, 3 and 4; since the resource repeats, only the slot tells the instances apart.
        includedLayouts = new ViewDataBinding.IncludedLayouts(35);
        includedLayouts.setIncludes(1, new String[]{"base_market", "base_market", "base_market"}, new int[]{2, 3, 4}, new int[]{R.layout.base_market, R.layout.base_market, R.layout.base_market});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe, 5);
        viewIdMap.put(R.id.header, 6);
        viewIdMap.put(R.id.chart, 7);
        viewIdMap.put(R.id.left_time, 8);
        viewIdMap.put(R.id.right_time, 9);
        viewIdMap.put(R.id.author, 10);
        viewIdMap.put(R.id.jrgs, 11);
        viewIdMap.put(R.id.bar_chart, 12);
        viewIdMap.put(R.id.hzld_line, 13);
        viewIdMap.put(R.id.left, 14);
        viewIdMap.put(R.id.center, 15);
        viewIdMap.put(R.id.right, 16);
        viewIdMap.put(R.id.lzhd_line, 17);
        viewIdMap.put(R.id.lzhd_left, 18);
        viewIdMap.put(R.id.lzhd_center, 19);
        viewIdMap.put(R.id.lzhd_right, 20);
        viewIdMap.put(R.id.die, 21);
        viewIdMap.put(R.id.ping, 22);
        viewIdMap.put(R.id.zhang, 23);
        viewIdMap.put(R.id.vp_menu, 24);
        viewIdMap.put(R.id.indicator, 25);
        viewIdMap.put(R.id.hybk, 26);
        viewIdMap.put(R.id.tab, 27);
        viewIdMap.put(R.id.shang_icon, 28);
        viewIdMap.put(R.id.shang_tv, 29);
        viewIdMap.put(R.id.shang_viewpager, 30);
        viewIdMap.put(R.id.down_tab, 31);
        viewIdMap.put(R.id.more, 32);
        viewIdMap.put(R.id.viewpager, 33);
        viewIdMap.put(R.id.click, 34);
    }

    public MarketHomeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 covers slots 0 to 34. A view added to the layout must raise both this count and the
        // IncludedLayouts size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includedLayouts, viewIdMap));
    }

    private MarketHomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local fields onFieldChange handles. The include slots are passed
        // in the order 3, 2, 4, so which inherited field holds which instance follows the parent's
        // parameter order, not slot order.
        super(bindingComponent, root, 3
                , (View) bindings[10]
                , (CustomBarChart) bindings[12]
                , (ImageView) bindings[15]
                , (LineChart) bindings[7]
                , (LinearLayout) bindings[34]
                , (TextView) bindings[21]
                , (SlidingTabLayout) bindings[31]
                , (ClassicsHeader) bindings[6]
                , (FakeBoldTextView) bindings[26]
                , (LinearLayout) bindings[13]
                , (BaseMarketBinding) bindings[3]
                , (BaseMarketBinding) bindings[2]
                , (BaseMarketBinding) bindings[4]
                , (CustomIndicator) bindings[25]
                , (FakeBoldTextView) bindings[11]
                , (ImageView) bindings[14]
                , (TextView) bindings[8]
                , (ImageView) bindings[19]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[17]
                , (ImageView) bindings[20]
                , (ImageView) bindings[32]
                , (TextView) bindings[22]
                , (ImageView) bindings[16]
                , (TextView) bindings[9]
                , (ImageView) bindings[28]
                , (TextView) bindings[29]
                , (ViewPager) bindings[30]
                , (SmartRefreshLayout) bindings[5]
                , (SlidingTabLayout) bindings[27]
                , (ViewPager) bindings[33]
                , (ViewPager) bindings[24]
                , (TextView) bindings[23]
        );
        // All three includes are registered as contained, so each one routes its rebind requests
        // to this binding.
        this.setContainedBinding(topLayout21);
        this.setContainedBinding(topLayout22);
        this.setContainedBinding(topLayout23);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Unlike the root, this layout is not passed to the parent, so it is cast and untagged
        // here.
        this.secondaryLayout = (LinearLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock first, then each include outside it, and stops at the
        // first one that reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.topLayout22.hasPendingBindings()) {
            return true;
        }
        if (this.topLayout21.hasPendingBindings()) {
            return true;
        }
        if (this.topLayout23.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, above the include bits 1, 2 and 4, so a full invalidation is never
            // mistaken for one include's change. The assignment drops any include bits already
            // pending.
            this.dirtyFlags = 8L;
        }
        this.topLayout22.invalidateAll();
        this.topLayout21.invalidateAll();
        this.topLayout23.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 set bits 1, 2 and 4 respectively. For example, a change with
        // fieldId 0 on id 2 turns a clear mask into 4, and a later one on id 0 makes it 5.
        switch (localFieldId) {
            case 0: {
                return onChangeMarketFirst((BaseMarketBinding) object, fieldId);
            }
            case 1: {
                return onChangeMarketThird((BaseMarketBinding) object, fieldId);
            }
            case 2: {
                return onChangeMarketSecond((BaseMarketBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMarketFirst(BaseMarketBinding stat1, int fieldId) {
        // Only fieldId 0 is recorded; any other id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarketThird(BaseMarketBinding stat3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarketSecond(BaseMarketBinding stat2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes get the same owner as this binding.
        this.topLayout22.setLifecycleOwner(lifecycleOwner);
        this.topLayout21.setLifecycleOwner(lifecycleOwner);
        this.topLayout23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the includes run, so a change one of them reports during this
        // pass leaves a fresh bit for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(topLayout22);
        ViewDataBinding.executeBindingsOn(topLayout21);
        ViewDataBinding.executeBindingsOn(topLayout23);
    }
}
