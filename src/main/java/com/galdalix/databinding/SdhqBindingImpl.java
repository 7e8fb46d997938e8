/*
 * Builds the typed binding for a screen whose LinearLayout root holds an included base_head title
 * bar together with a coordinator layout, an app bar, header icons, a framed area and a
 * RecyclerView. mapBindings fills a 14-slot array, and the private constructor casts each slot
 * into the parent's fields and registers the include as a contained binding. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and forward to titleBar. This keeps the title bar refreshed, checked and owned together
 * with the outer layout.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.a_sdhq: the root in slot 0, the included layouts next, 12 views found by id after it.
 */
public class SdhqBindingImpl extends SdhqBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits under the view in slot 0, the root, and takes slot 1. So id'd views
        // start at slot 2, and the array needs 14 slots: the root, the include and 12 views.
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.ckhqqx, 3);
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.hqsc, 7);
        sViewsWithIds.put(R.id.left_icon, 8);
        sViewsWithIds.put(R.id.right_icon, 9);
        sViewsWithIds.put(R.id.more_icon, 10);
        sViewsWithIds.put(R.id.close_icon, 11);
        sViewsWithIds.put(R.id.bold_title_text, 12);
        sViewsWithIds.put(R.id.list_view, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public SdhqBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SdhqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the parent's count of observed local fields, and local field 0 is the one
        // handled in onFieldChange. Arguments follow the parent's parameter order rather than slot
        // order, so the include from slot 1 is passed fifth.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (views.FakeBoldTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Must come after super, which assigns titleBar; this makes the included binding treat
        // this one as its container.
        setContainedBinding(this.titleBar);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Assigning rather than OR-ing also drops a pending
                // 0x1, which that rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer flag still counts as pending while the included title bar has unflushed
        // changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the include observes lifecycle-aware data alongside the
        // outer binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 on local field 0 sets bit 0x1 and returns true to request a
                // rebind; every other change returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the outer flag is cleared, so the title bar is flushed in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
