/*
 * Binds an existing view tree to the fields declared in RzgMoreDataBinding. The public constructor
 * has mapBindings gather 33 identified views plus the root into a 34-slot array. The private
 * constructor casts those slots into the parent's constructor, clears the root's tag and requests
 * an initial rebind through invalidateAll. The binding has no variables and observes no fields, so
 * every rebind does nothing but reset mDirtyFlags. Callers work with the views only through the
 * inherited fields.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdalix.R;

public class IpoExtDetailBinding extends RzgMoreDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table is what mapBindings consults to place each found view. Ids run from slot 1 to
        // 33, and slot 0 is reserved for the root layout.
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
    private long mDirtyFlags;

    public IpoExtDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 34 is one more than the highest slot in the table (33, jnjw), so every
        // listed id has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private IpoExtDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so slot numbers jump around.
        // The list opens with slots 25, 24, 23 and 22 (dcz, dcz_name, dhd, dhd_name). The root,
        // slot 0, is passed as a LinearLayout partway through. A mismatch between a slot's actual
        // view class and its cast fails at construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[8]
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
            , (RelativeLayout) bindings[1]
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
        // All bits set makes the binding count as dirty while the constructor runs. invalidateAll
        // then replaces this with 0x1 and schedules the rebind.
        this.mDirtyFlags = -1L;
        // Clears the mapping tag on the root view (slot 0). setRootTag then records this binding
        // on root so the tree can be matched back to it.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag check is synchronized with the writes in invalidateAll and executeBindings, so
        // a caller never reads a half-updated state.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here. Any non-zero value means a rebind is still owed.
                mDirtyFlags = 0x1L;
            }
            requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views because no variable exists; the pending state is
            // simply cleared.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the parent, there is no local field id to react to.
        return false;
    }
}
