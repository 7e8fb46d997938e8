/*
 * Binds a sliding-tab layout with a pager into AllSecuritiesAccountBinding. mapBindings fills a
 * four-slot array. Slot 0 is the LinearLayout root kept in rootLayout, and slots 1 to 3 are cast
 * to SlidingTabLayout, TextView and ViewPager, in the same order as the superclass parameters.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings. No variables or observable fields exist.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

public class MarketTabBinding extends AllSecuritiesAccountBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * tab takes slot 1, tv_up 2 and vp 3. The 4 in mapBindings counts these three slots plus the
     * root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Guarded by this object's monitor in each method that touches it.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.tab, 1);
        viewsWithIds.put(R.id.tv_up, 2);
        viewsWithIds.put(R.id.vp, 3);
    }

    public MarketTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private MarketTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order and the argument order match: tab, then tv_up, then vp.
        super(bindingComponent, root, 0, (SlidingTabLayout) bindings[1], (TextView) bindings[2], (ViewPager) bindings[3]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag now that mapBindings has finished reading tags.
        linearLayout.setTag(null);
        setRootTag(root);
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
        // No field is observed, so a change report is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but binds nothing.
        return true;
    }
}
