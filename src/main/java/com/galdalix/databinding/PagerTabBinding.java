/*
 * Binds a LinearLayout-rooted layout with a SlidingTabLayout and a NoScrollViewPager and passes
 * both to the MarketBinding parent. It has no includes and no variables, so dirtyFlags only
 * records whether a scheduled rebind has yet run.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

import views.NoScrollViewPager;

public class PagerTabBinding extends MarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Slot 0 is the root, so the tab goes to slot 1 and the pager to slot 2, which gives the
        // 3-slot array below.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tab, 1);
        viewIdsMap.put(R.id.viewpager, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public PagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, viewIdsMap));
    }

    private PagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange has nothing to match and returns false.
        super(bindingComponent, root, 0
                , (SlidingTabLayout) bindings[1]
                , (NoScrollViewPager) bindings[2]
                );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, replacing the -1, and schedules the first rebind.
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work; no view is updated here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
