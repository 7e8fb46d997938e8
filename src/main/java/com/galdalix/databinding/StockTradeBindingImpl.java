/*
 * Connects a large layout with a LinearLayout root and an included base_head panel to the fields
 * of OrderBinding. These fields include a SmartRefreshLayout around a NestedScrollView, two
 * EditTexts (et_price and et_num), each flanked by FrameLayouts, three RecyclerViews, four
 * CheckBoxes, two ProgressBars, a Button and many TextViews. mapBindings fills a 49-slot array:
 * slot 0 is the root, slot 1 is the panel, and slots 2 to 48 are views found by id. In
 * mDirtyFlags, bit 0 records a whole-object change in the panel and bit 1 a full invalidation.
 * invalidateAll and the panel callback set these bits, and executeBindings clears them and runs
 * the panel's bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StockTradeBindingImpl extends OrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 49 matches the count given to mapBindings: the root at 0, the include at 1, and 47 ids
        // at indices 2 to 48. Adding a captured view to the layout means raising both values.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, for example swipe to 2 and scroll to 3. The constructor
        // below reads the same indices, so the two must stay in step.
        sViewsWithIds.put(com.galdalix.R.id.swipe, 2);
        sViewsWithIds.put(com.galdalix.R.id.scroll, 3);
        sViewsWithIds.put(com.galdalix.R.id.tv_symbol, 4);
        sViewsWithIds.put(com.galdalix.R.id.tv_name, 5);
        sViewsWithIds.put(com.galdalix.R.id.tv_price, 6);
        sViewsWithIds.put(com.galdalix.R.id.tv_chg, 7);
        sViewsWithIds.put(com.galdalix.R.id.tv_gain, 8);
        sViewsWithIds.put(com.galdalix.R.id.pan_kou_layout, 9);
        sViewsWithIds.put(com.galdalix.R.id.tv_pan_kou, 10);
        sViewsWithIds.put(com.galdalix.R.id.cb_eye, 11);
        sViewsWithIds.put(com.galdalix.R.id.buy_sell_line, 12);
        sViewsWithIds.put(com.galdalix.R.id.buy_layout, 13);
        sViewsWithIds.put(com.galdalix.R.id.sell_layout, 14);
        sViewsWithIds.put(com.galdalix.R.id.tv_buy_bl, 15);
        sViewsWithIds.put(com.galdalix.R.id.tv_sell_bl, 16);
        sViewsWithIds.put(com.galdalix.R.id.wd_layout, 17);
        sViewsWithIds.put(com.galdalix.R.id.buy_rv, 18);
        sViewsWithIds.put(com.galdalix.R.id.sell_rv, 19);
        sViewsWithIds.put(com.galdalix.R.id.mr_name, 20);
        sViewsWithIds.put(com.galdalix.R.id.mc_name, 21);
        sViewsWithIds.put(com.galdalix.R.id.cb_trade_method, 22);
        sViewsWithIds.put(com.galdalix.R.id.tv_trade_method, 23);
        sViewsWithIds.put(com.galdalix.R.id.rzbs_layout, 24);
        sViewsWithIds.put(com.galdalix.R.id.tv_rzbs, 25);
        sViewsWithIds.put(com.galdalix.R.id.tv, 26);
        sViewsWithIds.put(com.galdalix.R.id.cb_price_type, 27);
        sViewsWithIds.put(com.galdalix.R.id.tv_price_type, 28);
        sViewsWithIds.put(com.galdalix.R.id.cb_yxq, 29);
        sViewsWithIds.put(com.galdalix.R.id.tv_yxq, 30);
        sViewsWithIds.put(com.galdalix.R.id.cut_price, 31);
        sViewsWithIds.put(com.galdalix.R.id.cut_price_share, 32);
        sViewsWithIds.put(com.galdalix.R.id.et_price, 33);
        sViewsWithIds.put(com.galdalix.R.id.add_price, 34);
        sViewsWithIds.put(com.galdalix.R.id.add_price_share, 35);
        sViewsWithIds.put(com.galdalix.R.id.cut_num, 36);
        sViewsWithIds.put(com.galdalix.R.id.cut_num_share, 37);
        sViewsWithIds.put(com.galdalix.R.id.et_num, 38);
        sViewsWithIds.put(com.galdalix.R.id.add_num, 39);
        sViewsWithIds.put(com.galdalix.R.id.add_num_share, 40);
        sViewsWithIds.put(com.galdalix.R.id.cang_rv, 41);
        sViewsWithIds.put(com.galdalix.R.id.tv_bzj, 42);
        sViewsWithIds.put(com.galdalix.R.id.tv_sxf, 43);
        sViewsWithIds.put(com.galdalix.R.id.tv_zszy_bl, 44);
        sViewsWithIds.put(com.galdalix.R.id.tv_zszy, 45);
        sViewsWithIds.put(com.galdalix.R.id.tv_zs_sm, 46);
        sViewsWithIds.put(com.galdalix.R.id.tv_zy_sm, 47);
        sViewsWithIds.put(com.galdalix.R.id.mr, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Every bit is set at construction, so hasPendingBindings is true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public StockTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once to fill all 49 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private StockTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow OrderBinding's parameter order, not slot order. The first,
        // bindings[39], is the view mapped to add_num, and bindings[13], mapped to buy_layout, is
        // cast to ProgressBar. Each cast must match the view type in the layout, or construction
        // throws ClassCastException. The 1 means one local field, the panel, is observed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[33]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[48]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (views.FakeBoldTextView) bindings[5]
            , (views.FakeBoldTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Links the panel so its property changes reach onFieldChange as local id 0.
        this.setContainedBinding(this.includedPanel);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root container; setRootTag then attaches this binding to root
        // so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 1, replacing any pending bit 0, because a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The panel is invalidated too, so it rebinds in the coming pass.
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock, and the panel is asked afterwards,
            // so the panel's pending work counts even when these flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id yields true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The panel gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the panel, is handled; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedPanel((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedPanel(com.galdalix.databinding.BaseHeadBinding IncludedPanel, int fieldId) {
        // Field id 0 means the whole panel changed; only then is bit 0 set and true returned,
        // which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending bit 1 intact.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the work runs, so a change raised mid-pass sets a bit again and
        // leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The panel's pending bindings run within this pass.
        executeBindingsOn(includedPanel);
    }
    /* flag mapping
        flag 0 (0x1L): includedPanel
        flag 1 (0x2L): null
    flag mapping end*/
}
