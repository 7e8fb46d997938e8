/*
 * Holds no variables or expressions; it only locates a detail layout's views and hands them to
 * MoreDataBinding2. A static table maps each view id to a slot. The public constructor has
 * ViewDataBinding.mapBindings fill an array of those slots from the view tree, and the private
 * constructor passes the slots on in the superclass's parameter order. The dirty-flag methods then
 * follow the library's invalidate, requestRebind, executeBindings cycle, which here only resets
 * the flag because nothing is copied into the views.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class FundDetailAltBinding extends MoreDataBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work. It starts at -1L so every bit is set, and the binding counts as
     * pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings resolves only the plain views listed below.
        sIncludes = null;
        // Slots 1 to 33 come from this table, and slot 0 holds the root. For example,
        // R.id.three_layout lands in bindings[1] and is later passed on as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.three_layout, 1);
        sViewsWithIds.put(R.id.yxgg_name, 2);
        sViewsWithIds.put(R.id.yxgg, 3);
        sViewsWithIds.put(R.id.yj_name, 4);
        sViewsWithIds.put(R.id.yj, 5);
        sViewsWithIds.put(R.id.jhb_name, 6);
        sViewsWithIds.put(R.id.jhb, 7);
        sViewsWithIds.put(R.id.four_layout, 8);
        sViewsWithIds.put(R.id.ggbl_name, 9);
        sViewsWithIds.put(R.id.ggbl, 10);
        sViewsWithIds.put(R.id.ms_name, 11);
        sViewsWithIds.put(R.id.ms, 12);
        sViewsWithIds.put(R.id.jhl_name, 13);
        sViewsWithIds.put(R.id.jhl, 14);
        sViewsWithIds.put(R.id.five_layout, 15);
        sViewsWithIds.put(R.id.xsj_name, 16);
        sViewsWithIds.put(R.id.xsj, 17);
        sViewsWithIds.put(R.id.hgbl_name, 18);
        sViewsWithIds.put(R.id.hgbl, 19);
        sViewsWithIds.put(R.id.hgj_name, 20);
        sViewsWithIds.put(R.id.hgj, 21);
        sViewsWithIds.put(R.id.dhd_name, 22);
        sViewsWithIds.put(R.id.dhd, 23);
        sViewsWithIds.put(R.id.dcz_name, 24);
        sViewsWithIds.put(R.id.dcz, 25);
        sViewsWithIds.put(R.id.ysbf_name, 26);
        sViewsWithIds.put(R.id.ysbf, 27);
        sViewsWithIds.put(R.id.zhjy_name, 28);
        sViewsWithIds.put(R.id.zhjy, 29);
        sViewsWithIds.put(R.id.dqr_name, 30);
        sViewsWithIds.put(R.id.dqr, 31);
        sViewsWithIds.put(R.id.jnjw_name, 32);
        sViewsWithIds.put(R.id.jnjw, 33);
    }

    public FundDetailAltBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 34 is the slot count: the root in slot 0 plus the 33 ids above. A view added to the
        // table needs the count raised too, or its index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FundDetailAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The first is
        // bindings[25], the view with id R.id.dcz. A wrong index hands over the wrong view or
        // fails its cast at runtime.
        super(bindingComponent, root, 0
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
        );
        // Clears the tag on layoutDetail, a view held by the superclass. setRootTag then records
        // this binding on the root view so it can be looked up from that view later.
        this.layoutDetail.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, since there are no variables whose changes would need bits of
            // their own.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever registered and there is
        // no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is accepted and discarded; this class stores none.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view values are set here.
            mDirtyFlags = 0;
        }
    }
}
