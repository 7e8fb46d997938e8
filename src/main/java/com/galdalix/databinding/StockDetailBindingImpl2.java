/*
 * Binds a large LinearLayout layout: one included base_head header in slot 1 and fifty-six views
 * reached by id. Among them are a SmartRefreshLayout, a NestedScrollView, three RecyclerViews, two
 * EditTexts, a CheckBox, a ProgressBar and a Button. No variables or expressions are bound, so the
 * class builds the 58-slot view array, hands every slot to the parent constructor, and keeps
 * rebinds in step with the header held in tabsInclude. Header changes and invalidateAll set
 * mDirtyFlags, hasPendingBindings reads them together with the header's state, and executeBindings
 * clears them and runs the header's pending bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class StockDetailBindingImpl2 extends FirmBargainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    // bit 0: included header changed, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // 58 slots: 0 for the root, 1 for the include and 2 to 57 for the fifty-six ids below.
        // Adding an id means raising this number and the one given to mapBindings together.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // The root in slot 0 includes base_head, whose binding is placed in slot 1 and reaches the
        // parent as the nineteenth constructor argument.
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, and the casts in the private constructor read these exact
        // numbers, so renumbering one entry means updating its cast too.
        sViewsWithIds.put(com.galdalix.R.id.swipe, 2);
        sViewsWithIds.put(com.galdalix.R.id.scroll, 3);
        sViewsWithIds.put(com.galdalix.R.id.stock_type, 4);
        sViewsWithIds.put(com.galdalix.R.id.name, 5);
        sViewsWithIds.put(com.galdalix.R.id.zxj, 6);
        sViewsWithIds.put(com.galdalix.R.id.zde, 7);
        sViewsWithIds.put(com.galdalix.R.id.zdf, 8);
        sViewsWithIds.put(com.galdalix.R.id.pqph_layout, 9);
        sViewsWithIds.put(com.galdalix.R.id.pqph_tv, 10);
        sViewsWithIds.put(com.galdalix.R.id.pqphprice, 11);
        sViewsWithIds.put(com.galdalix.R.id.pqphchg, 12);
        sViewsWithIds.put(com.galdalix.R.id.pqphgain, 13);
        sViewsWithIds.put(com.galdalix.R.id.pankou_tv_layout, 14);
        sViewsWithIds.put(com.galdalix.R.id.pankou_tv, 15);
        sViewsWithIds.put(com.galdalix.R.id.cb_eye, 16);
        sViewsWithIds.put(com.galdalix.R.id.buysell_line, 17);
        sViewsWithIds.put(com.galdalix.R.id.buy_progress, 18);
        sViewsWithIds.put(com.galdalix.R.id.buy_baifen, 19);
        sViewsWithIds.put(com.galdalix.R.id.sell_baifen, 20);
        sViewsWithIds.put(com.galdalix.R.id.buy_rv, 21);
        sViewsWithIds.put(com.galdalix.R.id.sell_rv, 22);
        sViewsWithIds.put(com.galdalix.R.id.mr_name, 23);
        sViewsWithIds.put(com.galdalix.R.id.mc_name, 24);
        sViewsWithIds.put(com.galdalix.R.id.lx_layout, 25);
        sViewsWithIds.put(com.galdalix.R.id.tv, 26);
        sViewsWithIds.put(com.galdalix.R.id.tanhao, 27);
        sViewsWithIds.put(com.galdalix.R.id.type_tv, 28);
        sViewsWithIds.put(com.galdalix.R.id.lx_icon, 29);
        sViewsWithIds.put(com.galdalix.R.id.yxq_line, 30);
        sViewsWithIds.put(com.galdalix.R.id.yxq_layout, 31);
        sViewsWithIds.put(com.galdalix.R.id.yxq_tv, 32);
        sViewsWithIds.put(com.galdalix.R.id.yxq_icon, 33);
        sViewsWithIds.put(com.galdalix.R.id.price_line, 34);
        sViewsWithIds.put(com.galdalix.R.id.pirce_type, 35);
        sViewsWithIds.put(com.galdalix.R.id.sjd_layout, 36);
        sViewsWithIds.put(com.galdalix.R.id.price_layout, 37);
        sViewsWithIds.put(com.galdalix.R.id.cut_price, 38);
        sViewsWithIds.put(com.galdalix.R.id.cut_share, 39);
        sViewsWithIds.put(com.galdalix.R.id.edit_price, 40);
        sViewsWithIds.put(com.galdalix.R.id.add_price, 41);
        sViewsWithIds.put(com.galdalix.R.id.add_share, 42);
        sViewsWithIds.put(com.galdalix.R.id.num_tv, 43);
        sViewsWithIds.put(com.galdalix.R.id.cut_num, 44);
        sViewsWithIds.put(com.galdalix.R.id.cut_num_share, 45);
        sViewsWithIds.put(com.galdalix.R.id.edit_num, 46);
        sViewsWithIds.put(com.galdalix.R.id.add_num, 47);
        sViewsWithIds.put(com.galdalix.R.id.add_num_share, 48);
        sViewsWithIds.put(com.galdalix.R.id.cang_rv, 49);
        sViewsWithIds.put(com.galdalix.R.id.jyfs_line, 50);
        sViewsWithIds.put(com.galdalix.R.id.jyfs_layout, 51);
        sViewsWithIds.put(com.galdalix.R.id.jyfs, 52);
        sViewsWithIds.put(com.galdalix.R.id.ddje, 53);
        sViewsWithIds.put(com.galdalix.R.id.gml, 54);
        sViewsWithIds.put(com.galdalix.R.id.zdkm_tv, 55);
        sViewsWithIds.put(com.galdalix.R.id.zdkm, 56);
        sViewsWithIds.put(com.galdalix.R.id.mr, 57);
    }

    public StockDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one object per slot; a slot whose view is not found keeps the
        // array's default null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private StockDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: every slot from 1 to 57
        // is cast exactly once, and slot 0 is left for mboundView0. For example, edit_price maps
        // to slot 40, is cast to EditText and passed 17th, while edit_num in slot 46 goes 16th.
        // Swapping two lines of different types throws ClassCastException; swapping two of the
        // same type silently wires the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[53]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[54]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[57]
            , (android.widget.TextView) bindings[23]
            , (views.FakeBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (views.FakeBoldTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the header's container, so rebinds the header requests are scheduled
        // through this binding.
        setContainedBinding(this.tabsInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag given to the root at inflation, leaving only the tag set on the next
        // line.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and invalidates the header, so both sides
        // start with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state; invalidating only this binding would not mark the
        // header's views for rebinding.
        tabsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner so both bindings follow one lifecycle.
        tabsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a clean binding still reports pending work while the
        // header has any.
        if (tabsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is dispatched, with its object cast to the header binding; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.galdalix.databinding.BaseHeadBinding BaseHead, int fieldId) {
        // field id 0 stands for any property of the included header
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 records the header change, and returning true tells the framework to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the header runs, so a change raised during that run sets a new bit
            // rather than being erased.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the whole pass consists of running the
        // header's pending bindings.
        executeBindingsOn(tabsInclude);
    }
}
