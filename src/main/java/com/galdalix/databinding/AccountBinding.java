/*
 * Binds the views of one layout into the fields of SecuritiesAccountBinding2 and tracks whether a
 * rebind is pending. The static table gives each view id a slot. The public constructor has
 * mapBindings fill a 33-slot array, and the private constructor casts each slot to its view type
 * and passes the views up in the order the superclass expects. mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. No variables or observable fields are bound, so a rebind changes
 * no view values.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.CommonTabLayout;
import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccountBinding extends SecuritiesAccountBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the layout root and ids take
     * slots 1 to 32, so every slot must be unique and below the 33 passed to mapBindings. For
     * example, R.id.sv takes slot 1, and bindings[1] is later cast to ScrollView.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. It is read and written only while holding this object's
     * monitor.
     */
    private long mDirtyFlags;

    static {
        viewsWithIds.put(R.id.sv, 1);
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(R.id.ggzh, 3);
        viewsWithIds.put(R.id.accountid, 4);
        viewsWithIds.put(R.id.tv, 5);
        viewsWithIds.put(R.id.currency, 6);
        viewsWithIds.put(R.id.tanhao, 7);
        viewsWithIds.put(R.id.eye, 8);
        viewsWithIds.put(R.id.total_assets, 9);
        viewsWithIds.put(R.id.chg, 10);
        viewsWithIds.put(R.id.gain, 11);
        viewsWithIds.put(R.id.ccsz_layout, 12);
        viewsWithIds.put(R.id.ccsj, 13);
        viewsWithIds.put(R.id.xjye_layout, 14);
        viewsWithIds.put(R.id.xjye, 15);
        viewsWithIds.put(R.id.zdrzje_layout, 16);
        viewsWithIds.put(R.id.zdrzje, 17);
        viewsWithIds.put(R.id.djzj_layout, 18);
        viewsWithIds.put(R.id.djzj, 19);
        viewsWithIds.put(R.id.zdggbs_layout, 20);
        viewsWithIds.put(R.id.zdggbs, 21);
        viewsWithIds.put(R.id.dklx_layout, 22);
        viewsWithIds.put(R.id.dklx, 23);
        viewsWithIds.put(R.id.layout, 24);
        viewsWithIds.put(R.id.show_icon, 25);
        viewsWithIds.put(R.id.deposit_layout, 26);
        viewsWithIds.put(R.id.out_capital_layout, 27);
        viewsWithIds.put(R.id.trade_record_layout, 28);
        viewsWithIds.put(R.id.currency_exchange_layout, 29);
        viewsWithIds.put(R.id.capital_flow_layout, 30);
        viewsWithIds.put(R.id.tab, 31);
        viewsWithIds.put(R.id.fl, 32);
    }

    public AccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: the root slot plus the 32 id slots put into viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includedLayouts, viewsWithIds));
    }

    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The third argument, 0,
        // says no local fields are observed. Slot 0, the root, is cast to SmartRefreshLayout, so a
        // layout with another root type fails here with a ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[30], (TextView) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[10], (TextView) bindings[6], (LinearLayout) bindings[29], (LinearLayout) bindings[26], (TextView) bindings[19], (LinearLayout) bindings[18], (TextView) bindings[23], (LinearLayout) bindings[22], (ImageView) bindings[8], (FrameLayout) bindings[32], (TextView) bindings[11], (TextView) bindings[3], (ImageView) bindings[2], (Group) bindings[24], (LinearLayout) bindings[27], (ImageView) bindings[25], (ScrollView) bindings[1], (SmartRefreshLayout) bindings[0], (CommonTabLayout) bindings[31], (ImageView) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[28], (TextView) bindings[5], (TextView) bindings[15], (LinearLayout) bindings[14], (TextView) bindings[21], (LinearLayout) bindings[20], (TextView) bindings[17], (LinearLayout) bindings[16]);
        this.mDirtyFlags = -1;
        this.refreshLayout.setTag(null);
        // Stores this binding as the root view's tag so the binding can be found again from the
        // root.
        setRootTag(root);
        // Replaces the -1 with 1 and schedules the first executeBindings before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag, because there are no expressions to evaluate.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
