/*
 * Binds R.layout.a_markhothy: a root LinearLayout holding an included base_head header, an
 * ImageView, a RecyclerView and the LinearLayout with id zdf. mapBindings fills 5 slots, and slot
 * 1 holds the header's own BaseHeadBinding. The constructor makes this binding the header's
 * container, and the invalidation, pending-check, lifecycle and binding-pass methods each handle
 * mDirtyFlags and then forward to titleBar. Flags change only through invalidateAll, onFieldChange
 * or executeBindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.a_markhothy: the root in slot 0, the included layouts next, 3 views found by id after it.
 */
public class MarkHothyBindingImpl extends MarkHothyBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 equals the slot count; the header include takes slot 1, so the id slots start
        // at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        // R.id.zdf maps to slot 4, the last index of the 5-slot array.
        sViewsWithIds.put(R.id.zdf, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public MarkHothyBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MarkHothyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is not passed up but kept below as
        // mRootLayout.
        super(bindingComponent, root, 1
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Without this link, the header would schedule its own pass instead of running inside this
        // binding's executeBindings.
        setContainedBinding(this.titleBar);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, separate from the 0x1 bit that onFieldChange
                // sets; either bit makes hasPendingBindings return true.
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
        // Reports pending work when only the header is dirty.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings follow one lifecycle.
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
                // Example: localFieldId 0 with fieldId 0 turns flags 0x0 into 0x1 and returns
                // true; localFieldId 0 with fieldId 5 returns false and leaves the flags
                // unchanged.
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
        // Header bindings run after this binding's flags are cleared, within the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
