/*
 * Binds a stock-quote style screen whose tree includes a nested astock_layout. The public
 * constructor has mapBindings fill 74 slots: the root at 0, its child LinearLayout at 1, the
 * included layout's binding at 2 and 71 identified views at 3 to 73. The private constructor
 * passes these to QuotesBinding, registers titleBar as a contained binding and keeps the two
 * unnamed layouts as boundView0 and boundView1. Lifecycle owner, pending checks, invalidation and
 * execution are all forwarded to titleBar, so the nested binding is updated in step with this one.
 * One observed field, id 0, carries the included binding's change notices into bit 0x1 of
 * mDirtyFlags.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.KeyValueView;
import views.MoreIndexView;
import views.NoScrollViewPager;
import views.ViewsFlipper;

public class StockDetailBinding3 extends QuotesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts table has one entry per slot. Slot 1, the LinearLayout held as
        // boundView1, gets one include named astock_layout. That include is placed at slot 2 and
        // inflated from R.layout.astock_layout, which is why slot 2 is cast to AstockBinding
        // rather than to a view.
        sIncludes = new IncludedLayouts(74);
        sIncludes.setIncludes(1,
            new String[] {"astock_layout"},
            new int[] {2},
            new int[] {R.layout.astock_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 through 73 come from this id table. Slots 0 to 2 are taken by the root,
        // boundView1 and the include, so the first id starts at 3.
        sViewsWithIds.put(R.id.top_flipper, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.symbol_layout, 6);
        sViewsWithIds.put(R.id.tv_symbol_name, 7);
        sViewsWithIds.put(R.id.tv_status_time, 8);
        sViewsWithIds.put(R.id.price2_layout, 9);
        sViewsWithIds.put(R.id.tv_latest_price2, 10);
        sViewsWithIds.put(R.id.v_gain2, 11);
        sViewsWithIds.put(R.id.tv_chg_gain2, 12);
        sViewsWithIds.put(R.id.author, 13);
        sViewsWithIds.put(R.id.icon_layout, 14);
        sViewsWithIds.put(R.id.v_symbol_line, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.price_layout, 17);
        sViewsWithIds.put(R.id.tv_latest_price, 18);
        sViewsWithIds.put(R.id.v_gain, 19);
        sViewsWithIds.put(R.id.tv_chg_gain, 20);
        sViewsWithIds.put(R.id.v_zg, 21);
        sViewsWithIds.put(R.id.v_zd, 22);
        sViewsWithIds.put(R.id.v_jk, 23);
        sViewsWithIds.put(R.id.v_zs, 24);
        sViewsWithIds.put(R.id.v_more_index, 25);
        sViewsWithIds.put(R.id.pqjy_layout, 26);
        sViewsWithIds.put(R.id.tv, 27);
        sViewsWithIds.put(R.id.tanhao, 28);
        sViewsWithIds.put(R.id.drzw, 29);
        sViewsWithIds.put(R.id.pqzxj, 30);
        sViewsWithIds.put(R.id.pqzde, 31);
        sViewsWithIds.put(R.id.pqzdf, 32);
        sViewsWithIds.put(R.id.pq_arraw, 33);
        sViewsWithIds.put(R.id.pqType, 34);
        sViewsWithIds.put(R.id.pqTime, 35);
        sViewsWithIds.put(R.id.pq_line, 36);
        sViewsWithIds.put(R.id.pq_high_name, 37);
        sViewsWithIds.put(R.id.pq_high, 38);
        sViewsWithIds.put(R.id.pq_cje, 39);
        sViewsWithIds.put(R.id.pq_cje_name, 40);
        sViewsWithIds.put(R.id.pq_low_name, 41);
        sViewsWithIds.put(R.id.pq_low, 42);
        sViewsWithIds.put(R.id.pq_vol, 43);
        sViewsWithIds.put(R.id.pq_vol_name, 44);
        sViewsWithIds.put(R.id.warrants_layout, 45);
        sViewsWithIds.put(R.id.warrants_name, 46);
        sViewsWithIds.put(R.id.warrants_price, 47);
        sViewsWithIds.put(R.id.warrants_chg, 48);
        sViewsWithIds.put(R.id.warrants_gain, 49);
        sViewsWithIds.put(R.id.line, 50);
        sViewsWithIds.put(R.id.warrants_line, 51);
        sViewsWithIds.put(R.id.kline_layout, 52);
        sViewsWithIds.put(R.id.v, 53);
        sViewsWithIds.put(R.id.tab, 54);
        sViewsWithIds.put(R.id.icon, 55);
        sViewsWithIds.put(R.id.viewpager, 56);
        sViewsWithIds.put(R.id.more_layout, 57);
        sViewsWithIds.put(R.id.stock_layout, 58);
        sViewsWithIds.put(R.id.zijin_layout, 59);
        sViewsWithIds.put(R.id.zj_tanhao, 60);
        sViewsWithIds.put(R.id.webview_container, 61);
        sViewsWithIds.put(R.id.flipper, 62);
        sViewsWithIds.put(R.id.down_layout, 63);
        sViewsWithIds.put(R.id.trade, 64);
        sViewsWithIds.put(R.id.comment_layout, 65);
        sViewsWithIds.put(R.id.iv_comment, 66);
        sViewsWithIds.put(R.id.tv_comment, 67);
        sViewsWithIds.put(R.id.warn_layout, 68);
        sViewsWithIds.put(R.id.iv_warn, 69);
        sViewsWithIds.put(R.id.tv_warn, 70);
        sViewsWithIds.put(R.id.option_layout, 71);
        sViewsWithIds.put(R.id.iv_option, 72);
        sViewsWithIds.put(R.id.tv_option, 73);
    }
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;

    public StockDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 74 is one above the last slot, 73 for tv_option, so every id and the include fit in the
        // array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private StockDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 tells ViewDataBinding that one local field is observed; it is the field id
        // 0 that onFieldChange switches on. The remaining arguments follow QuotesBinding's
        // parameter order rather than slot order. For example, the include at slot 2 comes first,
        // then the view at slot 13 (author) and the LinearLayout at slot 65.
        super(bindingComponent, root, 1
            , (AstockBinding) bindings[2]
            , (View) bindings[13]
            , (LinearLayout) bindings[65]
            , (LinearLayout) bindings[63]
            , (TextView) bindings[29]
            , (ViewsFlipper) bindings[62]
            , (ImageView) bindings[55]
            , (GridLayout) bindings[14]
            , (ImageView) bindings[66]
            , (ImageView) bindings[72]
            , (ImageView) bindings[69]
            , (RelativeLayout) bindings[52]
            , (LinearLayout) bindings[5]
            , (View) bindings[50]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[71]
            , (ImageView) bindings[33]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (View) bindings[36]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (NestedScrollView) bindings[16]
            , (LinearLayout) bindings[58]
            , (SmartRefreshLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (SlidingTabLayout) bindings[54]
            , (ImageView) bindings[28]
            , (ViewsFlipper) bindings[3]
            , (TextView) bindings[64]
            , (TextView) bindings[27]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[67]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[73]
            , (TextView) bindings[8]
            , (FakeBoldTextView) bindings[7]
            , (TextView) bindings[70]
            , (View) bindings[53]
            , (View) bindings[19]
            , (View) bindings[11]
            , (KeyValueView) bindings[23]
            , (MoreIndexView) bindings[25]
            , (View) bindings[15]
            , (KeyValueView) bindings[22]
            , (KeyValueView) bindings[21]
            , (KeyValueView) bindings[24]
            , (NoScrollViewPager) bindings[56]
            , (LinearLayout) bindings[68]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (RelativeLayout) bindings[45]
            , (View) bindings[51]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (FrameLayout) bindings[61]
            , (LinearLayout) bindings[59]
            , (ImageView) bindings[60]
            );
        // Every bit is set so the binding counts as dirty during construction. invalidateAll later
        // narrows this to 0x2.
        this.mDirtyFlags = -1L;
        // Registering titleBar as contained makes the framework treat the nested binding as part
        // of this one rather than as a separate root.
        setContainedBinding(this.titleBar);
        // Slots 0 and 1 have no id in the table and no field in the parent. They are held here
        // only so their mapping tags can be cleared.
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Runs after titleBar is registered, because invalidateAll and the rebind it schedules
        // both reach into titleBar.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its lifecycle-aware updates start and stop
        // with this one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // A rebind is still owed if either this binding's flags are non-zero or titleBar
            // reports pending work. For example, flags of 0 with a dirty titleBar still return
            // true.
            if (titleBar.hasPendingBindings()) {
                return true;
            }
            return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from 0x1, which onChangeData sets.
                // If the nested data changes after this, the flags become 0x3 until the next
                // executeBindings clears them.
                mDirtyFlags = 0x2L;
            }
            // The nested binding is invalidated too, so a full refresh covers both layouts.
            titleBar.invalidateAll();
            requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first, and then titleBar's pending bindings run
        // immediately rather than waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the single observed field announced to the parent. Any other id falls
        // through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((AstockBinding) object, fieldId);
        }
        return false;
    }
    // Marks this binding dirty when the included layout reports a change.
    private boolean onChangeData(AstockBinding Data, int fieldId) {
        // Only fieldId 0 from the included binding counts as a change. It ORs in bit 0x1 and
        // returns true so the framework schedules a rebind; any other fieldId returns false and
        // leaves the flags as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
}
