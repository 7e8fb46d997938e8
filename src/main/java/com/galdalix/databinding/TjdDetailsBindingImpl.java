/*
 * Binds a LinearLayout root, an included base_head header and eight id-tagged TextViews. The
 * constructors map the tree into 10 slots, give the header binding and text views to the
 * superclass, register the header as a child and invalidate everything. A header change sets dirty
 * bit 0x1 and invalidateAll sets 0x2. hasPendingBindings reports either bit or pending work in the
 * header, and executeBindings clears the bits and then runs the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class TjdDetailsBindingImpl extends TjdDetailsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root at 0, the header at 1, and eight views at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"base_head"},
            new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stocktype, 2);
        sViewsWithIds.put(R.id.name_code, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.chedan, 5);
        sViewsWithIds.put(R.id.weituo_price, 6);
        sViewsWithIds.put(R.id.num, 7);
        sViewsWithIds.put(R.id.sxf, 8);
        sViewsWithIds.put(R.id.time, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public TjdDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TjdDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the header binding and every other argument is a TextView; for example,
        // bindings[5] for R.id.chedan comes first.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Must come after super, which assigns includedLayout; it makes this binding the header's
        // container.
        this.setContainedBinding(this.includedLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the header, the only observed field given the count of 1
                // passed to super.
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseHeadChanged(BaseHeadBinding BaseHead, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // ORs in 0x1 under the lock. Returning true tells the caller that this binding
                    // now needs a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and keeps nothing, since the layout declares no variables.
        return true;
    }
}
