/*
 * Collects the 30 views of R.layout.nxz_moredata into NxzMoreDataBinding fields. mapBindings fills
 * a 31-slot array in one walk of the tree, and the private constructor casts slots 1 to 30 in slot
 * order: RelativeLayout at 5, 6 and 24, LinearLayout at 19, and TextView everywhere else. No
 * variable or observable is bound, so mDirtyFlags is the only state. The constructor leaves it at
 * 0x1 and schedules a pass, and executeBindings clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.nxz_moredata: the root in slot 0, 30 views found by id after it.
 */
public class NxzMoreDataBindingImpl extends NxzMoreDataBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, and the private constructor reads the slots in the same
        // order; adding a view means a new slot number here, a larger count in mapBindings and one
        // more argument to super.
        sViewsWithIds.put(R.id.price_text, 1);
        sViewsWithIds.put(R.id.change_text, 2);
        sViewsWithIds.put(R.id.high_text, 3);
        sViewsWithIds.put(R.id.low_text, 4);
        sViewsWithIds.put(R.id.range_layout, 5);
        // range_layout and volume_layout occupy slots 5 and 6 and are cast to RelativeLayout, not
        // TextView.
        sViewsWithIds.put(R.id.volume_layout, 6);
        sViewsWithIds.put(R.id.open_text, 7);
        sViewsWithIds.put(R.id.close_text, 8);
        sViewsWithIds.put(R.id.turnover_text, 9);
        sViewsWithIds.put(R.id.amount_text, 10);
        sViewsWithIds.put(R.id.ratio_text, 11);
        sViewsWithIds.put(R.id.ratio_label, 12);
        sViewsWithIds.put(R.id.sell_one_text, 13);
        sViewsWithIds.put(R.id.sell_one_value, 14);
        sViewsWithIds.put(R.id.sell_two_text, 15);
        sViewsWithIds.put(R.id.sell_two_value, 16);
        sViewsWithIds.put(R.id.buy_one_text, 17);
        sViewsWithIds.put(R.id.buy_one_value, 18);
        // divider_layout at slot 19 is the only LinearLayout among the id slots.
        sViewsWithIds.put(R.id.divider_layout, 19);
        sViewsWithIds.put(R.id.buy_two_text, 20);
        sViewsWithIds.put(R.id.buy_two_value, 21);
        sViewsWithIds.put(R.id.extra_text, 22);
        sViewsWithIds.put(R.id.extra_value, 23);
        // footer_layout at slot 24 is cast to RelativeLayout; the TextViews after it run from 25
        // to 30.
        sViewsWithIds.put(R.id.footer_layout, 24);
        sViewsWithIds.put(R.id.footer_text, 25);
        sViewsWithIds.put(R.id.footer_value, 26);
        sViewsWithIds.put(R.id.field_text1, 27);
        sViewsWithIds.put(R.id.field_text2, 28);
        sViewsWithIds.put(R.id.field_text3, 29);
        sViewsWithIds.put(R.id.field_text4, 30);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public NxzMoreDataBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 = root slot 0 plus id slots 1 to 30; field_text4 at 30 is the last index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NxzMoreDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 sets no observed local fields, and the arguments follow slot order one to one, so
        // bindings[n] is the nth view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits-set start value with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // True is returned for every id, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, every change callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
