/*
 * Binds a detail layout of sixteen TextViews, one FakeBoldTextView and one RelativeLayout beneath
 * an included base_head title bar. mapBindings fills a twenty-slot array from the tables set up in
 * the static block. The private constructor casts each slot into the parent's fields, contains the
 * title bar and invalidates all. Pending work is a long of dirty bits guarded by a lock on this,
 * and executeBindings clears it before flushing the title bar's bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.FakeBoldTextView;

public class EntrustListItemBinding extends TradeRecordDetailsBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Any nonzero value means pending. It holds -1L until the constructor's invalidateAll sets it
     * to 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        // There are twenty slots: 0 is the root LinearLayout, 1 is the base_head binding included
        // inside it, and 2 to 19 are the id-mapped views.
        includes = new IncludedLayouts(20);
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status, 2);
        viewsWithIds.put(R.id.wt_time, 3);
        viewsWithIds.put(R.id.gx, 4);
        viewsWithIds.put(R.id.gx_time, 5);
        viewsWithIds.put(R.id.stocktype, 6);
        viewsWithIds.put(R.id.name, 7);
        viewsWithIds.put(R.id.code, 8);
        viewsWithIds.put(R.id.type, 9);
        viewsWithIds.put(R.id.ddlx, 10);
        viewsWithIds.put(R.id.num, 11);
        viewsWithIds.put(R.id.weituo_price, 12);
        viewsWithIds.put(R.id.cjsl, 13);
        viewsWithIds.put(R.id.dcjsl, 14);
        viewsWithIds.put(R.id.cjjj, 15);
        viewsWithIds.put(R.id.yxq, 16);
        viewsWithIds.put(R.id.fee_layout, 17);
        viewsWithIds.put(R.id.sxf, 18);
        viewsWithIds.put(R.id.bz, 19);
    }

    public EntrustListItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, includes, viewsWithIds));
    }

    /**
     * Field id 0 from the title bar ORs in 0x1 without clearing 0x2, so both bits can be pending
     * at once. The true return is what makes the base class schedule a rebind.
     */
    private boolean onBaseHeadChanged(BaseHeadBinding baseHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a title bar change that arrives meanwhile sets a
        // fresh bit and is not lost.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    private EntrustListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent's parameter order means the slots are passed out of order. bindings[19] goes
        // first, and bindings[2], the status slot from the table, is cast to FakeBoldTextView.
        super(component, root, 1
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (FakeBoldTextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            );
        this.setContainedBinding(titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the inflated root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
