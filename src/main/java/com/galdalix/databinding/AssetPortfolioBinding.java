/*
 * Binds an inflated view tree rooted at a FrameLayout to the view fields declared by
 * PagerTradeAccountBinding. The public constructor has ViewDataBinding.mapBindings collect the
 * views into a 33-slot array keyed by the viewIds table. The private constructor then casts each
 * slot and hands it to the superclass. No variables or observable fields are bound, so dirtyFlags
 * is the only state: invalidateAll marks it, requestRebind schedules executeBindings, and
 * executeBindings simply clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.FakeBoldTextView;
import views.MaxHeightRecyclerView;
import views.mzbanner.CustomIndicator;

public class AssetPortfolioBinding extends PagerTradeAccountBinding  {

    /**
     * No layouts are included, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * numbering starts at 1, and the highest slot, 32, gives the array size of 33 used below.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        includes = null;

        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe, 1);
        viewIds.put(R.id.header, 2);
        viewIds.put(R.id.appbar, 3);
        viewIds.put(R.id.tv_currency, 4);
        viewIds.put(R.id.v_reset, 5);
        viewIds.put(R.id.tv_total_assets, 6);
        viewIds.put(R.id.tv_chg, 7);
        viewIds.put(R.id.tv_gain, 8);
        viewIds.put(R.id.tv_ccsz, 9);
        viewIds.put(R.id.tv_syky, 10);
        viewIds.put(R.id.tv_ccyk, 11);
        viewIds.put(R.id.tv_ljyk, 12);
        viewIds.put(R.id.tv_ccykl, 13);
        viewIds.put(R.id.tv_ljykl, 14);
        viewIds.put(R.id.vp_menu, 15);
        viewIds.put(R.id.indicator_layout, 16);
        viewIds.put(R.id.indicator, 17);
        viewIds.put(R.id.tab, 18);
        viewIds.put(R.id.dqcc_layout, 19);
        viewIds.put(R.id.dqwt_layout, 20);
        viewIds.put(R.id.rv_cc, 21);
        viewIds.put(R.id.rv_wt, 22);
        viewIds.put(R.id.empty_layout, 23);
        viewIds.put(R.id.empty_tv, 24);
        viewIds.put(R.id.account, 25);
        viewIds.put(R.id.v_market, 26);
        viewIds.put(R.id.tv_account, 27);
        viewIds.put(R.id.expand, 28);
        viewIds.put(R.id.asset_layout, 29);
        viewIds.put(R.id.rv_asset, 30);
        viewIds.put(R.id.join_layout, 31);
        viewIds.put(R.id.outside, 32);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before anything runs; the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public AssetPortfolioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 must cover slot 0 plus every slot number in viewIds; a smaller size would
        // leave no room for the higher slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewIds));
    }
    /**
     * Casts each slot to the type the superclass field expects, in the superclass's parameter
     * order rather than slot order; for example slot 6 (tv_total_assets) is passed as a
     * FakeBoldTextView. A view whose class doesn't match its cast throws ClassCastException here.
     * The 0 after root means no observable fields are tracked.
     */
    private AssetPortfolioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[25]
            , (AppBarLayout) bindings[3]
            , (LinearLayout) bindings[29]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[20]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (ImageView) bindings[28]
            , (ClassicsHeader) bindings[2]
            , (CustomIndicator) bindings[17]
            , (FrameLayout) bindings[16]
            , (LinearLayout) bindings[31]
            , (View) bindings[32]
            , (MaxHeightRecyclerView) bindings[30]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (SmartRefreshLayout) bindings[1]
            , (CommonTabLayout) bindings[18]
            , (TextView) bindings[27]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (FakeBoldTextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (FakeBoldTextView) bindings[6]
            , (View) bindings[26]
            , (View) bindings[5]
            , (ViewPager) bindings[15]
            );
        // Slot 0 is the root view itself; it is kept here because the superclass takes no field
        // for it.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's view tag once mapping is done; setRootTag then ties this binding to
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor that every write to dirtyFlags takes, so a value set on
        // another thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag this binding uses for a full rebind.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
