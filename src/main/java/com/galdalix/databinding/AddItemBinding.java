/*
 * Binds an inflated layout with one base_head include and eighteen id-mapped views to the fields
 * of ZnxgResultBinding, and keeps the include's pending work tied to its own. The public
 * constructor has mapBindings walk the view tree into a slot array. The private one then casts
 * each slot to the parent's field types and registers the include. A small dirtyFlags mask
 * connects the rest: invalidateAll or a change reported by the include sets a bit, and
 * executeBindings clears the mask and runs the include's bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import views.FakeBoldTextView;

public class AddItemBinding extends ZnxgResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each layout id to the slot its view lands in. An id added to the layout needs a new
     * slot here and a larger count in both IncludedLayouts and mapBindings, or its index falls
     * outside the array.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // 20 slots: 0 is the root, 1 is the base_head include (the titleBar field), and 2 to 19 are
        // the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{com.galdalix.R.layout.base_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.galdalix.R.id.add_click_layout, 2);
        viewIdMap.put(com.galdalix.R.id.add_click, 3);
        viewIdMap.put(com.galdalix.R.id.add_layout, 4);
        viewIdMap.put(com.galdalix.R.id.center, 5);
        viewIdMap.put(com.galdalix.R.id.cancel, 6);
        viewIdMap.put(com.galdalix.R.id.confirm_add, 7);
        viewIdMap.put(com.galdalix.R.id.coordinator, 8);
        viewIdMap.put(com.galdalix.R.id.app_bar, 9);
        viewIdMap.put(com.galdalix.R.id.toolbar_layout, 10);
        viewIdMap.put(com.galdalix.R.id.tv, 11);
        viewIdMap.put(com.galdalix.R.id.factor, 12);
        viewIdMap.put(com.galdalix.R.id.num_tv, 13);
        viewIdMap.put(com.galdalix.R.id.layout, 14);
        viewIdMap.put(com.galdalix.R.id.icon, 15);
        viewIdMap.put(com.galdalix.R.id.name_tv, 16);
        viewIdMap.put(com.galdalix.R.id.rv, 17);
        viewIdMap.put(com.galdalix.R.id.empty_layout, 18);
        viewIdMap.put(com.galdalix.R.id.empty_tv, 19);
    }

    public AddItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must equal the IncludedLayouts size and exceed 19, the largest slot index in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    private AddItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field that onFieldChange handles, the include. Each cast
        // must match the view class at that id in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (AppBarLayout) bindings[9]
                , (TextView) bindings[6]
                , (View) bindings[5]
                , (TextView) bindings[7]
                , (CoordinatorLayout) bindings[8]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (BaseHeadBinding) bindings[1]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (RecyclerView) bindings[17]
                , (CollapsingToolbarLayout) bindings[10]
                , (FakeBoldTextView) bindings[11]
        );
        // Makes this binding the container of the include, so the include's rebind requests and
        // changes are routed through this binding.
        this.setContainedBinding(titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending include bit is dropped; bit 1 on its own still
            // makes hasPendingBindings true. For example, a mask of 1 becomes 2.
            this.dirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
        // Only fieldId 0 marks the include as changed; any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the include runs, so a change the include reports during
            // its own pass sets a fresh bit that survives for the next pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
