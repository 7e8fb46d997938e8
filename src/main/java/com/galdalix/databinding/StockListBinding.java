/*
 * Maps a LinearLayout root onto the CfdListBinding fields. The root holds three LinearLayouts,
 * three ImageViews, a SmartRefreshLayout, a RecyclerView, and an empty_view include placed inside
 * a FrameLayout. The dirty flags only follow the included empty view. Its field 0 change sets 0x1,
 * invalidateAll sets 0x2, and executeBindings clears them and flushes it. Lifecycle owner,
 * invalidation and pending checks are forwarded to the empty view binding as well.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StockListBinding extends CfdListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the FrameLayout, 2 the empty_view include and 3 to 10 the
        // id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Include index 1 places the empty_view layout under the view in slot 1, the FrameLayout,
        // not under the root.
        sIncludes.setIncludes(1, new String[] {"empty_view"},
                new int[] {2}, new int[] {R.layout.empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bs_layout, 3);
        sViewsWithIds.put(R.id.bs_icon, 4);
        sViewsWithIds.put(R.id.zxj_layout, 5);
        sViewsWithIds.put(R.id.zxj_icon, 6);
        sViewsWithIds.put(R.id.zdf_layout, 7);
        sViewsWithIds.put(R.id.zdf_icon, 8);
        sViewsWithIds.put(R.id.swipe, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;
    @NonNull
    private final FrameLayout mFrameLayout;

    public StockListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StockListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the included empty view. Arguments follow the
        // parent's order, so bindings[4] comes first.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (EmptyViewBinding) bindings[2]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            );
        // Makes the empty view a child binding so its rebind requests go through this one.
        this.setContainedBinding(includedView);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mFrameLayout = (FrameLayout) bindings[1];
        // The FrameLayout has no entry in sViewsWithIds, so mapBindings found it by its marker
        // tag. That tag is cleared here like the root's.
        this.mFrameLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Only field id 0 of the empty view marks this binding dirty.
     */
    private boolean onChangeEmptyView(EmptyViewBinding includedView_1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the empty view counts even when this binding itself is clean.
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((EmptyViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the empty view's bindings within this pass.
        ViewDataBinding.executeBindingsOn(includedView);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
